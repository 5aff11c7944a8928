/*
 * Restarts one of three screens with the arguments it was first called with, acting as a
 * recomposition callback that takes a composer and an unused int. Each constructor fixes kind and
 * stores its arguments in the shared fields. invoke reads kind and casts each field back to the
 * type that screen takes: 0 is the signature dialog over a StampStore, 1 the merge screen over a
 * list, and 2 the result screen over a FileBatch.
 */
package app.signature;

import app.pdf2.FileBatch;
import app.pdf2.PdfToolsScreens;

import app.runtime.ComposeUtils;
import app.runtime.Composer;

import app.stamp.StampStore;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements X1.e_2 {
    public final int kind;
    /**
     * Holds a StampStore, a List or a FileBatch depending on kind. invoke casts it without
     * checking, so kind and content must come from the same constructor.
     */
    public final Object content;
    public final Function0 onDone;
    public final Function0 onCancel;
    public final Function1 onChange;
    public final Function handler;
    public final Function onAction;
    /**
     * The changed flags of the first call. Each restart ORs in bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int flags;

    public ContentComposable(StampStore stampStore, Function0 action0, Function0 action02, Function1 action1, Function2 function2, Function1 action12, int i) {
        this.kind = 0;
        this.content = stampStore;
        this.onDone = action0;
        this.onCancel = action02;
        this.onChange = action1;
        this.handler = function2;
        this.onAction = action12;
        this.flags = i;
    }

    /**
     * Field names do not match roles here. onRetry goes to onDone, onExport to onChange, onPreview
     * to onAction, onBack to onCancel and done to handler, matching the order in which the
     * result-screen call in invoke reads them back.
     */
    public ContentComposable(FileBatch fileBatch, Function0 onRetry, Function1 onExport, Function1 onPreview, Function0 onBack, Function1 done, int i) {
        this.kind = 2;
        this.content = fileBatch;
        this.onDone = onRetry;
        this.onChange = onExport;
        this.onAction = onPreview;
        this.onCancel = onBack;
        this.handler = done;
        this.flags = i;
    }

    /**
     * Also moves arguments into differently named fields (done into onCancel, onReorder into
     * onChange, onCancel into onAction) to line up with the merge-screen call. Any change here
     * must be mirrored in invoke.
     */
    public ContentComposable(List paths, Function0 back, Function0 done, Function2 onAction, Function1 onReorder, Function0 onCancel, int i) {
        this.kind = 1;
        this.content = paths;
        this.onDone = back;
        this.onCancel = done;
        this.handler = onAction;
        this.onChange = onReorder;
        this.onAction = onCancel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        // kind tells which screen this recomposition callback draws again.
        switch (this.kind) {
            case 0:
                SignatureDialogs.showSignatureDialog((StampStore) this.content, (X1.a_2) this.onDone, (X1.a_2) this.onCancel, (X1.c_2) this.onChange, (X1.e_2) this.handler, (X1.c_2) this.onAction, (M.p_2) (Object) composer, updateChangedFlags);
                break;
            case 1:
                PdfToolsScreens.showMergeScreen((List) this.content, (X1.a_2) this.onDone, (X1.a_2) this.onCancel, (X1.e_2) this.handler, (X1.c_2) this.onChange, (X1.a_2) this.onAction, (M.p_2) (Object) composer, updateChangedFlags);
                break;
            default:
                PdfToolsScreens.showResultScreen((FileBatch) this.content, (X1.a_2) this.onDone, (X1.c_2) this.onChange, (X1.c_2) this.onAction, (X1.a_2) this.onCancel, (X1.c_2) this.handler, (M.p_2) (Object) composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
