package remap.rt;

import android.view.View;
import android.view.ViewParent;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Helpers for the names of remap/pdftools.map. */
public final class PdftoolsHelpers {
    private PdftoolsHelpers() {}

    /** The count R8 dropped from the inlined Sequence.take in DocumentHelper's zip sniffing: a bound on the entries read. */
    static final int ZIP_ENTRY_LIMIT = 1000;

    /** ((f2.b_2) seq).a(): DropTakeSequence.take(count). */
    public static <T> Sequence<T> takeEntries(DropTakeSequence<T> sequence) {
        return sequence.take(ZIP_ENTRY_LIMIT);
    }

    /** new f2.j_2(seq): TakeSequence(seq, count). */
    public static <T> Sequence<T> takeEntries(Sequence<T> sequence) {
        return SequencesKt.take(sequence, ZIP_ENTRY_LIMIT);
    }

    /** t1.g_2.j: { view -> view.parent as? View }. */
    public static Function1<View, View> parentView() {
        return view -> {
            ViewParent parent = view.getParent();
            return parent instanceof View ? (View) parent : null;
        };
    }

    /** t1.g_2.k: { view -> view.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner }. */
    public static Function1<View, ViewModelStoreOwner> viewModelStoreOwnerTag() {
        return view -> {
            Object tag = view.getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner);
            return tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
        };
    }

    /** G.c_2.Z(): Icons.Filled.Share. */
    public static ImageVector filledShare() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }

    /** a2.a_2.E(): Icons.Filled.Close. */
    public static ImageVector filledClose() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** o0.c_2.E(): Icons.Filled.Add. */
    public static ImageVector filledAdd() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
