package remap.rt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobSupport;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Helpers for residual minified library members (remap/residual.map). */
public final class ResidualHelpers {
    private ResidualHelpers() {}

    /** new g2.e_2(regex, input, start): the seed lambda of the inlined Regex.findAll, { regex.find(input, start) }. */
    public static Function0<MatchResult> regexFindSeed(Regex regex, CharSequence input, int startIndex) {
        return () -> regex.find(input, startIndex);
    }

    /** g2.f_2.p: Regex$findAll$2.INSTANCE (package-private in the stdlib), the reference MatchResult::next. */
    public static Function1<MatchResult, MatchResult> matchResultNext() {
        return MATCH_NEXT;
    }

    private static final Function1<MatchResult, MatchResult> MATCH_NEXT = MatchResult::next;

    /** new S.c_2(seq): GeneratorSequence$iterator$1 (constructor not public), i.e. seq.iterator(). */
    public static <T> Iterator<T> sequenceIterator(Sequence<T> sequence) {
        return sequence.iterator();
    }

    /**
     * h2.a0_2.i: JobSupport._parentHandle$FU (private static updater), read only through get(job);
     * this updater reads the public JobSupport.getParentHandle$kotlinx_coroutines_core() instead.
     */
    public static AtomicReferenceFieldUpdater<Object, Object> jobParentHandleUpdater() {
        return PARENT_HANDLE;
    }

    private static final AtomicReferenceFieldUpdater<Object, Object> PARENT_HANDLE = new ParentHandleUpdater();

    private static final class ParentHandleUpdater extends AtomicReferenceFieldUpdater<Object, Object> {
        @Override public Object get(Object job) {
            return ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
        }
        @Override public void set(Object job, Object value) {
            ((JobSupport) job).setParentHandle$kotlinx_coroutines_core((ChildHandle) value);
        }
        @Override public void lazySet(Object job, Object value) {
            set(job, value);
        }
        @Override public boolean compareAndSet(Object job, Object expect, Object update) {
            throw new UnsupportedOperationException("JobSupport._parentHandle is only read");
        }
        @Override public boolean weakCompareAndSet(Object job, Object expect, Object update) {
            throw new UnsupportedOperationException("JobSupport._parentHandle is only read");
        }
    }

    /** new f2.d_2(1, iterator): R8-merged Sequence { } lambdas; id 1 is Iterator.asSequence's Sequence { iterator }. */
    public static <T> Sequence<T> iteratorSequence(int id, Iterator<T> iterator) {
        if (id != 1) throw new IllegalArgumentException("f2.d_2 class id " + id + " is not mapped");
        return () -> iterator;
    }

    /** o.t_2.c(v, h, m): R8 outline of a data-class hashCode step for a long, (h + Long.hashCode(v)) * m. */
    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** i2.c_2.j: HandlerContext.handler (private), read in its removeCallbacks cancellation lambda merged into an app class. */
    public static android.os.Handler handlerContextHandler(kotlinx.coroutines.android.HandlerContext context) {
        return (android.os.Handler) readField(kotlinx.coroutines.android.HandlerContext.class, context, "handler");
    }

    /** p2.b_2.i: MutexImpl$CancellableContinuationWithOwner.owner (public field of a package-private class). */
    public static Object mutexWaiterOwner(Object waiter) {
        return readField(waiter.getClass(), waiter, "owner");
    }

    private static Object readField(Class<?> owner, Object target, String name) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /**
     * new j1.a_2(context, uri): TreeDocumentFile(parent, context, uri) of the inlined DocumentFile.listFiles() with the unused
     * parent dropped by R8; the constructor is package-private, DocumentFile.fromTreeUri builds the same file for a
     * tree document URI (its document id is kept).
     */
    public static androidx.documentfile.provider.DocumentFile treeDocumentFile(android.content.Context context, android.net.Uri uri) {
        return androidx.documentfile.provider.DocumentFile.fromTreeUri(context, uri);
    }

    /** j1.a_2.a (field): TreeDocumentFile.mContext (private, no getter). */
    public static android.content.Context treeDocumentContext(androidx.documentfile.provider.DocumentFile file) {
        return (android.content.Context) readField(file.getClass(), file, "mContext");
    }
}
