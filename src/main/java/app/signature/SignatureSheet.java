/*
 * Builds the bottom-sheet content as one column. It starts with a title and a manage button, then
 * adds a chip row for the initials flag when saved items exist and a corner chip row while that
 * flag is on. Next comes either a hint text or one tile per saved Stamp, followed by a second
 * title, one row per StampTemplate from templatesState and a closing add row. The flag in
 * initialsOnAllPagesState is shared: it selects the chips, shows the corner row, reorders the
 * tiles and is captured by every tile action. Every node is opened with Y(), created or reused
 * according to O, given its policy, local map, hash and modifier, then closed with p(true).
 */
package app.signature;

import app.documents.DialogContent;
import app.pdf.FormAction;
import app.pdf.ui.DeferredAction;
import app.scan.ResetFlagAction;
import app.scan.ui.BitmapLoader;
import app.stamp.Stamp;
import app.stamp.StampStore;
import app.stamp.StampTemplate;

import J.M0_2;
import J.P2_2;
import J.S_2;
import J.T_2;
import J.U2_2;
import J.V2_2;
import J.V_2;
import J.w0_2;

import M.W_2;
import M.c0_2;
import M.n0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

import t.a0_2;
import t.b0_2;

/** Содержимое нижней шторки: сохранённые подписи и печати, затем штампы-надписи. */
public final class SignatureSheet implements X1.f_2 {

    /**
     * savedItems drives the chip row, the hint text and the grid. templatesState supplies the template
     * rows, which are read on every pass.
     */
    public final List       savedItems;
    /**
     * Captured with each template into the second action of that template's row.
     */
    public final X1.c_2     onItemClick;
    public final X1.a_2     onManage;
    /**
     * Read as a Boolean several times per pass, so it must hold a non-null Boolean or the unboxing
     * in d throws.
     */
    public final c0_2       initialsOnAllPagesState;
    /**
     * Selected Corner. Each Corner.ENTRIES value is compared with it by ==, and it is handed to
     * every corner chip action and every tile action.
     */
    public final c0_2       cornerState;
    /**
     * Only passed through to StampTile for each saved stamp.
     */
    public final StampStore stampStore;
    /**
     * onInitials and onPick are captured, along with both state holders, into the DeferredAction
     * of every stamp tile.
     */
    public final X1.e_2     onInitials;
    public final X1.c_2     onPick;
    public final c0_2       templatesState;
    /**
     * Handed only to the first action of each template row.
     */
    public final c0_2       draftState;
    /**
     * Handed only to the action of the final add row.
     */
    public final c0_2       addRequestState;

