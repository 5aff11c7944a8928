/*
 * Builds the Compose screens for editing one scanned page, plus the geometry helpers behind them.
 * showCropEditor keeps per-page state tied to the page id (step, rotation, filter, corners and a
 * manual flag), along with the loaded bitmap and a detecting flag. It renders
 * showProcessingControls when the step state reads 1 and a bitmap exists, and the
 * corner-adjustment screen showDocumentPage otherwise. Corners travel as a float array of eight
 * values that moveHandle keeps within 0..1, ordered top-left, top-right, bottom-right,
 * bottom-left, each as x then y; calculateCropRect, moveHandle, drawRotatedBitmap,
 * createPolygonPath and rotatePoint do the fitting, dragging, drawing and rotating arithmetic.
 * replacePageItem writes an edited crop, rotation and filter back into the view model's page list.
 * Each method taking a composer merges the caller's change bits with its own checks, skips its
 * body when nothing changed, and registers a restart object built from its original arguments.
 */
package app.scan;

import app.documents.FindStateAction;
import app.documents.LaunchAction;
import app.documents.StateUpdater;
import app.documents.StepSetter;
import app.documents.ValueSetter;

import app.office.MappingFunction;
import app.pdf.ui.RenderInvoker;

import detect.DocumentMode;
import detect.Point;
import detect.Quad;

import app.pdf.CallbackAction;
import app.pdf.DefaultValueSupplier;
import app.pdf.FormAction;

import J.M0_2;
import J.P1_2;
import J.P2_2;
import J.U2_2;
import J.V2_2;

import M.O0_2;
import M.n0_2;
import M.q0_2;

import android.graphics.Bitmap;
import android.graphics.Path;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;
import java.util.Map;

public abstract class PageEditorKt {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Passed with fillMaxSize and f0.N_2.a to androidx.compose.foundation.a_2.a for the outer
     * column of both showDocumentPage and showProcessingControls.
     */
    public static final long borderColor = f0.N_2.d(4279308561L);
    /**
     * Color of the P1_2.a call shown while the processing screen's loading state is TRUE, and of
     * the border and label of the selected filter item.
     */
    public static final long accentColor = f0.N_2.d(4284270847L);
    /**
     * Color of the hint text in showDocumentPage when isWarning is true; otherwise a separate
     * fixed color is used.
     */
    public static final long highlightColor = f0.N_2.d(4294930030L);

