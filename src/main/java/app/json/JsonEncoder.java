/*
 * Writes Java values as JSON through an android.util.JsonWriter wrapped around the given writer,
 * acting as both the object and the value context for the encoder interfaces. encodeValue picks a
 * path by runtime type; a registered object encoder gets an open JSON object and calls back into
 * the add methods, each of which writes a field name and then its value, recursing through
 * encodeField and encodeValue. The class-keyed encoder maps, the fallback encoder and the flags
 * are fixed at construction and shared by every nested value, because nested values reuse this
 * same instance.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import encoders.Encoder;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class JsonEncoder implements ObjectEncoderContext, ValueEncoderContext {

  public final HashMap objectEncoders;
  public final HashMap valueEncoders;

  public final FallbackEncoder fallbackEncoder;

  public final JsonWriter writer;
  public final boolean enabled = true;

  public final boolean serializeNulls;

  public JsonEncoder(
      BufferedWriter writer,
      HashMap objectEncoders,
      HashMap valueEncoders,
      FallbackEncoder fallbackEncoder,
      boolean serializeNulls) {
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.serializeNulls = serializeNulls;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
    // Object fields go through encodeField, so nulls, collections, maps and nested objects are
    // handled in one place.
    encodeField(value, field.getName());
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    require();
    // Inside an object JsonWriter accepts a value only after a name, so the name is written first;
    // for example a field "count" holding 3 becomes "count":3.
    writer.name(field.getName());
    require();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    require();
    writer.name(field.getName());
    require();
    writer.value(value);
    return this;
  }

  public JsonEncoder encodeValue(Object obj) {
    try {
      if (obj == null) {
        writer.nullValue();
      } else if (obj instanceof Number) {
        writer.value((Number) obj);
      } else if (obj.getClass().isArray()) {
        if (obj instanceof byte[]) {
          require();
          writer.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
          return this;
        }
        writer.beginArray();
        if (obj instanceof int[]) {
          for (int i : (int[]) obj) {
            writer.value(i);
          }
        } else if (obj instanceof long[]) {
          for (long l : (long[]) obj) {
            require();
            writer.value(l);
          }
        } else if (obj instanceof double[]) {
          for (double d : (double[]) obj) {
            writer.value(d);
          }
        } else if (obj instanceof boolean[]) {
          for (boolean b : (boolean[]) obj) {
            writer.value(b);
          }
        } else {
          // Boxed number arrays and other object arrays are encoded item by item.
          if (obj instanceof Number[]) {
            for (Number item : (Number[]) obj) {
              encodeValue(item);
            }
          } else {
            for (Object item : (Object[]) obj) {
              encodeValue(item);
            }
          }
        }
        writer.endArray();
      } else if (obj instanceof Collection) {
        // Any Collection becomes a JSON array in its own iteration order, with each element
        // encoded recursively.
        writer.beginArray();
        for (Object o : (Collection<?>) obj) {
          encodeValue(o);
        }
        writer.endArray();
      } else if (obj instanceof Map) {
        writer.beginObject();
        // Keys must be Strings; any other key type fails the cast and is reported as an
        // EncodingException with the key and its class.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
          Object rawKey = entry.getKey();
          try {
            encodeField(entry.getValue(), (String) rawKey);
          } catch (ClassCastException classCastException) {
            throw new EncodingException(
                String.format(
                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                    rawKey, rawKey.getClass()),
                classCastException);
          }
        }
        writer.endObject();
      } else {
        // Lookups use the exact runtime class, so a subclass of a registered type is not matched
        // and falls through to the value encoders, the enum check or the fallback.
        Encoder objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
          // The object encoder runs between beginObject and endObject, so its add calls land as
          // fields of this object.
          writer.beginObject();
          objectEncoder.encode(obj, this);
          writer.endObject();
        } else {
          Encoder valueEncoder = (ValueEncoder) valueEncoders.get(obj.getClass());
          if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
          } else if (obj instanceof Enum<?>) {
            add(((Enum<?>) obj).name());
          } else {
            writer.beginObject();
            fallbackEncoder.encode(obj, this);
            // The fallback encoder is not expected to return normally.
            throw null;
          }
        }
      }
      return this;
    } catch (Throwable throwable) {
      // Every failure, from the writer's IOExceptions to encoder errors, is rethrown unchanged, so
      // callers see the original exception type although this method declares none.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Writes the name before the value, as JsonWriter requires inside an object, and hands non-null
   * values to encodeValue.
   */
  public JsonEncoder encodeField(Object obj, String name) throws IOException {
    if (serializeNulls) {
      if (obj != null) {
        require();
        writer.name(name);
        encodeValue(obj);
      }
    } else {
      require();
      writer.name(name);
      if (obj == null) {
        writer.nullValue();
      } else {
        encodeValue(obj);
      }
    }
    return this;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    require();
    writer.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    require();
    writer.value(value);
    return this;
  }

  public void require() {
    if (!enabled) {
      throw new IllegalStateException(
          "Parent context used since this context was created. "
              + "Cannot use this context anymore.");
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
