package app.scan.ui;

import text.ComposerSteps;
import app.rtf.TextFieldLayout;
import app.rtf.TextFieldOptions;

import app.pdf.DefaultValueSupplier;
import app.documents.TextFieldState;
import app.documents.StampActionsContent;
import app.documents.StampSettingsScreen;

import form.style.TextStyle;

import app.pdf.ui.ActionRunner;
import app.pdf.ui.ContentSection;
import app.pdf.ui.ToolbarIconWrapper;
import app.pdf.ui.PasswordPrompt;
import app.pdf.ui.KeyboardActionHandler;
import app.pdf.ui.SearchFieldLambda;
import app.pdf.ui.PageSizeContent;
import app.scan.PageListItems;
import app.scan.PagesDialogRestart;
import app.scan.ScanBarContent;
import app.scan.ScanComposables;
import app.scan.ScanViewModel;
import app.pdf2.PageCountLabel;
import app.pdf2.ActionWrapper;
import app.pdf2.DialogComposables;
import app.pdf2.ButtonContent;
import app.pdf2.ComposeLambda;
import app.pdf2.InputDialogRestart;
import app.compose2.OutlinedTextFieldMaterial;
import app.compose2.ActionButtonMaterial;
import app.compose2.Text;
import app.compose2.SwitchMaterial;
import app.compose2.TextStyleHolder;
import app.compose2.ThemeValues;
import app.compose2.LocalTextStyle;
import app.compose2.ColorSchemeRef;

import runtime.CompositionLocalKey;
import runtime.RuntimeMarker;
import runtime.MutableState2;
import runtime.StateFactory;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.Composer;
import runtime.ScopeUpdate;

import lambdas.ComposableLambdas;

import saveable.Saveables;

import snapshots.StateList;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.ModifierChain;
import ui.ModifierSupport;
import ui.VerticalAlignment;

import lang.Checks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import graphics.Shapes;
import grid.AdaptiveCells;
import helpers.CompositionHelpers;
import java.util.List;
import lazygrid.LazyGrids;
import app.docutils.DocumentUtils;
import selection.ToggleableElement;
import semantics.SemanticsRole;
import strings.StringUtils;
import vector.ImageVector;

import layout.Arrangements;
import layout.BoxMeasurePolicy;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeSupport;
import layout.ContentPadding;
import layout.LayoutSupport;
import layout.RowLayout;
import layout.RowScopeSupport;
import layout.VerticalArrangement;

import node.ComposeModifierKey;
import node.NodeSetter;
import node.UiNodeOps;

/**
 * Composables for the scan pages dialog, the page-range input dialogs, the submit dialog and the
 * scan preferences dialog.
 */
public abstract class AppIconsKt {
    public static ImageVector LocalCropBounds;
    public static ImageVector LocalBitmapRotation;
    public static ImageVector LocalPageCount;
    public static ImageVector LocalPreviewSize;
    public static ImageVector LocalCropState;

