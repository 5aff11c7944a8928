/*
 * Draws one item of a lazy list or grid each time c is called with a scope, an index, a composer
 * and a flags integer, picking the drawing by kind and reading the item from items at that index.
 * Each branch first folds the flags with answers from composer.f and composer.d into a dirty
 * value, and calls only composer.P when the masked value is 146 and composer.B returns true.
 * Otherwise it emits rows, columns and boxes through the composer. Click actions are stored with
 * composer.e0 and read back with composer.K, so a stored action is reused until one of its inputs
 * reports a change. Constructor arguments must match kind, since c casts primary, secondary and
 * the list elements to kind-specific types.
 */
package app.documents;

import app.pdf.PdfSession;
import app.pdf.ui.DropdownMenuComposables;
import app.pdf.ui.EditorState;
import app.pdf.ui.PageDialogContent;
import app.pdf.ui.PageSelectionUpdater;
import app.pdf.ui.PageSizeIncrementer;
import app.pdf.ui.PdfViewer;
import app.pdf2.DocumentRef;
import app.pdf2.PdfToolsScreens;
import app.pdftools.ToolItemCallback;
import app.pdf2.ToolItems;
import app.documents3.DocumentHelper;

import J.P2_2;
import J.U2_2;
import J.V2_2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SizeF;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * Item content for lazy lists and grids; {@code kind} selects which item is rendered:
 * 0 = picked image, 1 = page thumbnail in the editor grid, otherwise = document in the merge list.
 */
public final class ViewerLambda extends Y1.k_2 implements X1.g_2 {
    /**
     * Chooses the branch in c: the four-argument constructor fixes it to 0, the five-argument one
     * takes it from type, and any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;
    /**
     * Indexed by the index argument of c; elements are cast to Uri for kind 0, to Number (a page
     * number) for kind 1 and to DocumentRef otherwise, so a mismatched list throws
     * ClassCastException.
     */
    public final List items;
    /**
     * Target of the item's click or remove action: wrapped in UriAction for kind 0, in
     * PageSizeIncrementer for kind 1 and in the removal UriAction for the default branch.
     */
    public final X1.c_2 callback;
    /**
     * Cast to FolderStore for kind 0, to PdfViewer for kind 1 and to the List of documents for the
     * default branch, where it decides the move-down button and the divider.
     */
    public final Object primary;
    /**
     * Cast to M.c0_2 for kind 0, to EditorState for kind 1 and to X1.e_2 for the default branch,
     * where it is the target of both move actions.
     */
    public final Object secondary;

    /**
     * Builds a picked-image item; kind is fixed to 0, so prefs and state end up in primary and
     * secondary with the types branch 0 casts to.
     */
    public ViewerLambda(List list, X1.c_2 action, FolderStore prefs, M.c0_2 state) {
        super(4);
        kind = 0;
        items = list;
        callback = action;
        primary = prefs;
        secondary = state;
    }

    /**
     * General constructor; the caller must pair type with first, second and list element types
     * that the matching branch of c casts to, or the cast fails when the item is drawn.
     */
    public ViewerLambda(List list, Object first, Object second, X1.c_2 action, int type) {
        super(4);
        kind = type;
        items = list;
        primary = first;
        secondary = second;
        callback = action;
    }

