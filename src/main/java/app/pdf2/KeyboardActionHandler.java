/*
 * Used as the keyboard action of the confirm password field. When triggered, it checks its
 * receiver argument and forwards to AppIconsKt.submitPassword. It passes five state holders, the
 * submit callback, and the two flags given at construction. The confirm field's own state is not
 * among those passed.
 */
package app.pdf2;

import app.scan.ui.AppIconsKt;

public final class KeyboardActionHandler implements X1.c_2 {
    public final boolean enabled;
    public final M.c0_2 firstTextState;
    public final M.c0_2 fourthState;
    public final M.c0_2 fifthState;
    public final X1.h_2 onSubmit;
    public final M.c0_2 secondTextState;
    public final boolean singleLine;
    public final M.c0_2 thirdState;

    public KeyboardActionHandler(M.c0_2 first, M.c0_2 second, M.c0_2 third, M.c0_2 fourth, M.c0_2 fifth, X1.h_2 onSubmit, boolean enabled, boolean singleLine) {
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.firstTextState = first;
        this.secondTextState = second;
        this.singleLine = singleLine;
        this.thirdState = third;
        this.fourthState = fourth;
        this.fifthState = fifth;
    }

    @Override
    public final Object e(Object obj) {
        Y1.j_2.e("$this$KeyboardActions", (A.k0_2) obj);
        // Each state must really be a MutableState and onSubmit a functions.Callback4, or these
        // casts throw ClassCastException.
        AppIconsKt.submitPassword((androidx.compose.runtime.MutableState) this.firstTextState, (androidx.compose.runtime.MutableState) this.secondTextState, (androidx.compose.runtime.MutableState) this.thirdState, (androidx.compose.runtime.MutableState) this.fourthState, (androidx.compose.runtime.MutableState) this.fifthState, (functions.Callback4) this.onSubmit, this.enabled, this.singleLine);
        return K1.p_2.a;
    }
}
