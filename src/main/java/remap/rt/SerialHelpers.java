package remap.rt;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Helpers for the kotlinx-serialization and BouncyCastle names of remap/serial.map. R8 merged
 * Encoder+CompositeEncoder (s1.a_2) and Decoder+CompositeDecoder (v2.j_2) into one type each; the
 * map keeps them as Encoder / Decoder (what serialize / deserialize take) and the composite calls
 * go through these casts. Every real encoder / decoder (AbstractEncoder, TaggedEncoder,
 * StreamingJsonEncoder, JsonTreeDecoder ...) implements both halves.
 */
public final class SerialHelpers {
    private SerialHelpers() {}

    /** s1.a_2.a(desc): Encoder.beginStructure, the result kept under the merged type. */
    public static Encoder beginStructure(Encoder e, SerialDescriptor d) {
        return (Encoder) e.beginStructure(d);
    }

    /** v2.j_2.a(desc): Decoder.beginStructure, the result kept under the merged type. */
    public static Decoder beginStructure(Decoder e, SerialDescriptor d) {
        return (Decoder) e.beginStructure(d);
    }

    /** s1.a_2.p(desc): CompositeEncoder.endStructure on the merged type. */
    public static void endStructure(Encoder e, SerialDescriptor d) {
        ((CompositeEncoder) e).endStructure(d);
    }

    /** v2.j_2.p(desc): CompositeDecoder.endStructure on the merged type. */
    public static void endStructure(Decoder e, SerialDescriptor d) {
        ((CompositeDecoder) e).endStructure(d);
    }

    /** s1.a_2.o(desc, i, s): CompositeEncoder.encodeStringElement on the merged type. */
    public static void encodeStringElement(Encoder e, SerialDescriptor d, int i, String v) {
        ((CompositeEncoder) e).encodeStringElement(d, i, v);
    }

    /** s1.a_2.i(desc, i, l): CompositeEncoder.encodeLongElement on the merged type. */
    public static void encodeLongElement(Encoder e, SerialDescriptor d, int i, long v) {
        ((CompositeEncoder) e).encodeLongElement(d, i, v);
    }

    /** s1.a_2.g(i, v, desc): CompositeEncoder.encodeIntElement, R8 moved the descriptor last. */
    public static void encodeIntElementReordered(Encoder e, int i, int v, SerialDescriptor d) {
        ((CompositeEncoder) e).encodeIntElement(d, i, v);
    }

    /** s1.a_2.l(desc, i, ser, v): CompositeEncoder.encodeSerializableElement on the merged type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void encodeSerializableElement(Encoder e, SerialDescriptor d, int i, SerializationStrategy s, Object v) {
        ((CompositeEncoder) e).encodeSerializableElement(d, i, s, v);
    }

    /** s1.a_2.d(desc, i): AbstractEncoder.encodeElement (R8 inlined encodeFloatElement into d + encodeFloat). */
    public static boolean encodeElement(Encoder e, SerialDescriptor d, int i) {
        return ((AbstractEncoder) e).encodeElement(d, i);
    }

    /** v2.j_2.d(desc): CompositeDecoder.decodeElementIndex on the merged type. */
    public static int decodeElementIndex(Decoder e, SerialDescriptor d) {
        return ((CompositeDecoder) e).decodeElementIndex(d);
    }

    /** v2.j_2.o(desc, i): CompositeDecoder.decodeStringElement on the merged type. */
    public static String decodeStringElement(Decoder e, SerialDescriptor d, int i) {
        return ((CompositeDecoder) e).decodeStringElement(d, i);
    }

    /** v2.j_2.i(desc, i): CompositeDecoder.decodeLongElement on the merged type. */
    public static long decodeLongElement(Decoder e, SerialDescriptor d, int i) {
        return ((CompositeDecoder) e).decodeLongElement(d, i);
    }

    /** v2.j_2.g(desc, i): CompositeDecoder.decodeIntElement on the merged type. */
    public static int decodeIntElement(Decoder e, SerialDescriptor d, int i) {
        return ((CompositeDecoder) e).decodeIntElement(d, i);
    }

    /** v2.j_2.l(desc, i, deser, prev): CompositeDecoder.decodeSerializableElement on the merged type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object decodeSerializableElement(Decoder e, SerialDescriptor d, int i, DeserializationStrategy s, Object prev) {
        return ((CompositeDecoder) e).decodeSerializableElement(d, i, s, prev);
    }

    /** t2.f_2.e: PluginGeneratedSerialDescriptor's private names array, rebuilt from getElementName. */
    public static String[] elementNames(kotlinx.serialization.internal.PluginGeneratedSerialDescriptor d) {
        String[] out = new String[d.getElementsCount()];
        for (int i = 0; i < out.length; i++) out[i] = d.getElementName(i);
        return out;
    }

    /** r2.g_2.j: SerialDescriptorImpl's private typeParametersDescriptors (read reflectively). */
    public static SerialDescriptor[] typeParametersDescriptors(kotlinx.serialization.descriptors.SerialDescriptorImpl d) {
        return (SerialDescriptor[]) readField(d, "typeParametersDescriptors");
    }

    /** t2.g_2.a: EnumSerializer's private values array (read reflectively). */
    public static Enum<?>[] enumValues(kotlinx.serialization.internal.EnumSerializer<?> s) {
        return (Enum<?>[]) readField(s, "values");
    }

    /** v2.g_2.b = ...: JsonElementMarker.isUnmarkedNull has a private setter (written reflectively). */
    public static void setUnmarkedNull(kotlinx.serialization.json.internal.JsonElementMarker m, boolean v) {
        try {
            java.lang.reflect.Field f = m.getClass().getDeclaredField("isUnmarkedNull");
            f.setAccessible(true);
            f.setBoolean(m, v);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Object readField(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
