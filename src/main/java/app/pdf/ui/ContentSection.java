/*
 * Renders one of two layouts, chosen by the constructor that was used. Mode 0 emits a single
 * J.M0_2.g button whose third argument comes from the numeric state and the item list, with a
 * FormTask as its action. Mode 1 emits a column holding a G.c_2.u field and a box. The field is
 * bound to the string state and uses an InputUpdater for edits and a ListCallbackTask for its
 * action. The box holds up to three J.S_2.a buttons whose actions write or reset the same state,
 * and the last two appear only when pageCount exceeds 1. Both modes store their action objects
 * with composer.e0 and rebuild them only when their keys change.
 */
package app.pdf.ui;

import app.documents.FormTask;
import app.pdf2.DialogComposables;
import app.pdf2.ListCallbackTask;
import app.signature.InputUpdater;
import app.signature.StateResetAction;

import java.util.List;

public final class ContentSection implements X1.e_2 {
    /**
     * Set to 0 or 1 by the constructors; invoke treats every value other than 0 as mode 1.
     */
    public final int mode;

    /**
     * May be null in mode 0; the enable check there treats null like an empty list.
     */
    public final List items;
    public final int pageCount;
    public final X1.c_2 onApply;
    public final M.c0_2 state;

    /**
     * Builds mode 0, in which state must hold a Number because invoke reads it through intValue.
     */
    public ContentSection(List list, int i, X1.c_2 function1, M.c0_2 mutableState) {
        this.mode = 0;
        this.items = list;
        this.pageCount = i;
        this.onApply = function1;
        this.state = mutableState;
    }

