package app.scan.ui;

import app.documents.ContentLambda2;
import app.documents.MediaPreviewContent;
import app.documents.PdfActionHandler;
import app.documents.StateUpdater;
import app.pdf.ui.ComposeDispatch;
import app.pdf.ui.StateSetter;
import app.rtf.StringsKt;
import app.scan.ComposeButtons;
import app.scan.ResetFlagAction;
import app.signature.ComposableSingletons$AppIconsKt;
import app.signature.SignatureComposable;
import app.signature.SignaturePreviewContent;
import app.signature.StrokeDrawingHandler;

import app.ui.UiComponents;
import app.stamp.ItemKind;
import util.BitHash;

import J.A2_2;
import J.M0_2;
import J.P2_2;
import J.T_2;
import J.U2_2;
import J.V2_2;
import J.V_2;

import M.Q0_2;
import M.W_2;
import M.c0_2;
import M.d_2;
import M.l_2;
import M.n0_2;
import M.p_2;
import M.q0_2;

import U.f_2;

import Y.n_2;
import Y.q_2;

import Y1.j_2;

import androidx.compose.foundation.layout.FillElement;

import f0.N_2;
import f0.v_2;
import java.util.Collection;
import java.util.List;
import l0.e_2;

import t.b0_2;

import w0.i_2;

/**
 * Top-level composables for the signature dialog and the empty-pages placeholder, plus small
 * helpers for contexts, state unboxing, array clearing and failure results.
 */
public abstract class AppIconsKt {
    public static e_2 cachedClose;
    public static e_2 cachedIcon;
    public static e_2 lazyIcon;
    public static e_2 builtIcon;
    public static e_2 storedIcon;
    public static e_2 iconInstance;

