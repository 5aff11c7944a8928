package app.scan.ui;

import A.a0_2;

import app.pdf.DefaultValueSupplier;

import app.pdf.ui.ToolbarIconWrapper;

import app.scan.ComposeButtons;
import app.scan.PageItemContent;
import app.scan.ScanPage;
import app.scan.ScanViewModel;

import app.pdf2.DialogComposables;
import app.pdf2.FlagProvider;
import app.pdf2.ImportContent;
import app.pdf2.PageSelectionContent;
import app.pdf2.ToolbarContent;

import app.signature.TextStampContent;

import J.A2_2;
import J.M0_2;
import J.P1_2;
import J.P2_2;
import J.T_2;
import J.U2_2;
import J.V2_2;
import J.V_2;

import M.Q0_2;
import M.W_2;
import M.c0_2;
import M.d_2;
import M.g0_2;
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
import java.io.IOException;

import l0.e_2;

import t.b0_2;

import u0.G_2;

import w0.i_2;

import x2.f0_2;

/**
 * Holds the UI functions for the scan screens, plus two standalone helpers: one escapes name
 * values and one packs two ints.
 */
public abstract class AppIconsKt {
    public static e_2 LocalCropBounds;
    public static e_2 LocalCropColor;
    public static e_2 LocalBitmapRotation;

