/*
 * Object encoders write their fields here. Each add returns a context, so calls for Object, int
 * and long values can be chained.
 */
package encoders;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

// Context an object encoder writes its fields to.
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;
}
