package remap.rt;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.DepthSortedSet;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.android.selection.WordIterator;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSProcessableByteArray;

import app.rtf.DelegatingHolder;

/**
 * Helpers remap/opcpackagereader.map points the library roles of ui/text/OpcPackageReader at, where R8 merged, outlined or
 * dropped something. None of them is reached by an app job (the app roles are OpcPackageReader kinds 2 and 3).
 */
public final class OpcPackageReaderHelpers {
    private OpcPackageReaderHelpers() {
    }

    /**
     * app.rtf.LazyInitializer(kind, owner): R8-merged Function0 lambdas. Kind 3 is InputMethodManagerImpl's
     * {@code imm by lazy { view.context.getSystemService(INPUT_METHOD_SERVICE) }} (owner: the kind-0 reader, primary =
     * the view); kind 14 is {@code withIndex}'s iterator factory over an array.
     */
    public static Function0<Object> lazyInitializer(int kind, Object owner) {
        if (kind == 3) {
            return () -> {
                try {
                    View view = (View) owner.getClass().getField("primary").get(owner);
                    return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            };
        }
        if (kind == 14) {
            // ArraysKt.withIndex(array): IndexingIterable { array.iterator() } (app/share/ClassDescriptor)
            return () -> kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) owner);
        }
        throw new IllegalArgumentException("LazyInitializer kind " + kind);
    }

    /** The suspend block of the kind-6 role: an R8-merged lambda class whose body is not in the tree. */
    public static Function1<Object, Object> inputSession(Object owner, Object argument, Continuation<?> completion) {
        throw new UnsupportedOperationException("InputSession: lambda body not in the tree");
    }

    /** app.compose2.ContentHolder(kind, handler): the kind-6 role's scope object (R8-merged, not in the tree). */
    public static Object contentHolder(int kind, Object handler) {
        throw new UnsupportedOperationException("ContentHolder kind " + kind + ": not in the tree");
    }

    /** content.PackageConstants.VALUE: a static read R8 kept for class initialisation; the value is not used. */
    public static int keptStaticRead() {
        return 0;
    }

    /**
     * CMSEnvelopedHelper.buildRecipientInformationStore(recipientInfos, encAlg, secureReadable) (package-private): the
     * CMSEnvelopedSecureReadable / CMSProcessableByteArray pair was merged into DelegatingHolder (outer holds inner, inner
     * holds the encrypted bytes; the content type was dropped by R8 as unused).
     */
    public static Object buildRecipientInformationStore(ASN1Set recipientInfos, AlgorithmIdentifier algorithm, DelegatingHolder outer) {
        try {
            byte[] bytes = (byte[]) ((DelegatingHolder) outer.delegate).delegate;
            Class<?> readableType = Class.forName("org.bouncycastle.cms.CMSReadable");
            Class<?> secureType = Class.forName("org.bouncycastle.cms.CMSSecureReadable");
            Constructor<?> secure = Class.forName("org.bouncycastle.cms.CMSEnvelopedHelper$CMSEnvelopedSecureReadable")
                    .getDeclaredConstructor(AlgorithmIdentifier.class, ASN1ObjectIdentifier.class, readableType);
            secure.setAccessible(true);
            Object readable = secure.newInstance(algorithm, null, new CMSProcessableByteArray(bytes));
            Method build = Class.forName("org.bouncycastle.cms.CMSEnvelopedHelper")
                    .getDeclaredMethod("buildRecipientInformationStore", ASN1Set.class, AlgorithmIdentifier.class, secureType);
            build.setAccessible(true);
            return build.invoke(null, recipientInfos, algorithm, readable);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** DepthComparator(1): DepthSortedSet's own comparator (depth, then hash), read from a set. */
    public static Comparator<?> depthComparator(int kind) {
        try {
            Field f = DepthSortedSet.class.getDeclaredField("DepthComparator");
            f.setAccessible(true);
            return (Comparator<?>) f.get(new DepthSortedSet(false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** LayoutNodeLayoutDelegate.layoutState as R8 unboxed it: ordinal + 1 (5 = Idle). */
    public static int layoutPhase(LayoutNodeLayoutDelegate delegate) {
        return delegate.getLayoutState$ui_release().ordinal() + 1;
    }

    /** MutableVector(content, size = 0) with the constant size R8 dropped. */
    public static MutableVector<Object> mutableVector(Object[] content) {
        return new MutableVector<>(content, 0);
    }

    /** WordIterator.checkOffsetIsValid (private; inlined by R8). */
    public static void checkOffset(WordIterator iterator, int offset) {
        try {
            Method m = WordIterator.class.getDeclaredMethod("checkOffsetIsValid", int.class);
            m.setAccessible(true);
            m.invoke(iterator, offset);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WordIterator.iterator (private field; read directly after R8 inlined the accessor). */
    public static Object wordBreakIterator(WordIterator iterator) {
        try {
            Field f = WordIterator.class.getDeclaredField("iterator");
            f.setAccessible(true);
            return f.get(iterator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AnnotatedString(text, spanStyles, paragraphStyles) $default with the marker and one list dropped (mask bits 2, 4). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static AnnotatedString annotatedString(String text, List spanStyles, int mask) {
        return new AnnotatedString(text, (mask & 2) != 0 ? CollectionsKt.emptyList() : spanStyles, CollectionsKt.emptyList());
    }

    /** joinTo(buffer, separator = "\n", transform = transform) with the separator R8 dropped (mask 60). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void joinLines(List items, StringBuilder buffer, Function1 transform, int mask) {
        CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", transform);
    }

    /** TypefaceEmojiRasterizer's cache flags read as a whole (R8 inlined isPreferredSystemRender: bit 2). */
    public static int cacheFlags(TypefaceEmojiRasterizer rasterizer) {
        return rasterizer.getHasGlyph() | (rasterizer.isPreferredSystemRender() ? 4 : 0);
    }
}
