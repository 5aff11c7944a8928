package app.scan.ui;

import app.rtf.StringsKt;

import app.pdf.FormAction;
import app.stamp.BackgroundMode;
import app.stamp.ItemKind;
import app.stamp.MaskResult;
import app.stamp.Params;
import app.stamp.PixelData;
import app.documents.ContentLambda2;
import app.documents.MediaPreviewContent;
import app.documents.StateUpdater;
import app.scan.ResetFlagAction;
import app.signature.BitmapOverlayContent;
import app.signature.ButtonLambdas;
import app.signature.HistogramThresholdStep;
import app.signature.ResultPublishStep;
import app.signature.SignatureComposable;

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
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import f0.N_2;
import f0.v_2;
import l0.e_2;

import t.b0_2;

import u0.G_2;

import w0.i_2;

public abstract class AppIconsKt {
    public static e_2 firstIcon;
    public static e_2 secondIcon;
    public static e_2 thirdIcon;
    public static e_2 fourthIcon;

    /**
     * Composable editor that previews the bitmap with background removal and lets the user tune
     * the parameters. The changed argument packs three 3-bit slots, one per parameter: bits 1-3
     * for bitmap (mask 6), bits 4-6 for onConfirm (mask 48), bits 7-9 for content (mask 384).
     */
    public static final void ThresholdEditor(final Bitmap bitmap, final X1.a_2 onConfirm, final X1.f_2 content, p_2 composer, final int changed) {
        composer.W(-1838418927);
        int dirty;
        // A slot is filled here only when the caller left it empty. The flag is 4, 32 or 256 when
        // the h check is true, and otherwise 2, 16 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.h(bitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onConfirm) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 146 is 2|16|128, which is the "false" flag in all three slots. 147 also tests bit 0. The
        // body is skipped only when dirty masked by 147 equals exactly 146 and composer.B()
        // returns true; any other combination recomposes.
        if ((dirty & 147) != 146 || !composer.B()) {
            composer.U(-594374751);
            boolean bitmapChanged = composer.f(bitmap);
            Object rememberedValue = composer.K();
            W_2 cache = l_2.a;
            // The preview is rebuilt only on this branch. Otherwise the bitmap stored on an
            // earlier pass is reused, so the copy and the scaling do not run on every
            // recomposition.
            if (bitmapChanged || rememberedValue == cache) {
                // This holds the longer side of the source bitmap, not a mode. It is the only
                // value compared against the 2000 px limit.
                int mode = Math.max(bitmap.getWidth(), bitmap.getHeight());
                Bitmap bitmapCopy = bitmap;
                // Hardware bitmaps cannot be read pixel by pixel, so work on a software copy
                if (bitmapCopy.getConfig() == Bitmap.Config.HARDWARE) {
                    bitmapCopy = bitmapCopy.copy(Bitmap.Config.ARGB_8888, false);
                    rememberedValue = bitmapCopy;
                } else {
                    rememberedValue = bitmapCopy;
                }
                // Bitmaps whose longer side is exactly 2000 px are kept at their size.
                if (mode <= 2000) {
                    j_2.b(rememberedValue);
                } else {
                    // Downscale so that the longer side is at most 2000 px
                    float f = 2000.0f / ((float) mode);
                    // Example: 4000x3000 gives f = 0.5 and a 2000x1500 target. Each side is
                    // clamped to at least 1, because createScaledBitmap rejects a zero width or
                    // height. A 10000x3 strip gives 3 * 0.2 = 0.6 for the height.
                    int pages = a2.a_2.b0(bitmapCopy.getWidth() * f);
                    if (pages < 1) {
                        pages = 1;
                    }
                    int uid = a2.a_2.b0(bitmapCopy.getHeight() * f);
                    if (uid < 1) {
                        uid = 1;
                    }
                    // The scaled bitmap comes from bitmapCopy. For a hardware source, that is the
                    // software copy made above.
                    Bitmap bitmapFromSource = Bitmap.createScaledBitmap(bitmapCopy, pages, uid, true);
                    rememberedValue = bitmapFromSource;
                }
                composer.e0(rememberedValue);
            }
            Bitmap preview = (Bitmap) rememberedValue;
            Object rememberedValue2 = StringsKt.f(-594372753, composer, false);
            W_2 policy = W_2.m;
            if (rememberedValue2 == cache) {
                rememberedValue2 = d_2.K(null, policy);
                composer.e0(rememberedValue2);
            }
            c0_2 pixels = (c0_2) rememberedValue2;
            Object rememberedValue3 = StringsKt.f(-594370392, composer, false);
            if (rememberedValue3 == cache) {
                // These are the starting values for a fresh editor. They are created once and
                // afterwards changed only through the update callbacks below.
                rememberedValue3 = d_2.K(new Params(0.22f, 0.35f, 1.3f, BackgroundMode.KEEP, 24, 0.04f), policy);
                composer.e0(rememberedValue3);
            }
            c0_2 params = (c0_2) rememberedValue3;
            Object rememberedValue4 = StringsKt.f(-594368243, composer, false);
            if (rememberedValue4 == cache) {
                rememberedValue4 = d_2.K(null, policy);
                composer.e0(rememberedValue4);
            }
            c0_2 maskResult = (c0_2) rememberedValue4;
            Object rememberedValue5 = StringsKt.f(-594366023, composer, false);
            if (rememberedValue5 == cache) {
                Boolean valueOf = Boolean.TRUE;
                // Busy starts as true, so the save button at the top stays disabled until
                // something sets busy to false.
                rememberedValue5 = d_2.K(valueOf, policy);
                composer.e0(rememberedValue5);
            }
            c0_2 busy = (c0_2) rememberedValue5;
            Object rememberedValue6 = StringsKt.f(-594364454, composer, false);
            if (rememberedValue6 == cache) {
                Boolean valueOf2 = Boolean.FALSE;
                rememberedValue6 = d_2.K(valueOf2, policy);
                composer.e0(rememberedValue6);
            }
            c0_2 showSave = (c0_2) rememberedValue6;
            Object rememberedValue7 = StringsKt.f(-594362808, composer, false);
            if (rememberedValue7 == cache) {
                // The item kind starts as SIGNATURE. The save dialog receives this holder and can
                // change it.
                rememberedValue7 = d_2.K(ItemKind.SIGNATURE, policy);
                composer.e0(rememberedValue7);
            }
            c0_2 kind = (c0_2) rememberedValue7;
            composer.p(false);
            composer.U(-594360104);
            boolean previewChanged = composer.h(preview);
            Object rememberedValue8 = composer.K();
            if (previewChanged || rememberedValue8 == cache) {
                rememberedValue8 = new HistogramThresholdStep(busy, preview, pixels, params, null);
                composer.e0(rememberedValue8);
            }
            X1.e_2 thresholdStep = (X1.e_2) rememberedValue8;
            composer.p(false);
            d_2.e(composer, thresholdStep, preview);
            PixelData pixelDataShadowFix = (PixelData) pixels.getValue();
            Params value = (Params) params.getValue();
            composer.U(-594351785);
            Object rememberedValue9 = composer.K();
            // The publish step is built once. It receives the state holders rather than their
            // current values, so it does not need rebuilding when pixels or params change.
            if (rememberedValue9 == cache) {
                rememberedValue9 = new ResultPublishStep(pixels, params, maskResult, null);
                composer.e0(rememberedValue9);
            }
            X1.e_2 publishStep = (X1.e_2) rememberedValue9;
            composer.p(false);
            // The current pixel data and params are read from state on this pass and passed in
            // together with the publish step.
            d_2.f(pixelDataShadowFix, value, publishStep, composer);
            n_2 mod2 = n_2.a;
            FillElement modifier = androidx.compose.foundation.layout.c_2.b;
            long themeValues = ((T_2) composer.k(V_2.a)).n;
            B1.I_2 shape = N_2.a;
            q_2 backgroundModifier = androidx.compose.foundation.a_2.a(
                    modifier,
                    themeValues,
                    shape
            );
            q_2 modifier1 = t.c_2.h(t.c_2.i(backgroundModifier));
            t.d_2 inset = t.j_2.c;
            Y.g_2 alignedPlacementCallback = Y.b_2.t;
            t.t_2 columnPolicy = t.r.a(inset, alignedPlacementCallback, composer, 0);
            int rememberedValue10 = composer.P;
            n0_2 composedModifiers_locals = composer.m();
            q_2 modifierChainMod2 = Y.a_2.d(composer, modifier1);
            i_2 modifierKey = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(modifierKey);
            } else {
                composer.h0();
            }
            w0.h_2 composeNodeSetter = w0.j_2.f;
            d_2.S(composer, composeNodeSetter, columnPolicy);
            w0.h_2 composeNodeSetter2 = w0.j_2.e;
            d_2.S(composer, composeNodeSetter2, composedModifiers_locals);
            w0.h_2 composeNodeSetter3 = w0.j_2.g;
            // The value from composer.P is written only when a node is being inserted or when it
            // differs from the stored one.
            if (composer.O || !j_2.a(composer.K(), rememberedValue10)) {
                o.t_2.f(rememberedValue10, composer, rememberedValue10, composeNodeSetter3);
            }
            w0.h_2 composeNodeSetter4 = w0.j_2.d;
            d_2.S(composer, composeNodeSetter4, modifierChainMod2);
            FillElement modifier2 = androidx.compose.foundation.layout.c_2.a;
            q_2 modifier3 = androidx.compose.foundation.layout.a_2.h(modifier2, 4);
            Y.h_2 inset2 = Y.b_2.r;
            t.b_2 floatTransformSpecASN1Encoder = t.j_2.a;
            b0_2 boxMeasurePolicy = t.a0_2.b(floatTransformSpecASN1Encoder, inset2, composer, 48);
            int rememberedValue11 = composer.P;
            n0_2 composedModifiers_locals2 = composer.m();
            q_2 modifierChainMod22 = Y.a_2.d(composer, modifier3);
            composer.Y();
            if (composer.O) {
                composer.l(modifierKey);
            } else {
                composer.h0();
            }
            d_2.S(composer, composeNodeSetter, boxMeasurePolicy);
            d_2.S(composer, composeNodeSetter2, composedModifiers_locals2);
            if (composer.O || !j_2.a(composer.K(), rememberedValue11)) {
                o.t_2.f(rememberedValue11, composer, rememberedValue11, composeNodeSetter3);
            }
            d_2.S(composer, composeNodeSetter4, modifierChainMod22);
            // Shifting dirty right by 3 moves onConfirm's slot (bits 4-6) into bits 1-3. For
            // example, 32 becomes 4. 196608 sets further flag bits for this call.
            M0_2.d(onConfirm, null, false, null, null, ButtonLambdas.saveLambdaSecond, composer, ((dirty >> 3) & 14) | 196608, 30);
            Q0_2 defaultScale = V2_2.a;
            P2_2.b("Убираем фон", t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(defaultScale)).h, composer, 6, 0, 65532);
            composer.U(962014020);
            Object rememberedValue12 = composer.K();
            if (rememberedValue12 == cache) {
                rememberedValue12 = new ResetFlagAction(showSave, 10);
                composer.e0(rememberedValue12);
            }
            X1.a_2 onSave = (X1.a_2) rememberedValue12;
            composer.p(false);
            // Saving is allowed only once a mask result exists and busy is false. Pressing the
            // button goes through ResetFlagAction on showSave.
            M0_2.b(onSave, null, maskResult.getValue() != null && !((Boolean) busy.getValue()), null, null, null, null, null, null, ButtonLambdas.confirmLambda, composer, 805306374, 506);
            composer.p(true);
            PreviewContainerKt.PreviewContainer(t.u_2.b(modifier2), f_2.b(-1648885102, new MediaPreviewContent(3, maskResult, busy), composer), composer, 48);
            q_2 modifier4 = androidx.compose.foundation.layout.a_2.i(V.a_2.T(modifier2, V.a_2.S(composer)), 16, 8);
            t.t_2 boxMeasurePolicy2 = t.r.a(inset, alignedPlacementCallback, composer, 0);
            int rememberedValue13 = composer.P;
            n0_2 composedModifiers_locals3 = composer.m();
            q_2 modifierChainMod23 = Y.a_2.d(composer, modifier4);
            composer.Y();
            if (composer.O) {
                composer.l(modifierKey);
            } else {
                composer.h0();
            }
            d_2.S(composer, composeNodeSetter, boxMeasurePolicy2);
            d_2.S(composer, composeNodeSetter2, composedModifiers_locals3);
            if (composer.O || !j_2.a(composer.K(), rememberedValue13)) {
                o.t_2.f(rememberedValue13, composer, rememberedValue13, composeNodeSetter3);
            }
            d_2.S(composer, composeNodeSetter4, modifierChainMod23);
            // Each slider reads its value from params on every pass. Its StateUpdater is
            // remembered once and writes back through the same params holder.
            float f6 = ((Params) params.getValue()).threshold;
            // These are the bounds handed to the threshold row. The softness and density rows
            // below use 0.05-1.0 and 0.6-2.5.
            d2.a_2 prefix2 = new d2.a_2(0.05f, 0.6f);
            composer.U(962040190);
            Object rememberedValue14 = composer.K();
            if (rememberedValue14 == cache) {
                rememberedValue14 = new StateUpdater(params, 19);
                composer.e0(rememberedValue14);
            }
            X1.c_2 onThresholdChange = (X1.c_2) rememberedValue14;
            composer.p(false);
            LabelledRow("Порог", f6, prefix2, onThresholdChange, composer, 3078);
            float f12 = ((Params) params.getValue()).edgeSoftness;
            d2.a_2 prefix3 = new d2.a_2(0.05f, 1.0f);
            composer.U(962043805);
            Object rememberedValue15 = composer.K();
            if (rememberedValue15 == cache) {
                rememberedValue15 = new StateUpdater(params, 20);
                composer.e0(rememberedValue15);
            }
            X1.c_2 onSoftnessChange = (X1.c_2) rememberedValue15;
            composer.p(false);
            LabelledRow("Мягкость краёв", f12, prefix3, onSoftnessChange, composer, 3078);
            float f13 = ((Params) params.getValue()).density;
            d2.a_2 prefix4 = new d2.a_2(0.6f, 2.5f);
            composer.U(962047162);
            Object rememberedValue16 = composer.K();
            if (rememberedValue16 == cache) {
                rememberedValue16 = new StateUpdater(params, 21);
                composer.e0(rememberedValue16);
            }
            X1.c_2 onDensityChange = (X1.c_2) rememberedValue16;
            composer.p(false);
            LabelledRow("Плотность", f13, prefix4, onDensityChange, composer, 3078);
            b0_2 boxMeasurePolicy3 = t.a0_2.b(floatTransformSpecASN1Encoder, inset2, composer, 48);
            int rememberedValue17 = composer.P;
            n0_2 composedModifiers_locals4 = composer.m();
            q_2 modifierChainMod24 = Y.a_2.d(composer, mod2);
            composer.Y();
            if (composer.O) {
                composer.l(modifierKey);
            } else {
                composer.h0();
            }
            d_2.S(composer, composeNodeSetter, boxMeasurePolicy3);
            d_2.S(composer, composeNodeSetter2, composedModifiers_locals4);
            if (composer.O || !j_2.a(composer.K(), rememberedValue17)) {
                o.t_2.f(rememberedValue17, composer, rememberedValue17, composeNodeSetter3);
            }
            d_2.S(composer, composeNodeSetter4, modifierChainMod24);
            P2_2.b("Цвет", androidx.compose.foundation.layout.c_2.o(mod2, 110), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(defaultScale)).m, composer, 54, 0, 65532);
            composer.U(381123386);
            // One 30 px swatch is drawn for every BackgroundMode entry. The swatch matching
            // params.backgroundMode is marked by a border width of 3 and a different border color.
            for (final BackgroundMode mode2 : BackgroundMode.ENTRIES) {
                boolean selected = ((Params) params.getValue()).backgroundMode == mode2;
                q_2 modifier5 = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(mod2, 4), 30);
                z.d_2 shape2 = z.e_2.a;
                q_2 clip = V.c_2.s(modifier5, shape2);
                Integer num = mode2.color;
                q_2 swatchBackground = androidx.compose.foundation.a_2.a(
                        clip,
                        num == null ? N_2.d(4290624957L) : N_2.c(-16777216 | (num != null ? num.intValue() : 0)),
                        shape
                );
                float f14 = selected ? 3 : 1;
                composer.U(381133526);
                long borderColor = selected ? ((T_2) composer.k(V_2.a)).a : N_2.c(855638016);
                composer.p(false);
                q_2 modifier6 = T3.c_2.k(swatchBackground, f14, borderColor, shape2);
                composer.U(381137304);
                // The select action captures mode2, so it is rebuilt when the mode at this
                // position changes.
                boolean zChangedInstance = composer.f(mode2);
                Object rememberedValue18 = composer.K();
                if (zChangedInstance || rememberedValue18 == cache) {
                    rememberedValue18 = new FormAction(mode2, 13, params);
                    composer.e0(rememberedValue18);
                }
                X1.a_2 onSelect = (X1.a_2) rememberedValue18;
                composer.p(false);
                q_2 modifier7 = androidx.compose.foundation.a_2.e(modifier6, false, null, onSelect, 7);
                G_2 boxMeasurePolicy4 = t.o_2.e(Y.b_2.l, false);
                int rememberedValue19 = composer.P;
                n0_2 composedModifiers_locals5 = composer.m();
                q_2 modifierChainMod25 = Y.a_2.d(composer, modifier7);
                i_2 modifierKey2 = w0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(modifierKey2);
                } else {
                    composer.h0();
                }
                d_2.S(composer, w0.j_2.f, boxMeasurePolicy4);
                d_2.S(composer, w0.j_2.e, composedModifiers_locals5);
                w0.h_2 composeNodeSetter5 = w0.j_2.g;
                if (composer.O || !j_2.a(composer.K(), rememberedValue19)) {
                    o.t_2.f(rememberedValue19, composer, rememberedValue19, composeNodeSetter5);
                }
                d_2.S(composer, w0.j_2.d, modifierChainMod25);
                composer.U(-2037191835);
                // Modes without a color are marked with a letter instead of a fill
                if (mode2.color == null) {
                    long j = v_2.b;
                    P2_2.b("A", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            b0_2 boxMeasurePolicy5 = t.a0_2.b(t.j_2.a, inset2, composer, 48);
            int rememberedValue21 = composer.P;
            n0_2 composedModifiers_locals6 = composer.m();
            q_2 modifierChainMod26 = Y.a_2.d(composer, mod2);
            i_2 modifierKey3 = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(modifierKey3);
            } else {
                composer.h0();
            }
            d_2.S(composer, w0.j_2.f, boxMeasurePolicy5);
            d_2.S(composer, w0.j_2.e, composedModifiers_locals6);
            w0.h_2 composeNodeSetter6 = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), rememberedValue21)) {
                o.t_2.f(rememberedValue21, composer, rememberedValue21, composeNodeSetter6);
            }
            d_2.S(composer, w0.j_2.d, modifierChainMod26);
            P2_2.b("Убрать пятнышки", t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).m, composer, 6, 0, 65532);
            // The switch shows on whenever speckleSize is positive. A speckleSize of zero shows it
            // off.
            boolean zBooleanValue = ((Params) params.getValue()).speckleSize > 0;
            composer.U(381150859);
            Object rememberedValue22 = composer.K();
            if (rememberedValue22 == cache) {
                rememberedValue22 = new StateUpdater(params, 22);
                composer.e0(rememberedValue22);
            }
            X1.c_2 onSpeckleToggle = (X1.c_2) rememberedValue22;
            composer.p(false);
            androidx.compose.material3.a_2.a(zBooleanValue, onSpeckleToggle, null, null, false, null, null, composer, 48);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The save dialog exists only while showSave is true. Its name field starts as an
            // empty string.
            if (((Boolean) showSave.getValue()).booleanValue()) {
                composer.U(-594260169);
                Object rememberedValue23 = composer.K();
                if (rememberedValue23 == cache) {
                    rememberedValue23 = d_2.K("", policy);
                    composer.e0(rememberedValue23);
                }
                c0_2 name = (c0_2) rememberedValue23;
                Object rememberedValue24 = StringsKt.f(-594257497, composer, false);
                if (rememberedValue24 == cache) {
                    // The dismiss action and the confirm-button content both receive showSave. The
                    // confirm and dismiss actions use different ResetFlagAction codes, 10 and 11.
                    rememberedValue24 = new ResetFlagAction(showSave, 11);
                    composer.e0(rememberedValue24);
                }
                X1.a_2 onDismiss = (X1.a_2) rememberedValue24;
                composer.p(false);
                M0_2.a(onDismiss, f_2.b(-706067106, new SignatureComposable(content, maskResult, showSave, name, kind, 1), composer), null, f_2.b(-1250939680, new ContentLambda2(showSave, 14), composer), null, ButtonLambdas.saveLambdaThird, f_2.b(-2068248541, new MediaPreviewContent(4, kind, name), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
        } else {
            composer.P();
        }
        q0_2 x = composer.t();
        // The restart lambda reuses the original changed value, not dirty, so the next run
        // re-evaluates every parameter slot.
        if (x != null) {
            x.d = new BitmapOverlayContent(bitmap, onConfirm, content, changed, 1);
        }
    }

    /**
     * Splits a packed long into its upper 32 bits and lower 32 bits, then passes them in that
     * order. Example: 0x0000006400000032 gives 100 and 50. The low half is cast to int, so values
     * at or above 2^31 come out negative.
     */
    public static final long packedToIntSize(long j) {
        return V.a_2.i((int) (j >> 32), (int) (j & 0xffffffffL));
    }
}
