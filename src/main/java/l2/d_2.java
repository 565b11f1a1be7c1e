package l2;

// Encodes a value as an object, field by field.
public interface d_2<T> extends a_2<T, e_2> {}
