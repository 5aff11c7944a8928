/*
 * Builds a column layout node for the password form. It holds a password field with the caller's
 * trailing icon, a confirm field that shows an error when $confirmMismatch is set, a heading, and
 * three permission checkboxes tied to $printState2, $copyState and $changesState. These are
 * followed by an optional owner-password field with a warning, and a closing note. The confirm
 * field's keyboard action is a KeyboardActionHandler that shares the password, owner-password and
 * three checkbox states with this class. All text fields use the same visual transformation.
 */
package app.pdf2;

import J.E1_2;
import J.P2_2;
import J.U2_2;
import J.V2_2;

import androidx.compose.foundation.layout.FillElement;

import app.signature.InputUpdater;
import app.pdf.ui.PageDialogContent;
import app.scan.ui.AppIconsKt;

/**
 * Renders the two text fields, the permission checkboxes and the notes. $canConfirm and
 * $rulesFailed reach KeyboardActionHandler as enabled and singleLine respectively.
 */
public final class ExportSettingsContent implements X1.e_2 {
    public final M.c0_2 $changesState;
    public final M.c0_2 $copyState;
    public final boolean $canConfirm;
    public final boolean $ownerSameAsPassword;
    public final boolean $rulesFailed;
    public final boolean $confirmMismatch;
    public final M.c0_2 $printState2;
    public final M.c0_2 $ownerPasswordState;
    public final X1.h_2 $onSubmit;
    public final M.c0_2 $confirmPasswordState;
    public final M.c0_2 $passwordState;
    public final U.a_2 $trailingIcon;
    public final L0.J_2 $visualTransformation;

