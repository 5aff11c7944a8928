/*
 * Content for a ModalBottomSheet, whose scope arrives as the first argument to d. It lays out a
 * column holding a title, made of a label prefix and the file name, and three buttons. Each
 * button's click action captures the file, context and state; it is built once, stored in the
 * composer and rebuilt only when a checked input changes. Both kinds render the same layout and
 * differ only in label text, group keys and the kind handed to each action, so edits to one branch
 * usually need mirroring in the other.
 */
package app.documents;

import J.P2_2;
import J.U2_2;
import J.V2_2;
import app.pdf.ui.PreviewComposables;

import android.content.Context;

import java.io.File;

public final class PdfBottomSheetContent implements X1.f_2 {
    public final int kind;
    public final File file;
    public final X1.c_2 onPick;
    public final Context context;
    public final m2.c_2 launcher;
    public final M.c0_2 state;

    /**
     * kind picks the branch in d: 0 gives the first layout, and any other value gives the second.
     * state is never read here; it is only handed on to each button action.
     */
    public PdfBottomSheetContent(File file, X1.c_2 onPick, Context context, m2.c_2 launcher, M.c0_2 state, int kind) {
        this.kind = kind;
        this.file = file;
        this.onPick = onPick;
        this.context = context;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                t.u_2 scope1 = (t.u_2) scopeArg;
                M.p_2 composer1 = (M.p_2) composerArg;
                int flags1 = ((Number) flagsArg).intValue();
                Y1.j_2.e("$this$ModalBottomSheet", scope1);
                // flags & 0x11 keeps bits 0 and 4. Only a result of exactly 16 together with
                // composer1.B() takes the P() path and draws nothing. For example, flags 0x12
                // gives 16 and may skip, while 0x13 gives 17 and always runs the layout.
                if ((flags1 & 0x11) == 16 && composer1.B()) {
                    composer1.P();
                } else {
                    Y.n_2 modifier1 = Y.n_2.a;
                    // The modifier chain, measure policy and locals are computed first, because
                    // the M.d_2.S calls below store them after the node branch.
                    Y.q_2 chain1 = androidx.compose.foundation.layout.a_2.l(t.c_2.h(modifier1), 0.0f, 0.0f, 0.0f, 12, 7);
                    t.t_2 columnPolicy1 = t.r.a(t.j_2.c, Y.b_2.t, composer1, 0);
                    int hash1 = composer1.P;
                    M.n0_2 locals1 = composer1.m();
                    Y.q_2 materialized1 = Y.a_2.d(composer1, chain1);
                    w0.k_2.h.getClass();
                    w0.i_2 ctor1 = w0.j_2.b;
                    // After Y(), composer1.O picks between l(ctor1) and h0(); the property writes
                    // that follow run in both cases.
                    composer1.Y();
                    if (composer1.O) {
                        composer1.l(ctor1);
                    } else {
                        composer1.h0();
                    }
                    M.d_2.S(composer1, w0.j_2.f, columnPolicy1);
                    M.d_2.S(composer1, w0.j_2.e, locals1);
                    w0.h_2 hashSetter1 = w0.j_2.g;
                    // The hash setter runs only when O is set or the value from K() differs from
                    // hash1, so an equal stored hash is left as it is.
                    if (composer1.O || !Y1.j_2.a(composer1.K(), hash1)) {
                        o.t_2.f(hash1, composer1, hash1, hashSetter1);
                    }
                    M.d_2.S(composer1, w0.j_2.d, materialized1);
                    File file1 = this.file;
                    // The title joins the label prefix with file1.getName(), so a file doc.pdf
                    // appears right after the prefix. Its style is field h of the value read
                    // through composer1.k(V2_2.a).
                    P2_2.b(A.a0_2.j("PDF \u0433\u043e\u0442\u043e\u0432: ", file1.getName()), androidx.compose.foundation.layout.a_2.i(modifier1, 20, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer1.k(V2_2.a)).h, composer1, 48, 0, 65532);
                    // Each button's lambda is resolved inside its own group, keyed by a fixed int
                    // and closed by p(false).
                    composer1.U(-1675403946);
                    X1.c_2 onPick1 = this.onPick;
                    // The checks are joined with non-short-circuit |, so every f or h check runs
                    // on each pass, even when an earlier one is already true.
                    boolean shouldSave1 = composer1.f(onPick1) | composer1.h(this.context) | composer1.h(file1);
                    Object saveLambda1 = composer1.K();
                    M.W_2 empty1 = M.l_2.a;
                    // The lambda is rebuilt when any checked input changed or the slot holds the
                    // marker M.l_2.a. It is then saved with e0, so later passes reuse the same
                    // instance.
                    if (shouldSave1 || saveLambda1 == empty1) {
                        saveLambda1 = new ShareUriAction(onPick1, this.context, file1, this.state, 0);
                        composer1.e0(saveLambda1);
                    }
                    X1.a_2 saveAction1 = (X1.a_2) saveLambda1;
                    composer1.p(false);
                    // The cached lambda is attached through androidx.compose.foundation.a_2.e to
                    // the plain base modifier, not to the column chain.
                    Y.q_2 saveModifier1 = androidx.compose.foundation.a_2.e(modifier1, false, null, saveAction1, 7);
                    // Only this first button passes a leading icon; every other button passes null
                    // there. The labels and icons are the default branch's (PreviewComposables); this
                    // row's supporting text (ButtonStrings) is not in the tree, so the slot stays empty.
                    J.w0_2.a(PreviewComposables.lambda1, saveModifier1, null, null, PreviewComposables.lambda2, null, null, 0.0f, 0.0f, composer1, 27654, 484);
                    composer1.U(-1675395825);
                    m2.c_2 launcher1 = this.launcher;
                    // The second action depends on the launcher rather than onPick, so it is
                    // rebuilt when the launcher, context or file changes.
                    boolean pickFlag1 = composer1.h(launcher1) | composer1.h(this.context) | composer1.h(file1);
                    Object pickLambda1 = composer1.K();
                    if (pickFlag1 || pickLambda1 == empty1) {
                        pickLambda1 = new SharePdfAction(launcher1, this.state, this.context, file1, 0);
                        composer1.e0(pickLambda1);
                    }
                    X1.a_2 pickAction1 = (X1.a_2) pickLambda1;
                    composer1.p(false);
                    Y.q_2 pickModifier1 = androidx.compose.foundation.a_2.e(modifier1, false, null, pickAction1, 7);
                    J.w0_2.a(PreviewComposables.lambda3, pickModifier1, null, null, PreviewComposables.lambda4, null, null, 0.0f, 0.0f, composer1, 24582, 492);
                    composer1.U(-1675377792);
                    // The third action takes no callback; only context and file are checked before
                    // reuse.
                    boolean openFlag1 = composer1.h(this.context) | composer1.h(file1);
                    Object openLambda1 = composer1.K();
                    if (openFlag1 || openLambda1 == empty1) {
                        openLambda1 = new OpenPdfAction(this.context, file1, this.state, 0);
                        composer1.e0(openLambda1);
                    }
                    X1.a_2 openAction1 = (X1.a_2) openLambda1;
                    composer1.p(false);
                    Y.q_2 openModifier1 = androidx.compose.foundation.a_2.e(modifier1, false, null, openAction1, 7);
                    J.w0_2.a(PreviewComposables.lambda5, openModifier1, null, null, PreviewComposables.lambda6, null, null, 0.0f, 0.0f, composer1, 24582, 492);
                    // p(true) pairs with the Y() call above and runs only after all three buttons
                    // are emitted.
                    composer1.p(true);
                }
                return K1.p_2.a;
            }
            // Same layout as kind 0, with a different label prefix and group keys; every action
            // here is built with kind 1.
            default: {
                t.u_2 scope2 = (t.u_2) scopeArg;
                M.p_2 composer2 = (M.p_2) composerArg;
                int flags2 = ((Number) flagsArg).intValue();
                Y1.j_2.e("$this$ModalBottomSheet", scope2);
                if ((flags2 & 0x11) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    Y.n_2 modifier2 = Y.n_2.a;
                    Y.q_2 chain2 = androidx.compose.foundation.layout.a_2.l(t.c_2.h(modifier2), 0.0f, 0.0f, 0.0f, 12, 7);
                    t.t_2 columnPolicy2 = t.r.a(t.j_2.c, Y.b_2.t, composer2, 0);
                    int hash2 = composer2.P;
                    M.n0_2 locals2 = composer2.m();
                    Y.q_2 materialized2 = Y.a_2.d(composer2, chain2);
                    w0.k_2.h.getClass();
                    w0.i_2 ctor2 = w0.j_2.b;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(ctor2);
                    } else {
                        composer2.h0();
                    }
                    M.d_2.S(composer2, w0.j_2.f, columnPolicy2);
                    M.d_2.S(composer2, w0.j_2.e, locals2);
                    w0.h_2 hashSetter2 = w0.j_2.g;
                    if (composer2.O || !Y1.j_2.a(composer2.K(), hash2)) {
                        o.t_2.f(hash2, composer2, hash2, hashSetter2);
                    }
                    M.d_2.S(composer2, w0.j_2.d, materialized2);
                    File file2 = this.file;
                    P2_2.b(A.a0_2.j("\u0413\u043e\u0442\u043e\u0432\u043e: ", file2.getName()), androidx.compose.foundation.layout.a_2.i(modifier2, 20, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer2.k(V2_2.a)).h, composer2, 48, 0, 65532);
                    composer2.U(-116648870);
                    X1.c_2 onPick2 = this.onPick;
                    boolean shouldSave2 = composer2.f(onPick2) | composer2.h(this.context) | composer2.h(file2);
                    Object saveLambda2 = composer2.K();
                    M.W_2 empty2 = M.l_2.a;
                    if (shouldSave2 || saveLambda2 == empty2) {
                        saveLambda2 = new ShareUriAction(onPick2, this.context, file2, this.state, 1);
                        composer2.e0(saveLambda2);
                    }
                    X1.a_2 saveAction2 = (X1.a_2) saveLambda2;
                    composer2.p(false);
                    Y.q_2 saveModifier2 = androidx.compose.foundation.a_2.e(modifier2, false, null, saveAction2, 7);
                    // This first button passes 24582 and 492, the same values as the other two
                    // buttons.
                    J.w0_2.a(PreviewComposables.lambda1, saveModifier2, null, null, PreviewComposables.lambda2, null, null, 0.0f, 0.0f, composer2, 24582, 492);
                    composer2.U(-116640590);
                    m2.c_2 launcher2 = this.launcher;
                    boolean pickFlag2 = composer2.h(launcher2) | composer2.h(this.context) | composer2.h(file2);
                    Object pickLambda2 = composer2.K();
                    if (pickFlag2 || pickLambda2 == empty2) {
                        pickLambda2 = new SharePdfAction(launcher2, this.state, this.context, file2, 1);
                        composer2.e0(pickLambda2);
                    }
                    X1.a_2 pickAction2 = (X1.a_2) pickLambda2;
                    composer2.p(false);
                    Y.q_2 pickModifier2 = androidx.compose.foundation.a_2.e(modifier2, false, null, pickAction2, 7);
                    J.w0_2.a(PreviewComposables.lambda3, pickModifier2, null, null, PreviewComposables.lambda4, null, null, 0.0f, 0.0f, composer2, 24582, 492);
                    composer2.U(-116622621);
                    boolean openFlag2 = composer2.h(this.context) | composer2.h(file2);
                    Object openLambda2 = composer2.K();
                    if (openFlag2 || openLambda2 == empty2) {
                        openLambda2 = new OpenPdfAction(this.context, file2, this.state, 1);
                        composer2.e0(openLambda2);
                    }
                    X1.a_2 openAction2 = (X1.a_2) openLambda2;
                    composer2.p(false);
                    Y.q_2 openModifier2 = androidx.compose.foundation.a_2.e(modifier2, false, null, openAction2, 7);
                    J.w0_2.a(PreviewComposables.lambda5, openModifier2, null, null, PreviewComposables.lambda6, null, null, 0.0f, 0.0f, composer2, 24582, 492);
                    composer2.p(true);
                }
                return K1.p_2.a;
            }
        }
    }
}
