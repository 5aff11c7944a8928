package app.scan.ui;

import app.documents.EditorAction;
import app.documents.PdfActionHandler;
import app.documents.StateUpdater;
import app.geometry.HitShape;
import app.hashing.BitHash;
import app.rtf.StringsKt;
import app.scan.ResetFlagAction;
import app.signature.ButtonLambdas;
import app.signature.CropBitmapStep;

import app.pdf.PdfEditAction;

import J.M0_2;
import J.P2_2;
import J.U2_2;
import J.V2_2;

import M.W_2;
import M.c0_2;
import M.d_2;
import M.l_2;
import M.n0_2;
import M.p_2;
import M.q0_2;

import Y.n_2;
import Y.q_2;

import Y1.j_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.compose.foundation.layout.FillElement;

import f0.N_2;
import f0.v_2;
import java.util.Collections;
import java.util.List;
import l0.e_2;

import t.b0_2;

import w0.i_2;

public abstract class AppIconsKt {
    public static e_2 firstIcon;
    public static e_2 secondIcon;
    public static e_2 thirdIcon;
    public static e_2 fourthIcon;
    public static e_2 fifthIcon;
    public static e_2 sixthIcon;
    public static e_2 seventhIcon;

    public static final void SignatureCropScreen(Bitmap bitmap, X1.a_2 immediately, X1.c_2 isSignaturePresent, p_2 composer, int changed) {
        composer.W(-2032933884);
        // Only parameters whose state is not already known from the caller are checked for changes.
        int dirty = changed;
        // Each parameter has a three-bit slot in changed: bitmap uses mask 6, immediately 48,
        // isSignaturePresent 384. A slot is filled here only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty |= composer.h(bitmap) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(immediately) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(isSignaturePresent) ? 256 : 128;
        }
        // 147 covers bit 0 and the low bit of each three-bit slot (1+2+16+128), so the body is
        // bypassed only when every slot holds its low value (2, 16, 128) and bit 0 of changed is
        // clear.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            composer.U(80124271);
            Object objK = composer.K();
            W_2 emptyCache = l_2.a;
            W_2 emptyCache2 = W_2.m;
            if (objK == emptyCache) {
                objK = d_2.K(0, emptyCache2);
                composer.e0(objK);
            }
            c0_2 mutableState2 = (c0_2) objK;
            composer.p(false);
            int iIntValue = ((Number) mutableState2.getValue()).intValue();
            composer.U(80125854);
            // The rotation value is the cache key: the rotated bitmap is recomputed only when it
            // differs.
            boolean zD = composer.d(iIntValue);
            Object objK2 = composer.K();
            if (zD || objK2 == emptyCache) {
                // At rotation 0 the input bitmap itself is reused. Any other angle produces a new
                // filtered bitmap, and for 90 or 270 its width and height are swapped.
                if (((Number) mutableState2.getValue()).intValue() == 0) {
                    objK2 = bitmap;
                } else {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postRotate(((Number) mutableState2.getValue()).intValue());
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                    j_2.d("createBitmap(...)", bitmapCreateBitmap);
                    objK2 = bitmapCreateBitmap;
                }
                composer.e0(objK2);
            }
            Bitmap bitmap2 = (Bitmap) objK2;
            composer.p(false);
            int iIntValue2 = ((Number) mutableState2.getValue()).intValue();
            composer.U(80134044);
            boolean zD2 = composer.d(iIntValue2);
            Object objK3 = composer.K();
            if (zD2 || objK3 == emptyCache) {
                // The crop rectangle starts inset 6% on every side of the rotated bitmap. For
                // 1000x500 it is (60, 30, 940, 470). It is rebuilt whenever the rotation changes,
                // because the bitmap dimensions may change with it.
                objK3 = d_2.K(new RectF(bitmap2.getWidth() * 0.06f, bitmap2.getHeight() * 0.06f, bitmap2.getWidth() * 0.94f, bitmap2.getHeight() * 0.94f), emptyCache2);
                composer.e0(objK3);
            }
            c0_2 mutableState22 = (c0_2) objK3;
            Object objK4 = StringsKt.readGroupSlot(80138906, composer, false);
            if (objK4 == emptyCache) {
                // The size state starts as packed zero and is created once, so later remembered
                // blocks can hold the same instance without keying on it.
                objK4 = d_2.K(new R0.j_2(0L), emptyCache2);
                composer.e0(objK4);
            }
            c0_2 mutableState23 = (c0_2) objK4;
            composer.p(false);
            n_2 modifierCompanion = n_2.a;
            q_2 modifierChainA = t.c_2.h(t.c_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, N_2.d(4279308561L), N_2.a)));
            t.t_2 columnMeasurePolicyA = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int iHashCode = composer.P;
            n0_2 compositionLocalMapM = composer.m();
            q_2 modifierChainD = Y.a_2.d(composer, modifierChainA);
            w0.k_2.h.getClass();
            i_2 composeModifierKey = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(composeModifierKey);
            } else {
                composer.h0();
            }
            w0.h_2 composeNodeSetter = w0.j_2.f;
            d_2.S(composer, composeNodeSetter, columnMeasurePolicyA);
            w0.h_2 composeNodeSetter2 = w0.j_2.e;
            d_2.S(composer, composeNodeSetter2, compositionLocalMapM);
            w0.h_2 composeNodeSetter3 = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), Integer.valueOf(iHashCode))) {
                BitHash.update(iHashCode, composer, iHashCode, composeNodeSetter3);
            }
            w0.h_2 composeNodeSetter4 = w0.j_2.d;
            d_2.S(composer, composeNodeSetter4, modifierChainD);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            q_2 modifierChainPadded = androidx.compose.foundation.layout.a_2.h(fillElement, 4);
            b0_2 boxMeasurePolicyA = t.a0_2.b(t.j_2.a, Y.b_2.r, composer, 48);
            int rowHash = composer.P;
            n0_2 compositionLocalMapM2 = composer.m();
            q_2 modifierChainD2 = Y.a_2.d(composer, modifierChainPadded);
            composer.Y();
            if (composer.O) {
                composer.l(composeModifierKey);
            } else {
                composer.h0();
            }
            d_2.S(composer, composeNodeSetter, boxMeasurePolicyA);
            d_2.S(composer, composeNodeSetter2, compositionLocalMapM2);
            if (composer.O || !j_2.a(composer.K(), Integer.valueOf(rowHash))) {
                BitHash.update(rowHash, composer, rowHash, composeNodeSetter3);
            }
            d_2.S(composer, composeNodeSetter4, modifierChainD2);
            // Shifting by 3 moves the slot of immediately (mask 48) into bits 1-2 (mask 6), the
            // slot of the first argument here.
            M0_2.d(immediately, null, false, null, null, ButtonLambdas.saveLambda, composer, (dirty >> 3) & 14 | 196608, 30);
            P2_2.b("Обрежьте вокруг подписи", t.c0_2.a(), v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).h, composer, 390, 0, 65528);
            composer.U(-594217581);
            Object objK5 = composer.K();
            if (objK5 == emptyCache) {
                objK5 = new ResetFlagAction(mutableState2, 13);
                composer.e0(objK5);
            }
            composer.p(false);
            M0_2.d((X1.a_2) objK5, null, false, null, null, ButtonLambdas.cancelLambda, composer, 196614, 30);
            composer.p(true);
            q_2 modifierChainWeighted = t.u_2.b(modifierCompanion).e(fillElement);
            composer.U(624825436);
            Object objKResize = composer.K();
            if (objKResize == emptyCache) {
                objKResize = new StateUpdater(mutableState23, 23);
                composer.e0(objKResize);
            }
            composer.p(false);
            q_2 modifierChainE = androidx.compose.ui.layout.a_2.e(modifierChainWeighted, (X1.c_2) objKResize);
            composer.U(624829241);
            // Keyed on the rotated bitmap and the crop state, so a rotation or a new crop state
            // yields a fresh step.
            boolean zH = composer.h(bitmap2) | composer.f(mutableState22);
            Object objK6 = composer.K();
            if (zH || objK6 == emptyCache) {
                objK6 = new CropBitmapStep(bitmap2, mutableState23, mutableState22, null);
                composer.e0(objK6);
            }
            composer.p(false);
            q_2 modifierChainB = q0.x_2.a(modifierChainE, bitmap2, (X1.e_2) objK6);
            composer.U(624901489);
            boolean zH2 = composer.h(bitmap2) | composer.f(mutableState22);
            Object objK7 = composer.K();
            if (zH2 || objK7 == emptyCache) {
                objK7 = new PdfEditAction(bitmap2, mutableState23, mutableState22, 12);
                composer.e0(objK7);
            }
            composer.p(false);
            V.a_2.b(modifierChainB, (X1.c_2) objK7, composer, 0);
            q_2 modifierChainH = androidx.compose.foundation.layout.a_2.h(fillElement, 12);
            b0_2 boxMeasurePolicyB = t.a0_2.b(t.j_2.b, Y.b_2.q, composer, 6);
            int iHashCode3 = composer.P;
            n0_2 compositionLocalMapM3 = composer.m();
            q_2 modifierChainD3 = Y.a_2.d(composer, modifierChainH);
            composer.Y();
            if (composer.O) {
                composer.l(composeModifierKey);
            } else {
                composer.h0();
            }
            d_2.S(composer, composeNodeSetter, boxMeasurePolicyB);
            d_2.S(composer, composeNodeSetter2, compositionLocalMapM3);
            if (composer.O || !j_2.a(composer.K(), Integer.valueOf(iHashCode3))) {
                BitHash.update(iHashCode3, composer, iHashCode3, composeNodeSetter3);
            }
            d_2.S(composer, composeNodeSetter4, modifierChainD3);
            composer.U(-594095210);
            // The slot of isSignaturePresent is compared against 256, so the action is also
            // rebuilt when that callback is marked with 256.
            boolean zF = composer.f(mutableState22) | composer.h(bitmap2) | ((dirty & 896) == 256);
            Object objK8 = composer.K();
            if (zF || objK8 == emptyCache) {
                objK8 = new EditorAction(9, mutableState22, bitmap2, isSignaturePresent);
                composer.e0(objK8);
            }
            composer.p(false);
            M0_2.b((X1.a_2) objK8, null, false, null, null, null, null, null, null, ButtonLambdas.nextLambda, composer, 805306368, 510);
            composer.p(true);
            composer.p(true);
        }
        q0_2 scopeUpdateT = composer.t();
        if (scopeUpdateT != null) {
            // The original changed value, not dirty, is passed along when this scope is
            // re-invoked.
            scopeUpdateT.d = new PdfActionHandler(bitmap, immediately, isSignaturePresent, changed, 7);
        }
    }

    public static final int lerpInt(int start, int stop, float fraction) {
        // Math.round rounds halves upward, so lerpInt(10, 20, 0.25f) is 10 + round(2.5) = 13,
        // while a negative half such as -2.5 rounds to -2.
        return start + ((int) Math.round((double) (stop - start) * fraction));
    }

    // Scale and offsets that fit the bitmap, centred, into the packed size held by the state.
    public static final HitShape computeFitTransform(Bitmap bitmap, c0_2 size) {
        // The high 32 bits hold the width. Until a non-zero width is stored, the identity
        // transform is returned (scale 1, no offset).
        if ((int) (((R0.j_2) size.getValue()).a >> 32) == 0) {
            return new HitShape(1.0f, 0.0f, 0.0f);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Uniform scale by the tighter axis, with the leftover space split evenly. Example: bitmap
        // 200x100 into 400x400 gives scale min(2, 4) = 2 and offsets (400-400)/2 = 0 and
        // (400-200)/2 = 100.
        float fMin = Math.min((float) (int) (((R0.j_2) size.getValue()).a >> 32) / width,
                (float) (int) (((R0.j_2) size.getValue()).a & 4294967295L) / height);
        float half = 2;
        return new HitShape(fMin, (((int) (((R0.j_2) size.getValue()).a >> 32)) - (width * fMin)) / half,
                (((int) (4294967295L & ((R0.j_2) size.getValue()).a)) - (height * fMin)) / half);
    }

    public static List singletonListOf(Object obj) {
        // The list is fixed at one element, so add or remove throws UnsupportedOperationException.
        List listSingletonList = Collections.singletonList(obj);
        j_2.d("singletonList(...)", listSingletonList);
        return listSingletonList;
    }

    public static final R0.d_2 createDensity(Context context) {
        float f = context.getResources().getConfiguration().fontScale;
        S0.a_2 converter;
        return new R0.d_2(context.getResources().getDisplayMetrics().density, f,
                (converter = S0.b_2.a(f)) == null ? new R0.l_2(f) : converter);
    }

    public static O1.i_2 minusKey(O1.g_2 element, O1.h_2 key) {
        j_2.e("key", key);
        // Returns O1.j_2.b when the element's key equals key. Otherwise the element itself is
        // returned.
        return j_2.a(element.getKey(), key) ? O1.j_2.b : element;
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packFloats(float first, float second) {
        long firstBits = Float.floatToRawIntBits(first);
        // The mask is needed because a negative low int would otherwise sign-extend over the high
        // half. Raw bits keep NaN payloads unchanged.
        return Float.floatToRawIntBits(second) & 4294967295L | firstBits << 32;
    }

    // Page count with the Russian plural form of "page".
    public static final String pagesLabel(int count) {
        int lastDigit = count % 10;
        int lastTwoDigits = count % 100;
        String str = "страниц";
        // Teens must be tested before the last digit, so 11-14 take "страниц" even though they end
        // in 1-4. Examples: 21 gives "страница", 22 "страницы", 12 and 25 "страниц". Negative
        // counts give negative remainders and always fall to "страниц".
        if (11 <= lastTwoDigits && lastTwoDigits < 15) {
            str = "страниц";
        } else if (lastDigit == 1) {
            str = "страница";
        } else if (2 <= lastDigit && lastDigit < 5) {
            str = "страницы";
        }
        return count + " " + str;
    }

}
