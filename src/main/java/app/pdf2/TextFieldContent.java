package app.pdf2;

import androidx.compose.runtime.Composer;

import app.scan.ui.AppIconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes InitialInputDialog with the arguments captured at creation.
 */
public final class TextFieldContent implements Function2 {
    public final String title;
    public final int maxLength;
    public final String initialValue;
    public final String hint;
    public final Function0 onConfirm;
    public final Function1 onCancel;
    public final int flags;

    public TextFieldContent(String title, int maxLength, String initialValue, String hint, Function0 onConfirm, Function1 onCancel, int flags) {
        this.title = title;
        this.maxLength = maxLength;
        this.initialValue = initialValue;
        this.hint = hint;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is ignored. The stored flags, with bit 0 set, go through
        // M.d_2.V.
        int changed = M.d_2.V(this.flags | 1);
        AppIconsKt.InitialInputDialog(this.title, this.maxLength, this.initialValue, this.hint, (functions.Action0) this.onConfirm, (functions.Action1) this.onCancel, (runtime.Composer) (Object) composer, changed);
        return Unit.INSTANCE;
    }
}
