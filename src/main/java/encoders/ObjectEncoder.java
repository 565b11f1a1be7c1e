package encoders;

// Encodes a value as an object, field by field.
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {}
