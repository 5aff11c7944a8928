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

    // ---------------------------------------------------------------- BouncyCastle (bcprov 1.72)

    /** G.b_2.h(size, in): XMSSUtil.bytesToXBigEndian(in, 0, size), R8 dropped the constant offset. */
    public static long bytesToXBigEndian(int size, byte[] in) {
        return org.bouncycastle.pqc.crypto.xmss.XMSSUtil.bytesToXBigEndian(in, 0, size);
    }

    /** V.c_2.W(bs, n, off): Pack.intToBigEndian(n, bs, off) with the array first (R8 order). */
    public static void intToBigEndian(byte[] bs, int n, int off) {
        org.bouncycastle.util.Pack.intToBigEndian(n, bs, off);
    }

    /** Z3.b_2.c(len, data): Hex.encode(data, 0, len) (R8 moved the length first, offset 0 dropped). */
    public static byte[] hexEncode(int len, byte[] data) {
        return org.bouncycastle.util.encoders.Hex.encode(data, 0, len);
    }

    /** Z3.b_2.a: Hex's private static encoder; an equivalent stateless HexEncoder. */
    public static org.bouncycastle.util.encoders.HexEncoder hexEncoder() {
        return new org.bouncycastle.util.encoders.HexEncoder();
    }

    /** w3.c_2.j: HSSPrivateKeyParameters.keys (getKeys() is package-private; read reflectively). */
    public static java.util.List<?> hssKeys(org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters p) {
        synchronized (p) {
            return (java.util.List<?>) readField(p, org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters.class, "keys");
        }
    }

    /** E3.c_2.c: SPHINCSPlusParameters.paramsToOid (private static map parameters -> id). */
    public static java.util.Map<?, ?> sphincsPlusParamsToId() {
        return (java.util.Map<?, ?>) readStatic(org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusParameters.class, "paramsToOid");
    }

    private static final String PQC_UTILS = "org.bouncycastle.pqc.crypto.util.Utils";

    /** F3.c_2.d: pqc.crypto.util.Utils.qTeslaLookupAlgID (package-private class; called reflectively). */
    public static org.bouncycastle.asn1.x509.AlgorithmIdentifier qTeslaLookupAlgID(int category) {
        return (org.bouncycastle.asn1.x509.AlgorithmIdentifier) callUtils("qTeslaLookupAlgID", int.class, category);
    }

    /** F3.c_2.e: Utils.sphincs256LookupTreeAlgID (package-private class; called reflectively). */
    public static org.bouncycastle.asn1.x509.AlgorithmIdentifier sphincs256LookupTreeAlgID(String treeDigest) {
        return (org.bouncycastle.asn1.x509.AlgorithmIdentifier) callUtils("sphincs256LookupTreeAlgID", String.class, treeDigest);
    }

    /** F3.c_2.h: Utils.xmssLookupTreeAlgID (package-private class; called reflectively). */
    public static org.bouncycastle.asn1.x509.AlgorithmIdentifier xmssLookupTreeAlgID(String treeDigest) {
        return (org.bouncycastle.asn1.x509.AlgorithmIdentifier) callUtils("xmssLookupTreeAlgID", String.class, treeDigest);
    }

    /** F3.c_2.a: Utils.getAlgorithmIdentifier(digest name) (public method of a package-private class). */
    public static org.bouncycastle.asn1.x509.AlgorithmIdentifier getAlgorithmIdentifier(String digest) {
        return (org.bouncycastle.asn1.x509.AlgorithmIdentifier) callUtils("getAlgorithmIdentifier", String.class, digest);
    }

    /** F3.c_2.g: Utils.sphincsPlusOidLookup (package-private class; called reflectively). */
    public static org.bouncycastle.asn1.ASN1ObjectIdentifier sphincsPlusOidLookup(org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusParameters p) {
        return (org.bouncycastle.asn1.ASN1ObjectIdentifier) callUtils("sphincsPlusOidLookup", org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusParameters.class, p);
    }

    /** F3.c_2.j: Utils.picnicOids. */
    public static java.util.Map<?, ?> picnicOids() { return utilsMap("picnicOids"); }
    /** F3.c_2.l: Utils.frodoOids. */
    public static java.util.Map<?, ?> frodoOids() { return utilsMap("frodoOids"); }
    /** F3.c_2.n: Utils.saberOids. */
    public static java.util.Map<?, ?> saberOids() { return utilsMap("saberOids"); }
    /** F3.c_2.p: Utils.mcElieceOids (CMCE). */
    public static java.util.Map<?, ?> mcElieceOids() { return utilsMap("mcElieceOids"); }
    /** F3.c_2.r: Utils.sikeOids. */
    public static java.util.Map<?, ?> sikeOids() { return utilsMap("sikeOids"); }
    /** F3.c_2.t: Utils.ntruOids. */
    public static java.util.Map<?, ?> ntruOids() { return utilsMap("ntruOids"); }
    /** F3.c_2.v: Utils.falconOids. */
    public static java.util.Map<?, ?> falconOids() { return utilsMap("falconOids"); }
    /** F3.c_2.x: Utils.kyberOids. */
    public static java.util.Map<?, ?> kyberOids() { return utilsMap("kyberOids"); }
    /** F3.c_2.z: Utils.ntruprimeOids. */
    public static java.util.Map<?, ?> ntruprimeOids() { return utilsMap("ntruprimeOids"); }
    /** F3.c_2.B: Utils.sntruprimeOids. */
    public static java.util.Map<?, ?> sntruprimeOids() { return utilsMap("sntruprimeOids"); }
    /** F3.c_2.D: Utils.dilithiumOids. */
    public static java.util.Map<?, ?> dilithiumOids() { return utilsMap("dilithiumOids"); }
    /** F3.c_2.F: Utils.bikeOids. */
    public static java.util.Map<?, ?> bikeOids() { return utilsMap("bikeOids"); }
    /** F3.c_2.H: Utils.hqcOids. */
    public static java.util.Map<?, ?> hqcOids() { return utilsMap("hqcOids"); }

    private static java.util.Map<?, ?> utilsMap(String name) {
        try {
            return (java.util.Map<?, ?>) readStatic(Class.forName(PQC_UTILS), name);
        } catch (ClassNotFoundException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Object callUtils(String name, Class<?> type, Object arg) {
        try {
            java.lang.reflect.Method m = Class.forName(PQC_UTILS).getDeclaredMethod(name, type);
            m.setAccessible(true);
            return m.invoke(null, arg);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            Throwable c = ex.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            throw new IllegalStateException(c);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Object readStatic(Class<?> owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Object readField(Object o, Class<?> owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    // ---------------------------------------------------------------- Compose / Android members R8 merged into T3.c_2

    private static java.lang.invoke.MethodHandle imageBitmapHandle;

    /**
     * T3.c_2.g(bitmap, desc, modifier, scale, composer, changed): Image(ImageBitmap ...) (JVM name Image-5h-nEew, called
     * through a method handle) with the constant alignment, alpha, colorFilter and filterQuality R8 dropped (defaults).
     */
    public static void image(androidx.compose.ui.graphics.ImageBitmap bitmap, String contentDescription, androidx.compose.ui.Modifier modifier,
                             androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.Composer composer, int changed) {
        try {
            if (imageBitmapHandle == null) {
                imageBitmapHandle = java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.foundation.ImageKt.class, "Image-5h-nEew",
                        java.lang.invoke.MethodType.methodType(void.class, androidx.compose.ui.graphics.ImageBitmap.class, String.class,
                                androidx.compose.ui.Modifier.class, androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class,
                                float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, androidx.compose.runtime.Composer.class,
                                int.class, int.class));
            }
            // $default bits: 8 alignment, 32 alpha, 64 colorFilter, 128 filterQuality
            imageBitmapHandle.invoke(bitmap, contentDescription, modifier, (androidx.compose.ui.Alignment) null, contentScale, 0f,
                    (androidx.compose.ui.graphics.ColorFilter) null, 0, composer, changed, 8 | 32 | 64 | 128);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** T3.ByteArrayBase.image(painter, desc, modifier, scale, composer, changed): Image(Painter ...) with alignment, alpha and colorFilter defaulted. */
    public static void imagePainter(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
                                    androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, null, contentScale, 0f, null, composer, changed, 8 | 32 | 64);
    }

    /** T3.c_2.e(onDismiss, properties, content, composer, changed): Dialog(...) without the $default argument R8 dropped. */
    public static void dialog(kotlin.jvm.functions.Function0<kotlin.Unit> onDismissRequest, androidx.compose.ui.window.DialogProperties properties,
                              kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content,
                              androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, 0);
    }

    /** T3.c_2.K(context, uri, column): documentfile DocumentsContractApi19.queryForLong(context, uri, column, 0) (private there). */
    public static long queryForLong(android.content.Context context, android.net.Uri uri, String column) {
        android.database.Cursor c = null;
        try {
            c = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (c != null && c.moveToFirst() && !c.isNull(0)) return c.getLong(0);
            return 0L;
        } catch (Exception e) {
            android.util.Log.w("DocumentFile", "Failed query: " + e);
            return 0L;
        } finally {
            if (c != null) {
                try { c.close(); } catch (RuntimeException ignored) { }
            }
        }
    }

    /** format.JsonFactory.create(builderAction): Json(Json.Default, builderAction) (the `Json { }` builder). */
    public static kotlinx.serialization.json.Json json(kotlin.jvm.functions.Function1<? super kotlinx.serialization.json.JsonBuilder, kotlin.Unit> builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }

    /**
     * new u2.g_2(configuration, module) (JsonImpl, package-private): the same instance built through the public
     * Json { } builder; for a constructor-to-helper entry once the tool supports one.
     */
    public static kotlinx.serialization.json.Json newJson(final kotlinx.serialization.json.JsonConfiguration c,
                                                          final kotlinx.serialization.modules.SerializersModule module) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, b -> {
            b.setEncodeDefaults(c.getEncodeDefaults());
            b.setIgnoreUnknownKeys(c.getIgnoreUnknownKeys());
            b.setLenient(c.isLenient());
            b.setAllowStructuredMapKeys(c.getAllowStructuredMapKeys());
            b.setPrettyPrint(c.getPrettyPrint());
            b.setExplicitNulls(c.getExplicitNulls());
            b.setPrettyPrintIndent(c.getPrettyPrintIndent());
            b.setCoerceInputValues(c.getCoerceInputValues());
            b.setUseArrayPolymorphism(c.getUseArrayPolymorphism());
            b.setClassDiscriminator(c.getClassDiscriminator());
            b.setAllowSpecialFloatingPointValues(c.getAllowSpecialFloatingPointValues());
            b.setUseAlternativeNames(c.getUseAlternativeNames());
            b.setNamingStrategy(c.getNamingStrategy());
            b.setDecodeEnumsCaseInsensitive(c.getDecodeEnumsCaseInsensitive());
            b.setAllowTrailingComma(c.getAllowTrailingComma());
            b.setClassDiscriminatorMode(c.getClassDiscriminatorMode());
            b.setSerializersModule(module);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * new u2.f_2(16 settings): the app's JsonConfiguration had no allowComments; 1.7.3's constructor gets it
     * as false; for a constructor-to-helper entry once the tool supports one.
     */
    public static kotlinx.serialization.json.JsonConfiguration newJsonConfiguration(boolean encodeDefaults, boolean ignoreUnknownKeys,
            boolean isLenient, boolean allowStructuredMapKeys, boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent,
            boolean coerceInputValues, boolean useArrayPolymorphism, String classDiscriminator, boolean allowSpecialFloatingPointValues,
            boolean useAlternativeNames, kotlinx.serialization.json.JsonNamingStrategy namingStrategy, boolean decodeEnumsCaseInsensitive,
            boolean allowTrailingComma, kotlinx.serialization.json.ClassDiscriminatorMode mode) {
        return new kotlinx.serialization.json.JsonConfiguration(encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys,
                prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator,
                allowSpecialFloatingPointValues, useAlternativeNames, namingStrategy, decodeEnumsCaseInsensitive, allowTrailingComma,
                false, mode);
    }

    /** E3.a_2.decode(off, len, s) / encoders.HexCodec.encoder.decode: Hex.decodeStrict(s, off, len) (HexEncoder's is package-private). */
    public static byte[] hexDecodeStrict(org.bouncycastle.util.encoders.HexEncoder encoder, int off, int len, String s) {
        return org.bouncycastle.util.encoders.Hex.decodeStrict(s, off, len);
    }

    /** x2.g_2.d().g(): ASN1Primitive.getEncoded(ASN1Encoding.DER), R8 specialised the constant encoding name away. */
    public static byte[] encodedDer(org.bouncycastle.asn1.ASN1Primitive p) throws java.io.IOException {
        return p.getEncoded(org.bouncycastle.asn1.ASN1Encoding.DER);
    }

    // ------------------------------------------------ constructors R8 rewrote (for constructor-to-helper entries)

    /** new u2.d_2(): JsonBuilder(Json) whose copy from Json.Default R8 inlined at the call site (DocumentHelper.createJson). */
    public static kotlinx.serialization.json.JsonBuilder newJsonBuilder() {
        return new kotlinx.serialization.json.JsonBuilder(kotlinx.serialization.json.Json.Default);
    }

    /** new x2.Y_2(bytes, 0): DEROctetString(bytes); the int is an R8 class-merge discriminator. */
    public static org.bouncycastle.asn1.DEROctetString newDerOctetString(byte[] bytes, int mergeId) {
        return new org.bouncycastle.asn1.DEROctetString(bytes);
    }

    /** new x2.b0_2(vector, 0): DERSequence(vector); the int is an R8 class-merge discriminator. */
    public static org.bouncycastle.asn1.DERSequence newDerSequence(org.bouncycastle.asn1.ASN1EncodableVector v, int mergeId) {
        return new org.bouncycastle.asn1.DERSequence(v);
    }

    /** new serializers.NullableStringSerializer(): String.serializer().nullable (NullableSerializer(StringSerializer)). */
    public static kotlinx.serialization.internal.NullableSerializer<String> newNullableStringSerializer() {
        return new kotlinx.serialization.internal.NullableSerializer<>(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }

    /** new encoders.DecoderFailure(msg, cause, 0): DecoderException(msg, cause) (package-private constructor, called reflectively); the int is an R8 class-merge discriminator. */
    public static org.bouncycastle.util.encoders.DecoderException newDecoderException(String msg, Throwable cause, int mergeId) {
        try {
            java.lang.reflect.Constructor<org.bouncycastle.util.encoders.DecoderException> k =
                    org.bouncycastle.util.encoders.DecoderException.class.getDeclaredConstructor(String.class, Throwable.class);
            k.setAccessible(true); // package-private in bcprov
            return k.newInstance(msg, cause);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * new t2.f_2(count): EnumDescriptor(serialName, count); the app has one plugin enum serializer, so R8 propagated its
     * constant serial name (the element names of DeferredAction are "com.example.dokdokych.sig.StampKind.<entry>").
     */
    public static kotlinx.serialization.internal.EnumDescriptor newStampKindEnumDescriptor(int count) {
        return new kotlinx.serialization.internal.EnumDescriptor("com.example.dokdokych.sig.StampKind", count);
    }
    /** NameIndex.prepare: the naming strategy lookup of buildDeserializationNamesMap; its result is not used there. */
    public static void namingStrategy(Object descriptor, kotlinx.serialization.json.Json json) {
    }

    /** NameIndex.addEntry: putOrThrow of buildDeserializationNamesMap; a name that already stands for another element is an error. */
    public static void putNameOrThrow(java.util.Map<String, Integer> names, Object descriptor, String name, int index) {
        Integer other = names.get(name);
        if (other != null) {
            throw new IllegalStateException("The suggested name '" + name + "' for element " + index
                    + " is already one of the names for element " + other + " in " + descriptor);
        }
        names.put(name, index);
    }
}
