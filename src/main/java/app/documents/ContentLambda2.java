/*
 * Draws one of 23 small Compose pieces (text buttons, icon buttons, switches, a text field, an
 * option row, text labels and icons), all bound to the one MutableState given at construction,
 * with the index choosing which piece each call draws. Every invoke receives the composer and the
 * changed-flag bits, then either skips the group or emits the piece, and returns Unit. Click
 * handlers are kept in the composer's remembered slots inside a replace group, so one handler
 * object outlives recomposition. Cases 17 and 19 build a nested ContentLambda2 on the same state
 * with index 16 or 18 to supply their icon content.
 */
package app.documents;

import composeruntime.Composer;
import composeruntime.ComposerEmpty;
import androidx.compose.runtime.MutableState;

import app.compose2.ActionButtonMaterial;
import app.compose2.ColorSchemeRef;
import app.compose2.Icon;
import app.compose2.OutlinedTextFieldMaterial;
import app.compose2.SwitchControl;
import app.compose2.Text;
import app.compose2.ThemeValues;

import app.pdf.ui.DropdownMenuComposables;
import app.pdf.ui.StateAction;
import app.pdf.ui.ViewerScreens;

import app.scan.ComposeButtons;
import app.scan.ResetFlagAction;
import app.scan.ui.AppIconsKt;
import app.scan.ui.BitmapLoader;

import app.signature.ButtonLambdas;
import app.signature.StateResetAction;

import app.stamp.ItemKind;

import app.ui.UiComponents;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import dialog.DialogComposables;


import core.Unit;

import composelambdas.ComposableLambdas;

import functions.Action0;
import functions.Action1;
import functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/**
 * Composable content lambdas over a single state, the content drawn being chosen by index.
 */