    @Override
    public final Object c(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    u.c_2 scope = (u.c_2) scopeObj;
                    int index = ((Number) indexObj).intValue();
                    M.p_2 composer = (M.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    int dirty;
                    // When bits 6 of changed are clear, composer.f(scope) adds 4 if true or 2 if
                    // false; with changed = 0 and f false, dirty becomes 2.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Index bits are added the same way (32 or 16) only when changed & 0x30 is
                    // zero, then the result is masked with 0x93. With changed = 0, f and d false:
                    // 2 | 16 = 18, and 18 & 0x93 = 18, so the item is built. With changed = 128:
                    // 130 | 16 = 146, so composer.B decides whether only composer.P runs.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                        composer.P();
                    } else {
                        // Throws IndexOutOfBoundsException if index is outside items; the Uri read
                        // here feeds both the click action and the two content slots.
                        Uri uri = (Uri) items.get(index);
                        composer.U(1911367138);
                        Y.n_2 base = Y.n_2.a;
                        composer.U(754406414);
                        X1.c_2 onClick = callback;
                        // The single | makes both checks always run. A new UriAction is
                        // built when either check is true or nothing has been stored yet;
                        // otherwise the stored one is reused.
                        boolean invalid = composer.f(onClick) | composer.h(uri);
                        Object remembered = composer.K();
                        if (invalid || remembered == M.l_2.a) {
                            // The action keeps the callback, the constant 1 and the uri; a new one
                            // replaces the stored one whenever the callback or uri reports a
                            // change.
                            remembered = new UriAction(onClick, 1, uri);
                            composer.e0(remembered);
                        }
                        X1.a_2 clickAction = (X1.a_2) remembered;
                        composer.p(false);
                        // Wraps the base modifier with the remembered click action; the item's
                        // whole row is therefore the click target.
                        Y.q_2 clickable = androidx.compose.foundation.a_2.e(base, false, null, clickAction, 7);
                        // The first slot shows DialogContent(3, uri), and the trailing slot gets
                        // ItemActions built from the FolderStore, the uri and the state held in
                        // secondary.
                        J.w0_2.a(U.f_2.b(1755747855, new DialogContent(3, uri), composer), clickable, null, null, DocumentLambdas.leadingIcon,
                                U.f_2.b(-613280854, new ItemActions((FolderStore) this.primary, uri, (M.c0_2) this.secondary, 0), composer), null, 0.0F,
                                0.0F, composer, 221190, 460);
                        // Closes the group opened with composer.U(1911367138) before the return.
                        composer.p(false);
                    }
                    return K1.p_2.a;
                }
            case 1:
                {
                    v.j_2 scope = (v.j_2) scopeObj;
                    int index = ((Number) indexObj).intValue();
                    M.p_2 composer = (M.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
                        composer.P();
                    } else {
                        // Each element of items is a page number; it indexes pageSizes, the
                        // rotation map and the deleted set.
                        int page = ((Number) items.get(index)).intValue();
                        composer.U(-500049538);
                        PdfViewer viewer = (PdfViewer) this.primary;
                        PdfSession session = viewer.session;
                        // The page size drives both the aspect ratio of the tile and the bitmap
                        // scale below.
                        SizeF size = (SizeF) session.pageSizes.get(page);
                        EditorState editor = (EditorState) this.secondary;
                        Integer rotation = (Integer) editor.getRotations().get(page);
                        // A missing rotation counts as 0; % 360 folds 450 to 90, while a negative
                        // value keeps its sign, so -90 stays -90.
                        int degrees = (rotation != null ? rotation.intValue() : 0) % 360;
                        // Read once here so the overlay, the delete toggle and its icon all see
                        // the same value in this pass.
                        boolean deleted = editor.getDeleted().contains(page);
                        Y.n_2 base = Y.n_2.a;
                        // Outer column padded by 6 on every side; it stacks the page tile above
                        // the label-and-buttons row.
                        Y.q_2 padded = androidx.compose.foundation.layout.a_2.h(base, 6);
                        Y.g_2 columnAlignment = Y.b_2.u;
                        t.t_2 columnPolicy = t.r.a(t.j_2.c, columnAlignment, composer, 48);
                        int columnHash = composer.P;
                        M.n0_2 columnLocals = composer.m();
                        Y.q_2 columnModifier = Y.a_2.d(composer, padded);
                        w0.k_2.h.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        // Node emission pattern repeated for every box, row and column below:
                        // composer.Y, then composer.l with the node constructor when composer.O is
                        // true or composer.h0 otherwise, then measure policy, locals, hash and
                        // modifier are set in that order.
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        M.d_2.S(composer, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        M.d_2.S(composer, setLocals, columnLocals);
                        w0.h_2 setHash = w0.j_2.g;
                        // The hash setter runs only while composer.O is true or when the value
                        // from composer.K differs from the current hash.
                        if (composer.O || !Y1.j_2.a(composer.K(), columnHash)) {
                            o.t_2.f(columnHash, composer, columnHash, setHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        M.d_2.S(composer, setModifier, columnModifier);
                        // Fills the width and sets the ratio width / height; a 595 x 842 page
                        // gives about 0.707, and a zero height gives an infinite or NaN float
                        // rather than an exception.
                        Y.q_2 aspect = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.a,
                                size.getWidth() / size.getHeight());
                        float corner = 4;
                        // Clips to a rounded shape with corner 4, and the same corner value is
                        // reused for the border and the current-page outline so their outlines
                        // line up.
                        Y.q_2 clipped = V.c_2.s(aspect, z.e_2.a(corner));
                        long pageColor = f0.v_2.c;
                        androidx.compose.ui.graphics.Shape rectangle = f0.N_2.a;
                        // Paints the page background color, then adds a border of width 1
                        // following the same rounded shape.
                        Y.q_2 bordered = T3.c_2.k(androidx.compose.foundation.a_2.a(clipped, pageColor, rectangle), 1, f0.N_2.c(855638016),
                                z.e_2.a(corner));
                        composer.U(-882373028);
                        X1.c_2 onClick = callback;
                        // Rebuilt when the callback or the page number reports a change, so each
                        // tile's action is bound to its own page.
                        boolean invalid = composer.f(onClick) | composer.d(page);
                        Object remembered = composer.K();
                        M.W_2 empty = M.l_2.a;
                        if (invalid || remembered == empty) {
                            // Second argument 0 with the callback as target; the label row below
                            // builds the same class with 1 and the editor instead.
                            remembered = new PageSizeIncrementer(page, 0, onClick);
                            composer.e0(remembered);
                        }
                        X1.a_2 clickAction = (X1.a_2) remembered;
                        composer.p(false);
                        // Clicks land on the bordered tile itself, so the overlay and outline
                        // drawn inside it share its click area.
                        Y.q_2 clickable = androidx.compose.foundation.a_2.e(bordered, false, null, clickAction, 7);
                        Y.i_2 topStart = Y.b_2.l;
                        u0.G_2 boxPolicy = t.o_2.e(topStart, false);
                        int boxHash = composer.P;
                        M.n0_2 boxLocals = composer.m();
                        Y.q_2 boxModifier = Y.a_2.d(composer, clickable);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, setMeasurePolicy, boxPolicy);
                        M.d_2.S(composer, setLocals, boxLocals);
                        if (composer.O || !Y1.j_2.a(composer.K(), boxHash)) {
                            o.t_2.f(boxHash, composer, boxHash, setHash);
                        }
                        M.d_2.S(composer, setModifier, boxModifier);
                        // Thumbnail rendered about 220 px wide
                        Bitmap bitmap = viewer.getPageBitmap(page, 220 / ((SizeF) session.pageSizes.get(page)).getWidth());
                        composer.U(-312808827);
                        // A null or recycled bitmap draws nothing, leaving just the page
                        // background inside the border.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            // The bitmap fills the box and is rotated by the folded degrees, so a
                            // rotation of 450 draws as 90.
                            T3.c_2.g(new f0.g_2(bitmap), null, T3.c_2.O(androidx.compose.foundation.layout.c_2.b, degrees),
                                    u0.j_2.b, composer, 24624);
                        }
                        composer.p(false);
                        composer.U(-312798029);
                        // Deleted pages get a full-size tinted box on top of the thumbnail with an
                        // icon in the page color; composer.p(true) closes that box node.
                        if (deleted) {
                            Y.q_2 overlay = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                                    f0.N_2.d(2295541551L), rectangle);
                            u0.G_2 overlayPolicy = t.o_2.e(topStart, false);
                            int overlayHash = composer.P;
                            M.n0_2 overlayLocals = composer.m();
                            Y.q_2 overlayModifier = Y.a_2.d(composer, overlay);
                            composer.Y();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.h0();
                            }
                            M.d_2.S(composer, setMeasurePolicy, overlayPolicy);
                            M.d_2.S(composer, setLocals, overlayLocals);
                            if (composer.O || !Y1.j_2.a(composer.K(), overlayHash)) {
                                o.t_2.f(overlayHash, composer, overlayHash, setHash);
                            }
                            M.d_2.S(composer, setModifier, overlayModifier);
                            J.n0_2.a(o0.c_2.H(), null, null, pageColor, composer, 3120, 4);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.U(-312791791);
                        // Outline the page currently shown in the viewer
                        if (page == viewer.currentPage.g()) {
                            // A border of width 3 in a color-scheme color drawn over the whole
                            // tile; it is checked on every pass, so moving to another page moves
                            // the outline.
                            t.o_2.a(T3.c_2.k(androidx.compose.foundation.layout.c_2.b, 3, ((J.T_2) composer.k(J.V_2.a)).a,
                                    z.e_2.a(corner)), composer, 0);
                        }
                        // Closes the current-page group, and the next call closes the tile box
                        // node.
                        composer.p(false);
                        composer.p(true);
                        Y.h_2 centerVertically = Y.b_2.r;
                        t.b0_2 rowPolicy = t.a0_2.b(t.j_2.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        M.n0_2 rowLocals = composer.m();
                        Y.q_2 rowModifier = Y.a_2.d(composer, base);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, setMeasurePolicy, rowPolicy);
                        M.d_2.S(composer, setLocals, rowLocals);
                        if (composer.O || !Y1.j_2.a(composer.K(), rowHash)) {
                            o.t_2.f(rowHash, composer, rowHash, setHash);
                        }
                        M.d_2.S(composer, setModifier, rowModifier);
                        // Labels are 1-based, so page 0 shows "1".
                        String label = String.valueOf(page + 1);
                        F0.J_2 labelStyle = ((U2_2) composer.k(V2_2.a)).n;
                        P2_2.b(label, null, 0L, 0L, null, K0.k_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                                196608, 0, 65502);
                        composer.U(-312778451);
                        // Checks the editor with composer.h rather than composer.f, together with
                        // the page number.
                        boolean invalid2 = composer.h(editor) | composer.d(page);
                        Object remembered2 = composer.K();
                        if (invalid2 || remembered2 == empty) {
                            // Same class as the tile click, but with 1 and the editor as target,
                            // so this button acts on the editor state for this page.
                            remembered2 = new PageSizeIncrementer(page, 1, editor);
                            composer.e0(remembered2);
                        }
                        X1.a_2 pageAction = (X1.a_2) remembered2;
                        composer.p(false);
                        float buttonSize = 32;
                        // Both buttons use a fixed 32 size from buttonSize.
                        J.M0_2.d(pageAction, androidx.compose.foundation.layout.c_2.k(base, buttonSize), false, null, null, DropdownMenuComposables.lambda90,
                                composer, 196656, 28);
                        composer.U(-312772590);
                        // Deleted is one of the inputs, so toggling a page rebuilds the action
                        // with the flipped flag instead of reusing the old one.
                        boolean invalid3 = composer.g(deleted) | composer.h(editor) | composer.d(page);
                        Object remembered3 = composer.K();
                        if (invalid3 || remembered3 == empty) {
                            // Passes the negation of deleted: a deleted page gets false and a kept
                            // page gets true, so each click toggles.
                            remembered3 = new PageSelectionUpdater(!deleted, editor, page);
                            composer.e0(remembered3);
                        }
                        X1.a_2 deleteAction = (X1.a_2) remembered3;
                        composer.p(false);
                        J.M0_2.d(deleteAction, androidx.compose.foundation.layout.c_2.k(base, buttonSize), false, null, null,
                                U.f_2.b(-1061603934, new PageDialogContent(0, deleted), composer), composer, 196656, 28);
                        // Closes the row and the outer column nodes, then the group opened with
                        // composer.U(-500049538).
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                    }
                    return K1.p_2.a;
                }
            default:
                {
                    u.c_2 scope = (u.c_2) scopeObj;
                    int index = ((Number) indexObj).intValue();
                    M.p_2 composer = (M.p_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Same folding as the other branches, kept as separate steps because dirty is
                    // read again below to decide when the move actions must be rebuilt.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146 && composer.B()) {
                        composer.P();
                    } else {
                        // Each element is a DocumentRef whose name, encrypted flag, page count and
                        // file size fill the row.
                        DocumentRef document = (DocumentRef) items.get(index);
                        composer.U(146919341);
                        Y.n_2 base = Y.n_2.a;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float small = 4;
                        // Full-width row padded 16 at the start and 4 on the other sides.
                        Y.q_2 padded = androidx.compose.foundation.layout.a_2.k(fillWidth, 16, small, small, small);
                        Y.h_2 centerVertically = Y.b_2.r;
                        t.b_2 start = t.j_2.a;
                        t.b0_2 rowPolicy = t.a0_2.b(start, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        M.n0_2 rowLocals = composer.m();
                        Y.q_2 rowModifier = Y.a_2.d(composer, padded);
                        w0.k_2.h.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        M.d_2.S(composer, setMeasurePolicy, rowPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        M.d_2.S(composer, setLocals, rowLocals);
                        w0.h_2 setHash = w0.j_2.g;
                        if (composer.O || !Y1.j_2.a(composer.K(), rowHash)) {
                            o.t_2.f(rowHash, composer, rowHash, setHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        M.d_2.S(composer, setModifier, rowModifier);
                        // A 28-size badge clipped to the z.e_2.a shape and filled with a
                        // color-scheme color.
                        Y.q_2 badgeShape = V.c_2.s(androidx.compose.foundation.layout.c_2.k(base, 28), z.e_2.a);
                        M.Q0_2 colorScheme = J.V_2.a;
                        Y.q_2 badge = androidx.compose.foundation.a_2.a(badgeShape, ((J.T_2) composer.k(colorScheme)).h, f0.N_2.a);
                        u0.G_2 boxPolicy = t.o_2.e(Y.b_2.l, false);
                        int boxHash = composer.P;
                        M.n0_2 boxLocals = composer.m();
                        Y.q_2 boxModifier = Y.a_2.d(composer, badge);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, setMeasurePolicy, boxPolicy);
                        M.d_2.S(composer, setLocals, boxLocals);
                        if (composer.O || !Y1.j_2.a(composer.K(), boxHash)) {
                            o.t_2.f(boxHash, composer, boxHash, setHash);
                        }
                        M.d_2.S(composer, setModifier, boxModifier);
                        // The badge shows the 1-based list position, not a page number, so it
                        // changes when the document is moved.
                        String number = String.valueOf(index + 1);
                        M.Q0_2 typography = V2_2.a;
                        F0.J_2 numberStyle = ((U2_2) composer.k(typography)).n;
                        P2_2.b(number, null, ((J.T_2) composer.k(colorScheme)).i, 0L, null, K0.k_2.l, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, numberStyle, composer, 196608, 0, 65498);
                        composer.p(true);
                        // The text column takes the remaining width with padding 12, pushing the
                        // buttons to the row end.
                        Y.q_2 weighted = androidx.compose.foundation.layout.a_2.j(t.c0_2.a(), 12, 0.0F, 2);
                        t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
                        int columnHash = composer.P;
                        M.n0_2 columnLocals = composer.m();
                        Y.q_2 columnModifier = Y.a_2.d(composer, weighted);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, setMeasurePolicy, columnPolicy);
                        M.d_2.S(composer, setLocals, columnLocals);
                        if (composer.O || !Y1.j_2.a(composer.K(), columnHash)) {
                            o.t_2.f(columnHash, composer, columnHash, setHash);
                        }
                        M.d_2.S(composer, setModifier, columnModifier);
                        P2_2.b(document.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                ((U2_2) composer.k(typography)).j, composer, 0, 3120, 55294);
                        t.b0_2 infoRowPolicy = t.a0_2.b(start, centerVertically, composer, 48);
                        int infoRowHash = composer.P;
                        M.n0_2 infoRowLocals = composer.m();
                        Y.q_2 infoRowModifier = Y.a_2.d(composer, base);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, setMeasurePolicy, infoRowPolicy);
                        M.d_2.S(composer, setLocals, infoRowLocals);
                        if (composer.O || !Y1.j_2.a(composer.K(), infoRowHash)) {
                            o.t_2.f(infoRowHash, composer, infoRowHash, setHash);
                        }
                        M.d_2.S(composer, setModifier, infoRowModifier);
                        composer.U(1583020153);
                        // Encrypted documents get a 14-size icon with a content description and a
                        // spacer of 4 before the info text; others start with the text.
                        if (document.encrypted) {
                            J.n0_2.a(G.b_2.x(),
                                    "\u0417\u0430\u0449\u0438\u0449\u0451\u043d \u043f\u0430\u0440\u043e\u043b\u0435\u043c",
                                    androidx.compose.foundation.layout.c_2.k(base, 14), ((J.T_2) composer.k(colorScheme)).s, composer, 432, 0);
                            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(base, small));
                        }
                        composer.p(false);
                        int pages = document.pageCount;
                        // Joins the page count, a word form chosen by PdfToolsScreens.pluralForm
                        // among three forms for that count, a separator and the file length
                        // formatted by DocumentHelper.formatFileSize.
                        String info = pages + " " + PdfToolsScreens.pluralForm(pages, "\u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430",
                                "\u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b",
                                "\u0441\u0442\u0440\u0430\u043d\u0438\u0446") + " \u00b7 " + DocumentHelper.formatFileSize(document.file.length());
                        F0.J_2 infoStyle = ((U2_2) composer.k(typography)).l;
                        P2_2.b(info, null, ((J.T_2) composer.k(colorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, infoStyle, composer, 0, 0, 65530);
                        composer.p(true);
                        composer.p(true);
                        composer.U(525166155);
                        X1.e_2 onMove = (X1.e_2) this.secondary;
                        boolean moveChanged = composer.f(onMove);
                        // & binds before ^, so this is (dirty & 0x70) ^ 0x30. Dirty bit 16 gives
                        // 32, bit 32 gives 16, neither gives 48 and bit 64 with neither gives 112.
                        int indexBits = dirty & 0x70 ^ 0x30;
                        // With the && short-circuit, composer.d(index) is asked only when
                        // indexBits exceeds 32; dirty bit 32 alone also forces a rebuild, and bit
                        // 16 alone does not.
                        boolean invalid = moveChanged | (indexBits > 32 && composer.d(index) || (dirty & 0x30) == 32);
                        Object remembered = composer.K();
                        M.W_2 empty = M.l_2.a;
                        if (invalid || remembered == empty) {
                            // The move action keeps the mover, the index and 0; the move-down
                            // action below differs only by 1.
                            remembered = new ToolItemCallback(onMove, index, 0);
                            composer.e0(remembered);
                        }
                        X1.a_2 moveUpAction = (X1.a_2) remembered;
                        composer.p(false);
                        // The first document cannot move up, so its button is disabled at index 0.
                        boolean canMoveUp = index > 0;
                        J.M0_2.d(moveUpAction, null, canMoveUp, null, null, ToolItems.listIconStep, composer, 196608, 26);
                        composer.U(525170091);
                        boolean moveChanged2 = composer.f(onMove);
                        boolean invalid2 = (indexBits > 32 && composer.d(index) || (dirty & 0x30) == 32) | moveChanged2;
                        Object remembered2 = composer.K();
                        if (invalid2 || remembered2 == empty) {
                            remembered2 = new ToolItemCallback(onMove, index, 1);
                            composer.e0(remembered2);
                        }
                        X1.a_2 moveDownAction = (X1.a_2) remembered2;
                        composer.p(false);
                        List documents = (List) this.primary;
                        // Move-down is enabled only while index is below the value L1.m_2.p0
                        // returns for the documents list.
                        J.M0_2.d(moveDownAction, null, index < L1.m_2.p0(documents), null, null, ToolItems.listIconAlt, composer, 196608, 26);
                        composer.U(525174537);
                        X1.c_2 onRemove = callback;
                        boolean invalid3 = composer.f(onRemove) | composer.h(document);
                        Object remembered3 = composer.K();
                        if (invalid3 || remembered3 == empty) {
                            // Same UriAction class as the image item, built with 6 and the
                            // DocumentRef instead of 1 and a Uri.
                            remembered3 = new UriAction(onRemove, 6, document);
                            composer.e0(remembered3);
                        }
                        X1.a_2 removeAction = (X1.a_2) remembered3;
                        composer.p(false);
                        // Third argument is false here, while the move buttons pass their enabled
                        // flags in that position.
                        J.M0_2.d(removeAction, null, false, null, null, ToolItems.listIconRemove, composer, 196608, 30);
                        composer.p(true);
                        composer.U(558986787);
                        // Divider between documents, none after the last one
                        if (index < L1.m_2.p0(documents)) {
                            // Divider indented 56 at the start, lining it up past the badge rather
                            // than the row edge.
                            J.M0_2.c(androidx.compose.foundation.layout.a_2.l(base, 56, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0L,
                                    composer, 6, 6);
                        }
                        // Closes the divider group and then the group opened with
                        // composer.U(146919341).
                        composer.p(false);
                        composer.p(false);
                    }
                    return K1.p_2.a;
                }
        }
    }
}