    /**
     * The order of the arguments is not the order of the fields. z, z2, z3 and z4 go to
     * $canConfirm, $rulesFailed, $confirmMismatch and $ownerSameAsPassword. The six states go in
     * the order password, confirm, owner password, print, copy, changes.
     */
    public ExportSettingsContent(U.a_2 trailingIcon, L0.J_2 visualTransformation, boolean z, X1.h_2 callback4, boolean z2, boolean z3, boolean z4, M.c0_2 mutableState2, M.c0_2 mutableState22, M.c0_2 mutableState23, M.c0_2 mutableState24, M.c0_2 mutableState25, M.c0_2 mutableState26) {
        this.$trailingIcon = trailingIcon;
        this.$visualTransformation = visualTransformation;
        this.$canConfirm = z;
        this.$onSubmit = callback4;
        this.$rulesFailed = z2;
        this.$confirmMismatch = z3;
        this.$ownerSameAsPassword = z4;
        this.$passwordState = mutableState2;
        this.$confirmPasswordState = mutableState22;
        this.$ownerPasswordState = mutableState23;
        this.$printState2 = mutableState24;
        this.$copyState = mutableState25;
        this.$changesState = mutableState26;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // Nothing is emitted only when the low two bits of obj2 equal 2 and composer.B() is true.
        // In that case composer.P() runs instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Y.q_2 modifierChainCombine = V.a_2.T(Y.n_2.a, V.a_2.S(composer));
            t.t_2 columnMeasurePolicyRememberMeasurePolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int i2 = composer.P;
            M.n0_2 compositionLocalMapCurrentCompositionLocalMap = composer.m();
            Y.q_2 modifierChainMaterialize = Y.a_2.d(composer, modifierChainCombine);
            w0.k_2.h.getClass();
            w0.i_2 composeModifierKey = w0.j_2.b;
            // composer.Y() opens the column node here, and the composer.p(true) near the end
            // closes it. Every child below must be emitted between these two calls.
            composer.Y();
            // On the inserting pass, composer.O is true and a new node is created from the
            // factory. On later passes composer.h0() reuses the existing node.
            if (composer.O) {
                composer.l(composeModifierKey);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, columnMeasurePolicyRememberMeasurePolicy);
            M.d_2.S(composer, w0.j_2.e, compositionLocalMapCurrentCompositionLocalMap);
            w0.h_2 composeNodeSetter = w0.j_2.g;
            // The key hash is written only on insertion or when the stored value differs from i2.
            // This avoids a redundant write on every pass.
            if (composer.O || !Y1.j_2.a(composer.K(), Integer.valueOf(i2))) {
                o.t_2.f(i2, composer, i2, composeNodeSetter);
            }
            M.d_2.S(composer, w0.j_2.d, modifierChainMaterialize);
            String str = (String) this.$passwordState.getValue();
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            A.m0_2 textFieldLayout = new A.m0_2(0, 7, 6, 115);
            // Each remember step sits in a U(key) … p(false) pair. The keys must stay distinct,
            // and every U must be closed before the next one opens, or the slot table goes out of
            // step.
            composer.U(-26251804);
            Object objRememberedValue = composer.K();
            M.W_2 emptyCache = M.l_2.a;
            // This has no change check, so the updater stays bound to the $passwordState seen on the
            // first pass even if a later instance differs. The same holds for every InputUpdater
            // callback here.
            if (objRememberedValue == emptyCache) {
                objRememberedValue = new InputUpdater(this.$passwordState, 9);
                composer.e0(objRememberedValue);
            }
            X1.c_2 action1 = (X1.c_2) objRememberedValue;
            composer.p(false);
            // Only this field gets the trailing icon. Its layout object differs from the later
            // ones only in the third argument, 6 instead of 7.
            E1_2.b(str, action1, fillElement, false, false, null, DialogComposables.firstFieldLabel, null, null, this.$trailingIcon, null, null, null, false, this.$visualTransformation, textFieldLayout, null, true, 0, 0, null, null, null, composer, 806879664, 12779520, 0, 8207800);
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 6));
            String str2 = (String) this.$confirmPasswordState.getValue();
            A.m0_2 textFieldLayout2 = new A.m0_2(0, 7, 7, 115);
            composer.U(-26224636);
            // The bitwise | makes all three checks run on every pass, so each compared value is
            // recorded. A change in any of the three rebuilds the handler. The five state holders
            // are not part of this key.
            boolean zChanged = composer.g(this.$canConfirm) | composer.f(this.$onSubmit) | composer.g(this.$rulesFailed);
            Object objRememberedValue2 = composer.K();
            if (zChanged || objRememberedValue2 == emptyCache) {
                objRememberedValue2 = new KeyboardActionHandler(this.$passwordState, this.$ownerPasswordState, this.$printState2, this.$copyState, this.$changesState, this.$onSubmit, this.$canConfirm, this.$rulesFailed);
                composer.e0(objRememberedValue2);
            }
            X1.c_2 action12 = (X1.c_2) objRememberedValue2;
            composer.p(false);
            // Only the confirm field receives these options, so only that field triggers the
            // handler from the keyboard.
            A.l0_2 textFieldOptions = new A.l0_2(action12, null, null, 62);
            composer.U(-26238745);
            Object objRememberedValue3 = composer.K();
            if (objRememberedValue3 == emptyCache) {
                objRememberedValue3 = new InputUpdater(this.$confirmPasswordState, 10);
                composer.e0(objRememberedValue3);
            }
            X1.c_2 action13 = (X1.c_2) objRememberedValue3;
            composer.p(false);
            // $confirmMismatch drives both the supporting text and the flag after it, so the two always
            // agree.
            E1_2.b(str2, action13, fillElement, false, false, null, DialogComposables.secondFieldLabel, null, null, null, null, null, U.f_2.b(-247479441, new PageDialogContent(2, this.$confirmMismatch), composer), this.$confirmMismatch, this.$visualTransformation, textFieldLayout2, textFieldOptions, true, 0, 0, null, null, null, composer, 1573296, 12779904, 0, 8130488);
            // The heading and the three checkbox rows below it are always shown, whatever the
            // validation flags are.
            AppIconsKt.showLabel("Разрешить тем, кто откроет файл", composer, 6);
            boolean zBooleanValue = ((Boolean) this.$printState2.getValue()).booleanValue();
            composer.U(-26220341);
            Object objRememberedValue4 = composer.K();
            if (objRememberedValue4 == emptyCache) {
                objRememberedValue4 = new InputUpdater(this.$printState2, 11);
                composer.e0(objRememberedValue4);
            }
            X1.c_2 action14 = (X1.c_2) objRememberedValue4;
            composer.p(false);
            AppIconsKt.CheckboxRow(zBooleanValue, action14, "Печать", composer, 432);
            boolean zBooleanValue2 = ((Boolean) this.$copyState.getValue()).booleanValue();
            composer.U(-26218198);
            Object objRememberedValue5 = composer.K();
            if (objRememberedValue5 == emptyCache) {
                objRememberedValue5 = new InputUpdater(this.$copyState, 12);
                composer.e0(objRememberedValue5);
            }
            X1.c_2 action15 = (X1.c_2) objRememberedValue5;
            composer.p(false);
            AppIconsKt.CheckboxRow(zBooleanValue2, action15, "Копирование текста и картинок", composer, 432);
            boolean zBooleanValue3 = ((Boolean) this.$changesState.getValue()).booleanValue();
            composer.U(-26215350);
            Object objRememberedValue6 = composer.K();
            if (objRememberedValue6 == emptyCache) {
                objRememberedValue6 = new InputUpdater(this.$changesState, 13);
                composer.e0(objRememberedValue6);
            }
            X1.c_2 action16 = (X1.c_2) objRememberedValue6;
            composer.p(false);
            AppIconsKt.CheckboxRow(zBooleanValue3, action16, "Изменение, комментарии, формы", composer, 432);
            // This group is opened and closed whether or not the branch runs. That keeps the slots
            // after it in the same place on both paths.
            composer.U(-26212172);
            // The third field and the viewer warning appear only when $rulesFailed is true. That
            // field's flag comes from $ownerSameAsPassword.
            if (this.$rulesFailed) {
                t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 6));
                String str3 = (String) this.$ownerPasswordState.getValue();
                A.m0_2 textFieldLayout3 = new A.m0_2(0, 7, 7, 115);
                composer.U(-26208730);
                Object objRememberedValue7 = composer.K();
                if (objRememberedValue7 == emptyCache) {
                    objRememberedValue7 = new InputUpdater(this.$ownerPasswordState, 14);
                    composer.e0(objRememberedValue7);
                }
                X1.c_2 action17 = (X1.c_2) objRememberedValue7;
                composer.p(false);
                boolean z = this.$ownerSameAsPassword;
                // Unlike the first field, this one has no trailing icon. It does share the visual
                // transformation.
                E1_2.b(str3, action17, fillElement, false, false, null, DialogComposables.thirdFieldLabel, null, null, null, null, null, U.f_2.b(1616559251, new PageDialogContent(3, z), composer), z, this.$visualTransformation, textFieldLayout3, null, true, 0, 0, null, null, null, composer, 1573296, 12779904, 0, 8196024);
                // The warning uses the same text style (U2_2.l) and colour (T_2.s) as the closing
                // note.
                F0.J_2 textStyle = ((U2_2) composer.k(V2_2.a)).l;
                P2_2.b("Ограничения соблюдают не все программы просмотра.", null, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
            }
            composer.p(false);
            // The spacer before the note is 8, while the spacers between fields are 6.
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 8));
            F0.J_2 textStyle2 = ((U2_2) composer.k(V2_2.a)).l;
            P2_2.b("Шифрование AES-256. Забытый пароль восстановить нельзя.", null, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 6, 0, 65530);
            composer.p(true);
        }
        return K1.p_2.a;
    }
}
