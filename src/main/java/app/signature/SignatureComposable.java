/*
 * Composable content for a save button with two modes. Kind 0 builds an action that rasterises
 * drawn strokes, and any other kind builds one that crops a prepared mask result. Each mode
 * remembers its SignatureRenderAction in the composer and passes it as onClick to M0_2.g, with
 * ButtonLambdas.saveLambda as content. The five states are shared with that action, which reads
 * strokes or mask, name and type and clears busy.
 */
package app.signature;

import M.Composer;
import androidx.compose.runtime.MutableState;

import J.M0_2;

import X1.Function0;
import X1.Function2;
import X1.Function3;

import K1.Unit;

public final class SignatureComposable implements Function2 {
    public final Function3 callback;
    public final int kind;
    public final MutableState nameState;
    /**
     * Holds a List of Stroke when kind is 0, and a MaskResult for any other kind, which is what
     * SignatureRenderAction reads from it.
     */
    public final MutableState strokesState;
    public final MutableState busyState;
    public final MutableState typeState;

    public SignatureComposable(Function3 callback, MutableState strokesState, MutableState busyState, MutableState nameState, MutableState typeState, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = callback;
                this.strokesState = strokesState;
                this.busyState = busyState;
                this.nameState = nameState;
                this.typeState = typeState;
                return;
            default:
                this.callback = callback;
                this.strokesState = strokesState;
                this.busyState = busyState;
                this.nameState = nameState;
                this.typeState = typeState;
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                return invokeStrokes((Composer) composer, ((Number) changedFlags).intValue());
            default:
                return invokeMask((Composer) composer, ((Number) changedFlags).intValue());
        }
    }

    private final Unit invokeStrokes(Composer composer, int changedFlags) {
        // While skipping, the remembered action stays in place and the button is not emitted
        // again.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.U(-1856281827);
            // Only the callback is compared. A new action is built only when the callback changes
            // or when the remembered value equals M.l_2.a, so the action keeps the state objects
            // it captured when it was made.
            boolean callbackChanged = composer.changed(this.callback);
            MutableState strokes = this.strokesState;
            Function3 callback = this.callback;
            MutableState busy = this.busyState;
            MutableState name = this.nameState;
            MutableState type = this.typeState;
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == M.l_2.a) {
                // The states-first constructor sets kind 0 in SignatureRenderAction, which selects
                // the stroke rasterising path.
                remembered = new SignatureRenderAction(strokes, callback, busy, name, type);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            M0_2.g(onClick, null, false, null, null, null, null, null, null, ButtonLambdas.saveLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }

    private final Unit invokeMask(Composer composer, int changedFlags) {
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.U(-54610231);
            boolean callbackChanged = composer.changed(this.callback);
            MutableState mask = this.strokesState;
            Function3 callback = this.callback;
            MutableState busy = this.busyState;
            MutableState name = this.nameState;
            MutableState type = this.typeState;
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == M.l_2.a) {
                // The callback-first constructor sets kind 1, so on click the action crops the
                // MaskResult held in this state.
                remembered = new SignatureRenderAction(callback, mask, busy, name, type);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            M0_2.g(onClick, null, false, null, null, null, null, null, null, ButtonLambdas.saveLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
