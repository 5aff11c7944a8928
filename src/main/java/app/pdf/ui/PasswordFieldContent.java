/*
 * Draws a centred box holding a fixed error message, shown only when $hasError is true, followed
 * by an outlined text field bound to the password state. The field's text is masked by
 * PasswordVisualTransformation. Typed text is written back through a StateUpdater that is
 * remembered once. The keyboard action is a KeyboardActionHandler2 built from the submit callback
 * and the same state, and it is rebuilt only when the callback changes. Reading the state during
 * composition ties this body to password changes.
 */
package app.pdf.ui;

import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.StateFactory;
import app.compose.layout.AnchorFactory;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.node.ComposeModifierKey;
import app.compose.node.ComposeNodeFields;
import app.compose.node.ComposeNodeSetter;
import app.compose.node.ComposeUiNode;
import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifiers;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose2.ColorSchemeRef;
import app.compose2.OutlinedTextFieldMaterial;
import app.compose2.Text;
import app.compose2.ThemeValues;
import app.documents.StateUpdater;
import app.functions.Action1;
import app.functions.Function2;
import app.rtf.TextFieldLayout;
import app.rtf.TextFieldOptions;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import app.types.Intrinsics;
import kotlin.Unit;
import app.util.BitHash;

public final class PasswordFieldContent implements Function2 {
    public final /* synthetic */ boolean $hasError;
    public final /* synthetic */ Action1 $onSubmit;
    public final /* synthetic */ MutableState $password$delegate;

    public PasswordFieldContent(boolean z, Action1 action1, MutableState mutableState2) {
        this.$hasError = z;
        this.$onSubmit = action1;
        this.$password$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping. Flags 2 skip, while flags 0 or 3 draw the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Builds a box layout policy centred on both axes for the field and the optional error
            // message.
            ColumnMeasurePolicy rememberBoxMeasurePolicy = AnchorFactory.rememberBoxMeasurePolicy(app.compose.layout.Alignment.Center, Alignment.TopStart, composer, 0);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifiers.materialize(composer, companion);
            ComposeUiNode.Companion.getClass();
            ComposeModifierKey composeModifierKey = ComposeNodeFields.Constructor;
            composer.startReusableNode();
            // A new layout node is created on first insertion. Later compositions reuse it and
            // only set its properties again.
            if (composer.inserting) {
                composer.createNode(composeModifierKey);
            } else {
                composer.useNode();
            }
            StateFactory.set(composer, ComposeNodeFields.MeasurePolicy, rememberBoxMeasurePolicy);
            StateFactory.set(composer, ComposeNodeFields.LocalMap, currentCompositionLocalMap);
            ComposeNodeSetter composeNodeSetter = ComposeNodeFields.SetCompositeKeyHash;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || !Intrinsics.valuesEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                BitHash.updateNode(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNodeSetter);
            }
            StateFactory.set(composer, ComposeNodeFields.SetModifier, materialize);
            // This group surrounds the conditional error text so the slots that follow line up the
            // same way with or without the message.
            composer.startGroup(845910594);
            if (this.$hasError) {
                Text.text("\u041f\u0430\u0440\u043e\u043b\u044c \u043d\u0435 \u043f\u043e\u0434\u043e\u0448\u0451\u043b", null, ((ThemeValues) composer.consume(ColorSchemeRef.current)).errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            }
            composer.endGroup(false);
            MutableState mutableState = this.$password$delegate;
            // Reading the state here, during composition, is what redraws the field when the
            // password changes.
            String str = (String) mutableState.getValue();
            Action1 action1 = this.$onSubmit;
            composer.startGroup(845921892);
            boolean changed = composer.changed(action1);
            Object rememberedValue = composer.rememberedValue();
            // The handler is rebuilt on first composition or when the submit callback changes
            // identity. The state is not part of the key.
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new KeyboardActionHandler2((X1.c_2) (Object) action1, (M.c0_2) (Object) mutableState, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Action1 action12 = (Action1) rememberedValue;
            composer.endGroup(false);
            // The remembered keyboard handler is passed as the first argument of the text field
            // options, so the keyboard's action goes through it.
            TextFieldOptions textFieldOptions = new TextFieldOptions(action12, null, null, 62);
            composer.startGroup(845914207);
            Object rememberedValue2 = composer.rememberedValue();
            // This update callback has no key, so it is created on first composition and reused
            // for as long as this slot lives.
            if (rememberedValue2 == ComposerEmpty.Empty) {
                rememberedValue2 = new StateUpdater(mutableState, 8);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endGroup(false);
            // A new PasswordVisualTransformation is created on each recomposition. It only changes
            // how the characters are displayed, not the text stored in the state.
            OutlinedTextFieldMaterial.outlinedTextField(str, (Action1) rememberedValue2, null, false, false, null, PageSizeComposables.passwordLabel, null, null, null, null, null, null, false, new PasswordVisualTransformation(), new TextFieldLayout(0, 0, 7, 119), textFieldOptions, true, 0, 0, null, null, null, composer, 1572912, 12779520, 0, 8142780);
            // Closes the box node opened by startReusableNode, after the error text and the field
            // have been placed inside it.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
