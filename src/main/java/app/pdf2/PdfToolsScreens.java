/*
 * Builds the PDF tools UI. showHomeScreen creates and keeps a PdfToolViewModel and the file
 * launchers, then on each pass reads the view model's state holders. It picks one of three
 * screens, in priority order: the result screen, the merge list or the tool list. On top of that
 * it adds the busy overlay, an operation dialog chosen by the pending EditRequest's subtype, a
 * password prompt and two message dialogs. The other composable methods take their data and
 * callbacks as parameters and pack per-argument check results into a dirty bitmask. errorMessage,
 * pluralForm and shareFiles are plain helpers for user-facing text and for sending result files to
 * other apps.
 */
package app.pdf2;

import J.I2_2;
import J.M0_2;
import J.P2_2;
import J.U2_2;
import J.V2_2;

import M.O0_2;
import M.Q0_2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import app.documents.ComposableCallback;
import app.documents.ComposeCallbackAdapter;
import app.documents.EditorAction;
import app.documents.FileContent;
import app.documents.StampActionsContent;
import app.documents.TextFieldState;
import app.documents.UriPermissionHandler;
import app.pdf.CallbackAction;
import app.pdf.DefaultValueSupplier;
import app.pdf.FormAction;
import app.pdf.PdfEditAction;
import app.pdf.PdfToolAction;
import app.pdf.WrongPasswordException;
import app.pdf.ui.ActionRunner;
import app.pdf.ui.ComposeDispatch;
import app.pdf.ui.PageDialogContent;
import app.pdf.ui.PageScreenContent;
import app.pdf.ui.PdfActionFunction;
import app.scan.PageEditHandler;
import app.scan.ui.AppIconsKt;
import app.signature.ContentComposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Compose screens of the PDF tools: tool list, merge list, result screen and the dialogs on top of them.
 */
public abstract class PdfToolsScreens {

    /** Main list of operations, divided into sections. */
    public static final List sections = L1.m_2.q0(new K1.h_2[]{new K1.h_2("Страницы и файлы", L1.m_2.q0(new OpenAction[]{OpenAction.MERGE, OpenAction.SPLIT, OpenAction.EXTRACT, OpenAction.INSERT})), new K1.h_2("Защита", L1.m_2.q0(new OpenAction[]{OpenAction.SET_PASSWORD, OpenAction.REMOVE_PASSWORD})), new K1.h_2("Преобразование", L1.m_2.q0(new OpenAction[]{OpenAction.TO_IMAGES, OpenAction.IMAGES_TO_PDF, OpenAction.SCAN}))});

