/*
 * Emits actions built on UrlActionCallback through the composer passed in, with mode choosing the
 * layout. Mode 0 emits a single J.M0_2.g with lambda40. Any other mode first runs the same layout
 * setup as PdfBottomBarLambda, then emits a link action with lambda41 and a second action,
 * StateAction(dialogState, 6), with lambda42. Both paths store their callbacks in the composer and
 * reuse them on later calls.
 */
package app.pdf.ui;

import android.content.Context;
import K1.Unit;
import X1.Function2;
import Y1.Intrinsics;

public final class PdfNavigationLambda implements Function2 {
    public final int mode;
    public final Context context;
    public final String link;
    public final M.c0_2 dialogState;

    public PdfNavigationLambda(Context context, String link, M.c0_2 dialogState, int mode) {
        this.mode = mode;
        this.context = context;
        this.link = link;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                // When the low two bits of the second argument are 2 and composer.B() is true, the
                // body is skipped and only composer.P() runs, as in the other toolbar lambdas.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    composer.U(741401627);
                    String str = this.link;
                    Context context = this.context;
                    // The non-short-circuit | makes both composer.h(context) and composer.f(str)
                    // run on every pass, even when the first already reports a change. With || the
                    // second check would be skipped.
                    boolean changed = composer.h(context) | composer.f(str);
                    M.c0_2 state = this.dialogState;
                    Object callback = composer.K();
                    // A new UrlActionCallback replaces the stored one only when context or link
                    // changed, or when the stored value is M.l_2.a. dialogState is not part of
                    // this check.
                    if (changed || callback == M.l_2.a) {
                        callback = new UrlActionCallback(state, context, str);
                        composer.e0(callback);
                    }
                    composer.p(false);
                    J.M0_2.g((X1.a_2) callback, null, false, null, null, null, null, null, null, DropdownMenuComposables.lambda40, composer, 805306368, 510);
                    return Unit.a;
                }
                composer.P();
                return Unit.a;
            }
            default: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    Y.n_2 modifier = Y.n_2.a;
                    t.b0_2 measurePolicy = t.a0_2.b(t.j_2.a, Y.b_2.q, composer, 0);
                    int keyHash = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.q_2 materializedModifier = Y.a_2.d(composer, modifier);
                    w0.k_2.h.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    M.d_2.S(composer, w0.j_2.f, measurePolicy);
                    M.d_2.S(composer, w0.j_2.e, localMap);
                    w0.h_2 keyHashSetter = w0.j_2.g;
                    if (composer.O || !Intrinsics.a(composer.K(), Integer.valueOf(keyHash))) {
                        o.t_2.f(keyHash, composer, keyHash, keyHashSetter);
                    }
                    M.d_2.S(composer, w0.j_2.d, materializedModifier);
                    composer.U(848956575);
                    String str = this.link;
                    Context context = this.context;
                    boolean changed = composer.h(context) | composer.f(str);
                    M.c0_2 state = this.dialogState;
                    Object callback = composer.K();
                    if (changed || callback == M.l_2.a) {
                        // The arguments here are (context, str, state), against (state, context,
                        // str) in mode 0, so each mode uses a different UrlActionCallback
                        // constructor.
                        callback = new UrlActionCallback(context, str, state);
                        composer.e0(callback);
                    }
                    composer.p(false);
                    J.M0_2.g((X1.a_2) callback, null, false, null, null, null, null, null, null, DropdownMenuComposables.lambda41, composer, 805306368, 510);
                    composer.U(848966393);
                    Object secondCallback = composer.K();
                    // StateAction is built only when the stored value is M.l_2.a, with no change
                    // check. Later passes reuse the stored instance whatever context, link or
                    // dialogState are.
                    if (secondCallback == M.l_2.a) {
                        secondCallback = new StateAction(state, 6);
                        composer.e0(secondCallback);
                    }
                    composer.p(false);
                    J.M0_2.g((X1.a_2) secondCallback, null, false, null, null, null, null, null, null, DropdownMenuComposables.lambda42, composer, 805306374, 510);
                    // Only this mode calls composer.p(true) at the end. Mode 0 runs no layout
                    // setup before it.
                    composer.p(true);
                    return Unit.a;
                }
                composer.P();
                return Unit.a;
            }
        }
    }
}