public final class ContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 21 each have their own case, and any other value,
     * negative or above 21, falls to the default close button.
     */
    public final int index;
    /**
     * The single state every branch reads or hands to an action; its value type must suit the
     * branch used, or the casts in invoke throw ClassCastException.
     */
    public final MutableState state;

    /**
     * Stores both values as given with no check; the state is not copied here, so every branch
     * works on the caller's own instance.
     */
    public ContentLambda2(MutableState mutableState2, int i) {
        this.index = i;
        this.state = mutableState2;
    }

    /**
     * Called by the Compose runtime with a Composer and an Integer of changed bits, both as
     * Object, so each branch casts them before use; every branch returns Unit.INSTANCE.
     */
    @Override // functions.Function2
    public final Object invoke(Object composerObj, Object changedFlags) {
        // Value types by branch: String for 3 and 21, ItemKind for 15, Boolean for 5, 7 to 10, 16
        // and 18; 1 passes the state itself to UiComponents.getFlag, and the action branches hand
        // it on after a cast to M.c0_2.
        MutableState mutableState2 = this.state;
        switch (this.index) {
            case 0:
                // Only the low two bits of the flags are tested: a value of 2, or 6 since 6 & 3 =
                // 2, with a skipping composer goes to skipToGroupEnd, while 0, 1 or 3 always draw
                // the button.
                Composer composer = (Composer) composerObj;
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // startReplaceGroup and end(false) bracket the remember lookup so its slot
                    // belongs to this group; end must come before the button is emitted, or the
                    // group nesting would be unbalanced.
                    composer.startReplaceGroup(-714754797);
                    Object remembered = composer.rememberedValue();
                    // Empty marks a slot never written, so the action is built and stored only on
                    // first composition and then reused; this check is not keyed on the state, so
                    // the stored action keeps the state it was first built with.
                    if (remembered == ComposerEmpty.Empty) {
                        remembered = new ResetStateAction((M.c0_2) mutableState2, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.end(false);
                    // The label content is a shared static lambda and the remembered action is the
                    // click handler; the two trailing ints are passed through unchanged.
                    ActionButtonMaterial.TextButton((Action0) remembered, null, false, null, null, null, null, null, null, ButtonContentLambda.closeButton, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The icon is fixed; only its tint follows the flag read from the state.
                    ImageVector editIcon = UiComponents.getEditIcon();
                    boolean booleanState = UiComponents.getFlag(mutableState2);
                    long tint;
                    if (booleanState) {
                        // Each branch opens its own replace group key, so switching between
                        // primary and onSurface swaps whole groups instead of reusing slots laid
                        // out by the other branch.
                        composer2.startReplaceGroup(1653482210);
                        tint = ((ThemeValues) composer2.consume(ColorSchemeRef.LocalColorScheme)).primary;
                    } else {
                        composer2.startReplaceGroup(1653483460);
                        tint = ((ThemeValues) composer2.consume(ColorSchemeRef.LocalColorScheme)).onSurface;
                    }
                    composer2.end(false);
                    // The content description string is fixed and does not change with the flag.
                    Icon.Icon(editIcon, "Править", null, tint, composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(-1287834640);
                    Object remembered2 = composer3.rememberedValue();
                    if (remembered2 == ComposerEmpty.Empty) {
                        remembered2 = new ResetStateAction((M.c0_2) mutableState2, 16);
                        composer3.updateRememberedValue(remembered2);
                    }
                    composer3.end(false);
                    ActionButtonMaterial.TextButton((Action0) remembered2, null, false, null, null, null, null, null, null, ButtonContentLambda.cancelDialogButton, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The field shows the current String held in the state, so typing is reflected
                    // only after the state is written.
                    String str = (String) mutableState2.getValue();
                    FillElement fillElement = SizeKt.FillWholeMaxWidth;
                    composer4.startReplaceGroup(-1287856152);
                    // changed(state) is true when a different state object arrives, which rebuilds
                    // the StateUpdater so the edit callback never keeps writing into an older
                    // state.
                    boolean changed = composer4.changed(mutableState2);
                    Object remembered3 = composer4.rememberedValue();
                    if (changed || remembered3 == ComposerEmpty.Empty) {
                        remembered3 = new StateUpdater((M.c0_2) mutableState2, 2);
                        composer4.updateRememberedValue(remembered3);
                    }
                    composer4.end(false);
                    // FillWholeMaxWidth stretches the field across the full available width.
                    OutlinedTextFieldMaterial.OutlinedTextField(str, (Action1) remembered3, fillElement, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, 12, 3, null, null, null, composer4, 384, 905969664, 0, 7602168);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Same remember-once pattern as case 0: the action is built once when the slot
                    // is Empty and never rebuilt for a new state.
                    composer5.startReplaceGroup(959035411);
                    Object remembered4 = composer5.rememberedValue();
                    if (remembered4 == ComposerEmpty.Empty) {
                        remembered4 = new ResetStateAction((M.c0_2) mutableState2, 17);
                        composer5.updateRememberedValue(remembered4);
                    }
                    composer5.end(false);
                    ActionButtonMaterial.TextButton((Action0) remembered4, null, false, null, null, null, null, null, null, ButtonContentLambda.cancelSaveButton, composer5, 805306374, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Unboxing the Boolean throws NullPointerException if the state holds null.
                    boolean checked = ((Boolean) mutableState2.getValue()).booleanValue();
                    composer6.startReplaceGroup(-1456599308);
                    // Keyed on the state as in case 3, so a new state object yields a fresh
                    // ResetStateAction instead of the stored one.
                    boolean changed2 = composer6.changed(mutableState2);
                    Object remembered5 = composer6.rememberedValue();
                    if (changed2 || remembered5 == ComposerEmpty.Empty) {
                        remembered5 = new ResetStateAction((M.c0_2) mutableState2, 18);
                        composer6.updateRememberedValue(remembered5);
                    }
                    composer6.end(false);
                    // The row receives the current value and the remembered action typed as a
                    // Kotlin Function0, which it is assumed to call on tap.
                    UiComponents.OptionRow("Отмечено", checked, true, (kotlin.jvm.functions.Function0) remembered5, composer6, 390);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    composer7.startReplaceGroup(1318211549);
                    Object remembered6 = composer7.rememberedValue();
                    if (remembered6 == ComposerEmpty.Empty) {
                        // Uses StateAction, not ResetStateAction, again built only once per slot.
                        remembered6 = new StateAction((M.c0_2) mutableState2, 7);
                        composer7.updateRememberedValue(remembered6);
                    }
                    composer7.end(false);
                    ActionButtonMaterial.TextButton((Action0) remembered6, null, false, null, null, null, null, null, null, DropdownMenuComposables.lambda63, composer7, 805306374, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    List pageColors = ViewerScreens.pageColors;
                    // A true value picks the first label and false the second; the text is
                    // recomputed on every recomposition that is not skipped.
                    Text.Text(((Boolean) mutableState2.getValue()).booleanValue() ? "Обычный вид" : "Ночной режим", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 8, 9 and 10 have identical bodies, so each of these indices draws the same
            // switch from the state's Boolean.
            case 8:
                Composer composer9 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    List pageColors2 = ViewerScreens.pageColors;
                    SwitchControl.Switch((Boolean) mutableState2.getValue(), null, false, null, null, composer9, 48, 60);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    List pageColors3 = ViewerScreens.pageColors;
                    SwitchControl.Switch((Boolean) mutableState2.getValue(), null, false, null, null, composer10, 48, 60);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    List pageColors4 = ViewerScreens.pageColors;
                    SwitchControl.Switch((Boolean) mutableState2.getValue(), null, false, null, null, composer11, 48, 60);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    composer12.startReplaceGroup(786284184);
                    Object remembered7 = composer12.rememberedValue();
                    Object empty = ComposerEmpty.Empty;
                    if (remembered7 == empty) {
                        // Cases 11 to 14 share this shape, differing only in the ResetFlagAction
                        // number and in the static label lambda handed to the button.
                        remembered7 = new ResetFlagAction((M.c0_2) mutableState2, 6);
                        composer12.updateRememberedValue(remembered7);
                    }
                    Action0 onClick = (Action0) remembered7;
                    composer12.end(false);
                    ActionButtonMaterial.TextButton(onClick, null, false, null, null, null, null, null, null, ComposeButtons.lambdaEight, composer12, 805306374, 510);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    composer13.startReplaceGroup(211816883);
                    Object remembered9 = composer13.rememberedValue();
                    if (remembered9 == ComposerEmpty.Empty) {
                        remembered9 = new ResetFlagAction((M.c0_2) mutableState2, 7);
                        composer13.updateRememberedValue(remembered9);
                    }
                    composer13.end(false);
                    ActionButtonMaterial.TextButton((Action0) remembered9, null, false, null, null, null, null, null, null, ComposeButtons.lambdaEleven, composer13, 805306374, 510);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    composer14.startReplaceGroup(-1856228743);
                    Object remembered10 = composer14.rememberedValue();
                    if (remembered10 == ComposerEmpty.Empty) {
                        // As in 11 and 12, the action is built only when the slot is Empty, so
                        // later states are not picked up here.
                        remembered10 = new ResetFlagAction((M.c0_2) mutableState2, 16);
                        composer14.updateRememberedValue(remembered10);
                    }
                    composer14.end(false);
                    ActionButtonMaterial.TextButton((Action0) remembered10, null, false, null, null, null, null, null, null, ButtonLambdas.cancelLambdaSecond, composer14, 805306374, 510);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    composer15.startReplaceGroup(-54598842);
                    Object remembered11 = composer15.rememberedValue();
                    if (remembered11 == ComposerEmpty.Empty) {
                        remembered11 = new ResetFlagAction((M.c0_2) mutableState2, 17);
                        composer15.updateRememberedValue(remembered11);
                    }
                    composer15.end(false);
                    ActionButtonMaterial.TextButton((Action0) remembered11, null, false, null, null, null, null, null, null, ButtonLambdas.cancelLambda, composer15, 805306374, 510);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    // Compares by identity with ItemKind.STAMP; any other kind, and also null,
                    // shows the second label.
                    Text.Text(((ItemKind) mutableState2.getValue()) == ItemKind.STAMP ? "Печать организации" : "Моя подпись", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    // The state is read twice but both reads see the same Boolean within this
                    // call, so icon and description always match: true gives getVisibilityOff with
                    // the first label, false gives getVisibility with the second.
                    Icon.Icon(((Boolean) mutableState2.getValue()).booleanValue() ? BitmapLoader.getVisibilityOff() : AppIconsKt.getVisibility(), ((Boolean) mutableState2.getValue()).booleanValue() ? "Скрыть пароль" : "Показать пароль", null, 0L, composer17, 0, 12);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    composer18.startReplaceGroup(1403803869);
                    Object remembered12 = composer18.rememberedValue();
                    if (remembered12 == ComposerEmpty.Empty) {
                        // The toggle action for the icon button, created once when the slot is
                        // Empty.
                        remembered12 = new StateResetAction((M.c0_2) mutableState2, 4);
                        composer18.updateRememberedValue(remembered12);
                    }
                    composer18.end(false);
                    // The icon content is a nested ContentLambda2 with index 16 on the same state,
                    // held by rememberComposableLambda under its integer key, so the icon is drawn
                    // through case 16 and follows the state's current value.
                    ActionButtonMaterial.IconButton((Action0) remembered12, null, false, null, null, ComposableLambdas.rememberComposableLambda(340485826, new ContentLambda2(mutableState2, 16), composer18), composer18, 196614, 30);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    // Same body as case 16, kept separate so case 19 can nest it under its own
                    // index.
                    Icon.Icon(((Boolean) mutableState2.getValue()).booleanValue() ? BitmapLoader.getVisibilityOff() : AppIconsKt.getVisibility(), ((Boolean) mutableState2.getValue()).booleanValue() ? "Скрыть пароль" : "Показать пароль", null, 0L, composer19, 0, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    composer20.startReplaceGroup(-689433713);
                    Object remembered13 = composer20.rememberedValue();
                    if (remembered13 == ComposerEmpty.Empty) {
                        remembered13 = new StateResetAction((M.c0_2) mutableState2, 5);
                        composer20.updateRememberedValue(remembered13);
                    }
                    composer20.end(false);
                    // Mirrors case 17 but nests index 18 and builds StateResetAction 5, keeping
                    // this pair's remembered slots separate from case 17's.
                    ActionButtonMaterial.IconButton((Action0) remembered13, null, false, null, null, ComposableLambdas.rememberComposableLambda(166617144, new ContentLambda2(mutableState2, 18), composer20), composer20, 196614, 30);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    composer21.startReplaceGroup(-216023226);
                    // Unlike the default branch, this close action is keyed on the state, so a new
                    // state object replaces the stored StateResetAction.
                    boolean changed3 = composer21.changed(mutableState2);
                    Object remembered14 = composer21.rememberedValue();
                    if (changed3 || remembered14 == ComposerEmpty.Empty) {
                        remembered14 = new StateResetAction((M.c0_2) mutableState2, 10);
                        composer21.updateRememberedValue(remembered14);
                    }
                    composer21.end(false);
                    ActionButtonMaterial.TextButton((Action0) remembered14, null, false, null, null, null, null, null, null, DialogComposables.CLOSE_BUTTON, composer21, 805306368, 510);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    // Shows the current length against a fixed 2000, for example a 150-character
                    // string shows "150 / 2000"; a null value would throw NullPointerException on
                    // length().
                    Text.Text(((String) mutableState2.getValue()).length() + " / 2000", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches every index not listed above, drawing a close button whose StateResetAction
            // is built only once per slot.
            default:
                Composer composer23 = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    composer23.startReplaceGroup(1413886353);
                    Object remembered15 = composer23.rememberedValue();
                    if (remembered15 == ComposerEmpty.Empty) {
                        remembered15 = new StateResetAction((M.c0_2) mutableState2, 14);
                        composer23.updateRememberedValue(remembered15);
                    }
                    composer23.end(false);
                    ActionButtonMaterial.TextButton((Action0) remembered15, null, false, null, null, null, null, null, null, DialogComposables.CLOSE_BUTTON, composer23, 805306374, 510);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