    /** Dimmed full-screen overlay with a card, shown while a task is busy. */
    public static final void showProgressDialog(BusyState busy, X1.a_2 dismiss, M.p_2 composer, int changed) {
        // Draws the busy overlay: a clickable full-size background layer holding a card whose
        // content is FileContent(busy, 8, dismiss). dismiss also goes to V.a_2.a. showHomeScreen
        // calls this with changed 0 whenever statusState holds a BusyState, after it has composed
        // the current screen.
        composer.W(-1873674387);
        int dirty;
        // Bits 1-2 of changed describe busy. When the caller left them zero, the method fills them
        // itself with 4 or 2, depending on composer.f(busy). When the caller already set them,
        // changed is taken as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.f(busy) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-5 hold the same kind of code for dismiss, 32 or 16 from composer.h. With changed
        // 0 from showHomeScreen both slots are filled here, for example 2 | 16 = 18.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(dismiss) ? 32 : 16;
        }
        // Mask 0x13 reads bit 0 and the lower bit of each slot. The body is skipped only when the
        // result is exactly 18, meaning both slots hold their lower codes (2 and 16) and bit 0 is
        // clear, and composer.B() also returns true. Any other combination runs the whole body.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // dirty & 0x70 hands over only the dismiss slot (bits 4-6), which is the position of
            // dismiss among V.a_2.a's arguments.
            V.a_2.a(false, dismiss, composer, dirty & 0x70);
            Y.n_2 modifier = Y.n_2.a;
            Y.q_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, f0.N_2.c(1711276032),
                    f0.N_2.a);
            composer.U(371503443);
            Object cachedValue = composer.K();
            M.W_2 empty = M.l_2.a;
            // M.l_2.a is the empty-slot marker compared against throughout this file. A new value
            // is created and passed to composer.e0 only when composer.K() returned that marker, so
            // later passes read back the same interaction source instead of making a new one.
            if (cachedValue == empty) {
                cachedValue = new s.j_2();
                composer.e0(cachedValue);
            }
            s.j_2 interactionSource = (s.j_2) cachedValue;
            Object cachedValue2 = A.a0_2.f(371505326, composer, false);
            // The backdrop's click handler is a cached DefaultValueSupplier(25), separate from
            // dismiss. Like the interaction source, it is created once, so the clickable modifier
            // gets the same objects on every pass.
            if (cachedValue2 == empty) {
                cachedValue2 = new DefaultValueSupplier(25);
                composer.e0(cachedValue2);
            }
            X1.a_2 onClick = (X1.a_2) cachedValue2;
            composer.p(false);
            Y.q_2 clickable = androidx.compose.foundation.a_2.d(background, interactionSource, null, false, null, onClick, 28);
            u0.G_2 measurePolicy = t.o_2.e(Y.b_2.l, false);
            // Node emit sequence, repeated for every layout node in this file: read the key hash
            // composer.P and the locals, materialize the modifier, then create a node with
            // nodeConstructor when composer.O is true or take the existing one otherwise. The
            // measure policy, locals, key hash and modifier are written in that order, and the key
            // hash only when composer.O is set or the stored value differs.
            int keyHash = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, clickable);
            w0.k_2.h.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, measurePolicy);
            M.d_2.S(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), keyHash)) {
                o.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, materialized);
            z.d_2 shape = z.e_2.a(12);
            // The card gets a fixed modifier size and a 12-unit rounded shape. Its content is
            // wrapped by U.f_2.b under a constant key and captures busy and dismiss through
            // FileContent.
            I2_2.a(androidx.compose.foundation.layout.c_2.p(modifier, 260, 340), shape, 0L, 0L, 4, 0.0F, null,
                    U.f_2.b(189568300, new FileContent(busy, 8, dismiss), composer), composer, 12607494, 108);
            composer.p(true);
        }
        // Runs on both the skipped and the drawn path. When composer.t() returns a scope, its d
        // field receives a ComposeDispatch holding the original changed value and both arguments,
        // so the scope keeps the inputs of this call.
        M.q0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = (X1.e_2) (Object) new ComposeDispatch(changed, 6, busy, dismiss);
        }
    }

    /**
     * Shows the title row and the list of tools, whose content comes from CallbackAction(6,
     * onOpen). showHomeScreen reaches it only when neither a result batch nor a merge list is
     * pending, and it passes the view model's PdfToolAction as onOpen.
     */
    public static final void showToolsList(int changed, M.p_2 composer, X1.a_2 onBack, X1.c_2 onOpen) {
        composer.W(-2045656338);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same slot scheme as showProgressDialog: onBack in bits 1-3, onOpen in bits 4-6.
        // showHomeScreen passes only onBack's slot, so onOpen is checked here with composer.h on
        // every call from there.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onOpen) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // Shifting left by 3 moves onBack's slot from bits 1-3 to bits 4-6. That is the onBack
            // slot of sectionTitle, so sectionTitle reuses the result found here instead of
            // checking again; the same bits go to V.a_2.a.
            int backFlags = dirtyAll << 3 & 0x70;
            V.a_2.a(false, onBack, composer, backFlags);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            Y.q_2 columnModifier = t.c_2.i(fillMaxSize);
            t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            // Column node emitted with the same sequence as in showProgressDialog; the title row
            // and the list below are its children.
            int keyHash = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, columnModifier);
            w0.k_2.h.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, columnPolicy);
            M.d_2.S(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), keyHash)) {
                o.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, materialized);
            // backFlags | 6 marks the title slot as already set, so sectionTitle never checks the
            // literal string. defaults 4 makes done fall back to false, giving a title row without
            // the done state.
            sectionTitle("Инструменты PDF", onBack, false, composer, backFlags | 6, 4);
            t.W_2 contentPadding = androidx.compose.foundation.layout.a_2.c(24);
            composer.U(-2885321);
            // openChanged is 1 only when onOpen's slot holds 32, the code written above when
            // composer.h(onOpen) was true. With that, or an empty slot, the list content is
            // rebuilt around the new onOpen; otherwise the stored CallbackAction is reused.
            int openChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object cachedValue = composer.K();
            if (openChanged != 0 || cachedValue == M.l_2.a) {
                cachedValue = new CallbackAction(6, onOpen);
                composer.e0(cachedValue);
            }
            X1.c_2 listContent = (X1.c_2) cachedValue;
            composer.p(false);
            r2.b_2.a(fillMaxSize, null, contentPadding, false, null, null, null, false, listContent, composer, 390, 250);
            composer.p(true);
        }
        M.q0_2 restartScope = composer.t();
        if (restartScope != null) {
            // ComposableCallback gets onBack, onOpen and the original changed value, not dirtyAll,
            // so a repeated call starts its own checks from the caller's flags again.
            restartScope.d = new ComposableCallback(onBack, onOpen, changed);
        }
    }

    /**
     * Shows the merge screen: a title, a hint whose text depends on the file count, a list of
     * DocumentRef entries with move and item callbacks, and a bottom row with an add-files button
     * and a merge button. Entries are read as DocumentRef for their pageCount. The merge button is
     * enabled only when the list holds at least two entries.
     */
    public static final void showMergeScreen(List list, X1.a_2 onBack, X1.a_2 onAddFiles, X1.e_2 onMoveItem, X1.c_2 onItemAction, X1.a_2 onMerge, M.p_2 composer, int changed) {
        composer.W(1869951686);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAddFiles) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onMoveItem) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onItemAction) ? 16384 : 8192;
        }
        // Six argument slots, three bits each, from bits 1-3 up to bits 16-18. For onMerge the
        // codes are 131072 and 65536.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(onMerge) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 0 and the lower bit of each of the six slots. Matching 74898 needs all
        // six lower bits set with bit 0 clear, and only then, with composer.B() true, is the
        // drawing skipped.
        if ((0x12493 & dirtyAll) == 74898 && composer.B()) {
            composer.P();
        } else {
            // onBack already sits in bits 4-6, the slot sectionTitle uses for it, so no shift is
            // needed here, unlike in showToolsList.
            int backFlags = dirtyAll & 0x70;
            V.a_2.a(false, onBack, composer, backFlags);
            Y.n_2 modifier = Y.n_2.a;
            Y.q_2 columnModifier = t.c_2.h(t.c_2.i(androidx.compose.foundation.layout.c_2.b));
            t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            // Outer column node, same emit sequence as in showProgressDialog.
            int keyHash = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, columnModifier);
            w0.k_2.h.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, columnPolicy);
            M.d_2.S(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), keyHash)) {
                o.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, materialized);
            sectionTitle("Объединить PDF", onBack, false, composer, backFlags | 6, 4);
            // Fewer than two entries, including an empty list, gives the add-more hint; two or
            // more give the ordering hint. The merge button below uses the same threshold of 2, so
            // the hint and the button's enabled state match.
            String str = list.size() < 2 ? "Добавьте хотя бы два файла." : "Файлы будут объединены сверху вниз. Порядок меняется стрелками.";
            float f = 16;
            Y.q_2 hintModifier = androidx.compose.foundation.layout.a_2.j(modifier, f, 0.0F, 2);
            F0.J_2 hintStyle = ((U2_2) composer.k(V2_2.a)).k;
            P2_2.b(str, hintModifier, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    hintStyle, composer, 48, 0, 65528);
            Y.q_2 listModifier = t.u_2.b(modifier).e(androidx.compose.foundation.layout.c_2.a);
            t.W_2 listPadding = androidx.compose.foundation.layout.a_2.a(0.0F, 8, 1);
            composer.U(-769489046);
            // The list content depends on onMoveItem (slot value 2048), on list (checked again
            // with composer.h) and on onItemAction (slot value 16384). A change in any of them, or
            // an empty slot, builds a new PdfEditAction(list, onMoveItem, onItemAction, 16).
            boolean invalid = (dirtyAll & 0x1c00) == 2048 | composer.h(list) | (0xe000 & dirtyAll) == 16384;
            Object cachedValue = composer.K();
            if (invalid || cachedValue == M.l_2.a) {
                cachedValue = new PdfEditAction(list, onMoveItem, onItemAction, 16);
                composer.e0(cachedValue);
            }
            X1.c_2 listContent = (X1.c_2) cachedValue;
            composer.p(false);
            r2.b_2.a(listModifier, null, listPadding, false, null, null, null, false, listContent, composer, 384, 250);
            M0_2.c(null, 0.0F, 0L, composer, 0, 7);
            // Adds up pageCount over every entry, so each element must be a DocumentRef or the
            // cast fails. For entries of 4, 10 and 1 pages the merge button receives 15; an empty
            // list gives 0.
            Iterator it = list.iterator();
            int totalPages = 0;
            while (it.hasNext()) {
                totalPages += ((DocumentRef) it.next()).pageCount;
            }
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float spacing = 10;
            Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, f, spacing);
            t.b_2 startArrangement = t.j_2.a;
            // The same spacing value 10 serves as the gap between the row's children, through
            // t.g_2, and as the second padding value of the row modifier.
            t.b0_2 rowPolicy = t.a0_2.b(new t.g_2(spacing), Y.b_2.r, composer, 54);
            int rowKeyHash = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.q_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
            w0.k_2.h.getClass();
            w0.i_2 rowConstructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(rowConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, rowPolicy);
            M.d_2.S(composer, w0.j_2.e, rowLocals);
            w0.h_2 setRowKeyHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), rowKeyHash)) {
                o.t_2.f(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, rowMaterialized);
            // dirtyAll >> 6 & 0xe moves onAddFiles's slot from bits 7-9 down to bits 1-3, the
            // position of M0_2.f's first argument. The button shows ToolItems.addOutlined.
            M0_2.f(onAddFiles, t.c0_2.a(), false, null, null, null, null, null, null, ToolItems.addOutlined, composer, dirtyAll >> 6 & 0xe | 0x30000000,
                    508);
            // Enabled is list.size() >= 2. Shifting by 15 moves onMerge's slot from bits 16-18
            // down to bits 1-3. The label is MergeButtonContent, given the list and the page total
            // computed above.
            M0_2.b(onMerge, t.c0_2.a(), list.size() >= 2, null, null, null, null, null, null,
                    U.f_2.b(1169293072, new MergeButtonContent(list, totalPages), composer), composer, dirtyAll >> 15 & 0xe | 0x30000000, 504);
            composer.p(true);
            composer.p(true);
        }
        M.q0_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart object receives all six arguments and the original changed value.
            restartScope.d = (X1.e_2) (Object) new ContentComposable(list, onBack, onAddFiles, onMoveItem, onItemAction, onMerge, changed);
        }
    }

    /**
     * Shows a finished FileBatch: a title row in the done state, a header with a check icon, the
     * batch title and its save location, then either a single-file card or a share-all button with
     * a file list, and a last button that calls onDone. showHomeScreen shows it whenever
     * outputState holds a batch, ahead of the merge and tools screens.
     */
    public static final void showResultScreen(FileBatch fileBatch, X1.a_2 onDone, X1.c_2 onOpenFile, X1.c_2 onShareFile, X1.a_2 onShareAll, X1.c_2 onSaveFile, M.p_2 composer, int changed) {
        composer.W(802764464);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(fileBatch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenFile) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onShareFile) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onShareAll) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSaveFile) ? 131072 : 65536;
        }
        // Same six-slot skip test as showMergeScreen, here over fileBatch and the five callbacks.
        if ((dirty & 0x12493) == 74898 && composer.B()) {
            composer.P();
        } else {
            int doneFlags = dirty & 0x70;
            V.a_2.a(false, onDone, composer, doneFlags);
            Y.n_2 modifier = Y.n_2.a;
            Y.q_2 columnModifier = t.c_2.h(t.c_2.i(androidx.compose.foundation.layout.c_2.b));
            t.d_2 topArrangement = t.j_2.c;
            Y.g_2 startAlignment = Y.b_2.t;
            t.t_2 columnPolicy = t.r.a(topArrangement, startAlignment, composer, 0);
            int keyHash = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, columnModifier);
            w0.k_2.h.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            M.d_2.S(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            M.d_2.S(composer, setLocals, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), keyHash)) {
                o.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            M.d_2.S(composer, setModifier, materialized);
            // doneFlags | 0x186: 0x180 fills the done slot so sectionTitle takes true without
            // checking it, 6 fills the title slot, and defaults 0 keeps done as true in the title
            // row.
            sectionTitle("Готово", onDone, true, composer, doneFlags | 0x186, 0);
            float padding = 16;
            Y.q_2 headerModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding, 4);
            Y.h_2 centerVertically = Y.b_2.r;
            t.b0_2 rowPolicy = t.a0_2.b(t.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.q_2 rowMaterialized = Y.a_2.d(composer, headerModifier);
            // Reuses nodeConstructor and the setter objects fetched for the outer column, since
            // the header row and the text column below are emitted the same way.
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, rowPolicy);
            M.d_2.S(composer, setLocals, rowLocals);
            if (composer.O || !Y1.j_2.a(composer.K(), rowKeyHash)) {
                o.t_2.f(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            M.d_2.S(composer, setModifier, rowMaterialized);
            // "Filled.CheckCircle" icon, built once and cached
            l0.e_2 imageVectorOf = a2.a_2.g;
            // The vector is kept in the static a2.a_2.g, so it is built on the first use only;
            // every later pass, and any other code reading that field, gets the same ImageVector
            // object.
            if (imageVectorOf == null) {
                l0.d_2 imageVectorBuilder = new l0.d_2("Filled.CheckCircle", false);
                int fillType = l0.A_2.a;
                f0.U_2 solidColor = new f0.U_2(f0.v_2.b);
                O0_2 pathBuilder = new O0_2(1);
                pathBuilder.h(12.0F, 2.0F);
                pathBuilder.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.j(4.48F, 10.0F, 10.0F, 10.0F);
                pathBuilder.j(10.0F, -4.48F, 10.0F, -10.0F);
                pathBuilder.i(17.52F, 2.0F, 12.0F, 2.0F);
                pathBuilder.a();
                pathBuilder.h(10.0F, 17.0F);
                pathBuilder.g(-5.0F, -5.0F);
                pathBuilder.g(1.41F, -1.41F);
                pathBuilder.f(10.0F, 14.17F);
                pathBuilder.g(7.59F, -7.59F);
                pathBuilder.f(19.0F, 8.0F);
                pathBuilder.g(-9.0F, 9.0F);
                pathBuilder.a();
                l0.d_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
                imageVectorOf = imageVectorBuilder.b();
                a2.a_2.g = imageVectorOf;
            }
            Q0_2 colorSchemeLocal = J.V_2.a;
            long primary = ((J.T_2) composer.k(colorSchemeLocal)).a;
            J.n0_2.a(imageVectorOf, null, androidx.compose.foundation.layout.c_2.k(modifier, 28), primary, composer, 432, 0);
            float gap = 12;
            // A fixed-width spacer of 12 separates the icon from the text column; the same value
            // 12 is the corner size of the single-file card below.
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, gap));
            t.t_2 textColumnPolicy = t.r.a(topArrangement, startAlignment, composer, 0);
            int textKeyHash = composer.P;
            M.n0_2 textLocals = composer.m();
            Y.q_2 textMaterialized = Y.a_2.d(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, textColumnPolicy);
            M.d_2.S(composer, setLocals, textLocals);
            if (composer.O || !Y1.j_2.a(composer.K(), textKeyHash)) {
                o.t_2.f(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            M.d_2.S(composer, setModifier, textMaterialized);
            Q0_2 typographyLocal = V2_2.a;
            F0.J_2 titleStyle = ((U2_2) composer.k(typographyLocal)).h;
            P2_2.b(fileBatch.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            // The location is wrapped in guillemets after the prefix, so a location named
            // Downloads is shown as «Downloads» in the subtitle.
            String savedIn = "Сохранено в «" + fileBatch.location + "»";
            F0.J_2 subtitleStyle = ((U2_2) composer.k(typographyLocal)).l;
            P2_2.b(savedIn, null, ((J.T_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 65530);
            composer.p(true);
            composer.p(true);
            List files = fileBatch.files;
            // Exactly one file gets the action card. Any other count, including zero, takes the
            // else branch, so an empty batch shows the share-all button over an empty list.
            if (files.size() == 1) {
                composer.U(-460365208);
                ImportedFile importedFile = (ImportedFile) files.get(0);
                // The card's StampActionsContent receives onSaveFile, onOpenFile and onShareFile
                // for that one file. The list branch passes only onOpenFile and onShareFile to its
                // content, so onSaveFile is used on this path only.
                I2_2.a(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, padding),
                        z.e_2.a(gap), ((J.T_2) composer.k(colorSchemeLocal)).r, 0L, 0.0F, 0.0F, null,
                        U.f_2.b(-1947444860, new StampActionsContent(importedFile, onSaveFile, onOpenFile, onShareFile, 6), composer), composer, 12582918, 120);
                t.c_2.a(composer, t.u_2.b(modifier));
                composer.p(false);
            } else {
                composer.U(-458993241);
                Y.q_2 shareAllModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding, 8);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                // dirty >> 12 & 0xe moves onShareAll's slot from bits 13-15 to bits 1-3. The
                // button text comes from PickerButtonContent(1, fileBatch).
                M0_2.b(onShareAll, shareAllModifier.e(fillElement), false, null, null, null, null, null, null,
                        U.f_2.b(455912678, new PickerButtonContent(1, fileBatch), composer), composer, dirty >> 12 & 0xe | 0x30000030, 508);
                Y.q_2 listModifier = t.u_2.b(modifier).e(fillElement);
                composer.U(677941205);
                // Rebuilt when fileBatch checks as changed, when onOpenFile's slot holds 256, or
                // when onShareFile's slot holds 2048; otherwise the cached list content is reused.
                boolean invalid = composer.h(fileBatch) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
                Object cachedValue = composer.K();
                if (invalid || cachedValue == M.l_2.a) {
                    cachedValue = new PdfEditAction(fileBatch, onOpenFile, onShareFile, 17);
                    composer.e0(cachedValue);
                }
                X1.c_2 listContent = (X1.c_2) cachedValue;
                composer.p(false);
                r2.b_2.a(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
                composer.p(false);
            }
            // The final button calls onDone, the same callback as the title's back button and
            // V.a_2.a above. dirty >> 3 & 0xe moves onDone's slot from bits 4-6 to bits 1-3.
            M0_2.f(onDone, androidx.compose.foundation.layout.a_2.h(modifier, padding).e(androidx.compose.foundation.layout.c_2.a),
                    false, null, null, null, null, null, null, ToolItems.toToolsOutlined, composer, dirty >> 3 & 0xe | 0x30000030, 508);
            composer.p(true);
        }
        M.q0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = (X1.e_2) (Object) new ContentComposable(fileBatch, onDone, onOpenFile, onShareFile, onShareAll, onSaveFile, changed);
        }
    }

    /**
     * Draws icon inside a rounded square whose background and tint come from two entries of the
     * J.V_2.a color local. With one argument slot, the skip test is (dirty & 3) == 2: the lower
     * code 2 set and bit 0 clear.
     */
    public static final void showIconBadge(l0.e_2 icon, M.p_2 composer, int changed) {
        composer.W(-1744979619);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Y.q_2 modifierSurface = V.c_2.s(androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 40), z.e_2.a(10));
            Q0_2 colorSchemeLocal = J.V_2.a;
            Y.q_2 background = androidx.compose.foundation.a_2.a(modifierSurface, ((J.T_2) composer.k(colorSchemeLocal)).c, f0.N_2.a);
            u0.G_2 measurePolicy = t.o_2.e(Y.b_2.l, false);
            int keyHash = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, background);
            w0.k_2.h.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, measurePolicy);
            M.d_2.S(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), keyHash)) {
                o.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, materialized);
            J.n0_2.a(icon, null, null, ((J.T_2) composer.k(colorSchemeLocal)).d, composer, dirty & 0xe | 0x30, 4);
            composer.p(true);
        }
        M.q0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposeCallbackAdapter(changed, 2, icon);
        }
    }

    /**
     * Entry composable of the tools. It keeps a single PdfToolViewModel for as long as its slots
     * hold, registers five launchers, and composes the chosen screen, the overlay and the dialogs
     * from the view model's state holders on every pass. The four parameters are its only inputs;
     * everything else comes from the view model.
     */
    public static final void showHomeScreen(X1.a_2 onBack, X1.c_2 onOpen, X1.a_2 onImagesToPdf, X1.a_2 onScan, M.p_2 composer, int changed) {
        Y1.j_2.e("onBack", onBack);
        Y1.j_2.e("onOpen", onOpen);
        Y1.j_2.e("onImagesToPdf", onImagesToPdf);
        Y1.j_2.e("onScan", onScan);
        composer.W(-887574684);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onImagesToPdf) ? 256 : 128;
        }
        // Four slots: onBack, onOpen and onImagesToPdf in bits 1-9, and onScan in bits 10-12 with
        // codes 2048 and 1024.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onScan) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 and the lower bit of the four slots; 1170 means all four lower bits
        // are set.
        if ((dirtyAll & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object cachedValue = composer.K();
            M.W_2 empty = M.l_2.a;
            // The coroutine scope holder is stored on the first pass only. Later passes read back
            // the same M.y_2 and its scope b, so the view model built below gets the scope made on
            // that first pass.
            if (cachedValue == empty) {
                m2.c_2 newScope = M.d_2.x(composer);
                M.y_2 scopeHolder = new M.y_2(newScope);
                composer.e0(scopeHolder);
                cachedValue = scopeHolder;
            }
            m2.c_2 coroutineScope = ((M.y_2) cachedValue).b;
            composer.U(763680343);
            Object cachedValue2 = composer.K();
            // The view model is created only when its slot is empty and is not keyed on context,
            // so a different Context on a later pass does not replace it. Only the application
            // context is handed to it.
            if (cachedValue2 == empty) {
                Context applicationContext = context.getApplicationContext();
                Y1.j_2.d("getApplicationContext(...)", applicationContext);
                cachedValue2 = new PdfToolViewModel(applicationContext, coroutineScope);
                composer.e0(cachedValue2);
            }
            PdfToolViewModel pdfToolViewModel = (PdfToolViewModel) cachedValue2;
            composer.p(false);
            K1.p_2 unit = K1.p_2.a;
            composer.U(763683099);
            boolean zChanged = composer.h(pdfToolViewModel);
            Object cachedValue3 = composer.K();
            if (zChanged || cachedValue3 == empty) {
                cachedValue3 = new ScopedEffectLambda(pdfToolViewModel, null);
                composer.e0(cachedValue3);
            }
            X1.e_2 effect = (X1.e_2) cachedValue3;
            composer.p(false);
            // M.d_2.e receives the ScopedEffectLambda together with K1.p_2.a, a value that never
            // changes between passes. The lambda object itself is rebuilt only when the view model
            // checks as changed.
            M.d_2.e(composer, effect, unit);
            // The four pickers come in two pairs. The first pair serves the tools screen with
            // ViewModelCallback 0 and 1; the second pair serves the import dialog with 2 and 3. A
            // pick started from the dialog therefore reaches a different view-model handler than
            // one started from the tool list.
            g.b_2 openContract = new g.b_2(0);
            composer.U(763692996);
            boolean zChanged2 = composer.h(pdfToolViewModel);
            Object cachedValue4 = composer.K();
            if (zChanged2 || cachedValue4 == empty) {
                cachedValue4 = new ViewModelCallback(pdfToolViewModel, 0);
                composer.e0(cachedValue4);
            }
            X1.c_2 onOpenResult = (X1.c_2) cachedValue4;
            composer.p(false);
            d.h_2 openLauncher = T3.c_2.N(openContract, onOpenResult, composer, 0);
            g.b_2 openMultipleContract = new g.b_2(2);
            composer.U(763700573);
            boolean zChanged3 = composer.h(pdfToolViewModel);
            Object cachedValue5 = composer.K();
            if (zChanged3 || cachedValue5 == empty) {
                cachedValue5 = new ViewModelCallback(pdfToolViewModel, 1);
                composer.e0(cachedValue5);
            }
            X1.c_2 onOpenMultipleResult = (X1.c_2) cachedValue5;
            composer.p(false);
            d.h_2 openMultipleLauncher = T3.c_2.N(openMultipleContract, onOpenMultipleResult, composer, 0);
            g.b_2 dialogOpenContract = new g.b_2(0);
            composer.U(763705781);
            boolean zChanged4 = composer.h(pdfToolViewModel);
            Object cachedValue6 = composer.K();
            if (zChanged4 || cachedValue6 == empty) {
                cachedValue6 = new ViewModelCallback(pdfToolViewModel, 2);
                composer.e0(cachedValue6);
            }
            X1.c_2 onDialogOpenResult = (X1.c_2) cachedValue6;
            composer.p(false);
            d.h_2 dialogOpenLauncher = T3.c_2.N(dialogOpenContract, onDialogOpenResult, composer, 0);
            g.b_2 dialogOpenMultipleContract = new g.b_2(2);
            composer.U(763714046);
            boolean zChanged5 = composer.h(pdfToolViewModel);
            Object cachedValue7 = composer.K();
            if (zChanged5 || cachedValue7 == empty) {
                cachedValue7 = new ViewModelCallback(pdfToolViewModel, 3);
                composer.e0(cachedValue7);
            }
            X1.c_2 onDialogOpenMultipleResult = (X1.c_2) cachedValue7;
            composer.p(false);
            d.h_2 dialogOpenMultipleLauncher = T3.c_2.N(dialogOpenMultipleContract, onDialogOpenMultipleResult, composer, 0);
            // The save launcher takes any type: a result can be a PDF or a PNG/JPEG image, and the
            // suggested name carries its extension.
            g.a_2 saveContract = new g.a_2("*/*");
            composer.U(763722464);
            boolean zChanged6 = composer.h(pdfToolViewModel);
            Object cachedValue8 = composer.K();
            if (zChanged6 || cachedValue8 == empty) {
                cachedValue8 = new ViewModelCallback(pdfToolViewModel, 4);
                composer.e0(cachedValue8);
            }
            X1.c_2 onSaveResult = (X1.c_2) cachedValue8;
            composer.p(false);
            // Its result goes to ViewModelCallback 4. The only callback in this file that captures
            // saveLauncher is the result screen's onSaveFile.
            d.h_2 saveLauncher = T3.c_2.N(saveContract, onSaveResult, composer, 0);
            Y.q_2 modifierBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                    ((J.T_2) composer.k(J.V_2.a)).n, f0.N_2.a);
            u0.G_2 measurePolicy = t.o_2.e(Y.b_2.b, false);
            int keyHash = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, modifierBackground);
            w0.k_2.h.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, measurePolicy);
            M.d_2.S(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), keyHash)) {
                o.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, materialized);
            // outputState takes priority over dialogState. While a result batch exists, the merge
            // list is not shown even if one is pending, and the tool list appears only when both
            // are null.
            FileBatch fileBatch = (FileBatch) pdfToolViewModel.outputState.getValue();
            List list = (List) pdfToolViewModel.dialogState.getValue();
            if (fileBatch != null) {
                composer.U(-1228514123);
                composer.U(-1228512722);
                boolean zChanged7 = composer.h(pdfToolViewModel);
                Object cachedValue9 = composer.K();
                if (zChanged7 || cachedValue9 == empty) {
                    cachedValue9 = new ClearActions(pdfToolViewModel, 8);
                    composer.e0(cachedValue9);
                }
                X1.a_2 onDone = (X1.a_2) cachedValue9;
                composer.p(false);
                composer.U(-1228511137);
                // onOpen's slot equal to 32 means composer.h(onOpen) was true above. Together with
                // the Context check, this decides whether UriPermissionHandler is rebuilt around
                // the new onOpen and context.
                boolean zChanged8 = (dirtyAll & 0x70) == 32 | composer.h(context);
                Object cachedValue10 = composer.K();
                if (zChanged8 || cachedValue10 == empty) {
                    cachedValue10 = new UriPermissionHandler(onOpen, context);
                    composer.e0(cachedValue10);
                }
                X1.c_2 onOpenFile = (X1.c_2) cachedValue10;
                composer.p(false);
                composer.U(-1228506044);
                boolean zChanged9 = composer.h(context) | composer.h(pdfToolViewModel);
                Object cachedValue11 = composer.K();
                if (zChanged9 || cachedValue11 == empty) {
                    cachedValue11 = new PdfActionFunction(context, 6, pdfToolViewModel);
                    composer.e0(cachedValue11);
                }
                X1.c_2 onShareFile = (X1.c_2) cachedValue11;
                composer.p(false);
                composer.U(-1228501711);
                // The share-all action captures the batch itself, so a new batch in outputState
                // leads to a new EditorAction instead of one bound to the old files.
                boolean zChanged10 = composer.h(context) | composer.h(fileBatch) | composer.h(pdfToolViewModel);
                Object cachedValue12 = composer.K();
                if (zChanged10 || cachedValue12 == empty) {
                    cachedValue12 = new EditorAction(context, fileBatch, pdfToolViewModel, 11);
                    composer.e0(cachedValue12);
                }
                X1.a_2 onShareAll = (X1.a_2) cachedValue12;
                composer.p(false);
                composer.U(-1228498049);
                boolean zChanged11 = composer.h(pdfToolViewModel) | composer.h(saveLauncher);
                Object cachedValue13 = composer.K();
                if (zChanged11 || cachedValue13 == empty) {
                    cachedValue13 = new PdfActionFunction(pdfToolViewModel, 7, saveLauncher);
                    composer.e0(cachedValue13);
                }
                X1.c_2 onSaveFile = (X1.c_2) cachedValue13;
                composer.p(false);
                // changed 0 leaves every slot empty, so showResultScreen compares all six
                // arguments itself. The same applies to the showMergeScreen and showProgressDialog
                // calls below.
                showResultScreen(fileBatch, onDone, onOpenFile, onShareFile, onShareAll, onSaveFile, composer, 0);
                composer.p(false);
            } else if (list != null) {
                composer.U(-1228494023);
                composer.U(-1228492339);
                boolean zChanged12 = composer.h(pdfToolViewModel);
                Object cachedValue14 = composer.K();
                if (zChanged12 || cachedValue14 == empty) {
                    cachedValue14 = new ClearActions(pdfToolViewModel, 4);
                    composer.e0(cachedValue14);
                }
                X1.a_2 onMergeBack = (X1.a_2) cachedValue14;
                composer.p(false);
                composer.U(-1228490894);
                boolean zChanged13 = composer.h(pdfToolViewModel) | composer.h(openMultipleLauncher);
                Object cachedValue15 = composer.K();
                if (zChanged13 || cachedValue15 == empty) {
                    // onAddFiles captures the screen's multiple-file launcher, so files added on
                    // the merge screen come back through ViewModelCallback 1, the same handler as
                    // the tool list's multi-file pick.
                    cachedValue15 = new FormAction(openMultipleLauncher, 19, pdfToolViewModel);
                    composer.e0(cachedValue15);
                }
                X1.a_2 onAddFiles = (X1.a_2) cachedValue15;
                composer.p(false);
                composer.U(-1228488183);
                boolean zChanged14 = composer.h(list) | composer.h(pdfToolViewModel);
                Object cachedValue16 = composer.K();
                if (zChanged14 || cachedValue16 == empty) {
                    cachedValue16 = new PageEditHandler(list, 3, pdfToolViewModel);
                    composer.e0(cachedValue16);
                }
                X1.e_2 onMoveItem = (X1.e_2) cachedValue16;
                composer.p(false);
                composer.U(-1228482798);
                boolean zChanged15 = composer.h(pdfToolViewModel) | composer.h(list);
                Object cachedValue17 = composer.K();
                if (zChanged15 || cachedValue17 == empty) {
                    cachedValue17 = new PdfActionFunction(pdfToolViewModel, 8, list);
                    composer.e0(cachedValue17);
                }
                X1.c_2 onItemAction = (X1.c_2) cachedValue17;
                composer.p(false);
                composer.U(-1228480181);
                boolean zChanged16 = composer.h(pdfToolViewModel);
                Object cachedValue18 = composer.K();
                if (zChanged16 || cachedValue18 == empty) {
                    cachedValue18 = new ClearActions(pdfToolViewModel, 9);
                    composer.e0(cachedValue18);
                }
                X1.a_2 onMerge = (X1.a_2) cachedValue18;
                composer.p(false);
                showMergeScreen(list, onMergeBack, onAddFiles, onMoveItem, onItemAction, onMerge, composer, 0);
                composer.p(false);
            } else {
                composer.U(-1228478065);
                composer.U(-1228476127);
                // The tool handler depends on the view model, both screen launchers, onImagesToPdf
                // (slot value 256) and onScan (slot value 2048). A change in any of them rebuilds
                // PdfToolAction with 6.
                boolean zChanged17 = composer.h(pdfToolViewModel) | composer.h(openMultipleLauncher) | (dirtyAll & 0x380) == 256 | (dirtyAll & 0x1c00) == 2048 | composer.h(openLauncher);
                Object cachedValue19 = composer.K();
                if (zChanged17 || cachedValue19 == empty) {
                    PdfToolAction pdfToolAction = new PdfToolAction(onImagesToPdf, onScan, pdfToolViewModel, openMultipleLauncher, openLauncher, 6);
                    composer.e0(pdfToolAction);
                    cachedValue19 = pdfToolAction;
                }
                X1.c_2 onToolSelected = (X1.c_2) cachedValue19;
                composer.p(false);
                // dirtyAll & 0xe passes only onBack's slot. onOpen's slot is left 0 so
                // showToolsList checks onToolSelected itself, which can be a freshly built
                // PdfToolAction.
                showToolsList(dirtyAll & 0xe, composer, onBack, onToolSelected);
                composer.p(false);
            }
            // The busy overlay does not depend on which screen was chosen and is composed after
            // it, so it can appear over the result, merge or tools screen. Its dismiss is
            // ClearActions 10.
            BusyState busyState = (BusyState) pdfToolViewModel.statusState.getValue();
            composer.U(-1228462607);
            if (busyState != null) {
                composer.U(-1640965144);
                boolean zChanged18 = composer.h(pdfToolViewModel);
                Object cachedValue20 = composer.K();
                if (zChanged18 || cachedValue20 == empty) {
                    cachedValue20 = new ClearActions(pdfToolViewModel, 10);
                    composer.e0(cachedValue20);
                }
                X1.a_2 onCancel = (X1.a_2) cachedValue20;
                composer.p(false);
                showProgressDialog(busyState, onCancel, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // resultState selects at most one operation dialog, by subtype, in a fixed order. null
            // composes nothing, and a subtype outside the six handled here reaches the throw of
            // K1.d_2 at the end.
            EditRequest editRequest = (EditRequest) pdfToolViewModel.resultState.getValue();
            if (editRequest == null) {
                composer.U(763789280);
                composer.p(false);
            } else if (editRequest instanceof SplitDocOp) {
                composer.U(763790563);
                DocumentRef documentRef = ((SplitDocOp) editRequest).doc;
                composer.U(763791759);
                boolean zChanged19 = composer.h(pdfToolViewModel);
                Object cachedValue21 = composer.K();
                if (zChanged19 || cachedValue21 == empty) {
                    cachedValue21 = new ClearActions(pdfToolViewModel, 11);
                    composer.e0(cachedValue21);
                }
                X1.a_2 onDismiss = (X1.a_2) cachedValue21;
                composer.p(false);
                composer.U(763792485);
                // The request is checked with composer.f, as busy and icon are elsewhere. The
                // confirm callback is rebuilt whenever that check reports a different request, so
                // it holds the request the dialog is built from.
                boolean zChanged20 = composer.h(pdfToolViewModel) | composer.f(editRequest);
                Object cachedValue22 = composer.K();
                if (zChanged20 || cachedValue22 == empty) {
                    cachedValue22 = new ProcessPagesCallback(pdfToolViewModel, editRequest, 2);
                    composer.e0(cachedValue22);
                }
                X1.c_2 onConfirm = (X1.c_2) cachedValue22;
                composer.p(false);
                // Split passes the document's pageCount to the range dialog and confirms through
                // ProcessPagesCallback 2. Extract and insert use 0 and 1 of the same class.
                AppIconsKt.showPageRangeDialog(documentRef.pageCount, onDismiss, onConfirm, (runtime.UiComposer) (Object) composer, 0);
                composer.p(false);
            } else if (editRequest instanceof ExtractPagesOp) {
                composer.U(763796070);
                DocumentRef documentRef2 = ((ExtractPagesOp) editRequest).doc;
                composer.U(763800655);
                boolean zChanged21 = composer.h(pdfToolViewModel);
                Object cachedValue23 = composer.K();
                if (zChanged21 || cachedValue23 == empty) {
                    cachedValue23 = new ClearActions(pdfToolViewModel, 0);
                    composer.e0(cachedValue23);
                }
                X1.a_2 onDismiss = (X1.a_2) cachedValue23;
                composer.p(false);
                composer.U(763801681);
                boolean zChanged22 = composer.h(pdfToolViewModel) | composer.f(editRequest);
                Object cachedValue24 = composer.K();
                if (zChanged22 || cachedValue24 == empty) {
                    cachedValue24 = new ProcessPagesCallback(pdfToolViewModel, editRequest, 0);
                    composer.e0(cachedValue24);
                }
                X1.c_2 onConfirm = (X1.c_2) cachedValue24;
                composer.p(false);
                // Extract starts with an empty field, unlike insert below, which is prefilled with
                // the full page range.
                AppIconsKt.InitialInputDialog("Извлечь страницы",
                        documentRef2.pageCount, "", "Извлечь", onDismiss, onConfirm, (runtime.Composer) (Object) composer, 3462);
                composer.p(false);
            } else if (editRequest instanceof ShareDocOp) {
                composer.U(763804862);
                DocumentRef documentRef3 = ((ShareDocOp) editRequest).doc;
                composer.U(763807279);
                boolean zChanged23 = composer.h(pdfToolViewModel);
                Object cachedValue25 = composer.K();
                if (zChanged23 || cachedValue25 == empty) {
                    cachedValue25 = new ClearActions(pdfToolViewModel, 1);
                    composer.e0(cachedValue25);
                }
                X1.a_2 onDismiss = (X1.a_2) cachedValue25;
                composer.p(false);
                composer.U(763808701);
                boolean zChanged24 = composer.h(pdfToolViewModel) | composer.f(editRequest);
                Object cachedValue26 = composer.K();
                if (zChanged24 || cachedValue26 == empty) {
                    cachedValue26 = new PageEditHandler(pdfToolViewModel, 2, editRequest);
                    composer.e0(cachedValue26);
                }
                X1.e_2 onBlank = (X1.e_2) cachedValue26;
                composer.p(false);
                composer.U(763811658);
                boolean zChanged25 = composer.h(pdfToolViewModel) | composer.f(editRequest) | composer.h(dialogOpenLauncher);
                Object cachedValue27 = composer.K();
                if (zChanged25 || cachedValue27 == empty) {
                    // Both pick callbacks use the dialog launchers, not the screen ones, so their
                    // results reach ViewModelCallback 2 or 3. onBlank is a PageEditHandler with 2
                    // bound to the same request.
                    cachedValue27 = new PickFilesLauncher(pdfToolViewModel, editRequest, dialogOpenLauncher, 0);
                    composer.e0(cachedValue27);
                }
                X1.c_2 onPick = (X1.c_2) cachedValue27;
                composer.p(false);
                composer.U(763815980);
                boolean zChanged26 = composer.h(pdfToolViewModel) | composer.f(editRequest) | composer.h(dialogOpenMultipleLauncher);
                Object cachedValue28 = composer.K();
                if (zChanged26 || cachedValue28 == empty) {
                    cachedValue28 = new PickFilesLauncher(pdfToolViewModel, editRequest, dialogOpenMultipleLauncher, 1);
                    composer.e0(cachedValue28);
                }
                X1.c_2 onPickMultiple = (X1.c_2) cachedValue28;
                composer.p(false);
                // -1 is passed as the second argument here, as in the reorder dialog below.
                AppIconsKt.PdfImportDialog(documentRef3.pageCount, -1, onDismiss, onBlank, onPick, onPickMultiple, composer, 48);
                composer.p(false);
            } else if (editRequest instanceof RenameDocOp) {
                composer.U(763821198);
                composer.U(763821999);
                boolean zChanged27 = composer.h(pdfToolViewModel);
                Object cachedValue29 = composer.K();
                if (zChanged27 || cachedValue29 == empty) {
                    cachedValue29 = new ClearActions(pdfToolViewModel, 2);
                    composer.e0(cachedValue29);
                }
                X1.a_2 onDismiss = (X1.a_2) cachedValue29;
                composer.p(false);
                composer.U(763822779);
                boolean zChanged28 = composer.h(pdfToolViewModel) | composer.f(editRequest);
                Object cachedValue30 = composer.K();
                if (zChanged28 || cachedValue30 == empty) {
                    cachedValue30 = new UploadStarter(pdfToolViewModel, editRequest);
                    composer.e0(cachedValue30);
                }
                X1.h_2 onSubmit = (X1.h_2) cachedValue30;
                composer.p(false);
                // Nothing from RenameDocOp is read here. Its dialog gets only a dismiss action and
                // an UploadStarter, an X1.h_2 bound to the view model and the request.
                AppIconsKt.showConfirmPasswordDialog(onDismiss, onSubmit, (runtime.UiComposer) (Object) composer, 0);
                composer.p(false);
            } else if (editRequest instanceof ReorderDocOp) {
                composer.U(763827999);
                DocumentRef documentRef4 = ((ReorderDocOp) editRequest).doc;
                composer.U(763829391);
                boolean zChanged29 = composer.h(pdfToolViewModel);
                Object cachedValue31 = composer.K();
                if (zChanged29 || cachedValue31 == empty) {
                    cachedValue31 = new ClearActions(pdfToolViewModel, 3);
                    composer.e0(cachedValue31);
                }
                X1.a_2 onDismiss = (X1.a_2) cachedValue31;
                composer.p(false);
                composer.U(763830138);
                boolean zChanged30 = composer.h(pdfToolViewModel) | composer.f(editRequest);
                Object cachedValue32 = composer.K();
                if (zChanged30 || cachedValue32 == empty) {
                    cachedValue32 = new app.pdf.ui.PageTaskCallback(pdfToolViewModel, 1, editRequest);
                    composer.e0(cachedValue32);
                }
                X1.f_2 onConfirm = (X1.f_2) cachedValue32;
                composer.p(false);
                // Reorder confirms through PageTaskCallback with 1, an X1.f_2, rather than the
                // ProcessPagesCallback used by split, extract and insert.
                AppIconsKt.showPageSelectionDialog(documentRef4.pageCount, -1, onDismiss, onConfirm, (runtime.UiComposer) (Object) composer, 48);
                composer.p(false);
            } else {
                if (!(editRequest instanceof InsertPagesOp)) {
                    composer.U(763789668);
                    composer.p(false);
                    // Reached only by a request that matched none of the checks above; an empty
                    // group is opened and closed before throwing.
                    throw new K1.d_2();
                }
                composer.U(763834519);
                // Insert builds its default from the source document, not the target: a source of
                // 12 pages gives "1-12", every page, and the same pageCount is passed to the
                // dialog as well.
                int pageCount = ((InsertPagesOp) editRequest).source.pageCount;
                String string = "1-" + pageCount;
                composer.U(763840079);
                boolean zChanged31 = composer.h(pdfToolViewModel);
                Object cachedValue33 = composer.K();
                if (zChanged31 || cachedValue33 == empty) {
                    cachedValue33 = new ClearActions(pdfToolViewModel, 5);
                    composer.e0(cachedValue33);
                }
                X1.a_2 onDismiss = (X1.a_2) cachedValue33;
                composer.p(false);
                composer.U(763841122);
                boolean zChanged32 = composer.h(pdfToolViewModel) | composer.f(editRequest);
                Object cachedValue34 = composer.K();
                if (zChanged32 || cachedValue34 == empty) {
                    cachedValue34 = new ProcessPagesCallback(pdfToolViewModel, editRequest, 1);
                    composer.e0(cachedValue34);
                }
                X1.c_2 onConfirm = (X1.c_2) cachedValue34;
                composer.p(false);
                AppIconsKt.InitialInputDialog("Какие страницы вставить",
                        pageCount, string, "Вставить", onDismiss, onConfirm, (runtime.Composer) (Object) composer, 3078);
                composer.p(false);
            }
            // passwordRequestState is independent of resultState, so a password prompt and an
            // operation dialog can both be composed on one pass. Both callbacks capture the
            // FileRequest itself, not the view model, and are rebuilt when the request changes.
            FileRequest fileRequest = (FileRequest) pdfToolViewModel.passwordRequestState.getValue();
            composer.U(763844212);
            if (fileRequest != null) {
                composer.U(-1228400776);
                boolean zChanged33 = composer.h(fileRequest);
                Object cachedValue35 = composer.K();
                if (zChanged33 || cachedValue35 == empty) {
                    cachedValue35 = new ActionRunner(3, fileRequest);
                    composer.e0(cachedValue35);
                }
                X1.a_2 onDismiss = (X1.a_2) cachedValue35;
                composer.p(false);
                composer.U(-1228399434);
                boolean zChanged34 = composer.h(fileRequest);
                Object cachedValue36 = composer.K();
                if (zChanged34 || cachedValue36 == empty) {
                    cachedValue36 = new CallbackAction(5, fileRequest);
                    composer.e0(cachedValue36);
                }
                X1.c_2 onSubmit = (X1.c_2) cachedValue36;
                composer.p(false);
                // name and isRetry are passed straight from the request to SubmitDialog.
                AppIconsKt.SubmitDialog(fileRequest.name, fileRequest.isRetry, onDismiss, onSubmit, (runtime.Composer) (Object) composer, 0);
            }
            composer.p(false);
            // message is shown with ToolItems.listIconNone, while infoMessage below is shown
            // without a title. Each is cleared through its own ClearActions (6 and 7).
            String str3 = (String) pdfToolViewModel.errorMessageState.getValue();
            composer.U(763849679);
            if (str3 != null) {
                composer.U(-1228395795);
                boolean zChanged35 = composer.h(pdfToolViewModel);
                Object cachedValue37 = composer.K();
                if (zChanged35 || cachedValue37 == empty) {
                    cachedValue37 = new ClearActions(pdfToolViewModel, 6);
                    composer.e0(cachedValue37);
                }
                X1.a_2 onDismiss = (X1.a_2) cachedValue37;
                composer.p(false);
                // The message body is TextFieldState(str3, 11), and ActionButtonContent2 with 0
                // fills the button slot. The dialog stays as long as errorMessageState is
                // non-null.
                M0_2.a(onDismiss, U.f_2.b(1470988642, new ActionButtonContent2(pdfToolViewModel, 0), composer), null, null, null, ToolItems.listIconNone,
                        U.f_2.b(580373053, new TextFieldState(str3, 11), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520,
                        0, 16284);
            }
            composer.p(false);
            // optionState feeds the second message dialog. It is checked separately from the error
            // message, so both dialogs can be present at once, each with its own dismiss action.
            String str4 = (String) pdfToolViewModel.optionState.getValue();
            if (str4 != null) {
                composer.U(-1228386580);
                boolean zChanged36 = composer.h(pdfToolViewModel);
                Object cachedValue38 = composer.K();
                if (zChanged36 || cachedValue38 == empty) {
                    cachedValue38 = new ClearActions(pdfToolViewModel, 7);
                    composer.e0(cachedValue38);
                }
                X1.a_2 onDismiss = (X1.a_2) cachedValue38;
                composer.p(false);
                M0_2.a(onDismiss, U.f_2.b(-842816575, new ActionButtonContent2(pdfToolViewModel, 1), composer), null, null, null, null,
                        U.f_2.b(-1733432164, new TextFieldState(str4, 12), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1572912, 0, 16316);
            }
        }
        M.q0_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart object carries the four callbacks and the original changed value. The
            // view model is not among them because it lives in this composable's own slots.
            restartScope.d = (X1.e_2) (Object) new PageScreenContent(onBack, onOpen, onImagesToPdf, onScan, changed);
        }
    }

    /**
     * Title row: an M0_2.d button that calls onBack and shows PageDialogContent(4, done), followed
     * by the title text in style g of the typography local. Bit 4 of defaults means done was not
     * given; done is then forced to false.
     */
    public static final void sectionTitle(String str, X1.a_2 onBack, boolean done, M.p_2 composer, int changed, int defaults) {
        composer.W(-353603811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // With the default bit set, the done slot is filled with 0x180 and no check is made.
        // Otherwise composer.g(done) chooses 256 or 128 when the caller left the slot empty.
        // showToolsList and showMergeScreen pass defaults 4; showResultScreen passes 0 with done
        // true.
        int doneDefault = defaults & 4;
        if (doneDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(done) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the lower bit of the three slots; 146 means all three lower bits
        // are set.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            if (doneDefault != 0) {
                done = false;
            }
            Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 4);
            Y.h_2 centerVertically = Y.b_2.r;
            t.b0_2 rowPolicy = t.a0_2.b(t.j_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, rowModifier);
            w0.k_2.h.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, rowPolicy);
            M.d_2.S(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), keyHash)) {
                o.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, materialized);
            // dirty >> 3 & 0xe moves onBack's slot from bits 4-6 to bits 1-3 for M0_2.d.
            M0_2.d(onBack, null, false, null, null, U.f_2.b(-471093060, new PageDialogContent(4, done), composer), composer,
                    dirty >> 3 & 0xe | 0x30000, 30);
            P2_2.b(str, t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((U2_2) composer.k(V2_2.a)).g, composer, dirty & 0xe, 3120, 55292);
            composer.p(true);
        }
        M.q0_2 restartScope = composer.t();
        if (restartScope != null) {
            // defaults is stored with the other arguments, so a repeated call applies the same
            // default rule for done.
            restartScope.d = new ResultActionWrapper(str, onBack, done, changed, defaults);
        }
    }

    /**
     * Turns a failure into the Russian text shown to the user. Password, memory and missing-file
     * failures replace the message entirely. ExportException keeps its message as it is. Any other
     * Throwable keeps a message that already has Cyrillic letters, gets a prefix otherwise, and
     * falls back to its class's simple name when the message is empty.
     */
    public static final String errorMessage(Throwable th) {
        String message = th.getMessage();
        String str;
        if (message != null) {
            str = g2.i_2.e1(message).toString();
        } else {
            str = null;
        }
        // A null message becomes "", so the checks below never see null. An ExportException
        // returns this value unchanged, which is "" when it had no message.
        if (str == null) {
            str = "";
        }
        if (!(th instanceof ExportException)) {
            if (th instanceof WrongPasswordException) {
                // passwordSupplied separates a wrong password from a document that needs a
                // password but was given none.
                if (((WrongPasswordException) th).passwordSupplied) {
                    str = "Неверный пароль";
                } else {
                    str = "Документ защищён паролем";
                }
            } else if (th instanceof OutOfMemoryError) {
                str = "Не хватило памяти. Попробуйте меньше страниц или ниже разрешение.";
            } else {
                if (!(th instanceof FileNotFoundException)) {
                    // A message that already contains Cyrillic letters is shown as is
                    for (int i = 0; i < str.length(); i++) {
                        char cCharAt = str.charAt(i);
                        // The two ranges are U+0430 to U+044F and U+0410 to U+042F, the 32 basic
                        // lowercase and uppercase letters; ё and Ё lie outside both. The first
                        // match returns at once, so a message containing "Ошибка" comes back
                        // unchanged.
                        if ('\u0430' <= cCharAt && cCharAt < '\u0450' || '\u0410' <= cCharAt && cCharAt < '\u0430') {
                            return str;
                        }
                    }
                    // A non-Cyrillic message such as "bad xref" gets the prefix in front of it. An
                    // empty one, for example an IllegalStateException with no message, shows the
                    // class name in brackets instead.
                    if (str.length() > 0) {
                        return "Не удалось обработать файл: ".concat(str);
                    }
                    return "Не удалось обработать файл (" + th.getClass().getSimpleName() + ")";
                }
                // FileNotFoundException ignores its own message and always gets this fixed text.
                str = "Файл недоступен";
            }
        }
        return str;
    }

    /** Picks the Russian plural form (one / few / many) for the count. */
    public static final String pluralForm(int count, String one, String few, String many) {
        // The last two digits cover the 11-14 rule and the last digit decides otherwise. 21 gives
        // one, 22 gives few, 25 gives many, and 12 and 112 give many because their last two digits
        // are 12. 0 gives many. Any negative count gives many, since its remainders are negative.
        int i2 = count % 100;
        int i3 = count % 10;
        return (11 > i2 || i2 >= 15) ? i3 == 1 ? one : (2 > i3 || i3 >= 5) ? many : few : many;
    }

    public static final void shareFiles(Context context, List list) {
        String simpleMimeType;
        // An empty list returns before any Intent is built, so list.get(0) below always has a
        // first file.
        if (list.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList(L1.n_2.u0(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            File file = ((ImportedFile) it.next()).local;
            Y1.j_2.e("ctx", context);
            Y1.j_2.e("file", file);
            // Each local file becomes a content URI from FileProvider.d with the authority
            // packageName + ".files". The URIs keep the order of the list.
            Uri uriD = FileProvider.d(context, file, context.getPackageName() + ".files");
            Y1.j_2.d("getUriForFile(...)", uriD);
            arrayList.add(uriD);
        }
        // uris is the list handed to both EXTRA_STREAM and the ClipData, so the two carry the same
        // URIs in the same order.
        ArrayList uris = new ArrayList(arrayList);
        ArrayList arrayList2 = new ArrayList(L1.n_2.u0(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((ImportedFile) it2.next()).mime);
        }
        List listDistinct2 = L1.l_2.z0(arrayList2);
        if (listDistinct2.size() == 1) {
            simpleMimeType = (String) listDistinct2.get(0);
        } else {
            simpleMimeType = "image/*";
            Iterator it3 = listDistinct2.iterator();
            while (it3.hasNext()) {
                if (!g2.p_2.z0((String) it3.next(), "image/")) {
                    simpleMimeType = "*/*";
                    break;
                }
            }
        }
        // The ClipData repeats every URI, the first one labelled with the first file's name. Flag
        // 1 is FLAG_GRANT_READ_URI_PERMISSION, and Android applies such grants to URIs in the
        // ClipData, so the receiving app gets read access to every file, not only the first.
        ClipData clipDataNewRawUri = ClipData.newRawUri(((ImportedFile) list.get(0)).name, (Uri) uris.get(0));
        int size = uris.size();
        for (int i = 1; i < size; i++) {
            clipDataNewRawUri.addItem(new ClipData.Item((Uri) uris.get(i)));
        }
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType(simpleMimeType);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        intent.setClipData(clipDataNewRawUri);
        intent.addFlags(1);
        // The chooser title counts the files with pluralForm: 1 gives "Отправить 1 файл", 3 gives
        // "Отправить 3 файла" and 5 gives "Отправить 5 файлов".
        context.startActivity(Intent.createChooser(intent, "Отправить " + list.size() + " " + pluralForm(list.size(), "файл", "файла", "файлов")));
    }
}