    public SignatureSheet(List savedItems, X1.c_2 onItemClick, X1.a_2 onManage,
                          c0_2 initialsOnAllPagesState, c0_2 cornerState,
                          StampStore stampStore, X1.e_2 onInitials, X1.c_2 onPick,
                          c0_2 templatesState, c0_2 draftState,
                          c0_2 addRequestState) {
        this.savedItems     = savedItems;
        this.onItemClick    = onItemClick;
        this.onManage      = onManage;
        this.initialsOnAllPagesState = initialsOnAllPagesState;
        this.cornerState      = cornerState;
        this.stampStore   = stampStore;
        this.onInitials   = onInitials;
        this.onPick   = onPick;
        this.templatesState     = templatesState;
        this.draftState     = draftState;
        this.addRequestState = addRequestState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        t.u_2 modalBottomSheetScope = (t.u_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Y1.j_2.e("$this$ModalBottomSheet", modalBottomSheetScope);
        // When bit 0 of the flags is clear, bit 4 is set and B() is true, only P() runs and
        // nothing is emitted. For example, 16 gives 16 & 17 = 16 and may skip, while 17 or 0
        // always builds the content.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            Y.n_2 companion = Y.n_2.a;
            Y.q_2 fillWidthModifier = t.c_2.h(companion);
            Y.q_2 sheetModifier = V.a_2.T(androidx.compose.foundation.layout.a_2.l(fillWidthModifier, 0.0f, 0.0f, 0.0f, 8, 7),
                    V.a_2.S(composer));
            t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            int compoundHash = composer.P;
            n0_2 currentCompositionLocalMap = composer.m();
            Y.q_2 materializedModifier = Y.a_2.d(composer, sheetModifier);
            w0.k_2.h.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Y();
            // O decides whether the node is created through nodeFactory or reused through h0().
            // The writes that follow run in both cases.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, columnPolicy);
            M.d_2.S(composer, w0.j_2.e, currentCompositionLocalMap);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            // The hash is written only for a new node or when the stored value differs from
            // compoundHash, so an unchanged node skips this write.
            if (composer.O || !Y1.j_2.a(composer.K(), compoundHash)) {
                o.t_2.f(compoundHash, composer, compoundHash, setCompositeKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, materializedModifier);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            Y.q_2 headerModifier = androidx.compose.foundation.layout.a_2.j(fillElement, 20, 0.0f, 2);
            b0_2 headerPolicy = a0_2.b(t.j_2.a, Y.b_2.r, composer, 48);
            int compoundHash2 = composer.P;
            n0_2 currentCompositionLocalMap2 = composer.m();
            Y.q_2 materializedModifier2 = Y.a_2.d(composer, headerModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, w0.j_2.f, headerPolicy);
            M.d_2.S(composer, w0.j_2.e, currentCompositionLocalMap2);
            if (composer.O || !Y1.j_2.a(composer.K(), compoundHash2)) {
                o.t_2.f(compoundHash2, composer, compoundHash2, setCompositeKeyHash);
            }
            M.d_2.S(composer, w0.j_2.d, materializedModifier2);
            P2_2.b("Подписи и печати", t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((U2_2) composer.k(V2_2.a)).h, composer, 6, 0, 65532);
            List list = this.savedItems;
            // The button content lists savedItems, while the button itself only calls onManage.
            U.a_2 buttonContent = U.f_2.b(-503436733, new ButtonLabelContent(list, 0), composer);
            M0_2.g(this.onManage, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
            // Closes the header row node. Throughout d, each p(true) pairs with one Y() node and
            // each p(false) with one U(key) group, and every branch keeps that pairing so the
            // nesting stays balanced.
            composer.p(true);
            composer.U(-169947423);
            // The mode chips appear only when savedItems has entries. The corner row below tests
            // only the flag, so with an empty list and the flag true the corner chips still show.
            boolean isEmpty = list.isEmpty();
            c0_2 mutableState2 = this.initialsOnAllPagesState;
            Y.h_2 alignment = Y.b_2.q;
            W_2 emptyCache = M.l_2.a;
            if (!isEmpty) {
                Y.q_2 chipRowModifier = androidx.compose.foundation.layout.a_2.j(companion, 16, 0.0f, 2);
                b0_2 chipRowPolicy = a0_2.b(new t.g_2(6), alignment, composer, 6);
                int compoundHash3 = composer.P;
                n0_2 currentCompositionLocalMap3 = composer.m();
                Y.q_2 materializedModifier3 = Y.a_2.d(composer, chipRowModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                M.d_2.S(composer, w0.j_2.f, chipRowPolicy);
                M.d_2.S(composer, w0.j_2.e, currentCompositionLocalMap3);
                if (composer.O || !Y1.j_2.a(composer.K(), compoundHash3)) {
                    o.t_2.f(compoundHash3, composer, compoundHash3, setCompositeKeyHash);
                }
                M.d_2.S(composer, w0.j_2.d, materializedModifier3);
                // Both chips read one flag: the first is selected while initialsOnAllPagesState is false,
                // the second while it is true.
                boolean z = !(Boolean) mutableState2.getValue();

                composer.U(-1334027080);
                Object rememberedValue = composer.K();
                // Built only while the slot is empty and never rebuilt afterwards. It captures the
                // holder rather than its value, so it stays valid as the flag changes. The two
                // chips use tags 27 and 28 on the same holder.
                if (rememberedValue == emptyCache) {
                    rememberedValue = new ResetFlagAction(mutableState2, 27);
                    composer.e0(rememberedValue);
                }
                X1.a_2 action0 = (X1.a_2) rememberedValue;
                composer.p(false);
                S_2.a(z, action0, SignatureLambdas.noSignatureLambdaWrapper, null, false, null, null, null, null, null, null, null,
                        composer, 432, 0, 4088);
                boolean z3 = (Boolean) mutableState2.getValue();

                composer.U(-1334023305);
                Object rememberedValue2 = composer.K();
                if (rememberedValue2 == emptyCache) {
                    rememberedValue2 = new ResetFlagAction(mutableState2, 28);
                    composer.e0(rememberedValue2);
                }
                X1.a_2 action02 = (X1.a_2) rememberedValue2;
                composer.p(false);
                S_2.a(z3, action02, SignatureLambdas.initialsOnAllPagesLambda, null, false, null, null, null, null, null, null, null,
                        composer, 432, 0, 4088);
                composer.p(true);
            }
            // Closes the group opened before the isEmpty test, on both the empty and the non-empty
            // path.
            composer.p(false);
            composer.U(-169934806);
            c0_2 mutableState22 = this.cornerState;
            // Corner chips appear only while initialsOnAllPagesState is true, the same flag that switches
            // the grid ordering below.
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                Y.q_2 modeRowModifier = V.a_2.C(androidx.compose.foundation.layout.a_2.j(companion, 16, 0.0f, 2),
                        V.a_2.S(composer));
                b0_2 modeRowPolicy = a0_2.b(new t.g_2(6), alignment, composer, 6);
                int compoundHash4 = composer.P;
                n0_2 currentCompositionLocalMap4 = composer.m();
                Y.q_2 materializedModifier4 = Y.a_2.d(composer, modeRowModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                M.d_2.S(composer, w0.j_2.f, modeRowPolicy);
                M.d_2.S(composer, w0.j_2.e, currentCompositionLocalMap4);
                if (composer.O || !Y1.j_2.a(composer.K(), compoundHash4)) {
                    o.t_2.f(compoundHash4, composer, compoundHash4, setCompositeKeyHash);
                }
                M.d_2.S(composer, w0.j_2.d, materializedModifier4);
                composer.U(-1334014671);
                R1.b_2 entries = Corner.ENTRIES;
                entries.getClass();
                L1.b_2 arrayIterator = new L1.b_2(entries);
                while (arrayIterator.hasNext()) {
                    Corner corner = (Corner) arrayIterator.next();
                    // One chip is built per Corner.ENTRIES entry, in declared order. A chip is
                    // selected when cornerState holds that same entry.
                    boolean z4 = ((Corner) mutableState22.getValue()) == corner;
                    composer.U(-1334012498);
                    // The action is rebuilt when this chip's corner differs from the one the slot
                    // last saw. FormAction gets the corner, tag 14 and cornerState.
                    boolean changed = composer.f(corner);
                    Object rememberedValue3 = composer.K();
                    if (changed || rememberedValue3 == emptyCache) {
                        rememberedValue3 = new FormAction(corner, 14, mutableState22);
                        composer.e0(rememberedValue3);
                    }
                    X1.a_2 action03 = (X1.a_2) rememberedValue3;
                    composer.p(false);
                    // The label content is built separately for each chip from a DialogContent
                    // holding that corner.
                    U.a_2 cornerLabel = U.f_2.b(527692845, new DialogContent(9, corner), composer);
                    S_2.a(z4, action03, cornerLabel, null, false, null, null, null, null, null, null, null, composer,
                            384, 0, 4088);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            // With an empty list a single hint text replaces the whole grid; otherwise the tiles
            // are built and the hint is skipped.
            if (list.isEmpty()) {
                composer.U(-169924294);
                P2_2.b("Пока нет сохранённых. Нажмите «Добавить»: сфотографируйте подпись или печать на белой бумаге, либо нарисуйте пальцем.",
                        androidx.compose.foundation.layout.a_2.h(companion, 20), ((T_2) composer.k(V_2.a)).s, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
                composer.p(false);
            } else {
                composer.U(-972424331);
                // With the flag on, the tiles come from L1.l_2.P0 called with the list and a new
                // PageAnnotation; with it off, savedItems is iterated in its own order. This is
                // evaluated again on every pass.
                List sortedItems = ((Boolean) mutableState2.getValue()).booleanValue()
                        ? L1.l_2.P0(list, new PageAnnotation())
                        : list;
                Y.q_2 listModifier = androidx.compose.foundation.layout.a_2.j(
                        V.a_2.C(androidx.compose.foundation.layout.c_2.a, V.a_2.S(composer)), 10, 0.0f, 2);
                b0_2 listPolicy = a0_2.b(t.j_2.a, alignment, composer, 0);
                int compoundHash5 = composer.P;
                n0_2 currentCompositionLocalMap5 = composer.m();
                Y.q_2 materializedModifier5 = Y.a_2.d(composer, listModifier);
                w0.k_2.h.getClass();
                w0.i_2 nodeFactory2 = w0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory2);
                } else {
                    composer.h0();
                }
                M.d_2.S(composer, w0.j_2.f, listPolicy);
                M.d_2.S(composer, w0.j_2.e, currentCompositionLocalMap5);
                w0.h_2 setCompositeKeyHash2 = w0.j_2.g;
                if (composer.O || !Y1.j_2.a(composer.K(), compoundHash5)) {
                    o.t_2.f(compoundHash5, composer, compoundHash5, setCompositeKeyHash2);
                }
                M.d_2.S(composer, w0.j_2.d, materializedModifier5);
                composer.U(-1333991402);
                Iterator it = sortedItems.iterator();
                while (it.hasNext()) {
                    // Every element must be a Stamp. Each one gets its own box node, built with
                    // the size argument 150, holding one StampTile.
                    Stamp stamp = (Stamp) it.next();
                    Y.q_2 cellModifier = androidx.compose.foundation.layout.c_2.o(companion, 150);
                    u0.G_2 boxPolicy = t.o_2.e(Y.b_2.b, false);
                    int compoundHash6 = composer.P;
                    n0_2 currentCompositionLocalMap6 = composer.m();
                    Y.q_2 materializedModifier6 = Y.a_2.d(composer, cellModifier);
                    w0.k_2.h.getClass();
                    w0.i_2 nodeFactory3 = w0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory3);
                    } else {
                        composer.h0();
                    }
                    M.d_2.S(composer, w0.j_2.f, boxPolicy);
                    M.d_2.S(composer, w0.j_2.e, currentCompositionLocalMap6);
                    w0.h_2 setCompositeKeyHash3 = w0.j_2.g;
                    if (composer.O || !Y1.j_2.a(composer.K(), compoundHash6)) {
                        o.t_2.f(compoundHash6, composer, compoundHash6, setCompositeKeyHash3);
                    }
                    M.d_2.S(composer, w0.j_2.d, materializedModifier6);

                    composer.U(631678521);
                    X1.e_2 function2 = this.onInitials;
                    // The key covers onInitials, the stamp and onPick. They are OR-ed with
                    // | so every f() call runs on each pass. The two state holders are captured
                    // but are not part of the key.
                    boolean changed2 = composer.f(function2) | composer.f(stamp);
                    X1.c_2 action1 = this.onPick;
                    boolean changed3 = changed2 | composer.f(action1);
                    Object rememberedValue4 = composer.K();
                    if (changed3 || rememberedValue4 == emptyCache) {
                        DeferredAction deferredAction = new DeferredAction(function2, stamp, action1, mutableState2, mutableState22);
                        rememberedValue4 = deferredAction;
                        composer.e0(rememberedValue4);
                    }
                    X1.a_2 action04 = (X1.a_2) rememberedValue4;
                    composer.p(false);
                    // The tile receives the remembered action cast to Function0, so a click runs
                    // the DeferredAction built for this stamp.
                    app.ui.StampGrid.StampTile(this.stampStore, stamp, (kotlin.jvm.functions.Function0) action04, null, composer, 0, 8);
                    composer.p(true);
                }
                // These three closes end, in order, the per-item group, the list node and the
                // non-empty branch group.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
            // Runs after both branches, so the M0_2.c element, the second title and the template
            // rows appear even with no saved items.
            M0_2.c(androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
            P2_2.b("Штампы-надписи", androidx.compose.foundation.layout.a_2.j(companion, 20, 0.0f, 2), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).i, composer, 54, 0, 65532);
            composer.U(-169892739);
            // The template list is read from the holder on each pass. An empty list yields no
            // rows, but the add row still follows.
            Iterator it2 = ((List) this.templatesState.getValue()).iterator();
            while (it2.hasNext()) {
                StampTemplate stampTemplate = (StampTemplate) it2.next();

                composer.U(-169875984);
                // Both row actions are keyed on the template, so after templatesState changes a row
                // never keeps an action built for another template.
                boolean changed4 = composer.f(stampTemplate);
                Object rememberedValue5 = composer.K();
                if (changed4 || rememberedValue5 == emptyCache) {
                    rememberedValue5 = new FormAction(stampTemplate, 15, this.draftState);
                    composer.e0(rememberedValue5);
                }
                X1.a_2 action05 = (X1.a_2) rememberedValue5;
                composer.p(false);

                composer.U(-169877038);
                X1.c_2 itemClickFn = this.onItemClick;
                // Rebuilt when either onItemClick or the template changes.
                boolean changed5 = composer.f(itemClickFn) | composer.f(stampTemplate);
                Object rememberedValue6 = composer.K();
                X1.a_2 action06;
                if (changed5 || rememberedValue6 == emptyCache) {
                    FormAction formAction = new FormAction(itemClickFn, 16, stampTemplate);
                    composer.e0(formAction);
                    rememberedValue6 = formAction;
                }
                action06 = (X1.a_2) rememberedValue6;
                composer.p(false);

                // Both template actions go into one modifier through a_2.f: action05 built from
                // draftState and action06 built from onItemClick.
                Y.q_2 clickableModifier = androidx.compose.foundation.a_2.f(companion, action05, action06);
                // The row's three slots each show a SignatureLabels view of the same template, as
                // variants 0, 1 and 2.
                w0_2.a(U.f_2.b(-802594142, new SignatureLabels(stampTemplate, 0), composer), clickableModifier, null,
                        U.f_2.b(-1966197531, new SignatureLabels(stampTemplate, 1), composer),
                        U.f_2.b(-922409562, new SignatureLabels(stampTemplate, 2), composer), null,
                        null, 0.0f, 0.0f, composer, 27654, 484);
            }
            // The add action is built once and has no key, so it is never rebuilt. It gets
            // addRequestState with tag 29.
            Object rememberedValue7 = A.a0_2.f(-169865454, composer, false);
            if (rememberedValue7 == emptyCache) {
                rememberedValue7 = new ResetFlagAction(this.addRequestState, 29);
                composer.e0(rememberedValue7);
            }
            X1.a_2 action07 = (X1.a_2) rememberedValue7;
            composer.p(false);

            Y.q_2 addModifier = androidx.compose.foundation.a_2.e(companion, false, null, action07, 7);
            // The add row uses fixed content from SignatureLambdas and is emitted after the last
            // template, whatever the list holds.
            w0_2.a(SignatureLambdas.certifiedCopyTitleLambda, addModifier, null, SignatureLambdas.certifiedCopyFieldsLambda,
                    SignatureLambdas.addIconLambda, null, null, 0.0f, 0.0f, composer, 27654, 484);

            // Closes the outer column node opened before the header.
            composer.p(true);
        }
        return K1.p_2.a;
    }
}
