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

    /**
     * new u.g_2(1, content): LazyGridIntervalContent$item$4 (package-private), the item lambda of LazyGridScope.item():
     * { _: Int -> content() } with the same $changed handling as the library's body.
     */
    public static kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> gridItemContent(int id,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> content) {
        if (id != 1) throw new IllegalArgumentException("u.g_2 class id " + id + " is not mapped");
        return (scope, index, composerArg, changedArg) -> {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) changed |= composer.changed(scope) ? 4 : 2;
            if ((changed & 131) == 130 && composer.getSkipping()) composer.skipToGroupEnd();
            else content.invoke(scope, composer, changed & 14);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** lazyGridScope.c: LazyGridIntervalContent.intervals (getIntervals()); c.a(1, interval) = addInterval. */
    public static GridIntervals gridIntervals(androidx.compose.foundation.lazy.grid.LazyGridScope scope) {
        return new GridIntervals(((androidx.compose.foundation.lazy.grid.LazyGridIntervalContent) scope).getIntervals());
    }

    /** The interval list of a LazyGridIntervalContent, under the minified name of its addInterval. */
    public static final class GridIntervals {
        private final androidx.compose.foundation.lazy.layout.MutableIntervalList<androidx.compose.foundation.lazy.grid.LazyGridInterval> list;
        GridIntervals(androidx.compose.foundation.lazy.layout.MutableIntervalList<androidx.compose.foundation.lazy.grid.LazyGridInterval> list) {
            this.list = list;
        }
        /** MutableIntervalList.addInterval(size, value). */
        public void a(int size, Object interval) {
            list.addInterval(size, (androidx.compose.foundation.lazy.grid.LazyGridInterval) interval);
        }
    }

    /** closing.DocumentUtils.getCloseIcon(): the icon getter shown with contentDescription "Закрыть", Icons.Filled.Close. */
    public static androidx.compose.ui.graphics.vector.ImageVector closeIcon() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
