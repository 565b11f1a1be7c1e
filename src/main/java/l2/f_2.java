package l2;

// Encodes a value as one bare value.
public interface f_2<T> extends a_2<T, g_2> {}