    /**
     * Draws a full-width signature pad with a header row, a drawing canvas, colour swatches and a
     * width slider; a save dialog is added while showSaveDialog is true.
     */
    public static final void SignatureDialog(X1.a_2 onCancel, X1.f_2 onSave, p_2 composer, int changed) {
        j_2.e("onCancel", onCancel);
        j_2.e("onSave", onSave);
        composer.W(-1088599697);
        int dirty;
        // Bits 1-3 of changed describe onCancel and bits 4-6 describe onSave; when the caller
        // gives no answer, the composer is asked and 4/32 (changed) or 2/16 (unchanged) is
        // recorded.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onCancel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSave) ? 32 : 16;
        }
        // 0x13 keeps the force bit plus one "unchanged" bit per callback; 18 means both callbacks
        // unchanged and no force, and only then, if the composer allows it, is the whole body
        // skipped.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.U(856169656);
            // The composer returns stored values in call order, and each state is created only
            // when it returns the empty marker; reordering or removing these reads would hand
            // stored states to the wrong variables on the next pass.
            Object rememberedStrokes = composer.K();
            W_2 empty = l_2.a;
            W_2 policy = W_2.m;
            if (rememberedStrokes == empty) {
                rememberedStrokes = d_2.K(L1.u_2.b, policy);
                composer.e0(rememberedStrokes);
            }
            c0_2 strokes = (c0_2) rememberedStrokes;
            Object rememberedCurrentStroke = StringsKt.nextRememberedValue(856171733, composer, false);
            if (rememberedCurrentStroke == empty) {
                rememberedCurrentStroke = d_2.K(null, policy);
                composer.e0(rememberedCurrentStroke);
            }
            c0_2 currentStroke = (c0_2) rememberedCurrentStroke;
            Object rememberedColor = StringsKt.nextRememberedValue(856173658, composer, false);
            if (rememberedColor == empty) {
                // The starting colour equals the first swatch below, so that swatch shows as
                // selected on first display.
                rememberedColor = d_2.K(-14730594, policy);
                composer.e0(rememberedColor);
            }
            c0_2 selectedColor = (c0_2) rememberedColor;
            Object rememberedWidth = StringsKt.nextRememberedValue(856175690, composer, false);
            if (rememberedWidth == empty) {
                // The starting width 6 lies inside the slider range of 2 to 14.
                rememberedWidth = d_2.K(6.0F, policy);
                composer.e0(rememberedWidth);
            }
            c0_2 strokeWidth = (c0_2) rememberedWidth;
            Object rememberedSize = StringsKt.nextRememberedValue(856177428, composer, false);
            if (rememberedSize == empty) {
                rememberedSize = d_2.K(new R0.j_2(0L), policy);
                composer.e0(rememberedSize);
            }
            c0_2 canvasSize = (c0_2) rememberedSize;
            Object rememberedDialogFlag = StringsKt.nextRememberedValue(856179245, composer, false);
            if (rememberedDialogFlag == empty) {
                rememberedDialogFlag = d_2.K(Boolean.FALSE, policy);
                composer.e0(rememberedDialogFlag);
            }
            c0_2 showSaveDialog = (c0_2) rememberedDialogFlag;
            Object rememberedVersion = StringsKt.nextRememberedValue(856180873, composer, false);
            if (rememberedVersion == empty) {
                rememberedVersion = d_2.K(0, policy);
                composer.e0(rememberedVersion);
            }
            c0_2 strokeVersion = (c0_2) rememberedVersion;
            composer.p(false);
            // onCancel is the second argument here, so its three bits move from positions 1-3 to
            // 4-6: for example 0b0100 << 3 = 0b0100000, and the 0x70 mask drops everything else.
            V.a_2.a(false, onCancel, composer, dirty << 3 & 0x70);
            n_2 modifierCompanion = n_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
            long backgroundColor = ((T_2) composer.k(V_2.a)).n;
            B1.I_2 rectangleShape = N_2.a;
            q_2 columnModifier = t.c_2.h(t.c_2.i(androidx.compose.foundation.a_2.a(fillWidth, backgroundColor, rectangleShape)));
            t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int columnKeyHash = composer.P;
            n0_2 columnLocals = composer.m();
            q_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
            w0.k_2.h.getClass();
            i_2 nodeFactory = w0.j_2.b;
            // Layout nodes follow one pattern: create a node while inserting, otherwise reuse the
            // existing one. Then set the measure policy, locals and modifier, and write the key
            // hash only when inserting or when the stored hash differs.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            d_2.S(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            d_2.S(composer, setLocals, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), columnKeyHash)) {
                BitHash.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            d_2.S(composer, setModifier, columnMaterialized);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.a;
            float smallPadding = 4;
            q_2 headerModifier = androidx.compose.foundation.layout.a_2.h(fillSize, smallPadding);
            Y.h_2 centerVertically = Y.b_2.r;
            t.b_2 arrangementStart = t.j_2.a;
            b0_2 headerPolicy = t.a0_2.b(arrangementStart, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            n0_2 headerLocals = composer.m();
            q_2 headerMaterialized = Y.a_2.d(composer, headerModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            d_2.S(composer, setMeasurePolicy, headerPolicy);
            d_2.S(composer, setLocals, headerLocals);
            if (composer.O || !j_2.a(composer.K(), headerKeyHash)) {
                BitHash.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            d_2.S(composer, setModifier, headerMaterialized);
            // dirty & 0xe passes onCancel's own change bits through, so the button can skip when
            // the callback is unchanged.
            M0_2.d(onCancel, null, false, null, null, ComposableSingletons$AppIconsKt.saveButtonLambda, composer, dirty & 0xe | 0x30000, 30);
            P2_2.b("Распишитесь пальцем", t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).h, composer, 6, 0, 65532);
            composer.U(1764006838);
            Object rememberedFirstAction = composer.K();
            if (rememberedFirstAction == empty) {
                rememberedFirstAction = new ResetFlagAction(strokes, 8);
                composer.e0(rememberedFirstAction);
            }
            X1.a_2 firstStrokeAction = (X1.a_2) rememberedFirstAction;
            composer.p(false);
            // This button, the next one and the save button are enabled only while the stroke list
            // is not empty.
            M0_2.d(firstStrokeAction, null, !((Collection) strokes.getValue()).isEmpty(), null, null, ComposableSingletons$AppIconsKt.cancelButtonLambda, composer, 196614, 26);
            composer.U(1764012296);
            Object rememberedSecondAction = composer.K();
            if (rememberedSecondAction == empty) {
                rememberedSecondAction = new ResetFlagAction(strokes, 12);
                composer.e0(rememberedSecondAction);
            }
            X1.a_2 secondStrokeAction = (X1.a_2) rememberedSecondAction;
            composer.p(false);
            M0_2.d(secondStrokeAction, null, !((Collection) strokes.getValue()).isEmpty(), null, null, ComposableSingletons$AppIconsKt.renameLambda, composer, 196614, 26);
            composer.U(1764016823);
            Object rememberedOpenDialog = composer.K();
            if (rememberedOpenDialog == empty) {
                rememberedOpenDialog = new ResetFlagAction(showSaveDialog, 14);
                composer.e0(rememberedOpenDialog);
            }
            X1.a_2 openSaveDialog = (X1.a_2) rememberedOpenDialog;
            composer.p(false);
            M0_2.b(openSaveDialog, null, !((Collection) strokes.getValue()).isEmpty(), null, null, null, null, null, null, ComposableSingletons$AppIconsKt.noSignatureLambda,
                    composer, 805306374, 506);
            composer.p(true);
            q_2 canvasArea = t.u_2.b(modifierCompanion).e(fillSize);
            float padding = 12;
            q_2 canvasBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.h(canvasArea, padding), v_2.c, rectangleShape);
            composer.U(-1856399107);
            Object rememberedSizeUpdater = composer.K();
            if (rememberedSizeUpdater == empty) {
                // canvasSize is written only through this updater attached to the canvas; nothing
                // else in this function assigns it.
                rememberedSizeUpdater = new StateUpdater(canvasSize, 24);
                composer.e0(rememberedSizeUpdater);
            }
            X1.c_2 sizeUpdater = (X1.c_2) rememberedSizeUpdater;
            composer.p(false);
            q_2 sizedCanvas = androidx.compose.ui.layout.a_2.e(canvasBackground, sizeUpdater);
            // Colour and width are boxed here because they serve as the restart keys of the
            // pointer-input modifier below.
            Integer colorKey = ((Number) selectedColor.getValue()).intValue();
            Float widthKey = ((Number) strokeWidth.getValue()).floatValue();
            composer.U(-1856395537);
            Object rememberedGestureHandler = composer.K();
            if (rememberedGestureHandler == empty) {
                rememberedGestureHandler = new SignatureComposable(strokeWidth, selectedColor, currentStroke, strokeVersion, strokes, null);
                composer.e0(rememberedGestureHandler);
            }
            X1.e_2 gestureHandler = (X1.e_2) rememberedGestureHandler;
            composer.p(false);
            // pointer input is restarted whenever the colour or width changes
            q_2 drawingModifier = q0.x_2.b(sizedCanvas, colorKey, widthKey, gestureHandler);
            composer.U(-1856346090);
            Object rememberedDrawHandler = composer.K();
            if (rememberedDrawHandler == empty) {
                rememberedDrawHandler = new StrokeDrawingHandler(strokes, strokeVersion, currentStroke, 0);
                composer.e0(rememberedDrawHandler);
            }
            X1.c_2 drawHandler = (X1.c_2) rememberedDrawHandler;
            composer.p(false);
            V.a_2.b(drawingModifier, drawHandler, composer, 48);
            float spacing = 8;
            q_2 toolsModifier = androidx.compose.foundation.layout.a_2.i(fillSize, 16, spacing);
            b0_2 toolsPolicy = t.a0_2.b(arrangementStart, centerVertically, composer, 48);
            int toolsKeyHash = composer.P;
            n0_2 toolsLocals = composer.m();
            q_2 toolsMaterialized = Y.a_2.d(composer, toolsModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            d_2.S(composer, setMeasurePolicy, toolsPolicy);
            d_2.S(composer, setLocals, toolsLocals);
            if (composer.O || !j_2.a(composer.K(), toolsKeyHash)) {
                BitHash.setCompositeKeyHash(toolsKeyHash, composer, toolsKeyHash, setKeyHash);
            }
            d_2.S(composer, setModifier, toolsMaterialized);
            composer.U(1764090628);
            // The selected swatch gets a 3-wide border in the theme colour; the others get a
            // 1-wide border in a fixed colour. Selection is decided by comparing int colour
            // values.
            for (Number number : (List<Number>) L1.m_2.q0(new Integer[]{-14730594, -15066598, -5036514})) {
                int colorValue = number.intValue();
                q_2 swatchSize = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(modifierCompanion, smallPadding),
                        30);
                z.d_2 swatchShape = z.e_2.a;
                q_2 swatchBackground = androidx.compose.foundation.a_2.a(V.c_2.s(swatchSize, swatchShape), N_2.c(colorValue), rectangleShape);
                float borderWidth = ((Number) selectedColor.getValue()).intValue() == colorValue ? (float) 3 : 1;
                composer.U(1764097777);
                long borderColor;
                if (((Number) selectedColor.getValue()).intValue() == colorValue) {
                    borderColor = ((T_2) composer.k(V_2.a)).a;
                } else {
                    borderColor = N_2.c(855638016);
                }
                composer.p(false);
                q_2 swatchBorder = T3.c_2.k(swatchBackground, borderWidth, borderColor, swatchShape);
                composer.U(1764101494);
                // The setter captures this swatch's colour, so it is rebuilt whenever the value at
                // this loop position differs from the last pass; reusing it unchecked would select
                // a stale colour.
                boolean colorChanged = composer.d(colorValue);
                Object rememberedSelect = composer.K();
                if (colorChanged || rememberedSelect == empty) {
                    rememberedSelect = new StateSetter(colorValue, selectedColor, 3);
                    composer.e0(rememberedSelect);
                }
                X1.a_2 selectColor = (X1.a_2) rememberedSelect;
                composer.p(false);
                t.o_2.a(androidx.compose.foundation.a_2.e(swatchBorder, false, null, selectColor, 7), composer, 0);
            }
            composer.p(false);
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, padding));
            P2_2.b("Толщина", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).m, composer, 6, 0, 65534);
            float currentWidth = ((Number) strokeWidth.getValue()).floatValue();
            // The slider is limited to 2 to 14, which bounds every width written through
            // widthUpdater.
            d2.a_2 widthRange = new d2.a_2(2.0F, 14.0F);
            q_2 sliderModifier = androidx.compose.foundation.layout.a_2.l(t.c0_2.a(), spacing, 0.0F, 0.0F, 0.0F, 14);
            composer.U(1764106902);
            Object rememberedWidthUpdater = composer.K();
            if (rememberedWidthUpdater == empty) {
                rememberedWidthUpdater = new StateUpdater(strokeWidth, 25);
                composer.e0(rememberedWidthUpdater);
            }
            X1.c_2 widthUpdater = (X1.c_2) rememberedWidthUpdater;
            composer.p(false);
            A2_2.b(currentWidth, widthUpdater, sliderModifier, false, widthRange, 0, null, null, null, composer, 48);
            // The two closing calls end the tools row and the outer column opened above; they must
            // match the node starts one for one.
            composer.p(true);
            composer.p(true);
            // The name and kind states are remembered inside this branch, so they begin again at
            // an empty name and SIGNATURE each time the dialog opens.
            if ((Boolean) showSaveDialog.getValue()) {
                composer.U(856320010);
                Object rememberedName = composer.K();
                if (rememberedName == empty) {
                    rememberedName = d_2.K("", policy);
                    composer.e0(rememberedName);
                }
                c0_2 signatureName = (c0_2) rememberedName;
                Object rememberedKind = StringsKt.nextRememberedValue(856321691, composer, false);
                if (rememberedKind == empty) {
                    rememberedKind = d_2.K(ItemKind.SIGNATURE, policy);
                    composer.e0(rememberedKind);
                }
                c0_2 itemKind = (c0_2) rememberedKind;
                Object rememberedDismiss = StringsKt.nextRememberedValue(856324890, composer, false);
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ResetFlagAction(showSaveDialog, 15);
                    composer.e0(rememberedDismiss);
                }
                X1.a_2 dismissDialog = (X1.a_2) rememberedDismiss;
                composer.p(false);
                M0_2.a(dismissDialog, f_2.b(-345431614, new SignaturePreviewContent(onSave, strokes, showSaveDialog, signatureName, itemKind, 0), composer), null,
                        f_2.b(-56612224, new ContentLambda2(showSaveDialog, 13), composer), null, ComposableSingletons$AppIconsKt.tariffsLambda,
                        f_2.b(376616861, new MediaPreviewContent(2, itemKind, signatureName), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598,
                        0, 16276);
            }
        }
        // The scope is null when this function needs no restart; otherwise it gets a callback
        // holding the original changed flags and both callbacks so it can run again by itself.
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeDispatch(changed, 3, onCancel, onSave);
        }
    }

    /**
     * Only the exact instance O1.j_2.b is compared by identity; with it the element is returned
     * alone, and any other context is combined with the element through u.
     */
    public static O1.i_2 addContext(O1.g_2 element, O1.i_2 context) {
        j_2.e("context", context);
        return context != O1.j_2.b ? (O1.i_2) context.u(element, O1.b_2.k) : element;
    }

    /**
     * Throws ClassCastException if the state holds a value that is not a Number.
     */
    public static final int unboxInt(c0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Nulls the half-open range from (inclusive) to to (exclusive); when from >= to nothing
     * changes, and indexes outside the array throw ArrayIndexOutOfBoundsException.
     */
    public static final void clearRange(Object[] array, int from, int to) {
        j_2.e("<this>", array);
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    /**
     * Centred placeholder shown when there are no pages: an icon, a title, a hint, and buttons to
     * scan or to pick existing images.
     */
    public static final void EmptyPagesContent(q_2 modifier, X1.a_2 onScan, X1.a_2 onPickImages, p_2 composer, int changed) {
        composer.W(-1056442929);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onScan) ? 32 : 16;
        }
        // onPickImages is the third parameter, so its bits are 7-9: 256 means changed and 128
        // unchanged.
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.h(onPickImages) ? 256 : 128) : dirty;
        // 0x93 keeps the force bit and the "unchanged" bit of all three parameters; 146 means none
        // changed and nothing is forced.
        if ((allDirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 24);
            t.t_2 columnPolicy = t.r.a(t.j_2.d, Y.b_2.u, composer, 54);
            int columnKeyHash = composer.P;
            n0_2 columnLocals = composer.m();
            q_2 columnMaterialized = Y.a_2.d(composer, paddedModifier);
            w0.k_2.h.getClass();
            i_2 nodeFactory = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            d_2.S(composer, w0.j_2.f, columnPolicy);
            d_2.S(composer, w0.j_2.e, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), columnKeyHash)) {
                BitHash.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            d_2.S(composer, w0.j_2.d, columnMaterialized);
            e_2 scannerIcon = UiComponents.getDocumentScannerIcon();
            n_2 modifierCompanion = n_2.a;
            q_2 iconSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 64);
            Q0_2 colorScheme = V_2.a;
            J.n0_2.a(scannerIcon, null, iconSize, ((T_2) composer.k(colorScheme)).s, composer, 432, 0);
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 12));
            P2_2.b("Пока нет страниц", null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).h, composer, 6, 0,
                    65534);
            float spacing = 8;
            P2_2.b("Сфотографируйте документ при хорошем свете на тёмном фоне — края листа найдутся сами. Или выберите готовые снимки.",
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, spacing, 0.0F, 20, 5), ((T_2) composer.k(colorScheme)).s, 0L, null,
                    null, null, 0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 54, 0, 130552);
            // >> 3 moves onScan's bits from slot 1 down to slot 0, because it is the first
            // argument of this button.
            M0_2.b(onScan, null, false, null, null, null, null, null, null, ComposeButtons.lambdaTwenty, composer, allDirty >> 3 & 0xe | 0x30000000, 510);
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
            // >> 6 moves onPickImages' bits from slot 2 down to slot 0 for the same reason.
            M0_2.f(onPickImages, null, false, null, null, null, null, null, null, ComposeButtons.lambdaTwentyOne, composer, allDirty >> 6 & 0xe | 0x30000000, 510);
            composer.p(true);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PdfActionHandler((Object) modifier, onScan, (K1.c_2) onPickImages, changed, 6);
        }
    }

    /**
     * Only results of type K1.j_2 throw; any other value, including null, returns normally.
     */
    public static final void throwIfFailed(Object result) {
        try {
            if (result instanceof K1.j_2) {
                // If the stored failure b is null, Java throws NullPointerException here instead.
                throw ((K1.j_2) result).b;
            }
        } catch (Throwable thrown) {
            // rethrows the failure's cause without declaring it
            throw rethrow(thrown);
        }
    }
}