    /**
     * Full-screen page list for a scan: a toolbar row with close, title and page count, then
     * either an empty state or a grid of pages, then a remove button. The remove button is enabled
     * only while at least one page exists.
     */
    public static final void PagesDialog(final ScanViewModel scanViewModel, final String str, final Action0 closeAction, final Action1 pageAction, final Action0 addPageAction, final Action0 moveUpAction, final Action0 moveDownAction, final Action0 removePageAction, final Action1 onPageActionRequested, Composer composer, final int changedInt) {
        composer.startRestartGroup(399399);
        int dirty;
        // Each parameter takes three bits of the change mask, above a lowest bit that forces
        // recomposition. A value of 2 in a slot means the parameter is the same, 4 means it
        // differs and 6 means it is static. Slots the caller already filled in changedInt are
        // kept; the others are set here by comparing against the previous composition.
        if ((changedInt & 6) == 0) {
            dirty = (composer.changedInstance(scanViewModel) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changedInstance(closeAction) ? 256 : 128;
        }
        if ((changedInt & 3072) == 0) {
            dirty |= composer.changedInstance(pageAction) ? 2048 : 1024;
        }
        if ((changedInt & 24576) == 0) {
            dirty |= composer.changedInstance(addPageAction) ? 16384 : 8192;
        }
        if ((196608 & changedInt) == 0) {
            dirty |= composer.changedInstance(moveUpAction) ? 131072 : 65536;
        }
        if ((1572864 & changedInt) == 0) {
            dirty |= composer.changedInstance(moveDownAction) ? 1048576 : 524288;
        }
        if ((12582912 & changedInt) == 0) {
            dirty |= composer.changedInstance(removePageAction) ? 8388608 : 4194304;
        }
        if ((100663296 & changedInt) == 0) {
            dirty |= composer.changedInstance(onPageActionRequested) ? 67108864 : 33554432;
        }
        // Skip only when bit 0 is clear and every slot has its low bit set, meaning each parameter
        // is same or static. 38347922 is 2 + 16 + 128 + ... + 33554432, the "same" bit of all nine
        // slots, and adding 1 brings in the force bit.
        if ((38347923 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            CompositionLocalKey compositionLocalKey = ColorSchemeRef.local;
            // Fill the screen, paint the theme background, then pad for the navigation and status
            // bars so the toolbar and the remove button stay clear of system bars.
            ModifierChain rootModifier = LayoutSupport.statusBarsPadding(LayoutSupport.navigationBarsPadding(androidx.compose.foundation.a_2.a(fillElement, ((ThemeValues) composer.consume(compositionLocalKey)).background, Shapes.rectangle)));
            VerticalArrangement topArrangement = Arrangements.top;
            HorizontalAlignment startAlignment = Alignments.start;
            // Outer column holding the toolbar row and the page area
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            int i2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapM = composer.currentCompositionLocalMap();
            ModifierChain modifierElementD = ModifierSupport.materialize(composer, rootModifier);
            ComposeModifierKey composeModifierKey = UiNodeOps.constructor;
            // The node setters run in a fixed order: measure policy, local map, compound hash,
            // modifier. Each startReusableNode must be closed by a matching end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeModifierKey);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            StateFactory.update(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            StateFactory.update(composer, setLocalMap, compositionLocalMapM);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // The compound hash is written on insert, and afterwards only when it differs from the
            // remembered one.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i2)) {
                CompositionHelpers.setCompoundHash(i2, composer, i2, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            StateFactory.update(composer, setModifier, modifierElementD);
            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
            ModifierChain modifierElementH = androidx.compose.foundation.layout.a_2.h(fillElement2, 4);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Toolbar row
            BoxMeasurePolicy boxMeasurePolicyB = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int i3 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapM2 = composer.currentCompositionLocalMap();
            ModifierChain modifierElementD2 = ModifierSupport.materialize(composer, modifierElementH);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeModifierKey);
            } else {
                composer.useNode();
            }
            StateFactory.update(composer, setMeasurePolicy, boxMeasurePolicyB);
            StateFactory.update(composer, setLocalMap, compositionLocalMapM2);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i3)) {
                CompositionHelpers.setCompoundHash(i3, composer, i3, setCompositeKeyHash);
            }
            StateFactory.update(composer, setModifier, modifierElementD2);
            // closeAction sits in slot 2 (bits 7 to 9). Shifting right by 6 and masking with 0xe
            // moves it into slot 0 for iconButton, and 0x30000 marks iconButton's sixth argument
            // as static.
            ActionButtonMaterial.iconButton(closeAction, null, false, null, null, ScanComposables.closeIcon, composer, dirty >> 6 & 0xe | 0x30000, 30);
            ModifierChain modifierElementA = RowScopeSupport.fillWeight();
            // Title column taking the remaining toolbar width
            ColumnMeasurePolicy titlePolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            int i4 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapM3 = composer.currentCompositionLocalMap();
            ModifierChain modifierElementD3 = ModifierSupport.materialize(composer, modifierElementA);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeModifierKey);
            } else {
                composer.useNode();
            }
            StateFactory.update(composer, setMeasurePolicy, titlePolicy);
            StateFactory.update(composer, setLocalMap, compositionLocalMapM3);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i4)) {
                CompositionHelpers.setCompoundHash(i4, composer, i4, setCompositeKeyHash);
            }
            StateFactory.update(composer, setModifier, modifierElementD3);
            CompositionLocalKey typographyKey = LocalTextStyle.local;
            Text.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyleHolder) composer.consume(typographyKey)).titleStyle, composer, dirty >> 3 & 0xe, 0, 65534);
            // A replace group wraps the optional count label so the composition can drop or add it
            // as the page list empties or fills.
            composer.startReplaceGroup(-2070936567);
            StateList pages = scanViewModel.pages;
            if (!pages.isEmpty()) {
                String strFormatPageCount = formatPageCount(pages.size());
                TextStyle textStyle = ((TextStyleHolder) composer.consume(typographyKey)).labelStyle;
                Text.text(strFormatPageCount, null, ((ThemeValues) composer.consume(compositionLocalKey)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            composer.end(true);
            // The move buttons sit after the title column, so it must be closed by end(false) and
            // then end(true) before they are emitted.
            ActionButtonMaterial.iconButton(moveUpAction, null, false, null, null, ScanComposables.moveUpIcon, composer, dirty >> 15 & 0xe | 0x30000, 30);
            ActionButtonMaterial.iconButton(moveDownAction, null, false, null, null, ScanComposables.moveDownIcon, composer, dirty >> 18 & 0xe | 0x30000, 30);
            composer.end(true);
            if (pages.isEmpty()) {
                composer.startReplaceGroup(1665826710);
                // Shifting right by 12 moves moveUpAction (bits 16 to 18) and moveDownAction (bits
                // 19 to 21) into slots 1 and 2. Masking with 0x3f0 keeps only those two slots.
                EmptyPagesContent(ColumnScopeSupport.fillWeight(modifierCompanion).then(fillElement2), moveUpAction, moveDownAction, composer, dirty >> 12 & 0x3f0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1665941875);
                // This branch runs only for a non-empty list, so lastIndex is at least 0.
                int lastIndex = pages.size() - 1;
                AdaptiveCells adaptiveCells = new AdaptiveCells(150);
                ModifierChain modifierElementE2 = ColumnScopeSupport.fillWeight(modifierCompanion).then(fillElement2);
                float f4 = 10;
                ContentPadding contentPadding = new ContentPadding(f4, f4, f4, f4);
                composer.startReplaceGroup(-1470275178);
                // The item builder is rebuilt when the view model instance or the last index
                // changes, or when pageAction, onPageActionRequested or addPageAction is reported
                // as different. A value of 2 in a slot (2048, 67108864, 16384 here) means
                // "differs". Any other change to the pages keeps the remembered builder.
                boolean zZ = composer.changedInstance(scanViewModel) | composer.changed(lastIndex) | (dirty & 0x1c00) == 2048 | (0xe000000 & dirty) == 67108864 | (0xe000 & dirty) == 16384;
                Object objK2 = composer.rememberedValue();
                if (zZ || objK2 == ComposerEmpty.empty) {
                    PageListItems pageListItems = new PageListItems(scanViewModel, lastIndex, pageAction, onPageActionRequested, addPageAction);
                    composer.updateRememberedValue(pageListItems);
                    objK2 = pageListItems;
                }
                Action1 gridContent = (Action1) objK2;
                composer.end(false);
                // The value 3072 marks the content padding slot as static.
                LazyGrids.verticalGrid(adaptiveCells, modifierElementE2, null, contentPadding, false, null, null, null, false, gridContent, composer, 3072);
                composer.end(false);
            }
            boolean zIsEmpty = !pages.isEmpty();
            ActionButtonMaterial.button(removePageAction, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.i(fillElement2, 16, 10), 52), zIsEmpty, null, null, null, null, null, null, ScanComposables.removeLabel, composer, dirty >> 21 & 0xe | 0x30000030, 504);
            composer.end(true);
        }
        // The restart block is given the caller's changedInt, not dirty, so the next recomposition
        // compares the parameters again. A null scope means there is nothing to restart.
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new PagesDialogRestart(scanViewModel, str, closeAction, pageAction, addPageAction, moveUpAction, moveDownAction, removePageAction, onPageActionRequested, changedInt);
        }
    }

    /**
     * Dialog asking for a page range. Its text is saved across recreation and seeded from str2,
     * and the range is expanded against i on every edit. str2, action0 and action1 are checked
     * before anything is composed.
     */
    public static final void InitialInputDialog(final String str, final int i, final String str2, final String str3, final Action0 action0, final Action1 action1, Composer composer, final int changedInt) {
        Checks.checkParameter("initial", str2);
        Checks.checkParameter("onDismiss", action0);
        Checks.checkParameter("onConfirm", action1);
        composer.startRestartGroup(434860569);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changed(str2) ? 256 : 128;
        }
        if ((changedInt & 3072) == 0) {
            dirty |= composer.changed(str3) ? 2048 : 1024;
        }
        if ((changedInt & 24576) == 0) {
            dirty |= composer.changedInstance(action0) ? 16384 : 8192;
        }
        if ((changedInt & 196608) == 0) {
            dirty |= composer.changedInstance(action1) ? 131072 : 65536;
        }
        // Skip rule for six slots: 74898 is the sum of the "same" bits 2, 16, 128, 1024, 8192 and
        // 65536.
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(1721051654);
            // A mask of 896 selects the slot for str2. The initial-value supplier is rebuilt only
            // when str2 is reported as different.
            boolean zK = (dirty & 896) == 256;
            Object objK = composer.rememberedValue();
            RuntimeMarker empty = ComposerEmpty.empty;
            if (zK || objK == empty) {
                objK = new ActionRunner(2, str2);
                composer.updateRememberedValue(objK);
            }
            Action0 initialValue = (Action0) objK;
            composer.end(false);
            MutableState2 mutableState2 = (MutableState2) Saveables.rememberSaveable(inputs, null, initialValue, composer, 0, 6);
            String str4 = (String) mutableState2.getValue();
            composer.startReplaceGroup(1721053097);
            // The expanded list is recomputed when the typed text changes or when i is reported as
            // different. The list can be null, as in InputField, when the text does not parse.
            boolean zF = composer.changed(str4) | (dirty & 112) == 32;
            Object objK2 = composer.rememberedValue();
            if (zF || objK2 == empty) {
                objK2 = DocumentUtils.expandPageRange(i, (String) mutableState2.getValue());
                composer.updateRememberedValue(objK2);
            }
            List list = (List) objK2;
            composer.end(false);
            // Shifting dirty right by 12 moves action0 (slot 4) into slot 0 for alertDialog's
            // dismiss argument.
            ActionButtonMaterial.alertDialog(action0, ComposableLambdas.remember(1953904849, new StampSettingsScreen(list, action1, str3, 9), composer), null, ComposableLambdas.remember(1413475343, new ToolbarIconWrapper(action0, 9), composer), null, ComposableLambdas.remember(873045837, new TextFieldState(str, 10), composer), ComposableLambdas.remember(-1544652564, new ContentSection(mutableState2, i, list, action1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, dirty >> 12 & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new InputDialogRestart(str, i, str2, str3, action0, action1, changedInt);
        }
    }

    /**
     * Submit dialog with a text state that starts empty and a Boolean state that starts false.
     * Both are remembered with no keys, so they persist for as long as this call stays in the
     * composition.
     */
    public static final void SubmitDialog(final String str, final boolean z2, final Action0 action0, final Action1 action1, Composer composer, final int changedInt) {
        Checks.checkParameter("onDismiss", action0);
        Checks.checkParameter("onSubmit", action1);
        composer.startRestartGroup(987663199);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changed(z2) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changedInstance(action0) ? 256 : 128;
        }
        if ((changedInt & 3072) == 0) {
            dirty |= composer.changedInstance(action1) ? 2048 : 1024;
        }
        // Skip rule for four slots: 1170 is 2 + 16 + 128 + 1024.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(670300681);
            Object objK = composer.rememberedValue();
            RuntimeMarker empty = ComposerEmpty.empty;
            RuntimeMarker structuralEquality = RuntimeMarker.structuralEquality;
            if (objK == empty) {
                objK = StateFactory.mutableStateOf("", structuralEquality);
                composer.updateRememberedValue(objK);
            }
            MutableState2 mutableState2 = (MutableState2) objK;
            Object objQ = ComposerSteps.nextRemembered(670302316, composer, false);
            if (objQ == empty) {
                objQ = StateFactory.mutableStateOf(Boolean.FALSE, structuralEquality);
                composer.updateRememberedValue(objQ);
            }
            MutableState2 mutableState22 = (MutableState2) objQ;
            composer.end(false);
            ActionButtonMaterial.alertDialog(action0, ComposableLambdas.remember(-703100393, new SearchFieldLambda(action1, mutableState2, 2), composer), null, ComposableLambdas.remember(1974426453, new ToolbarIconWrapper(action0, 10), composer), null, DialogComposables.submitTitle, ComposableLambdas.remember(1695749426, new PasswordPrompt(str, z2, action1, mutableState2, mutableState22), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ButtonContent(str, z2, action0, action1, changedInt);
        }
    }

    /**
     * A row holding a switch, an 8-wide spacer and caller content. The toggleable modifier on the
     * whole row calls action0, so tapping the label also toggles.
     */
    public static final void SwitchRow(final boolean z2, final Action0 action0, final Action2 action2, Composer composer, final int changedInt) {
        composer.startRestartGroup(-2085459186);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changed(z2) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changedInstance(action0) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changedInstance(action2) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            SemanticsRole role = new SemanticsRole(3);
            // The whole row toggles the value
            ModifierChain modifierElementA = androidx.compose.foundation.layout.a_2.j(ModifierSupport.chain(fillElement, new ToggleableElement(z2, true, role, action0, 0)), 0.0F, 2, 1);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            BoxMeasurePolicy boxMeasurePolicyB = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int i2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapM = composer.currentCompositionLocalMap();
            ModifierChain modifierElementD = ModifierSupport.materialize(composer, modifierElementA);
            ComposeModifierKey composeModifierKey = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeModifierKey);
            } else {
                composer.useNode();
            }
            StateFactory.update(composer, UiNodeOps.setMeasurePolicy, boxMeasurePolicyB);
            StateFactory.update(composer, UiNodeOps.setLocalMap, compositionLocalMapM);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i2)) {
                CompositionHelpers.setCompoundHash(i2, composer, i2, setCompositeKeyHash);
            }
            StateFactory.update(composer, UiNodeOps.setModifier, modifierElementD);
            // Slot 0 of dirty carries z2 straight into the switch, and 0x30 marks the switch's
            // second argument as static.
            SwitchMaterial.toggle(z2, null, null, false, null, null, composer, dirty & 0xe | 0x30, 60);
            LayoutSupport.spacer(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8));
            // action2's slot (bits 7 to 9) is shifted into slot 0 before the content is invoked.
            action2.invoke(composer, Integer.valueOf((dirty >> 6) & 14));
            composer.end(true);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ComposeLambda(z2, action0, action2, changedInt, 0);
        }
    }

    /**
     * Page-range text field that expands str against i and shows an error only for non-blank text
     * that fails to parse. Bits 0x10 and 0x20 of changedInt2 mean the caller omitted modifierChain
     * or action0, so defaults are used.
     */
    public static final void InputField(final String str, final Action1 action1, final int i, boolean z2, final ModifierChain modifierChain, final Action0 action0, Composer composer, final int changedInt, final int changedInt2) {
        composer.startRestartGroup(-391973999);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changedInstance(action1) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changed(i) ? 256 : 128;
        }
        // z2 is never compared. Its slot is set to static (0xc00), so it can never prevent a skip.
        int dirty2 = dirty | 0xc00;
        int modifierDefault = changedInt2 & 0x10;
        ModifierChain modifierChain2;
        if (modifierDefault != 0) {
            // A defaulted modifier has its slot marked static (0x6000), and the default itself is
            // applied only when the body runs.
            dirty2 = dirty | 0x6c00;
            modifierChain2 = modifierChain;
        } else if ((changedInt & 24576) == 0) {
            modifierChain2 = modifierChain;
            dirty2 |= composer.changed(modifierChain) ? 16384 : 8192;
        } else {
            modifierChain2 = modifierChain;
        }
        int actionDefault = changedInt2 & 0x20;
        Action0 action02;
        if (actionDefault != 0) {
            // A defaulted action0 is marked static, and a remembered default supplier replaces it
            // below.
            dirty2 |= 0x30000;
            action02 = action0;
        } else if ((196608 & changedInt) == 0) {
            action02 = action0;
            dirty2 |= composer.changedInstance(action0) ? 131072 : 65536;
        } else {
            action02 = action0;
        }
        // Skip rule for six slots, as in InitialInputDialog.
        if ((dirty2 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifierChain2 = ModifierCompanion.instance;
            }
            RuntimeMarker empty = ComposerEmpty.empty;
            if (actionDefault != 0) {
                composer.startReplaceGroup(-926506806);
                Object objK = composer.rememberedValue();
                if (objK == empty) {
                    objK = new DefaultValueSupplier(17);
                    composer.updateRememberedValue(objK);
                }
                action02 = (Action0) objK;
                composer.end(false);
            }
            composer.startReplaceGroup(-926506040);
            int textBits = dirty2 & 0xe;
            // A slot value of 4 means str differs and 256 means i differs. Either one, or an empty
            // slot, recomputes the list.
            boolean zF = (textBits == 4) | ((dirty2 & 896) == 256);
            Object objK2 = composer.rememberedValue();
            if (zF || objK2 == empty) {
                objK2 = DocumentUtils.expandPageRange(i, str);
                composer.updateRememberedValue(objK2);
            }
            List list = (List) objK2;
            composer.end(false);
            // Flag an error when the text is not blank but could not be parsed
            boolean zX0 = !StringUtils.isBlank(str) && list == null;
            ModifierChain modifierChainE = modifierChain2.then(androidx.compose.foundation.layout.c_2.a);
            TextFieldLayout textFieldLayout = new TextFieldLayout(0, 2, 7, 115);
            composer.startReplaceGroup(-926477292);
            // The keyboard "done" handler is rebuilt only when action0 is reported as different. A
            // defaulted action0 keeps its first handler.
            boolean actionChanged = (458752 & dirty2) == 131072;
            Object objK3 = composer.rememberedValue();
            if (actionChanged || objK3 == empty) {
                objK3 = new KeyboardActionHandler(action02, 1);
                composer.updateRememberedValue(objK3);
            }
            Action1 doneHandler = (Action1) objK3;
            composer.end(false);
            TextFieldOptions textFieldOptions = new TextFieldOptions(doneHandler, null, null, 62);
            // The label lambda receives the same parsed list as the error flag, so the label and
            // the error always agree.
            OutlinedTextFieldMaterial.outlinedTextField(str, action1, modifierChainE, true, false, null, DialogComposables.inputLabel, DialogComposables.inputPlaceholder, null, null, null, null, ComposableLambdas.remember(-1901738568, new PageCountLabel(true, i, str, list), composer), zX0, null, textFieldLayout, textFieldOptions, true, 0, 0, null, null, null, composer, 0xd80000 | textBits | dirty2 & 0x70 | dirty2 & 0x1c00, 12779904, 0, 8146736);
            z2 = true;
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ActionWrapper(str, action1, i, z2, modifierChain2, action02, changedInt, changedInt2);
        }
    }

    /**
     * Preferences dialog backed by the "scan" SharedPreferences, with two saveable states: one
     * from a fixed default supplier and one read from those preferences.
     */
    public static final void ScanPreferencesDialog(final int i, final Action0 action0, final Action2 action2, Composer composer, final int changedInt) {
        composer.startRestartGroup(-225374048);
        int dirty;
        if ((changedInt & 6) == 0) {
            dirty = (composer.changed(i) ? 4 : 2) | changedInt;
        } else {
            dirty = changedInt;
        }
        if ((changedInt & 48) == 0) {
            dirty |= composer.changedInstance(action0) ? 32 : 16;
        }
        if ((changedInt & 384) == 0) {
            dirty |= composer.changedInstance(action2) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context is read from the composition locals on every run of the body, but the
            // preferences below are taken from it only once.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-1215048223);
            Object objK = composer.rememberedValue();
            RuntimeMarker empty = ComposerEmpty.empty;
            if (objK == empty) {
                // Mode 0 opens the preferences as private to the app. The instance is remembered
                // without keys, so a later Context change does not fetch them again.
                objK = context.getSharedPreferences("scan", 0);
                composer.updateRememberedValue(objK);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) objK;
            composer.end(false);
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(-1215044936);
            Object objK2 = composer.rememberedValue();
            if (objK2 == empty) {
                objK2 = new DefaultValueSupplier(18);
                composer.updateRememberedValue(objK2);
            }
            Action0 action02 = (Action0) objK2;
            composer.end(false);
            MutableState2 mutableState2 = (MutableState2) Saveables.rememberSaveable(inputs, null, action02, composer, 3072, 6);
            Object[] inputs2 = new Object[0];
            composer.startReplaceGroup(-1215039926);
            // The supplier that reads stored values is rebuilt only if the preferences instance
            // differs. The saved state itself keeps its first value.
            boolean zH = composer.changedInstance(sharedPreferences);
            Object objK3 = composer.rememberedValue();
            if (zH || objK3 == empty) {
                objK3 = new ActionRunner(1, sharedPreferences);
                composer.updateRememberedValue(objK3);
            }
            Action0 storedValue = (Action0) objK3;
            composer.end(false);
            MutableState2 mutableState22 = (MutableState2) Saveables.rememberSaveable(inputs2, null, storedValue, composer, 0, 6);
            // Shifting dirty right by 3 moves action0 (slot 1) into slot 0 for the dismiss
            // argument.
            ActionButtonMaterial.alertDialog(action0, ComposableLambdas.remember(771922776, new StampActionsContent(sharedPreferences, mutableState22, action2, mutableState2), composer), null, ComposableLambdas.remember(-1521158250, new ToolbarIconWrapper(action0, 7), composer), null, ScanComposables.preferencesTitle, ComposableLambdas.remember(-665812493, new PageSizeContent(i, mutableState2, mutableState22), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, dirty >> 3 & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ScanBarContent(i, action0, action2, changedInt, 0);
        }
    }
}