    public ContentSection(M.c0_2 mutableState, int i, List list, X1.c_2 function1) {
        this.mode = 1;
        this.state = mutableState;
        this.pageCount = i;
        this.items = list;
        this.onApply = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                // The same skip check as in mode 1: low bits equal to 2 and composer.B() true skip
                // the body through composer.P().
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // For example, state 4 with a null or empty list gives z false, while state 4
                    // with one item, or state 3 with no items, gives z true.
                    int intValue = ((Number) this.state.getValue()).intValue();
                    List list = this.items;
                    // Disabled only in state 4 with no items
                    boolean z = intValue != 4 || (list != null && !list.isEmpty());
                    composer.U(1374206378);
                    int pageCount = this.pageCount;
                    // pageCount, onApply and items are the keys. The state is captured but not
                    // compared, so a new state alone reuses the cached task.
                    boolean changedIndex = composer.d(pageCount);
                    X1.c_2 onApply = this.onApply;
                    boolean changedContent = changedIndex | composer.f(onApply);
                    boolean changedItems = changedContent | composer.h(list);
                    Object o3 = composer.K();

                    M.W_2 obj3 = M.l_2.a;
                    if (changedItems || o3 == obj3) {
                        o3 = new FormTask(this.state, pageCount, list, onApply);
                        composer.e0(o3);
                    }
                    X1.a_2 action = (X1.a_2) o3;
                    composer.p(false);
                    // z goes into the third argument, which every ClipboardPanel call leaves
                    // false, so the check above is re-evaluated on each pass that is not skipped.
                    J.M0_2.g(action, null, z, null, null, null, null, null, null, PageSizeComposables.applyButtonContent, composer, 805306368, 506);
                }
                return K1.p_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Y.n_2 modifier = Y.n_2.a;
                    // Opens the outer column node. Its measure policy comes from t.r.a, and it is
                    // opened the same way as the node in ClipboardPanel.
                    t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
                    int compositeKeyHash = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, modifier);
                    w0.k_2.h.getClass();
                    w0.i_2 factory = w0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    // The setters are kept in locals because the inner box below sets its measure
                    // policy, local map, hash and modifier through the same four.
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    M.d_2.S(composer, setMeasurePolicy, columnPolicy);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    M.d_2.S(composer, setLocalMap, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer.O || !Y1.j_2.a(composer.K(), compositeKeyHash)) {
                        o.t_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    M.d_2.S(composer, setModifier, materialized);
                    M.c0_2 state = this.state;
                    String text = (String) state.getValue();
                    composer.U(558307254);
                    boolean changedState = composer.f(state);
                    Object o3 = composer.K();
                    M.W_2 obj3 = M.l_2.a;
                    if (changedState || o3 == obj3) {
                        // Keyed on the state alone, because InputUpdater is given nothing else.
                        o3 = new InputUpdater(state, 7);
                        composer.e0(o3);
                    }
                    X1.c_2 onValueChange = (X1.c_2) o3;
                    composer.p(false);
                    composer.U(558308386);
                    List items = this.items;
                    boolean changedItems = composer.h(items);
                    X1.c_2 onApply = this.onApply;
                    boolean changedContent = changedItems | composer.f(onApply);
                    Object o4 = composer.K();
                    if (changedContent || o4 == obj3) {
                        // This task is keyed on items and onApply only. A change of pageCount alone
                        // does not rebuild it.
                        o4 = new ListCallbackTask(items, onApply, 1);
                        composer.e0(o4);
                    }
                    X1.a_2 onAction = (X1.a_2) o4;
                    composer.p(false);
                    int pageCount = this.pageCount;
                    // The string value, the edit callback, pageCount and the action are passed
                    // here. pageCount is the third argument, and the other arguments are left
                    // false or null.
                    G.c_2.u(text, onValueChange, pageCount,
                        false, null, onAction, composer, 0, 24);
                    // The box is opened inside the column, so it must be closed first; see the two
                    // p(true) calls at the end.
                    t.b0_2 boxPolicy =
                        t.a0_2.b(new t.g_2(6),
                            Y.b_2.q, composer, 6);
                    int innerKeyHash = composer.P;
                    M.n0_2 innerLocalMap = composer.m();
                    Y.q_2 innerModifier = Y.a_2.d(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    M.d_2.S(composer, setMeasurePolicy, boxPolicy);
                    M.d_2.S(composer, setLocalMap, innerLocalMap);
                    if (composer.O || !Y1.j_2.a(composer.K(), innerKeyHash)) {
                        o.t_2.f(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                    }
                    M.d_2.S(composer, setModifier, innerModifier);
                    composer.U(-900862786);
                    // Keyed on state and pageCount, since StateSetter captures both.
                    boolean changedSetter = composer.f(state) | composer.d(pageCount);
                    Object o5 = composer.K();
                    if (changedSetter || o5 == obj3) {
                        // Built with 5 here and with 6 for the third button below; both instances
                        // capture pageCount and the state.
                        o5 = new StateSetter(pageCount, state, 5);
                        composer.e0(o5);
                    }
                    X1.a_2 setterAction = (X1.a_2) o5;
                    composer.p(false);
                    // The three J.S_2.a calls share every argument except their action and their
                    // DialogComposables content.
                    J.S_2.a(false, setterAction, DialogComposables.dialogLambdaD, null, false, null, null, null, null, null, null, null, composer, 390, 0, 4088);
                    // This group is opened before the condition and closed after it, so it stays
                    // balanced whether or not pageCount exceeds 1.
                    composer.U(-900859340);
                    // The extra options only appear when the pageCount is above 1
                    if (pageCount > 1) {
                        composer.U(-900856906);
                        boolean changedState2 = composer.f(state);
                        Object o6 = composer.K();
                        if (changedState2 || o6 == obj3) {
                            // The reset action takes only the state, so pageCount is not a key here.
                            o6 = new StateResetAction(state, 3);
                            composer.e0(o6);
                        }
                        X1.a_2 resetAction = (X1.a_2) o6;
                        composer.p(false);
                        J.S_2.a(false, resetAction, DialogComposables.dialogLambdaE, null, false, null, null, null, null, null, null, null, composer,
                            390, 0, 4088);
                        composer.U(-900853473);
                        boolean changedState3 = composer.f(state);
                        changedState3 |= composer.d(pageCount);
                        Object o7 = composer.K();
                        if (changedState3 || o7 == obj3) {
                            o7 = new StateSetter(pageCount, state, 6);
                            composer.e0(o7);
                        }
                        X1.a_2 lastSetterAction = (X1.a_2) o7;
                        composer.p(false);
                        J.S_2.a(false, lastSetterAction, DialogComposables.dialogLambdaF, null, false, null, null, null, null, null, null, null, composer,
                            390, 0, 4088);
                    }
                    // Closes the group opened before the pageCount check. The next p(true) closes
                    // the box and the last one closes the column; this order must mirror the
                    // opening order.
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                }
                return K1.p_2.a;
            }
        }
    }
}