    /**
     * Dialog for inserting pages into a document of pageCount pages. currentPageIndex counts as a
     * current page only when 0 <= currentPageIndex < pageCount.
     */
    public static final void PdfImportDialog(
            final int pageCount,
            final int currentPageIndex,
            final X1.a_2 onDismiss,
            final X1.e_2 onBlank,
            final X1.c_2 onFromPdf,
            final X1.c_2 onImages,
            p_2 composer,
            final int changed) {

        Integer insertIndex;
        int i;

        j_2.e("onDismiss", onDismiss);
        j_2.e("onBlank", onBlank);
        j_2.e("onFromPdf", onFromPdf);
        j_2.e("onImages", onImages);

        composer.W(1809908579);
        // Each argument owns a 3-bit group of `changed`, starting at bit 1: pageCount uses 2/4,
        // currentPageIndex 16/32, onDismiss 128/256, and so on. If the caller left a group at
        // zero, it is filled here: with the higher value (4, 32, ...) when composer.d or
        // composer.h returns true, and with the lower value (2, 16, ...) otherwise.
        if ((changed & 6) == 0) {
            i = (composer.d(pageCount) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.d(currentPageIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.h(onBlank) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.h(onFromPdf) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composer.h(onImages) ? 131072 : 65536;
        }
        // 74898 is the sum of the six lower values, 2+16+128+1024+8192+65536, and 74899 adds bit
        // 0. The body is skipped only when every group holds its lower value, bit 0 is clear and
        // composer.B() returns true. Any higher value, or a set bit 0, makes it run.
        if ((i & 74899) != 74898 || !composer.B()) {
            boolean canConfirm = false;
            boolean hasCurrentPage = currentPageIndex >= 0 && currentPageIndex < pageCount;
            Object[] objArr = new Object[0];
            composer.U(83634304);
            Object remembered = composer.K();
            W_2 empty = l_2.a;
            if (remembered == empty) {
                remembered = new DefaultValueSupplier(19);
                composer.e0(remembered);
            }
            X1.a_2 initializer = (X1.a_2) remembered;
            composer.p(false);
            g0_2 mutableIntState = (g0_2) V.c_2.i0(objArr, null, initializer, composer, 3072, 6);
            objArr = new Object[0];
            composer.U(83636319);
            remembered = composer.K();
            if (remembered == empty) {
                remembered = new DefaultValueSupplier(20);
                composer.e0(remembered);
            }
            X1.a_2 initializer2 = (X1.a_2) remembered;
            composer.p(false);
            c0_2 mutableState = (c0_2) V.c_2.i0(objArr, null, initializer2, composer, 3072, 6);
            objArr = new Object[0];
            composer.U(83641399);
            // FlagProvider is rebuilt when composer.g(hasCurrentPage) is true, not only when the
            // slot is empty, so its initializer is built from the current hasCurrentPage.
            boolean f = composer.g(hasCurrentPage);
            remembered = composer.K();
            if (f || remembered == empty) {
                remembered = new FlagProvider(hasCurrentPage);
                composer.e0(remembered);
            }
            X1.a_2 initializer3 = (X1.a_2) remembered;
            composer.p(false);
            g0_2 mutableIntState2 = (g0_2) V.c_2.i0(objArr, null, initializer3, composer, 0, 6);
            objArr = new Object[0];
            composer.U(83644158);
            remembered = composer.K();
            if (remembered == empty) {
                remembered = new DefaultValueSupplier(21);
                composer.e0(remembered);
            }
            X1.a_2 initializer4 = (X1.a_2) remembered;
            composer.p(false);
            c0_2 mutableState2 = (c0_2) V.c_2.i0(objArr, null, initializer4, composer, 3072, 6);
            // A blank count is accepted only in 1..500. A null from B0, or a value of 0 or 501,
            // leaves blankCount null.
            Integer blankCount = g2.p_2.B0((String) mutableState.getValue());
            if (blankCount != null) {
                int intValue = blankCount.intValue();
                if (1 > intValue || intValue >= 501) {
                    blankCount = null;
                }
            } else {
                blankCount = null;
            }
            // A typed page number counts only in 1..pageCount, so with pageCount 0 no number is
            // accepted.
            Integer pageNumber = g2.p_2.B0((String) mutableState2.getValue());
            if (pageNumber != null) {
                int intValue = pageNumber.intValue();
                if (1 > intValue || intValue > pageCount) {
                    pageNumber = null;
                }
            } else {
                pageNumber = null;
            }
            // Position where the new pages are inserted, chosen by the selected mode.
            switch (mutableIntState2.g()) {
                case 0:
                    insertIndex = currentPageIndex + 1;
                    break;
                case 1:
                    insertIndex = Integer.valueOf(currentPageIndex);
                    break;
                case 2:
                    insertIndex = 0;
                    break;
                case 3:
                    insertIndex = Integer.valueOf(pageCount);
                    break;
                default:
                    // Any other mode turns the typed one-based page number into a zero-based
                    // index: page 3 gives 2. With no valid number there is no insert position.
                    insertIndex = pageNumber != null ? Integer.valueOf(pageNumber.intValue() - 1) : null;
                    break;
            }
            // Confirming needs an insert position. When mutableIntState is 0 it also needs a valid
            // blank count; any other value ignores the count.
            if (insertIndex == null || (mutableIntState.g() == 0 && blankCount == null)) {
                canConfirm = false;
            } else {
                canConfirm = true;
            }

            // ((i >> 6) & 14) moves onDismiss's group from 128/256 down to 2/4. That is the group
            // of the callee's first argument, which is onDismiss itself.
            M0_2.a(onDismiss, f_2.b(824029099, new ImportContent(mutableIntState, onFromPdf, onImages, onBlank, insertIndex, blankCount, canConfirm), composer), null, f_2.b(-1539812563, new ToolbarIconWrapper(onDismiss, 8), composer), null, DialogComposables.title, f_2.b(1356875888, new PageSelectionContent(mutableIntState, hasCurrentPage, mutableIntState2, pageNumber, canConfirm, insertIndex, blankCount, onBlank, onFromPdf, onImages, mutableState2, mutableState, currentPageIndex, pageCount), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((i >> 6) & 14) | 1772592, 0, 16276);
        } else {
            composer.P();
        }
        // When t() returns a scope, it gets a ToolbarContent holding every argument and the
        // caller's original `changed`, not the widened i.
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToolbarContent(pageCount, currentPageIndex, onDismiss, onBlank, onFromPdf, onImages, changed);
        }
    }

    // Escapes an attribute value for use in the string form of a distinguished name.
    public static String escapeDnValue(x2.g_2 value) {
        StringBuffer out = new StringBuffer();
        boolean isString = value instanceof x2.x_2;
        int start = 0;
        // Values of x2.x_2 other than f0_2 are written as text. Any other value, f0_2 included, is
        // written as '#' followed by its encoded bytes passed through Z3.b_2.c and Y3.h_2.a. An
        // IOException while encoding is rethrown as IllegalArgumentException.
        if (isString && !(value instanceof f0_2)) {
            String strValue = ((x2.x_2) value).e();
            // A text value that starts with '#' gets a leading backslash, so it is not read back
            // as the encoded form.
            if (strValue.length() > 0 && strValue.charAt(0) == '#') {
                out.append('\\');
            }
            out.append(strValue);
        } else {
            try {
                out.append('#');
                byte[] encoded = value.d().g();
                E3.a_2 encoder = Z3.b_2.a;
                out.append(Y3.h_2.a(Z3.b_2.c(encoded.length, encoded)));
            } catch (IOException e) {
                throw new IllegalArgumentException("Other value has no encoded form");
            }
        }
        int end = out.length();
        // Scanning starts after a leading "\#" so that backslash is not escaped a second time. '#'
        // itself is not in the escape set.
        int index = (out.length() < 2 || out.charAt(0) != '\\' || out.charAt(1) != '#') ? 0 : 2;
        while (index != end) {
            char ch = out.charAt(index);
            if (ch != '\"' && ch != '\\' && ch != '+' && ch != ',') {
                switch (ch) {
                    case ';':
                    case '<':
                    case '=':
                    case '>':
                        break;
                    default:
                        index++;
                        continue;
                }
            }
            // After the insert, index skips both the backslash and the character, and end grows by
            // one because the buffer did. For example, "a,b" becomes "a\,b".
            out.insert(index, "\\");
            index += 2;
            end++;
        }
        if (out.length() > 0) {
            // Each leading space is escaped, and start steps by 2 past each pair: "  x" becomes "\
            // \ x" and start ends at 4.
            for (; out.length() > start && out.charAt(start) == ' '; start += 2) {
                out.insert(start, "\\");
            }
        }
        // Trailing spaces are escaped from the end backwards, stopping at start so spaces already
        // escaped at the front are not counted again. For example, "  " becomes "\ \ " in the
        // first loop, and this loop then does nothing. "a  " becomes "a\ \ ".
        for (int last = out.length() - 1; last >= start && out.charAt(last) == ' '; last--) {
            out.insert(last, '\\');
        }
        return out.toString();
    }

    // Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packIntPair(int i, int i2) {
        // Masking i2 stops sign extension from filling the high half. packIntPair(1, -1) is
        // 0x00000001FFFFFFFF; without the mask it would be -1.
        return (((long) i2) & 4294967295L) | (((long) i) << 32);
    }

    /**
     * Emits one layout node holding a P2_2.b text for str and an A2_2.b call that is given f,
     * action1 and valueRange.
     */
    public static final void LabelledRow(
            final String str,
            final float f,
            final d2.a_2 valueRange,
            final X1.c_2 action1,
            p_2 composer,
            final int changed) {

        int i;

        composer.W(-37721261);
        if ((changed & 6) == 0) {
            i = (composer.f(str) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.c(f) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.f(valueRange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.h(action1) ? 2048 : 1024;
        }
        // Same skip rule as in PdfImportDialog, over four groups: 1170 is 2+16+128+1024, and 1171
        // adds bit 0.
        if ((i & 1171) != 1170 || !composer.B()) {
            n_2 modifierCompanion = n_2.a;

            b0_2 colMeasurePolicy = t.a0_2.b(t.j_2.a, Y.b_2.r, composer, 48);

            int currentCompositeKeyHash = composer.P;
            n0_2 currentCompositionLocalMap = composer.m();
            q_2 modifierChain = Y.a_2.d(composer, modifierCompanion);
            w0.k_2.h.getClass();
            i_2 applier = w0.j_2.b;
            composer.Y();
            // composer.O chooses between l(applier), which is given the node factory, and h0().
            // Either way the setters below follow, and p(true) closes the node after its children.
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.h0();
            }

            w0.h_2 setter = w0.j_2.f;
            d_2.S(composer, setter, colMeasurePolicy);
            w0.h_2 setter2 = w0.j_2.e;
            d_2.S(composer, setter2, currentCompositionLocalMap);
            w0.h_2 setter3 = w0.j_2.g;
            // The key-hash setter runs only when composer.O is set or the slot value differs from
            // the current hash. An unchanged hash is therefore not written again; the same pattern
            // repeats for every node below.
            if (composer.O || !j_2.a(composer.K(), currentCompositeKeyHash)) {
                o.t_2.f(currentCompositeKeyHash, composer, currentCompositeKeyHash, setter3);
            }
            w0.h_2 setter4 = w0.j_2.d;
            d_2.S(composer, setter4, modifierChain);

            P2_2.b(str, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 110), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).m, composer, (i & 14) | 48, 0, 65532);
            // The flags are remapped to A2_2.b's argument order. f's group moves from 16/32 to 2/4
            // (>> 3). action1's moves from 1024/2048 to 16/32 (>> 6). valueRange's moves from
            // 128/256 to 8192/16384 (<< 6, mask 57344).
            A2_2.b(f, action1, t.c0_2.a(), false, valueRange, 0, null, null, null, composer, ((i >> 3) & 14) | ((i >> 6) & 112) | ((i << 6) & 57344));
            composer.p(true);
        } else {
            composer.P();
        }

        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextStampContent(str, f, valueRange, action1, changed);
        }
    }

    /**
     * One page card: an outer node wraps a thumbnail area, which holds a progress overlay, a
     * number badge and a tag label, and a row of four buttons. index is zero-based, and the labels
     * show index + 1.
     */
    public static final void PageThumbnailItem(
            final ScanViewModel scanViewModel,
            final ScanPage scanPage,
            final int index,
            final int count,
            final q_2 modifierChain,
            final X1.a_2 action0,
            final X1.a_2 action02,
            final X1.a_2 action03,
            final X1.a_2 action04,
            p_2 composer,
            final int changed) {

        int i;

        composer.W(2132846611);
        if ((changed & 6) == 0) {
            i = (composer.h(scanViewModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.h(scanPage) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.d(index) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.d(count) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.f(modifierChain) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composer.h(action0) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i |= composer.h(action02) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i |= composer.h(action03) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            i |= composer.h(action04) ? 67108864 : 33554432;
        }
        // Same skip rule over nine groups: 38347922 is the sum of the lower values 2 through
        // 33554432, and 38347923 adds bit 0.
        if ((38347923 & i) != 38347922 || !composer.B()) {
            z.d_2 shape = z.e_2.a(12);
            float padding = 6;
            q_2 modifier = V.c_2.s(androidx.compose.foundation.layout.a_2.h(modifierChain, padding), shape);
            Q0_2 colorSchemeLocal = V_2.a;
            long surfaceColor = ((T_2) composer.k(colorSchemeLocal)).p;
            B1.I_2 rectangleShape = N_2.a;
            modifier = T3.c_2.k(
                    androidx.compose.foundation.a_2.a(modifier, surfaceColor, rectangleShape),
                    1,
                    v_2.b(0.25F, ((T_2) composer.k(colorSchemeLocal)).A),
                    shape
            );

            t.t_2 boxMeasurePolicy = t.r.a(
                    t.j_2.c,
                    Y.b_2.t,
                    composer,
                    0
            );

            int boxCompositeKeyHash = composer.P;
            n0_2 boxCompositionLocalMap = composer.m();
            q_2 boxModifier = Y.a_2.d(composer, modifier);
            w0.k_2.h.getClass();
            i_2 boxApplier = w0.j_2.b;
            composer.Y();

            if (composer.O) {
                composer.l(boxApplier);
            } else {
                composer.h0();
            }
            d_2.S(
                    composer,
                    w0.j_2.f,
                    boxMeasurePolicy
            );
            d_2.S(
                    composer,
                    w0.j_2.e,
                    boxCompositionLocalMap
            );

            w0.h_2 boxSetter = w0.j_2.g;
            if (composer.O || !j_2.a(composer.K(), boxCompositeKeyHash)) {
                o.t_2.f(
                        boxCompositeKeyHash,
                        composer,
                        boxCompositeKeyHash,
                        boxSetter
                );
            }
            d_2.S(
                    composer,
                    w0.j_2.d,
                    boxModifier
            );

            n_2 companion = n_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // The thumbnail area is given action0, the same callback as the second button in the
            // row below.
            modifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(fillElement, 0.75F), N_2.d(4293387486L), rectangleShape),
                    false, null, action0, 7);

            Y.i_2 contentAlignment = Y.b_2.l;
            G_2 thumbnailMeasurePolicy = t.o_2.e(
                    contentAlignment,
                    false
            );

            int thumbnailCompositeKeyHash = composer.P;
            n0_2 thumbnailCompositionLocalMap = composer.m();
            q_2 thumbnailModifier = Y.a_2.d(composer, modifier);
            composer.Y();

            if (composer.O) {
                // Child nodes reuse boxApplier, the factory read from w0.j_2.b.
                composer.l(boxApplier);
            } else {
                composer.h0();
            }
            d_2.S(
                    composer,
                    w0.j_2.f,
                    thumbnailMeasurePolicy
            );
            d_2.S(
                    composer,
                    w0.j_2.e,
                    thumbnailCompositionLocalMap
            );
            if (composer.O || !j_2.a(composer.K(), thumbnailCompositeKeyHash)) {
                o.t_2.f(
                        thumbnailCompositeKeyHash,
                        composer,
                        thumbnailCompositeKeyHash,
                        boxSetter
                );
            }
            d_2.S(
                    composer,
                    w0.j_2.d,
                    thumbnailModifier
            );

            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;

            Long pageId = scanPage.id;
            // Thumbnails are looked up by page id. When there is no entry, P1_2.a is shown at size
            // 28 instead of the image.
            Bitmap bitmap = (Bitmap) scanViewModel.thumbnails.get(pageId);
            if (bitmap == null) {
                composer.U(-185053659);
                P1_2.a(androidx.compose.foundation.layout.c_2.k(companion, 28), 0L, 0.0F, 0L, 0, composer, 6, 30);
                composer.p(false);
            } else {
                composer.U(-1441899584);
                composer.U(-185059521);
                // The painter is rebuilt when composer.f(bitmap) returns true or the slot is
                // empty; otherwise the cached painter is kept.
                boolean f = composer.f(bitmap);
                Object remembered = composer.K();
                if (f || remembered == l_2.a) {
                    remembered = new f0.g_2(bitmap);
                    composer.e0(remembered);
                }
                f0.g_2 bitmapPainter = (f0.g_2) remembered;
                composer.p(false);

                String str = a0_2.g(index + 1, "Страница ");
                T3.c_2.g(bitmapPainter, str, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, 8), u0.j_2.b, composer, 24960);
                composer.p(false);
            }

            composer.U(-185051472);
            Long pageId2 = scanPage.id;
            // The overlay shows only when the processing entry is Boolean.TRUE and a thumbnail
            // exists. A missing or false entry hides it, and it never covers the placeholder.
            if (j_2.a(scanViewModel.processing.get(pageId2), Boolean.TRUE) && bitmap != null) {
                modifier = androidx.compose.foundation.a_2.a(
                        V.c_2.s(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(boxScope.a(companion, Y.b_2.p), 8), 28), z.e_2.a),
                        N_2.d(3724541951L), rectangleShape);

                G_2 progressMeasurePolicy = t.o_2.e(
                        contentAlignment,
                        false
                );

                int progressCompositeKeyHash = composer.P;
                n0_2 progressCompositionLocalMap = composer.m();
                q_2 progressModifier = Y.a_2.d(composer, modifier);
                composer.Y();

                if (composer.O) {
                    composer.l(boxApplier);
                } else {
                    composer.h0();
                }
                d_2.S(
                        composer,
                        w0.j_2.f,
                        progressMeasurePolicy
                );
                d_2.S(
                        composer,
                        w0.j_2.e,
                        progressCompositionLocalMap
                );
                if (composer.O || !j_2.a(composer.K(), progressCompositeKeyHash)) {
                    o.t_2.f(
                            progressCompositeKeyHash,
                            composer,
                            progressCompositeKeyHash,
                            boxSetter
                    );
                }
                d_2.S(
                        composer,
                        w0.j_2.d,
                        progressModifier
                );

                P1_2.a(androidx.compose.foundation.layout.c_2.k(companion, 16), 0L, 2, 0L, 0, composer, 390, 26);
                composer.p(true);
            }
            // Closes the group opened by U(-185051472). That group is entered on both paths, so
            // the group structure does not depend on the processing flag.
            composer.p(false);

            modifier = androidx.compose.foundation.a_2.a(
                    V.c_2.s(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(boxScope.a(companion, Y.b_2.b), padding), 26), z.e_2.a),
                    ((T_2) composer.k(colorSchemeLocal)).a, rectangleShape);

            G_2 badgeMeasurePolicy = t.o_2.e(
                    contentAlignment,
                    false
            );

            int badgeCompositeKeyHash = composer.P;
            n0_2 badgeCompositionLocalMap = composer.m();
            q_2 badgeModifier = Y.a_2.d(composer, modifier);
            composer.Y();

            if (composer.O) {
                composer.l(boxApplier);
            } else {
                composer.h0();
            }
            d_2.S(
                    composer,
                    w0.j_2.f,
                    badgeMeasurePolicy
            );
            d_2.S(
                    composer,
                    w0.j_2.e,
                    badgeCompositionLocalMap
            );
            if (composer.O || !j_2.a(composer.K(), badgeCompositeKeyHash)) {
                o.t_2.f(
                        badgeCompositeKeyHash,
                        composer,
                        badgeCompositeKeyHash,
                        boxSetter
                );
            }
            d_2.S(
                    composer,
                    w0.j_2.d,
                    badgeModifier
            );

            // The badge shows the one-based position: index 0 shows "1".
            String str2 = String.valueOf(index + 1);
            long j = ((T_2) composer.k(colorSchemeLocal)).b;
            Q0_2 typographyLocal = V2_2.a;
            P2_2.b(str2, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((U2_2) composer.k(typographyLocal)).n, composer, 0, 0, 65530);
            composer.p(true);

            String str3 = scanPage.tag.label;
            modifier = androidx.compose.foundation.a_2.a(
                    V.c_2.s(androidx.compose.foundation.layout.a_2.h(boxScope.a(companion, Y.b_2.j), padding), z.e_2.a(padding)),
                    N_2.d(2785017856L), rectangleShape);
            float smallPadding = 2;

            P2_2.b(
                    str3, androidx.compose.foundation.layout.a_2.i(modifier, padding, smallPadding), v_2.c,
                    0L, null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, ((U2_2) composer.k(typographyLocal)).o, composer, 384, 0, 65528
            );

            // This p(true) closes the thumbnail node, so the badge and tag label above are its
            // children. The button row below belongs to the outer node.
            composer.p(true);

            q_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(fillElement, smallPadding, 0.0F, 2);

            b0_2 buttonsMeasurePolicy = t.a0_2.b(t.j_2.f,
                    Y.b_2.r, composer, 54);

            int buttonsCompositeKeyHash = composer.P;
            n0_2 buttonsCompositionLocalMap = composer.m();
            q_2 buttonChain = Y.a_2.d(composer, buttonModifier);
            composer.Y();

            if (composer.O) {
                composer.l(boxApplier);
            } else {
                composer.h0();
            }
            d_2.S(
                    composer,
                    w0.j_2.f,
                    buttonsMeasurePolicy
            );
            d_2.S(
                    composer,
                    w0.j_2.e,
                    buttonsCompositionLocalMap
            );
            if (composer.O || !j_2.a(composer.K(), buttonsCompositeKeyHash)) {
                o.t_2.f(
                        buttonsCompositeKeyHash,
                        composer,
                        buttonsCompositeKeyHash,
                        boxSetter
                );
            }
            d_2.S(
                    composer,
                    w0.j_2.d,
                    buttonChain
            );

            // The move-earlier button is disabled on the first page (index 0).
            boolean canMoveBack = index > 0;
            float buttonSize = 36;
            // Each button's flags come from its callback's group shifted down to 2/4. action02
            // comes from 524288/1048576 (>> 18), action0 from >> 15, action04 from >> 24 and
            // action03 from >> 21.
            M0_2.d(action02, androidx.compose.foundation.layout.c_2.k(companion, buttonSize), canMoveBack, null, null, ComposeButtons.moveEarlierIcon, composer,
                    ((i >> 18) & 14) | 196656, 24);
            M0_2.d(action0, androidx.compose.foundation.layout.c_2.k(companion, buttonSize), false, null, null, ComposeButtons.openIcon, composer,
                    ((i >> 15) & 14) | 196656, 28);
            M0_2.d(action04, androidx.compose.foundation.layout.c_2.k(companion, buttonSize), false, null, null, ComposeButtons.pageActionIcon, composer,
                    ((i >> 24) & 14) | 196656, 28);
            boolean canMoveForward = index < count;
            M0_2.d(action03, androidx.compose.foundation.layout.c_2.k(companion, buttonSize), canMoveForward, null, null, ComposeButtons.moveLaterIcon, composer,
                    ((i >> 21) & 14) | 196656, 24);
            composer.p(true);
            // These two closes end the button row and then the outer node, matching the Y() calls
            // that opened them.
            composer.p(true);
        } else {
            composer.P();
        }

        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PageItemContent(scanViewModel, scanPage, index, count, modifierChain, action0, action02, action03, action04, changed);
        }
    }
}