    /**
     * Lays out a column holding, in order: the header, a weighted box with the image and its
     * corner handles, the hint text, a row of three tool buttons, and a final button that takes
     * onDone. corners must hold at least eight values, because indexes 0 to 7 are read before
     * anything is drawn. changed carries the change bits for the first ten parameters, and
     * changed1 carries those for onBack and onDone.
     */
    public static final void showDocumentPage(Bitmap bitmap, int rotation, float[] corners, String hint,
            boolean isWarning, boolean isAutoDetecting, X1.c_2 onCornersChanged, X1.a_2 onApplyFullFrame,
            X1.a_2 onAutoFix, X1.a_2 onRotate, X1.a_2 onBack, X1.a_2 onDone, M.p_2 composer, int changed,
            int changed1) {
        composer.W(-2018961613);
        int i;
        // Each parameter owns a three-bit slot of i: bitmap uses bits 1-3, rotation bits 4-6, and
        // each later parameter three bits higher. A slot the caller left at zero is filled from
        // the composer check, with 4 shifted into the slot when the check returns true and 2 when
        // it returns false (32 or 16 for rotation). A slot the caller already set is kept as
        // passed.
        if ((changed & 6) == 0) {
            i = (composer.h(bitmap) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.d(rotation) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.h(corners) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.f(hint) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.g(isWarning) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= composer.g(isAutoDetecting) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i |= composer.h(onCornersChanged) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            i |= composer.h(onApplyFullFrame) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i |= composer.h(onAutoFix) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            i |= composer.h(onRotate) ? 536870912 : 268435456;
        }
        // Ten slots already reach bit 30, so an eleventh would not fit in the int. onBack and
        // onDone therefore restart at bit 1 of changed1: onBack gets 4 or 2, and onDone gets 32 or
        // 16.
        int i2;
        if ((changed1 & 6) == 0) {
            i2 = changed1 | (composer.h(onBack) ? 4 : 2);
        } else {
            i2 = changed1;
        }
        if ((changed1 & 48) == 0) {
            i2 |= composer.h(onDone) ? 32 : 16;
        }
        // 306783378 holds, in each of the ten slots, only the bit a false check writes; the mask
        // also includes bit 0, which must be clear. The body is skipped only when this holds, the
        // two slots of i2 pass the same test (19 against 18), and composer.B() returns true. A
        // single true check anywhere fails the test and runs the body, for example a new corners
        // array putting 256 instead of 128 into slot 2.
        if ((306783379 & i) == 306783378 && (i2 & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            // This Quad is built only to test convexity, and together with a non-null bitmap it
            // decides canFinish below. drawRotatedImage receives the raw corners array, not this
            // Quad.
            boolean isValid = new Quad(new Point(corners[0], corners[1]), new Point(corners[2], corners[3]),
                    new Point(corners[4], corners[5]), new Point(corners[6], corners[7])).isConvex();
            Y.n_2 modifier = Y.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            Y.q_2 columnModifier = t.c_2.h(t.c_2.i(androidx.compose.foundation.a_2.a(fillMaxSize,
                    borderColor, f0.N_2.a)));
            t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            // Every layout node in this file follows the same order. First read composer.P,
            // composer.m() and Y.a_2.d(composer, modifier) before composer.Y(). Then take either
            // the composer.O branch or composer.h0(). Finally write the measure policy, locals,
            // hash and modifier through M.d_2.S.
            int hash = composer.P;
            n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, columnModifier);
            w0.i_2 constructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            M.d_2.S(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            M.d_2.S(composer, setLocals, locals);
            w0.h_2 setHash = w0.j_2.g;
            // The hash is written only when composer.O is true or when Y1.j_2.a(composer.K(),
            // hash) returns false for the hash read before the node was opened.
            if (composer.O || !Y1.j_2.a(composer.K(), hash)) {
                o.t_2.f(hash, composer, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            M.d_2.S(composer, setModifier, materialized);
            // i2 << 3 moves onBack from the first slot of i2 into showSectionHeader's second slot. The
            // 6 marks the constant title, and the 4 in the last argument marks actions as omitted.
            showSectionHeader("\u0413\u0440\u0430\u043d\u0438\u0446\u044b \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430",
                    onBack, null, composer, i2 << 3 & 0x70 | 6, 4);
            Y.q_2 weighted = t.u_2.b(modifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            Y.q_2 boxModifier = weighted.e(fillMaxWidth);
            u0.G_2 boxPolicy = t.o_2.e(Y.b_2.l, false);
            int hash1 = composer.P;
            n0_2 locals1 = composer.m();
            Y.q_2 materialized1 = Y.a_2.d(composer, boxModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, boxPolicy);
            M.d_2.S(composer, setLocals, locals1);
            if (composer.O || !Y1.j_2.a(composer.K(), hash1)) {
                o.t_2.f(hash1, composer, hash1, setHash);
            }
            M.d_2.S(composer, setModifier, materialized1);
            // With no bitmap, the box holds a P1_2.a call with f0.v_2.c instead of the image.
            // drawRotatedImage, which reads the bitmap's width and height, is then not called at
            // all.
            if (bitmap != null) {
                composer.U(-876008167);
                composer.U(1080121157);
                // The f0.g_2 wrapper is rebuilt only when composer.f(bitmap) is true or nothing is
                // stored yet. Passing the same Bitmap again reuses the stored wrapper, so
                // drawRotatedImage receives the same painter object.
                boolean bitmapChanged = composer.f(bitmap);
                Object image = composer.K();
                if (bitmapChanged || image == M.l_2.a) {
                    image = new f0.g_2(bitmap);
                    composer.e0(image);
                }
                f0.g_2 imageBitmap = (f0.g_2) image;
                composer.p(false);
                // The flags pass the rotation and corners slots through unchanged. Shifting right
                // by 9 moves onCornersChanged from slot 6 (bits 19-21) down to slot 3. 0x6000
                // fills the modifier slot. The painter's slot stays 0, so drawRotatedImage checks it
                // itself.
                drawRotatedImage(imageBitmap, rotation, corners, onCornersChanged, (Y.q_2) (Object) fillMaxSize, composer,
                        i & 0x70 | 0x6000 | i & 0x380 | i >> 9 & 0x1c00);
                composer.p(false);
            } else {
                composer.U(1080126054);
                P1_2.a(null, f0.v_2.c, 0.0F, 0L, 0, composer, 48, 29);
                composer.p(false);
            }
            composer.p(true);
            float padding = 16;
            // The same 16 padding is reused for the final button below. The hint color depends
            // only on isWarning.
            Y.q_2 hintModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, padding, 6);
            long hintColor = isWarning ? highlightColor : f0.N_2.d(4290295992L);
            F0.J_2 hintStyle = ((U2_2) composer.k(V2_2.a)).l;
            Q0.i_2 textAlign = new Q0.i_2(3);
            // Shifting i right by 9 moves every slot three places down. hint goes from slot 3 to
            // slot 0 (mask 0xe) for the P2_2.b call, and isAutoDetecting goes from slot 5 to slot
            // 2 (mask 0x380) to become the second action button's isLoading.
            int shifted = i >> 9;
            P2_2.b(hint, hintModifier, hintColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, hintStyle, composer, shifted & 0xe | 0x30, 0, 65016);
            Y.q_2 toolsModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 8, 0.0F, 2);
            t.b0_2 toolsPolicy = t.a0_2.b(t.j_2.e, Y.b_2.q, composer, 6);
            int hash2 = composer.P;
            n0_2 locals2 = composer.m();
            Y.q_2 materialized2 = Y.a_2.d(composer, toolsModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, toolsPolicy);
            M.d_2.S(composer, setLocals, locals2);
            if (composer.O || !Y1.j_2.a(composer.K(), hash2)) {
                o.t_2.f(hash2, composer, hash2, setHash);
            }
            M.d_2.S(composer, setModifier, materialized2);
            // The crop icon is built once and cached.
            l0.e_2 cropFreeIcon = a2.a_2.i;
            // On the first call a2.a_2.i is null, so the icon is assembled from four groups of
            // path commands, each ending in pathBuilder.a(), filled with f0.v_2.b and stored back.
            // Later calls skip this whole block.
            if (cropFreeIcon == null) {
                l0.d_2 iconBuilder = new l0.d_2("Filled.CropFree", false);
                int defaultFillType = l0.A_2.a;
                f0.U_2 fill = new f0.U_2(f0.v_2.b);
                O0_2 pathBuilder = new O0_2(1);
                pathBuilder.h(3.0F, 5.0F);
                pathBuilder.l(4.0F);
                pathBuilder.e(2.0F);
                pathBuilder.f(5.0F, 5.0F);
                pathBuilder.e(4.0F);
                pathBuilder.f(9.0F, 3.0F);
                pathBuilder.f(5.0F, 3.0F);
                pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.a();
                pathBuilder.h(5.0F, 15.0F);
                pathBuilder.f(3.0F, 15.0F);
                pathBuilder.l(4.0F);
                pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.e(4.0F);
                pathBuilder.l(-2.0F);
                pathBuilder.f(5.0F, 19.0F);
                pathBuilder.l(-4.0F);
                pathBuilder.a();
                pathBuilder.h(19.0F, 19.0F);
                pathBuilder.e(-4.0F);
                pathBuilder.l(2.0F);
                pathBuilder.e(4.0F);
                pathBuilder.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.l(-4.0F);
                pathBuilder.e(-2.0F);
                pathBuilder.l(4.0F);
                pathBuilder.a();
                pathBuilder.h(19.0F, 3.0F);
                pathBuilder.e(-4.0F);
                pathBuilder.l(2.0F);
                pathBuilder.e(4.0F);
                pathBuilder.l(4.0F);
                pathBuilder.e(2.0F);
                pathBuilder.f(21.0F, 5.0F);
                pathBuilder.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.a();
                l0.d_2.a(iconBuilder, pathBuilder.a, 0, fill);
                cropFreeIcon = iconBuilder.b();
                a2.a_2.i = cropFreeIcon;
            }
            // Each showActionButton receives its callback's slot shifted into slot 3 (bits 10-12):
            // onApplyFullFrame by 12, onAutoFix by 15 and onRotate by 18. 0x30 marks the constant
            // label. The 4 marks isLoading as omitted for the two buttons that never pass it.
            showActionButton(cropFreeIcon, "\u0412\u0435\u0441\u044c \u043a\u0430\u0434\u0440", false, onApplyFullFrame,
                    composer, i >> 12 & 0x1c00 | 0x30, 4);
            // Only this button passes isLoading, so its last argument is 0 instead of 4 and its
            // slot 2 comes from isAutoDetecting. The other two buttons fall back to isLoading
            // false.
            showActionButton(a2.a_2.D(), "\u0410\u0432\u0442\u043e", isAutoDetecting, onAutoFix, composer,
                    shifted & 0x380 | 0x30 | i >> 15 & 0x1c00, 0);
            showActionButton(G.b_2.A(), "\u041f\u043e\u0432\u0435\u0440\u043d\u0443\u0442\u044c", false, onRotate, composer,
                    i >> 18 & 0x1c00 | 0x30, 4);
            composer.p(true);
            // canFinish is false while bitmap is null or while Quad.isConvex() returned false for
            // the current corners. It is passed to M0_2.b as the third argument, next to onDone.
            boolean canFinish = isValid && bitmap != null;
            M0_2.b(onDone,
                    androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.i(fillMaxWidth, padding, 10), 50),
                    canFinish, null, null, null, null, null, null, ComposeItems.pageItemThree, composer,
                    i2 >> 3 & 0xe | 0x30000030, 504);
            composer.p(true);
        }
        // composer.t() may return null, in which case nothing is registered. Otherwise
        // RenderFunction receives every argument together with changed and changed1 exactly as the
        // caller passed them, not the merged i and i2.
        q0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = (X1.e_2) (Object) new RenderFunction(bitmap, rotation, corners, hint, isWarning, isAutoDetecting,
                    onCornersChanged, onApplyFullFrame, onAutoFix, onRotate, onBack, onDone, changed, changed1);
        }
    }

    /**
     * Draws a row containing a back control bound to onBack, the title text, and the actions
     * content. When bit 4 of changed1 is set, actions is ignored and replaced by
     * ComposeItems.pageItemOne, so a caller may pass null, as showDocumentPage does.
     */
    public static final void showSectionHeader(String title, X1.a_2 onBack, X1.f_2 actions, M.p_2 composer, int changed,
            int changed1) {
        composer.W(1736387792);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.f(title) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.h(onBack) ? 32 : 16;
        }
        // A defaulted actions gets 384, both bits of slot 2, so no composer check is made on the
        // null value and the skip test below passes for that slot.
        int actionsDefault = changed1 & 4;
        if (actionsDefault != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= composer.h(actions) ? 256 : 128;
        }
        // 147 is the mask and 146 expects the false-check bit in all three slots with bit 0 clear.
        // Example: title unchanged (2), onBack unchanged (16) and actions defaulted (384) give
        // 402, and 402 & 147 is 146.
        if ((i & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            if (actionsDefault != 0) {
                actions = ComposeItems.pageItemOne;
            }
            Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 4);
            Y.h_2 centerVertically = Y.b_2.r;
            t.b0_2 rowPolicy = t.a0_2.b(t.j_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, rowModifier);
            w0.i_2 constructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, rowPolicy);
            M.d_2.S(composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), hash)) {
                o.t_2.f(hash, composer, hash, setHash);
            }
            M.d_2.S(composer, w0.j_2.d, materialized);
            t.d0_2 rowScope = t.d0_2.a;
            U.a_2 backIcon = (U.a_2) ComposeItems.pageItemTwo;
            // shifted moves each slot down by one. onBack goes from slot 1 to slot 0 for the
            // M0_2.d call (mask 0xe), and actions goes from slot 2 to slot 1 (mask 0x70) for its
            // own call, where the 6 fills slot 0 for the static rowScope.
            int shifted = i >> 3;
            M0_2.d(onBack, null, false, null, null, backIcon, composer, shifted & 0xe | 0x30000, 30);
            P2_2.b(title, t.c0_2.a(), f0.v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((U2_2) composer.k(V2_2.a)).h, composer, i & 0xe | 0x180, 0, 65528);
            actions.d(rowScope, composer, shifted & 0x70 | 6);
            composer.p(true);
        }
        q0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ImageActionLambda(title, onBack, actions, changed, changed1);
        }
    }

    /**
     * Shows the header with a rotate slot, a padded box with the filtered result or the preview
     * plus an optional loading indicator, a row of filter items, and the save buttons. resultState
     * and loadingState are handed both to WarpBitmapJob and to the two BitmapTask callbacks, so
     * jobs and buttons share one pair of state objects.
     */
    public static final void showProcessingControls(Bitmap bitmap, Quad quad, DocumentMode filter, boolean moreEnabled,
            X1.c_2 onFilterSelected, X1.a_2 onRotate, X1.a_2 onBack, X1.c_2 onSave, X1.c_2 onSaveAndMore,
            M.p_2 composer, int changed) {
        composer.W(-351446043);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(bitmap) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.f(quad) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.f(filter) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.g(moreEnabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.h(onFilterSelected) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= composer.h(onRotate) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i |= composer.h(onBack) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            i |= composer.h(onSave) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i |= composer.h(onSaveAndMore) ? 67108864 : 33554432;
        }
        // 38347922 is the false-check pattern for nine slots, and bit 0 is in the mask. For
        // example, a new filter value putting 256 instead of 128 into slot 2 makes the body run.
        if ((i & 38347923) == 38347922 && composer.B()) {
            composer.P();
        } else {
            composer.U(1216324647);
            // Four states are created only when the stored value is the M.l_2.a marker: preview
            // starting null, the thumbnail map starting at L1.v_2.b, result starting null, and
            // loading starting TRUE. Because loading starts TRUE, the P1_2.a call in the image box
            // runs on the first pass.
            Object value = composer.K();
            M.W_2 empty = M.l_2.a;
            M.W_2 policy = M.W_2.m;
            if (value == empty) {
                value = M.d_2.K(null, policy);
                composer.e0(value);
            }
            M.c0_2 previewState = (M.c0_2) value;
            Object value1 = A.a0_2.f(1216326658, composer, false);
            if (value1 == empty) {
                value1 = M.d_2.K(L1.v_2.b, policy);
                composer.e0(value1);
            }
            M.c0_2 thumbnailsState = (M.c0_2) value1;
            Object value2 = A.a0_2.f(1216329447, composer, false);
            if (value2 == empty) {
                value2 = M.d_2.K(null, policy);
                composer.e0(value2);
            }
            M.c0_2 resultState = (M.c0_2) value2;
            Object value3 = A.a0_2.f(1216331326, composer, false);
            if (value3 == empty) {
                value3 = M.d_2.K(Boolean.TRUE, policy);
                composer.e0(value3);
            }
            M.c0_2 loadingState = (M.c0_2) value3;
            composer.p(false);
            composer.U(1216333728);
            // The preview job is rebuilt when quad's slot reads 32, the true-check value for slot
            // 1, or when composer.h(bitmap) is true. A quad slot the caller set to 48 or 16 does
            // not trigger a rebuild through this term.
            boolean previewInvalid = (i & 112) == 32 | composer.h(bitmap);
            Object value4 = composer.K();
            if (previewInvalid || value4 == empty) {
                value4 = new PreviewBitmapJob((androidx.compose.runtime.MutableState) loadingState, bitmap, quad, (androidx.compose.runtime.MutableState) previewState, null);
                composer.e0(value4);
            }
            X1.e_2 previewJob = (X1.e_2) value4;
            composer.p(false);
            M.d_2.f(bitmap, quad, previewJob, composer);
            Bitmap preview = (Bitmap) previewState.getValue();
            composer.U(1216338949);
            Object value5 = composer.K();
            // DetectCornersJob has no dependency check and is built once. It is handed
            // previewState and thumbnailsState, and the current preview is passed along with it to
            // M.d_2.e.
            if (value5 == empty) {
                value5 = new DetectCornersJob((androidx.compose.runtime.MutableState) previewState, (androidx.compose.runtime.MutableState) thumbnailsState, null);
                composer.e0(value5);
            }
            X1.e_2 thumbnailsJob = (X1.e_2) value5;
            composer.p(false);
            M.d_2.e(composer, thumbnailsJob, preview);
            Bitmap preview1 = (Bitmap) previewState.getValue();
            composer.U(1216348466);
            // Only filter's slot decides here, with 256 as its true-check value. The three state
            // objects it receives are created once above, so they need no check.
            boolean filterChanged = (i & 896) == 256;
            Object value6 = composer.K();
            if (filterChanged || value6 == empty) {
                value6 = new WarpBitmapJob((androidx.compose.runtime.MutableState) previewState, (androidx.compose.runtime.MutableState) loadingState, filter, (androidx.compose.runtime.MutableState) resultState, null);
                composer.e0(value6);
            }
            X1.e_2 filterJob = (X1.e_2) value6;
            composer.p(false);
            M.d_2.f(preview1, filter, filterJob, composer);
            Y.n_2 modifier = Y.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            Y.q_2 columnModifier = t.c_2.h(t.c_2.i(androidx.compose.foundation.a_2.a(fillMaxSize,
                    borderColor, f0.N_2.a)));
            t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int hash = composer.P;
            n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, columnModifier);
            w0.i_2 constructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            M.d_2.S(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            M.d_2.S(composer, setLocals, locals);
            w0.h_2 setHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), hash)) {
                o.t_2.f(hash, composer, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            M.d_2.S(composer, setModifier, materialized);
            // i >> 15 moves onBack from slot 6 (bits 19-21) to slot 1 under 0x70. 0x186 fills slot
            // 0 with 6 for the constant title and slot 2 with 0x180 for the actions lambda. The
            // trailing 0 marks actions as supplied, so ComposeItems.pageItemOne is not used.
            showSectionHeader("\u041e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430", onBack,
                    U.f_2.b(1139812292, new TopBarSlot(onRotate, 0), composer), composer, i >> 15 & 0x70 | 0x186, 0);
            Y.q_2 weighted = t.u_2.b(modifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            Y.q_2 boxModifier = weighted.e(fillMaxWidth);
            float padding = 16;
            Y.q_2 paddedBox = androidx.compose.foundation.layout.a_2.h(boxModifier, padding);
            u0.G_2 boxPolicy = t.o_2.e(Y.b_2.l, false);
            int hash1 = composer.P;
            n0_2 locals1 = composer.m();
            Y.q_2 materialized1 = Y.a_2.d(composer, paddedBox);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, boxPolicy);
            M.d_2.S(composer, setLocals, locals1);
            if (composer.O || !Y1.j_2.a(composer.K(), hash1)) {
                o.t_2.f(hash1, composer, hash1, setHash);
            }
            M.d_2.S(composer, setModifier, materialized1);
            // The filtered result takes priority. While it is null the preview is shown instead,
            // and when both are null the box holds only the optional loading indicator.
            Bitmap shown = (Bitmap) resultState.getValue();
            if (shown == null) {
                shown = (Bitmap) previewState.getValue();
            }
            composer.U(-1201704833);
            if (shown != null) {
                composer.U(-1201703516);
                boolean shownChanged = composer.f(shown);
                Object image = composer.K();
                if (shownChanged || image == empty) {
                    image = new f0.g_2(shown);
                    composer.e0(image);
                }
                f0.g_2 imageBitmap = (f0.g_2) image;
                composer.p(false);
                T3.c_2.g(imageBitmap, "\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u0430", fillMaxSize, u0.j_2.b,
                        composer, 25008);
            }
            composer.p(false);
            composer.U(-1201698290);
            if ((Boolean) loadingState.getValue()) {
                P1_2.a(null, accentColor, 0.0F, 0L, 0, composer, 48, 29);
            }
            composer.p(false);
            composer.p(true);
            float spacing = 12;
            Y.q_2 filtersModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, spacing, 0.0F, 2);
            t.g_2 arrangement = new t.g_2(8);
            Y.h_2 alignTop = Y.b_2.q;
            t.b0_2 filtersPolicy = t.a0_2.b(arrangement, alignTop, composer, 6);
            int hash2 = composer.P;
            n0_2 locals2 = composer.m();
            Y.q_2 materialized2 = Y.a_2.d(composer, filtersModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, filtersPolicy);
            M.d_2.S(composer, setLocals, locals2);
            if (composer.O || !Y1.j_2.a(composer.K(), hash2)) {
                o.t_2.f(hash2, composer, hash2, setHash);
            }
            M.d_2.S(composer, setModifier, materialized2);
            composer.U(-1201692054);
            // Every DocumentMode entry gets one item. Its thumbnail comes from the map in
            // thumbnailsState and is null for any mode the map lacks; showFilterItem then draws a
            // placeholder. selected is true only for the entry identical to filter.
            R1.b_2 entries = DocumentMode.ENTRIES;
            L1.b_2 modes = new L1.b_2(entries);
            while (modes.hasNext()) {
                DocumentMode mode = (DocumentMode) modes.next();
                f0.g_2 thumbnail = (f0.g_2) ((Map) thumbnailsState.getValue()).get(mode);
                String label = mode.label;
                boolean selected = mode == filter;
                Y.q_2 itemModifier = t.c0_2.a();
                composer.U(-1201689078);
                // The click callback is rebuilt when onFilterSelected's slot reads 16384, its
                // true-check value in slot 4, or when composer.f(mode) is true. Each FormAction is
                // given the mode of its own item.
                boolean clickInvalid = (0xe000 & i) == 16384 | composer.f(mode);
                Object value7 = composer.K();
                if (clickInvalid || value7 == empty) {
                    value7 = new FormAction(onFilterSelected, 11, mode);
                    composer.e0(value7);
                }
                X1.a_2 onClick = (X1.a_2) value7;
                composer.p(false);
                // The final 0 leaves all five slots to showFilterItem's own checks.
                showFilterItem(thumbnail, label, selected, itemModifier, onClick, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            Y.q_2 buttonsModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a,
                    padding);
            t.b_2 start = t.j_2.a;
            t.b0_2 buttonsPolicy = t.a0_2.b(new t.g_2(spacing), alignTop, composer, 6);
            int hash3 = composer.P;
            n0_2 locals3 = composer.m();
            Y.q_2 materialized3 = Y.a_2.d(composer, buttonsModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, buttonsPolicy);
            M.d_2.S(composer, setLocals, locals3);
            if (composer.O || !Y1.j_2.a(composer.K(), hash3)) {
                o.t_2.f(hash3, composer, hash3, setHash);
            }
            M.d_2.S(composer, setModifier, materialized3);
            composer.U(-1201684093);
            // The secondary button exists only when moreEnabled is true; the save button after it
            // is shown in both cases.
            if (moreEnabled) {
                composer.U(-1201682610);
                // onSaveAndMore sits in slot 8, bits 25-27 (mask 0xe000000), and 67108864 is its
                // true-check value.
                boolean moreInvalid = (0xe000000 & i) == 67108864;
                Object value8 = composer.K();
                if (moreInvalid || value8 == empty) {
                    value8 = new BitmapTask(onSaveAndMore, resultState, loadingState, 0);
                    composer.e0(value8);
                }
                X1.a_2 onMoreClick = (X1.a_2) value8;
                composer.p(false);
                Y.q_2 moreModifier = androidx.compose.foundation.layout.c_2.e(t.c0_2.a(), 50);
                t.W_2 contentPadding = J.v_2.a;
                long white = f0.v_2.c;
                long transparent = f0.v_2.g;
                J.u_2 defaults = J.v_2.a((J.T_2) composer.k(J.V_2.a));
                // 16L is the unspecified color, which falls back to the theme defaults.
                long containerColor = transparent != 16L ? transparent : defaults.a;
                long contentColor = white != 16L ? white : defaults.b;
                long disabledContainerColor = transparent != 16L ? transparent : defaults.c;
                long disabledContentColor = transparent != 16L ? transparent : defaults.d;
                M0_2.f(onMoreClick, moreModifier, false, null,
                        new J.u_2(containerColor, contentColor, disabledContainerColor, disabledContentColor), null,
                        null, null, null, ComposeItems.pageItemFive, composer, 805306368, 492);
            }
            composer.p(false);
            composer.U(-1201671954);
            // onSave sits in slot 7, bits 22-24 (mask 0x1c00000), and 8388608 is its true-check
            // value. Both BitmapTask instances share resultState and loadingState; they differ
            // only in the callback and the last argument, 1 here and 0 above.
            boolean saveInvalid = (0x1c00000 & i) == 8388608;
            Object value9 = composer.K();
            if (saveInvalid || value9 == empty) {
                value9 = new BitmapTask(onSave, resultState, loadingState, 1);
                composer.e0(value9);
            }
            X1.a_2 onSaveClick = (X1.a_2) value9;
            composer.p(false);
            M0_2.b(onSaveClick, androidx.compose.foundation.layout.c_2.e(t.c0_2.a(), 50), false, null, null, null,
                    null, null, null, ComposeItems.pageItemSix, composer, 805306368, 508);
            composer.p(true);
            composer.p(true);
        }
        q0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = (X1.e_2) (Object) new ImageInvoker(bitmap, quad, filter, moreEnabled, onFilterSelected, onRotate, onBack,
                    onSave, onSaveAndMore, changed);
        }
    }

    // Downscales the bitmap so that its longer side is at most 360 px; null while busy.
    public static final Bitmap createPreviewBitmap(M.c0_2 bitmapState, M.c0_2 busyState) {
        Bitmap bitmap = (Bitmap) bitmapState.getValue();
        if (bitmap == null) {
            return null;
        }
        // busyState must hold a non-null Boolean, because a null value would throw when unboxed. A
        // TRUE flag clears the local bitmap, so the second null check returns null for both cases.
        if (((Boolean) busyState.getValue()).booleanValue()) {
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        // The scale relates the longer side to 360. A 4000x3000 bitmap gives 360 / 4000 = 0.09, so
        // the new size is a2.a_2.b0(360) by a2.a_2.b0(270), each raised to at least 1.
        float scale = (float) 360 / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // A bitmap whose longer side is 360 or less, for example 300x200 with scale 1.2, is
        // returned as the same object, not as a copy.
        if (scale >= 1.0f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, a2.a_2.b0(bitmap.getWidth() * scale)),
                Math.max(1, a2.a_2.b0(bitmap.getHeight() * scale)), true);
    }

    /**
     * Draws a clickable tile: a rounded column with a border, a box holding painter (or a small
     * P1_2.a placeholder when painter is null), and the label underneath. selected raises the
     * border width from 1 to 2 and switches both the border and label color to accentColor.
     */
    public static final void showFilterItem(f0.g_2 painter, String label, boolean selected, Y.q_2 modifier,
            X1.a_2 onClick, M.p_2 composer, int changed) {
        composer.W(-1703942169);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(painter) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((i & 9363) == 9362 && composer.B()) {
            composer.P();
        } else {
            z.d_2 shape = z.e_2.a(10);
            Y.q_2 clipped = V.c_2.s(modifier, shape);
            float borderWidth = selected ? (float) 2 : 1;
            long accent = accentColor;
            Y.q_2 clickable = androidx.compose.foundation.a_2.e(T3.c_2.k(clipped, borderWidth,
                    selected ? accent : f0.N_2.c(872415231), shape), false, null, onClick, 7);
            float spacing = 4;
            Y.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(clickable, spacing);
            Y.g_2 centerHorizontally = Y.b_2.u;
            t.t_2 columnPolicy = t.r.a(t.j_2.c, centerHorizontally, composer, 48);
            int hash = composer.P;
            n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, columnModifier);
            w0.i_2 constructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            M.d_2.S(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            M.d_2.S(composer, setLocals, locals);
            w0.h_2 setHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), hash)) {
                o.t_2.f(hash, composer, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            M.d_2.S(composer, setModifier, materialized);
            Y.n_2 base = Y.n_2.a;
            Y.q_2 imageBox = androidx.compose.foundation.a_2.a(V.c_2.s(androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.a, 0.8F), z.e_2.a(6)), f0.N_2.d(4280427042L), f0.N_2.a);
            u0.G_2 boxPolicy = t.o_2.e(Y.b_2.l, false);
            int hash1 = composer.P;
            n0_2 locals1 = composer.m();
            Y.q_2 materialized1 = Y.a_2.d(composer, imageBox);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, boxPolicy);
            M.d_2.S(composer, setLocals, locals1);
            if (composer.O || !Y1.j_2.a(composer.K(), hash1)) {
                o.t_2.f(hash1, composer, hash1, setHash);
            }
            M.d_2.S(composer, setModifier, materialized1);
            if (painter != null) {
                composer.U(299477992);
                // Only painter's slot, bits 1-3, is forwarded; 0x61b0 fills slots 1, 2 and 4 for
                // the other arguments.
                T3.c_2.g(painter, null, androidx.compose.foundation.layout.c_2.b, u0.j_2.b, composer,
                        i & 0xe | 0x61b0);
                composer.p(false);
            } else {
                composer.U(299480981);
                P1_2.a(androidx.compose.foundation.layout.c_2.k(base, 18), f0.v_2.c, 2, 0L, 0, composer, 438, 24);
                composer.p(false);
            }
            composer.p(true);
            // label moves from slot 1 to slot 0 (i >> 3 & 0xe) because it is the first argument of
            // P2_2.b.
            P2_2.b(label, androidx.compose.foundation.layout.a_2.l(base, 0.0F, spacing, 0.0F, 0.0F, 13),
                    selected ? accent : f0.v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    ((U2_2) composer.k(V2_2.a)).n, composer, i >> 3 & 0xe | 0x30, 3072, 57336);
            composer.p(true);
        }
        q0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ChoiceLambda(painter, label, selected, modifier, onClick, changed);
        }
    }

    /**
     * Entry point for one page. The step, rotation, filter, corners and manual states are obtained
     * with pageId as their only key, and the bitmap state is recreated when pageId changes.
     * Depending on the step and on whether a bitmap is loaded, it calls showProcessingControls or
     * showDocumentPage. On the processing path it registers its own restart object and returns
     * early.
     */
    public static final void showCropEditor(ScanViewModel viewModel, ScanPage page, boolean moreEnabled,
            X1.a_2 onClose, X1.a_2 onMore, M.p_2 composer, int changed) {
        composer.W(1984270128);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.h(page) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.g(moreEnabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.h(onClose) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.h(onMore) ? 16384 : 8192;
        }
        if ((i & 9363) == 9362 && composer.B()) {
            composer.P();
        } else {
            // Each of the five V.c_2.i0 calls receives a one-element key array holding pageId,
            // plus an initializer. Step and manual use DefaultValueSupplier with 10 and 11.
            // Rotation, filter and corners use a ProducerTask over page, rebuilt whenever
            // composer.h(page) is true.
            Object[] keys = new Object[1];
            long pageId = page.pageId;
            keys[0] = pageId;
            composer.U(-1113292947);
            Object value = composer.K();
            M.W_2 empty = M.l_2.a;
            if (value == empty) {
                value = new DefaultValueSupplier(10);
                composer.e0(value);
            }
            X1.a_2 stepInit = (X1.a_2) value;
            composer.p(false);
            Object[] keys1 = new Object[1];
            M.g0_2 stepState = (M.g0_2) V.c_2.i0(keys, null, stepInit, composer, 3072, 6);
            keys1[0] = pageId;
            composer.U(-1113290663);
            boolean pageChanged = composer.h(page);
            Object value1 = composer.K();
            if (pageChanged || value1 == empty) {
                value1 = new ProducerTask(page, 0);
                composer.e0(value1);
            }
            X1.a_2 rotationInit = (X1.a_2) value1;
            composer.p(false);
            M.g0_2 rotationState = (M.g0_2) V.c_2.i0(keys1, null, rotationInit, composer, 0, 6);
            Object[] keys2 = {pageId};
            composer.U(-1113288076);
            boolean pageChanged1 = composer.h(page);
            Object value2 = composer.K();
            if (pageChanged1 || value2 == empty) {
                value2 = new ProducerTask(page, 1);
                composer.e0(value2);
            }
            X1.a_2 filterInit = (X1.a_2) value2;
            composer.p(false);
            M.c0_2 filterState = (M.c0_2) V.c_2.i0(keys2, null, filterInit, composer, 0, 6);
            Object[] keys3 = {pageId};
            composer.U(-1113282750);
            boolean pageChanged2 = composer.h(page);
            Object value3 = composer.K();
            if (pageChanged2 || value3 == empty) {
                value3 = new ProducerTask(page, 2);
                composer.e0(value3);
            }
            X1.a_2 cornersInit = (X1.a_2) value3;
            composer.p(false);
            M.c0_2 cornersState = (M.c0_2) V.c_2.i0(keys3, null, cornersInit, composer, 0, 6);
            Object[] keys4 = {pageId};
            composer.U(-1113278866);
            Object value4 = composer.K();
            if (value4 == empty) {
                value4 = new DefaultValueSupplier(11);
                composer.e0(value4);
            }
            X1.a_2 manualInit = (X1.a_2) value4;
            composer.p(false);
            M.c0_2 manualState = (M.c0_2) V.c_2.i0(keys4, null, manualInit, composer, 3072, 6);
            // Unlike the keyed states, bitmapState is replaced by a new state holding null
            // whenever composer.e(pageId) returns true, so switching to another page id starts
            // from a null bitmap.
            composer.U(-1113277400);
            boolean idChanged = composer.e(pageId);
            Object value5 = composer.K();
            M.W_2 policy = M.W_2.m;
            if (idChanged || value5 == empty) {
                value5 = M.d_2.K(null, policy);
                composer.e0(value5);
            }
            M.c0_2 bitmapState = (M.c0_2) value5;
            // The detecting flag starts FALSE and has no dependency. It is read for
            // isAutoDetecting and also handed to LaunchAction.
            Object value6 = A.a0_2.f(-1113275081, composer, false);
            if (value6 == empty) {
                value6 = M.d_2.K(Boolean.FALSE, policy);
                composer.e0(value6);
            }
            M.c0_2 detectingState = (M.c0_2) value6;
            composer.p(false);
            // The M.y_2 holder is created once around the context from M.d_2.x(composer). Its b
            // field is the scope handed to LaunchAction and is included in that callback's check.
            Object value7 = composer.K();
            if (value7 == empty) {
                m2.c_2 context = M.d_2.x(composer);
                M.y_2 scopeHolder = new M.y_2(context);
                composer.e0(scopeHolder);
                value7 = scopeHolder;
            }
            m2.c_2 coroutineScope = ((M.y_2) value7).b;
            Long key = pageId;
            composer.U(-1113271619);
            boolean loadInvalid = composer.h(viewModel) | composer.h(page);
            // closeBits is onClose's slot 3 (mask 7168, which is 0x1c00), and 2048 is its
            // true-check value. It is reused by the load, back and save checks below.
            int closeBits = i & 7168;
            boolean loadInvalid1 = loadInvalid | closeBits == 2048 | composer.f(bitmapState);
            Object value8 = composer.K();
            // The load job is rebuilt when viewModel, page, onClose or bitmapState changes, and it
            // is passed to M.d_2.e with pageId as its key.
            if (loadInvalid1 || value8 == empty) {
                value8 = new LoadSnapshotJob(viewModel, page, (kotlin.jvm.functions.Function0) onClose, (androidx.compose.runtime.MutableState) bitmapState, null);
                composer.e0(value8);
            }
            X1.e_2 loadJob = (X1.e_2) value8;
            composer.p(false);
            M.d_2.e(composer, loadJob, key);
            composer.U(-1113266817);
            boolean backInvalid = composer.f(stepState) | closeBits == 2048;
            Object value9 = composer.K();
            if (backInvalid || value9 == empty) {
                value9 = new FormAction(onClose, 10, stepState);
                composer.e0(value9);
            }
            X1.a_2 onBackPressed = (X1.a_2) value9;
            composer.p(false);
            V.a_2.a(false, onBackPressed, composer, 0);
            // Both screens start from the same Quad built from the eight corner values.
            // rotatedQuad applies the CallbackAction mapping built over rotationState, and it is
            // what the processing screen and both save callbacks receive.
            float[] corners = (float[]) cornersState.getValue();
            Quad quad = new Quad(new Point(corners[0], corners[1]), new Point(corners[2], corners[3]),
                    new Point(corners[4], corners[5]), new Point(corners[6], corners[7]));
            composer.U(-1113263282);
            boolean rotationChanged = composer.f(rotationState);
            Object value10 = composer.K();
            if (rotationChanged || value10 == empty) {
                value10 = new CallbackAction(3, rotationState);
                composer.e0(value10);
            }
            X1.c_2 rotateMapping = (X1.c_2) value10;
            composer.p(false);
            Quad rotatedQuad = quad.transform(rotateMapping);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            composer.U(-1113253968);
            // The processing screen needs both the step state at 1 and a loaded bitmap. In step 1
            // with the bitmap still null, the corner screen below is shown instead.
            if (stepState.g() == 1 && bitmap != null) {
                DocumentMode filter = (DocumentMode) filterState.getValue();
                composer.U(-1113249276);
                boolean filterChanged = composer.f(filterState);
                Object value11 = composer.K();
                if (filterChanged || value11 == empty) {
                    value11 = new StateUpdater(filterState, 13);
                    composer.e0(value11);
                }
                X1.c_2 onFilterSelected = (X1.c_2) value11;
                composer.p(false);
                composer.U(-1113248383);
                boolean rotateInvalid = composer.f(cornersState) | composer.f(quad) | composer.f(rotationState);
                Object value12 = composer.K();
                if (rotateInvalid || value12 == empty) {
                    value12 = new RenderTask(quad, cornersState, rotationState, 0);
                    composer.e0(value12);
                }
                X1.a_2 onRotate = (X1.a_2) value12;
                composer.p(false);
                composer.U(-1113247647);
                boolean stepChanged = composer.f(stepState);
                Object value13 = composer.K();
                if (stepChanged || value13 == empty) {
                    value13 = new StepSetter(stepState, 1);
                    composer.e0(value13);
                }
                X1.a_2 onBack = (X1.a_2) value13;
                composer.p(false);
                composer.U(-1113246514);
                // The two save callbacks depend on the same inputs except for the outer callback's
                // slot: onClose's slot 3 for the first, and onMore's slot 4 (16384) for the
                // second. Apart from that they differ only in the final 0 or 1.
                boolean saveInvalid = composer.h(viewModel) | composer.h(page) | composer.f(rotatedQuad)
                        | composer.f(rotationState) | composer.f(filterState) | closeBits == 2048;
                Object value14 = composer.K();
                if (saveInvalid || value14 == empty) {
                    value14 = new BitmapConsumer(onClose, viewModel, page, rotatedQuad, rotationState, filterState, 0);
                    composer.e0(value14);
                }
                X1.c_2 onSave = (X1.c_2) value14;
                composer.p(false);
                composer.U(-1113244979);
                boolean moreInvalid = composer.h(viewModel) | composer.h(page) | composer.f(rotatedQuad)
                        | composer.f(rotationState) | composer.f(filterState) | (0xe000 & i) == 16384;
                Object value15 = composer.K();
                if (moreInvalid || value15 == empty) {
                    value15 = new BitmapConsumer(onMore, viewModel, page, rotatedQuad, rotationState, filterState, 1);
                    composer.e0(value15);
                }
                X1.c_2 onSaveAndMore = (X1.c_2) value15;
                composer.p(false);
                // i << 3 moves moreEnabled from slot 2 to showProcessingControls's slot 3. All other slots
                // are 0, so showProcessingControls checks them itself.
                showProcessingControls(bitmap, rotatedQuad, filter, moreEnabled, onFilterSelected, onRotate, onBack, onSave,
                        onSaveAndMore, composer, i << 3 & 0x1c00);
                // This composer.p(false) pairs with composer.U(-1113253968), just as the one on
                // the other path does. Because the method returns here, this path registers its
                // own ChoiceLambda, passing 0 where the end of the method passes 1.
                composer.p(false);
                q0_2 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new ChoiceLambda(viewModel, page, moreEnabled, onClose, onMore, changed, 0);
                }
                return;
            }
            // The three hints are tried in order. The first applies to a non-convex quad, the
            // second to Y1.j_2.a(edgesFound, Boolean.FALSE) while the manual flag is false, and
            // the third covers every other case.
            boolean isWarning = true;
            composer.p(false);
            int rotation = rotationState.g();
            float[] currentCorners = (float[]) cornersState.getValue();
            boolean isConvex = quad.isConvex();
            Boolean edgesFound = page.autoFound;
            String hint = !isConvex
                    ? "\u0423\u0433\u043b\u044b \u043f\u0435\u0440\u0435\u043a\u0440\u0435\u0449\u0438\u0432\u0430\u044e\u0442\u0441\u044f \u2014 \u0440\u0430\u0441\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0438\u0445 \u043f\u043e \u0443\u0433\u043b\u0430\u043c \u043b\u0438\u0441\u0442\u0430"
                    : Y1.j_2.a(edgesFound, Boolean.FALSE) && !((Boolean) manualState.getValue()).booleanValue()
                    ? "\u041a\u0440\u0430\u044f \u043b\u0438\u0441\u0442\u0430 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u044b \u2014 \u043f\u0435\u0440\u0435\u0434\u0432\u0438\u043d\u044c\u0442\u0435 \u0443\u0433\u043b\u044b \u0432\u0440\u0443\u0447\u043d\u0443\u044e"
                    : "\u041f\u0435\u0440\u0435\u0442\u0430\u0449\u0438\u0442\u0435 \u0443\u0433\u043b\u044b \u0438\u043b\u0438 \u0441\u0442\u043e\u0440\u043e\u043d\u044b \u0442\u043e\u0447\u043d\u043e \u043d\u0430 \u043a\u0440\u0430\u044f \u043b\u0438\u0441\u0442\u0430";
            // isWarning ends false exactly in the third-hint case, because both use isConvex and
            // the same Y1.j_2.a and manualState condition. As a result, the warning color goes
            // with the first two hints only.
            if (quad.isConvex() && (!Y1.j_2.a(edgesFound, Boolean.FALSE) || (Boolean) manualState.getValue())) {
                isWarning = false;
            }
            boolean isDetecting = (Boolean) detectingState.getValue();
            composer.U(-1113227115);
            // onCornersChanged and onApplyFullFrame share cornersState and manualState. onAutoFix
            // additionally needs the bitmap, rotation and detecting states, the scope and
            // viewModel. onRotate uses RenderTask with 1, where the processing screen uses 0.
            boolean cornersInvalid = composer.f(cornersState) | composer.f(manualState);
            Object value11 = composer.K();
            if (cornersInvalid || value11 == empty) {
                value11 = new ValueSetter(2, cornersState, manualState);
                composer.e0(value11);
            }
            X1.c_2 onCornersChanged = (X1.c_2) value11;
            composer.p(false);
            composer.U(-1113225453);
            boolean fullFrameInvalid = composer.f(cornersState) | composer.f(manualState);
            Object value12 = composer.K();
            if (fullFrameInvalid || value12 == empty) {
                value12 = new FindStateAction(12, cornersState, manualState);
                composer.e0(value12);
            }
            X1.a_2 onApplyFullFrame = (X1.a_2) value12;
            composer.p(false);
            composer.U(-1113222490);
            boolean autoInvalid = composer.f(bitmapState) | composer.h(coroutineScope) | composer.h(viewModel)
                    | composer.f(cornersState) | composer.f(rotationState) | composer.f(manualState);
            Object value13 = composer.K();
            if (autoInvalid || value13 == empty) {
                value13 = new LaunchAction(coroutineScope, bitmapState, detectingState, viewModel, rotationState,
                        cornersState, manualState);
                composer.e0(value13);
            }
            X1.a_2 onAutoFix = (X1.a_2) value13;
            composer.p(false);
            composer.U(-1113208383);
            boolean rotateInvalid = composer.f(cornersState) | composer.f(quad) | composer.f(rotationState);
            Object value14 = composer.K();
            if (rotateInvalid || value14 == empty) {
                value14 = new RenderTask(quad, cornersState, rotationState, 1);
                composer.e0(value14);
            }
            X1.a_2 onRotate = (X1.a_2) value14;
            composer.p(false);
            composer.U(-1113206559);
            boolean stepChanged = composer.f(stepState);
            Object value15 = composer.K();
            if (stepChanged || value15 == empty) {
                value15 = new StepSetter(stepState, 2);
                composer.e0(value15);
            }
            X1.a_2 onDone = (X1.a_2) value15;
            composer.p(false);
            // changed 0 leaves the first ten slots to showDocumentPage's own checks. i >> 9 & 0xe
            // moves onClose from slot 3 to slot 0 of changed1, where showDocumentPage expects
            // onBack; onDone's slot stays 0.
            showDocumentPage(bitmap, rotation, currentCorners, hint, isWarning, isDetecting, onCornersChanged,
                    onApplyFullFrame, onAutoFix, onRotate, onClose, onDone, composer, 0, i >> 9 & 0xe);
        }
        q0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ChoiceLambda(viewModel, page, moreEnabled, onClose, onMore, changed, 1);
        }
    }

    // Replaces the page in the view model's list with a copy carrying the edited crop, rotation and filter.
    public static final void replacePageItem(ScanViewModel viewModel, ScanPage page, Quad quad, M.g0_2 rotationState,
            M.c0_2 filterState, Bitmap bitmap) {
        // Both states are read before the search, so the values saved are the ones current at call
        // time.
        int rotation = rotationState.g();
        DocumentMode filter = (DocumentMode) filterState.getValue();
        W.t_2 pages = (W.t_2) (Object) viewModel.items;
        ListIterator iterator = pages.listIterator();
        int index = 0;
        long pageId;
        // This is a linear search by pageId. index ends at the position of the first match, or at
        // -1 when no page in the list has that id.
        while (true) {
            M1.a_2 pageIterator = (M1.a_2) iterator;
            boolean hasNext = pageIterator.hasNext();
            pageId = page.pageId;
            if (!hasNext) {
                index = -1;
                break;
            }
            if (((ScanPage) pageIterator.next()).pageId == pageId) {
                break;
            }
            index++;
        }
        // With no matching page nothing changes, including viewModel.mode and previews.
        if (index >= 0) {
            ScanPage current = (ScanPage) pages.get(index);
            long id = current.pageId;
            File file = current.source;
            int height = current.height;
            Boolean edgesFound = current.autoFound;
            int width = current.width;
            // The copy takes id, source file, width, height and autoFound from the stored page,
            // not from the page argument, and replaces only quad, rotation and filter.
            ScanPage updated = new ScanPage(id, file, width, height, quad, rotation, filter, edgesFound);
            // The filter saved last becomes viewModel.mode, unless isBusy (images-to-PDF) is set.
            if (!viewModel.imagesToPdf) {
                viewModel.mode = filter;
            }
            // A null bitmap leaves any existing preview for this id in place.
            if (bitmap != null) {
                Long key = pageId;
                viewModel.previews.put(key, bitmap);
            }
            // If the page is unchanged and already has an entry in processing or results, the
            // method stops here, before set and startProcessing. mode and previews were already
            // updated above.
            if (updated.equals(current)) {
                Long key = pageId;
                if (viewModel.processing.get(key) != null || viewModel.results.get(pageId) != null) {
                    return;
                }
            }
            // The list entry is replaced before startProcessing receives the new page. This also
            // happens when updated equals current but neither map has an entry.
            pages.set(index, updated);
            viewModel.startProcessing(updated);
        }
    }

    // Turns the corners a quarter turn and advances the rotation by 90 degrees.
    public static final void rotateCropQuad(Quad quad, M.c0_2 cornersState, M.g0_2 rotationState) {
        // MappingFunction(15) maps each corner. The result is written back in tl, tr, br, bl
        // order, the same order in which this file reads the array into Quad constructors.
        Quad rotated = quad.transform(new MappingFunction(15));
        Point topLeft = rotated.tl;
        Point topRight = rotated.tr;
        Point bottomRight = rotated.br;
        Point bottomLeft = rotated.bl;
        float x = bottomLeft.x;
        float y = bottomLeft.y;
        cornersState.setValue(new float[]{topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRight.x,
                bottomRight.y, x, y});
        // The rotation wraps at 360: 270 becomes 0, and 0 becomes 90.
        rotationState.h((rotationState.g() + 90) % 360);
    }

    /**
     * Draws the image with its crop overlay and attaches pointer input. The gesture handler and
     * CropOverlay receive the same sizeState and dragIndexState objects. corners and
     * onCornersChanged are first passed through M.d_2.O, and the gesture handler receives the
     * resulting state objects.
     */
    public static final void drawRotatedImage(f0.g_2 painter, int rotation, float[] corners, X1.c_2 onCornersChanged,
            Y.q_2 modifier, M.p_2 composer, int changed) {
        composer.W(1037734292);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(painter) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.d(rotation) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.h(corners) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.h(onCornersChanged) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((i & 9363) == 9362 && composer.B()) {
            composer.P();
        } else {
            M.c0_2 cornersState = M.d_2.O(corners, composer);
            M.c0_2 callbackState = M.d_2.O(onCornersChanged, composer);
            composer.U(-1285286719);
            Object value = composer.K();
            M.W_2 empty = M.l_2.a;
            if (value == empty) {
                // The size starts as 0 in both halves until it is measured, so calculateCropRect
                // falls back to its minimum scale.
                value = M.d_2.K(new R0.j_2(0L), M.W_2.m);
                composer.e0(value);
            }
            M.c0_2 sizeState = (M.c0_2) value;
            Object value1 = A.a0_2.f(-1285284806, composer, false);
            if (value1 == empty) {
                // The drag index starts at -1, outside the handle numbers 0 to 7 that moveHandle
                // accepts.
                value1 = M.d_2.J(-1);
                composer.e0(value1);
            }
            M.g0_2 dragIndexState = (M.g0_2) value1;
            composer.p(false);
            float handleRadius = ((R0.b_2) composer.k(x0.h0_2.f)).L(22);
            // Any rotation that is not a multiple of 180 swaps the sides, including negative ones,
            // since -90 % 180 is -90. A 4000x3000 bitmap at rotation 90 gives imageWidth 3000 and
            // imageHeight 4000.
            boolean sideways = rotation % 180 != 0;
            float imageWidth = sideways ? painter.a.getHeight() : painter.a.getWidth();
            float imageHeight = sideways ? painter.a.getWidth() : painter.a.getHeight();
            composer.U(-1285267516);
            Object value2 = composer.K();
            if (value2 == empty) {
                // This callback is built once, since sizeState itself is created once. It is
                // passed with the modifier to androidx.compose.ui.layout.a_2.e.
                value2 = new StateUpdater(sizeState, 14);
                composer.e0(value2);
            }
            X1.c_2 onSizeChanged = (X1.c_2) value2;
            composer.p(false);
            Y.q_2 sized = androidx.compose.ui.layout.a_2.e(modifier, onSizeChanged);
            Integer rotationKey = rotation;
            composer.U(-1285264659);
            // rotation is not part of this check; it reaches q0.x_2.b as rotationKey, next to
            // painter. corners and onCornersChanged are checked as their M.d_2.O state objects,
            // not as their current values.
            boolean gestureInvalid = composer.c(handleRadius) | composer.c(imageWidth) | composer.c(imageHeight)
                    | composer.f(cornersState) | composer.f(callbackState);
            Object value3 = composer.K();
            if (gestureInvalid || value3 == empty) {
                value3 = new CropGestureHandler(handleRadius, imageWidth, imageHeight, (androidx.compose.runtime.MutableState) sizeState, (androidx.compose.runtime.MutableState) cornersState,
                        dragIndexState, (androidx.compose.runtime.MutableState) callbackState, null);
                composer.e0(value3);
            }
            X1.e_2 gestureHandler = (X1.e_2) value3;
            composer.p(false);
            Y.q_2 withInput = q0.x_2.b(sized, painter, rotationKey, gestureHandler);
            composer.U(-1285215252);
            // Unlike the gesture handler, the draw callback is checked against the raw corners
            // array and rotation's slot-1 value 32. So a new corners array or a changed rotation
            // rebuilds CropOverlay.
            boolean drawInvalid = composer.c(handleRadius) | composer.c(imageWidth) | composer.c(imageHeight)
                    | composer.h(painter) | (i & 112) == 32 | composer.h(corners);
            Object value4 = composer.K();
            if (drawInvalid || value4 == empty) {
                value4 = new CropOverlay(painter, rotation, corners, handleRadius, imageWidth, imageHeight, sizeState,
                        dragIndexState);
                composer.e0(value4);
            }
            X1.c_2 onDraw = (X1.c_2) value4;
            composer.p(false);
            V.a_2.b(withInput, onDraw, composer, 0);
        }
        q0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new DispatchLambda(painter, rotation, corners, onCornersChanged, modifier, changed);
        }
    }

    // Fits the image into the measured canvas size, leaving the padding on each side, and centers it.
    public static final CropTransform calculateCropRect(float padding, float imageWidth, float imageHeight,
            androidx.compose.runtime.MutableState sizeState) {
        // The size is packed into one long, with width in the high 32 bits and height in the low
        // 32 bits; it is read three times here. With the initial 0, both width and height are 0.
        float canvasWidth = (int) (((R0.j_2) sizeState.getValue()).a >> 32);
        float two = 2;
        float inset = two * padding;
        // Example: a canvas of 1080x1500, padding 20 and an image of 3000x4000 give inset 40. The
        // ratios are 1040/3000 = 0.347 and 1460/4000 = 0.365, and the smaller, 0.347, is used. The
        // 0.0001 floor keeps the scale positive when the canvas is smaller than the inset.
        float scale = Math.max(0.0001F, Math.min((canvasWidth - inset) / imageWidth,
                ((int) (((R0.j_2) sizeState.getValue()).a & 0xffffffffL) - inset) / imageHeight));
        float scaledWidth = imageWidth * scale;
        float scaledHeight = imageHeight * scale;
        // In the example the scaled size is 1040x1386.7, so the centering offsets are (1080 -
        // 1040) / 2 = 20 and (1500 - 1386.7) / 2 = 56.7.
        return new CropTransform(scale, ((int) (((R0.j_2) sizeState.getValue()).a >> 32) - scaledWidth) / two,
                ((int) (((R0.j_2) sizeState.getValue()).a & 0xffffffffL) - scaledHeight) / two, scaledWidth,
                scaledHeight);
    }

    /**
     * Draws a clickable column with a 24-unit icon box and the label underneath. !isLoading is
     * passed with onClick to androidx.compose.foundation.a_2.e, and while isLoading is true the
     * icon is replaced by P1_2.a. Bit 4 of changed1 marks isLoading as omitted: its slot then gets
     * 384 and the value becomes false.
     */
    public static final void showActionButton(l0.e_2 icon, String label, boolean isLoading, X1.a_2 onClick,
            M.p_2 composer, int changed, int changed1) {
        composer.W(-293801604);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.f(label) ? 32 : 16;
        }
        int loadingDefault = changed1 & 4;
        if (loadingDefault != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= composer.g(isLoading) ? 256 : 128;
        }
        // onClick's slot 3 is merged into i2. The skip test (1171 against 1170) and the flags for
        // the icon and label calls all read i2.
        int i2 = (changed & 3072) == 0 ? i | (composer.h(onClick) ? 2048 : 1024) : i;
        if ((i2 & 1171) == 1170 && composer.B()) {
            composer.P();
        } else {
            if (loadingDefault != 0) {
                isLoading = false;
            }
            Y.n_2 base = Y.n_2.a;
            Y.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(
                    V.c_2.s(base, z.e_2.a(12)), !isLoading, null, onClick, 6), 14, 8);
            Y.g_2 centerHorizontally = Y.b_2.u;
            t.t_2 columnPolicy = t.r.a(t.j_2.c, centerHorizontally, composer, 48);
            int hash = composer.P;
            n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, buttonModifier);
            w0.i_2 constructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            M.d_2.S(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            M.d_2.S(composer, setLocals, locals);
            w0.h_2 setHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), hash)) {
                o.t_2.f(hash, composer, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            M.d_2.S(composer, setModifier, materialized);
            Y.q_2 iconModifier = androidx.compose.foundation.layout.c_2.k(base, 24);
            u0.G_2 boxPolicy = t.o_2.e(Y.b_2.l, false);
            int hash1 = composer.P;
            n0_2 locals1 = composer.m();
            Y.q_2 materialized1 = Y.a_2.d(composer, iconModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, boxPolicy);
            M.d_2.S(composer, setLocals, locals1);
            if (composer.O || !Y1.j_2.a(composer.K(), hash1)) {
                o.t_2.f(hash1, composer, hash1, setHash);
            }
            M.d_2.S(composer, setModifier, materialized1);
            if (isLoading) {
                composer.U(-244269351);
                P1_2.a(androidx.compose.foundation.layout.c_2.k(base, 20), f0.v_2.c, 2, 0L, 0, composer, 438, 24);
                composer.p(false);
            } else {
                composer.U(-244266011);
                // Only icon's slot, bits 1-3 of i2, is forwarded.
                J.n0_2.a(icon, null, null, f0.v_2.c, composer, i2 & 0xe | 0xc30, 4);
                composer.p(false);
            }
            composer.p(true);
            P2_2.b(label, androidx.compose.foundation.layout.a_2.l(base, 0.0F, 4, 0.0F, 0.0F, 13), f0.v_2.c, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).n,
                    composer, i2 >> 3 & 0xe | 0x1b0, 0, 65528);
            composer.p(true);
        }
        q0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = (X1.e_2) (Object) new RenderInvoker(icon, label, isLoading, onClick, changed, changed1, 1);
        }
    }

    // Handles 0-3 move a single corner; handles 4-7 move the edge between two neighbouring corners
    // along its normal, clamped so that both corners stay inside the image.
    public static final float[] moveHandle(float[] corners, int handle, long delta, CropTransform transform) {
        // The method works on a copy, so the caller's array is never modified. When
        // transform.width or transform.height is 0 or less, the copy is returned unchanged.
        float[] result = Arrays.copyOf(corners, corners.length);
        float width = transform.width;
        if (!(width <= 0.0F)) {
            float height = transform.height;
            if (!(height <= 0.0F)) {
                // Corner handle n moves indices 2n and 2n+1. With transform.width 500, an e0.c_2.e
                // part of 50 adds 0.1 to x before the V.c_2.z call with bounds 0 and 1.
                if (handle < 4) {
                    int xIndex = handle * 2;
                    float x = result[xIndex];
                    result[xIndex] = V.c_2.z(e0.c_2.e(delta) / width + x, 0.0F, 1.0F);
                    int yIndex = xIndex + 1;
                    float y = result[yIndex];
                    result[yIndex] = V.c_2.z(e0.c_2.f(delta) / height + y, 0.0F, 1.0F);
                } else {
                    // Edge handle 4+k joins corner k and corner (k+1) % 4. So 4 is tl-tr, 5 is
                    // tr-br, 6 is br-bl, and 7 wraps from bl back to tl.
                    int first = handle - 4;
                    int second = (handle - 3) % 4;
                    int secondIndex = second * 2;
                    float secondX = result[secondIndex];
                    int firstIndex = first * 2;
                    float edgeX = (secondX - result[firstIndex]) * width;
                    float edgeY = (result[secondIndex + 1] - result[firstIndex + 1]) * height;
                    // The edge is measured in pixels, so the normal is perpendicular on screen. An
                    // edge shorter than 0.001 has no usable normal, and the copy is returned
                    // unchanged.
                    float length = (float) Math.hypot(edgeX, edgeY);
                    if (!(length < 0.001F)) {
                        // Only the part of delta along the normal counts. Example: tl (0.1, 0.1),
                        // tr (0.9, 0.1), width 500, height 800 give an edge of (400, 0) and a
                        // normal of (0, 1). A delta whose e0.c_2.e and e0.c_2.f parts are 30 and
                        // 40 projects to 40, so dx is 0, dy is 0.05, and both y values become
                        // 0.15.
                        float normalX = -edgeY / length;
                        float normalY = edgeX / length;
                        float projectedX = e0.c_2.e(delta) * normalX;
                        float projection = e0.c_2.f(delta) * normalY + projectedX;
                        float dx = normalX * projection / width;
                        float dy = normalY * projection / height;
                        int[] ends = {first, second};
                        // V.c_2.z receives the bounds -px to 1 - px and -py to 1 - py for each
                        // endpoint in turn. Both endpoints then get the same dx and dy, so the
                        // edge keeps its direction.
                        for (int k = 0; k < 2; k++) {
                            int pointIndex = ends[k] * 2;
                            float px = result[pointIndex];
                            dx = V.c_2.z(dx, -px, 1.0F - px);
                            float py = result[pointIndex + 1];
                            dy = V.c_2.z(dy, -py, 1.0F - py);
                        }
                        int[] ends1 = {first, second};
                        for (int k = 0; k < 2; k++) {
                            int pointIndex = ends1[k] * 2;
                            result[pointIndex] += dx;
                            result[pointIndex + 1] += dy;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Draws image after centerX and centerY, rotation and scale are passed, in that order, to the
     * G, C and D calls on drawContext.b. The size read at the start is handed back afterwards.
     */
    public static final void drawRotatedBitmap(h0.d_2 drawScope, f0.g_2 image, int rotation, float centerX,
            float centerY, float scale) {
        L0.n_2 drawContext = drawScope.X();
        long previousSize = drawContext.l();
        drawContext.g().e();
        try {
            A.h0_2 transform = (A.h0_2) drawContext.b;
            transform.G(centerX, centerY);
            transform.C(rotation, 0L);
            transform.D(scale, scale, 0L);
            Bitmap bitmap = image.a;
            // A top-left of minus half the bitmap's width and height puts the bitmap's middle at
            // the origin of the transformed space. Integer division truncates, so a width of 101
            // gives -50.
            h0.d_2.m0(drawScope, image, 0L, 0L, G.b_2.b(-bitmap.getWidth() / 2, -bitmap.getHeight() / 2),
                    G.c_2.n(bitmap.getWidth(), bitmap.getHeight()), 0.0F, null, 2, 486);
        } finally {
            // Runs even if drawing throws, using the size read before drawContext.g().e().
            o.t_2.h(drawContext, previousSize);
        }
    }

    /**
     * Starts at the first point, adds a segment to each later point through path.d, then closes
     * the path. An empty list throws at points.get(0), and a single point gives a path made of its
     * start alone.
     */
    public static final f0.j_2 createPolygonPath(ArrayList points) {
        f0.j_2 path = f0.N_2.h();
        float x = e0.c_2.e(((e0.c_2) points.get(0)).a);
        float y = e0.c_2.f(((e0.c_2) points.get(0)).a);
        Path androidPath = path.a;
        androidPath.moveTo(x, y);
        int size = points.size();
        for (int i = 1; i < size; i++) {
            path.d(e0.c_2.e(((e0.c_2) points.get(i)).a), e0.c_2.f(((e0.c_2) points.get(i)).a));
        }
        androidPath.close();
        return path;
    }

    // Rotates a point in normalized coordinates by a multiple of 90 degrees.
    public static final Point rotatePoint(Point p, int rotation) {
        // The double modulo maps any int into 0..359; for example, -90 becomes 270 and 450 becomes
        // 90.
        int normalized = (rotation % 360 + 360) % 360;
        float x = p.x;
        float y = p.y;
        // 90 maps (x, y) to (1 - y, x), 180 maps it to (1 - x, 1 - y), and 270 maps it to (y, 1 -
        // x). Example: (0.2, 0.3) at 90 gives (0.7, 0.2). Any other value, such as 45, returns p
        // itself rather than a copy.
        return normalized != 90 ? normalized != 180 ? normalized != 270 ? p : new Point(y, 1 - x)
                : new Point(1 - x, 1 - y) : new Point(1 - y, x);
    }
}
