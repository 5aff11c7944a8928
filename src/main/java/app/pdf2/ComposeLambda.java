/*
 * Compose content block shared by two row widgets and chosen by kind: 0 renders
 * AppIconsKt.SwitchRow, and any other value renders AppIconsKt.CheckboxRow. Both get the checked
 * state and the composer. The stored changed value, with bit 0 set and passed through M.d_2.V,
 * becomes their changed argument.
 */
package app.pdf2;

import androidx.compose.runtime.Composer;

import app.scan.ui.AppIconsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final boolean checked;
    public final Function callback;
    public final Object value;
    public final int changed;

    public ComposeLambda(boolean checked, Function callback, Object value, int changed, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.callback = callback;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (currentKind) {
            case 0:
                int updated = M.d_2.V(this.changed | 1);
                // For SwitchRow, callback must be an Action0 and value an Action2, else these
                // casts throw.
                AppIconsKt.SwitchRow(this.checked, (functions.Action0) this.callback, (functions.Action2) this.value, composer, updated);
                return Unit.INSTANCE;
            default:
                int updated2 = M.d_2.V(this.changed | 1);
                // For CheckboxRow, callback must be an Action1 and value a String or null.
                AppIconsKt.CheckboxRow(this.checked, (compose.func.Action1) this.callback, (String) this.value, composer, updated2);
                return Unit.INSTANCE;
        }
    }
}
