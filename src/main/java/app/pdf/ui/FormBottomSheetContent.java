/*
 * Body of a modal bottom sheet listing form fields, built from three nested layout nodes. An outer
 * node holds a header node, and inside the header an inner node shows the "Form fields" title and
 * a filled-count summary. The header also holds a button that fires onEdit for nextField; the
 * button is disabled when nextField is null. Below the header come a J.M0_2.c element and a
 * FileShareInternals.ShareTile, whose item callback is a PdfEditAction over orderedFields, values
 * and onEdit. Both callbacks are cached in the composer and rebuilt only when their inputs change.
 */
package app.pdf.ui;

import J.P2_2;
import J.U2_2;
import J.V2_2;

import app.pdf.FormAction;
import app.pdf.FormField;
import app.pdf.PdfEditAction;
import app.share.FileShare;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class FormBottomSheetContent implements X1.f_2 {
    /**
     * All fields in display order, handed to PdfEditAction, which becomes the callback passed to
     * ShareTile.
     */
    public final List orderedFields;
    public final LinkedHashMap values;
    public final X1.c_2 onEdit;
    public final FormField nextField;
    public final ArrayList editableFields;
    /**
     * Shown against editableFields.size(), not against orderedFields. An empty editableFields
     * replaces the count with a no-fields message.
     */
    public final int filledCount;

    public FormBottomSheetContent(List list, LinkedHashMap linkedHashMap, X1.c_2 action1, FormField nextField, ArrayList arrayList, int i) {
        this.orderedFields = list;
        this.values = linkedHashMap;
        this.onEdit = action1;
        this.nextField = nextField;
        this.editableFields = arrayList;
        this.filledCount = i;
    }

    @Override
    public final Object d(Object object, Object obj, Object obj2) {
        t.u_2 sheetScope = (t.u_2) object;
        M.p_2 composer = (M.p_2) obj;
        int changedFlags = ((Number) obj2).intValue();
        Y1.j_2.e("$this$ModalBottomSheet", sheetScope);
        // Content is skipped, with only P() running, when the 0x11 bits of the flags equal 16 and
        // B() returns true.
        if ((changedFlags & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            Y.n_2 modifier = Y.n_2.a;
            Y.q_2 statusbarsPadding = t.c_2.h(modifier);
            t.d_2 columnArrangement = t.j_2.c;
            Y.g_2 columnAlignment = Y.b_2.t;
            t.t_2 columnPolicy = t.r.a(columnArrangement, columnAlignment, composer, 0);
            int hashCode = composer.P;
            M.n0_2 compositionLocalMap = composer.m();
            Y.q_2 modifierChain = Y.a_2.d(composer, statusbarsPadding);
            w0.k_2.h.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // Each node opens the same way: Y(), then l(nodeFactory) when O is true or h0()
            // otherwise, then the measure policy, locals, composite key and modifier in that
            // order. The three nodes reuse the factory and setters fetched here.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            M.d_2.S(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            M.d_2.S(composer, setLocals, compositionLocalMap);
            w0.h_2 setCompositeKey = w0.j_2.g;
            // The composite key is set only for a new node, or when K() no longer equals hashCode.
            if (composer.O || !Y1.j_2.a(composer.K(), hashCode)) {
                o.t_2.f(hashCode, composer, hashCode, setCompositeKey);
            }
            w0.h_2 setModifier = w0.j_2.d;
            M.d_2.S(composer, setModifier, modifierChain);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float spacing = 8;
            Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 16, spacing);
            Y.h_2 rowAlignment = Y.b_2.r;
            t.b0_2 rowPolicy = t.a0_2.b(t.j_2.a, rowAlignment, composer, 48);
            int hashCode2 = composer.P;
            M.n0_2 compositionLocalMap2 = composer.m();
            Y.q_2 modifierChain3 = Y.a_2.d(composer, rowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, rowPolicy);
            M.d_2.S(composer, setLocals, compositionLocalMap2);
            if (composer.O || !Y1.j_2.a(composer.K(), hashCode2)) {
                o.t_2.f(hashCode2, composer, hashCode2, setCompositeKey);
            }
            M.d_2.S(composer, setModifier, modifierChain3);
            Y.q_2 modifierChain4 = t.c0_2.a();
            t.t_2 columnPolicy2 = t.r.a(columnArrangement, columnAlignment, composer, 0);
            int hashCode3 = composer.P;
            M.n0_2 compositionLocalMap3 = composer.m();
            Y.q_2 modifierChain5 = Y.a_2.d(composer, modifierChain4);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, columnPolicy2);
            M.d_2.S(composer, setLocals, compositionLocalMap3);
            if (composer.O || !Y1.j_2.a(composer.K(), hashCode3)) {
                o.t_2.f(hashCode3, composer, hashCode3, setCompositeKey);
            }
            M.d_2.S(composer, setModifier, modifierChain5);
            M.Q0_2 localTypography = V2_2.a;
            F0.J_2 textStyle = ((U2_2) composer.k(localTypography)).g;
            P2_2.b("Поля формы", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 6, 0, 65534);

            ArrayList fieldsList = this.editableFields;
            String summaryText;
            // With 5 editable fields and filledCount 3 the summary reads "Filled 3 of 5". With no
            // editable fields it reads "No fields to fill", whatever filledCount is.
            if (fieldsList.isEmpty()) {
                summaryText = "Нет полей для заполнения";
            } else {
                int size = fieldsList.size();
                summaryText = "Заполнено " + filledCount + " из " + size;
            }
            F0.J_2 bodyTextStyle = ((U2_2) composer.k(localTypography)).k;
            P2_2.b(summaryText, null, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyTextStyle, composer, 0, 0, 65530);

            // Closes the inner node, so the element and button that follow belong to the header
            // node.
            composer.p(true);
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing));
            composer.U(-883066336);
            FormField selectedField = this.nextField;
            boolean fieldChanged = composer.h(selectedField);
            X1.c_2 eventListener = this.onEdit;
            // The bitwise | makes both h and f run on every pass, even when the first already
            // reports a change.
            boolean changed = fieldChanged | composer.f(eventListener);
            Object clickAction = composer.K();
            M.W_2 emptySlot = M.l_2.a;
            if (changed || clickAction == emptySlot) {
                // FormAction with tag 4 binds the current nextField to onEdit. Because nextField
                // is part of the cache check, a different next field produces a new action.
                clickAction = new FormAction(selectedField, 4, eventListener);
                composer.e0(clickAction);
            }
            X1.a_2 onClick = (X1.a_2) clickAction;
            composer.p(false);

            // A null nextField disables the button.
            boolean enabled = selectedField != null;

            J.M0_2.b(onClick, null, enabled, null, null, null, null, null, null, ComposableSingletons2.buttonContent,
                    composer, 805306368, 506);
            // Closes the header node; what follows sits directly in the outer node.
            composer.p(true);
            J.M0_2.c(null, 0.0F, 0L, composer, 0, 7);
            composer.U(249931110);
            List itemList = this.orderedFields;
            boolean listChanged = composer.h(itemList);
            LinkedHashMap fieldValues = this.values;
            // The tile callback is rebuilt when the orderedFields list, the option map or the listener
            // changes; otherwise the cached one is reused.
            boolean itemsChanged = listChanged | composer.h(fieldValues) | composer.f(eventListener);
            Object fieldRowsHandler = composer.K();
            if (itemsChanged || fieldRowsHandler == emptySlot) {
                fieldRowsHandler = new PdfEditAction(
                        itemList,
                        eventListener,
                        fieldValues,
                        3
                );
                composer.e0(fieldRowsHandler);
            }
            X1.c_2 callback = (X1.c_2) fieldRowsHandler;
            composer.p(false);

            // The tile gets fillMaxWidth and the cached PdfEditAction; the casts go through Object
            // to match ShareTile's parameter types.
            app.share.FileShareInternals.ShareTile((ui.ModifierChain) (Object) fillMaxWidth, null, null, false, null, null, null, false, (functions.Action1) callback, (runtime.Composer) (Object) composer, 6, 254);
            // Closes the outer node, so the three Y() opens are balanced by three p(true) closes.
            composer.p(true);
        }
        return K1.p_2.a;
    }
}
