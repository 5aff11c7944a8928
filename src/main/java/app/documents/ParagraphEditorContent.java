/*
 * Composes the document screen's header as one column with up to three rows. The first row holds a
 * back control, a name and subtitle block, an optional search control, an optional edit-mode
 * control and a menu with its dropdown. Below it comes a search row when isSearching is true, then
 * a tab row when rendered has more than one part. The constructor supplies every piece of screen
 * state as a holder. invoke reads a few of them to decide what is shown and forwards the rest to
 * click handlers, which are stored in the composer and reused until their keys change. Each node
 * opened with composer.Y() and each group opened with composer.U(...) is closed in strict nesting
 * order, so every branch has to keep the calls balanced.
 */
package app.documents;

import J.E1_2;
import J.P2_2;
import J.U2_2;
import J.V2_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.office.ConvertedDocument;
import app.model.DocumentInfo;

/**
 * Содержимое экрана документа: шапка с кнопками и меню, строка поиска
 * и вкладки, если у документа их несколько.
 */
public final class ParagraphEditorContent implements X1.e_2 {

    /**
     * A null rendered skips the search control, the edit-mode control and the tab row, but it is
     * still passed to the menu content.
     */
    public final ConvertedDocument rendered;
    /**
     * Adds the " · изменён" subtitle suffix and is captured by the back handler.
     */
    public final boolean edited;
    public final X1.a_2 onBack;
    public final Context context;
    /**
     * Only read by ClickDismissAction. A new holder here alone does not rebuild the back handler,
     * because it is not one of that handler's keys.
     */
    public final M.c0_2 showExitConfirm;
    /**
     * Supplies the title from name and the type label from kind.label. A null paragraph, or a null
     * kind, gives empty strings instead of throwing. It is also a key for each tab handler.
     */
    public final DocumentInfo paragraph;
    /**
     * The subtitle's " · режим правки" suffix depends on o0.c_2.h(editMode). The holder is also
     * given to the edit-mode handler and to that control's icon content.
     */
    public final M.c0_2 editMode;
    public final M.c0_2 isSearching;
    /**
     * Never read in this class. It is only forwarded to the edit-mode, search, close, previous,
     * next and tab handlers and to the menu content.
     */
    public final M.c0_2 webViewState;
    /**
     * Must hold a non-null Boolean, because it is cast and unboxed when the dropdown is composed.
     */
    public final M.c0_2 menuExpandedState;
    /**
     * scope, mimeType, showShareSheet, isBusy, edits, exportedFile and showInfo are not read here.
     * Their only use is being passed to ExportMenuContent.
     */
    public final m2.c_2 scope;
    public final String mimeType;
    public final M.c0_2 showShareSheet;
    public final M.c0_2 isBusy;
    public final W.w_2 edits;
    public final M.c0_2 exportedFile;
    public final M.c0_2 showInfo;
    /**
     * Must hold a non-null String. Its length decides whether a match counter is shown, and a null
     * would throw there.
     */
    public final M.c0_2 searchQuery;
    /**
     * Must hold a Number. Zero disables both the previous and next controls and makes the counter
     * read "нет".
     */
    public final M.c0_2 matchCount;
    /**
     * Zero-based position of the current match. The counter shows it plus one.
     */
    public final M.c0_2 currentMatch;
    /**
     * Compared with each tab's zero-based position to mark the selected tab. Tab handlers also
     * receive it.
     */
    public final M.c0_2 selectedIndex;

    /**
     * Stores references only. No holder is read until invoke runs.
     */
    public ParagraphEditorContent(ConvertedDocument rendered, boolean edited, X1.a_2 onBack, Context context, M.c0_2 showExitConfirm, DocumentInfo paragraph, M.c0_2 editMode, M.c0_2 isSearching, M.c0_2 webViewState, M.c0_2 menuExpandedState, m2.c_2 scope, String mimeType, M.c0_2 showShareSheet, M.c0_2 isBusy, W.w_2 edits, M.c0_2 exportedFile, M.c0_2 showInfo, M.c0_2 searchQuery, M.c0_2 matchCount, M.c0_2 currentMatch, M.c0_2 selectedIndex) {
        this.rendered = rendered;
        this.edited = edited;
        this.onBack = onBack;
        this.context = context;
        this.showExitConfirm = showExitConfirm;
        this.paragraph = paragraph;
        this.editMode = editMode;
        this.isSearching = isSearching;
        this.webViewState = webViewState;
        this.menuExpandedState = menuExpandedState;
        this.scope = scope;
        this.mimeType = mimeType;
        this.showShareSheet = showShareSheet;
        this.isBusy = isBusy;
        this.edits = edits;
        this.exportedFile = exportedFile;
        this.showInfo = showInfo;
        this.searchQuery = searchQuery;
        this.matchCount = matchCount;
        this.currentMatch = currentMatch;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        M.p_2 composer = (M.p_2) p1;
        // For example, p2 = 6 gives 6 & 3 = 2, and if composer.B() also returns true, only
        // composer.P() runs and nothing is emitted. p2 = 1 gives 1, so the full body is emitted.
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Y.n_2 baseModifier = Y.n_2.a;
            Y.q_2 columnModifier = t.c_2.i(baseModifier);
            t.d_2 columnArrangement = t.j_2.c;
            Y.g_2 columnAlignment = Y.b_2.t;
            t.t_2 columnPolicy = t.r.a(columnArrangement, columnAlignment, composer, 0);
            int columnKey = composer.P; M.n0_2 columnLocals = composer.m();
            Y.q_2 columnNodeModifier = Y.a_2.d(composer, columnModifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            // This node sequence repeats for every layout below. Y() opens the node,
            // composer.l(nodeFactory) runs when composer.O is true and h0() runs otherwise, and
            // then policy, locals, key hash and modifier are set in that order. This column is
            // closed by the last p(true) before the return.
            composer.Y();
            if (composer.O) composer.l(nodeFactory); else composer.h0();
            w0.h_2 setPolicy = w0.j_2.f; M.d_2.S(composer, setPolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e; M.d_2.S(composer, setLocals, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key hash is written only when composer.O is true or when composer.K() differs
            // from columnKey.
            if (composer.O || !Y1.j_2.a(composer.K(), columnKey)) o.t_2.f(columnKey, composer, columnKey, setKeyHash);
            w0.h_2 setModifier = w0.j_2.d; M.d_2.S(composer, setModifier, columnNodeModifier);

            // Верхняя строка: кнопки, заголовок и меню
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The same value of 4 is reused for the search row's modifier.
            float rowPadding = 4;
            Y.q_2 topRowModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, rowPadding, 0.0F, 2);
            Y.h_2 rowAlignment = Y.b_2.r;
            t.b_2 rowArrangement = t.j_2.a;
            t.b0_2 topRowPolicy = t.a0_2.b(rowArrangement, rowAlignment, composer, 48);
            int topRowKey = composer.P; M.n0_2 topRowLocals = composer.m();
            Y.q_2 topRowNodeModifier = Y.a_2.d(composer, topRowModifier);
            composer.Y();
            if (composer.O) composer.l(nodeFactory); else composer.h0();
            M.d_2.S(composer, setPolicy, topRowPolicy);
            M.d_2.S(composer, setLocals, topRowLocals);
            if (composer.O || !Y1.j_2.a(composer.K(), topRowKey)) o.t_2.f(topRowKey, composer, topRowKey, setKeyHash);
            M.d_2.S(composer, setModifier, topRowNodeModifier);
            Object backClick;
            // Opens the group around the back handler. The p(false) right after the handler is
            // resolved closes it.
            composer.U(646436967);
            boolean edited = this.edited;
            boolean editedChanged = composer.g(edited);
            X1.a_2 onBack = this.onBack;
            // The toggle lambda is stored in the composer. It is rebuilt when edited or onBack
            // changes, or when nothing is stored yet. Otherwise the old captured values would be
            // used.
            boolean backInvalid = editedChanged | composer.f(onBack);

            backClick = composer.K();
            M.W_2 empty = M.l_2.a;
            // Example: if edited flips from false to true, editedChanged becomes true and a new
            // ClickDismissAction capturing true replaces the stored one. If neither key changed
            // and a value is stored, the stored object is reused as is.
            if (backInvalid || backClick == empty) {
                M.c0_2 showExitConfirm = this.showExitConfirm;
                backClick = new ClickDismissAction(edited, (kotlin.jvm.functions.Function0) onBack, (androidx.compose.runtime.MutableState) showExitConfirm);
                composer.e0(backClick);
            }

            X1.a_2 onBackClick = (X1.a_2) backClick;
            composer.p(false);
            // The stored handler object is passed on, so the control gets the same instance across
            // recompositions while edited and onBack stay the same.
            J.M0_2.d(onBackClick, null, false, null, null, AttributeDefs.backFromDetails, composer, 196608, 30);

            // The title block reuses the outer column's arrangement and alignment for its own
            // column node.
            Y.q_2 titleModifier = t.c0_2.a();
            t.t_2 titlePolicy = t.r.a(columnArrangement, columnAlignment, composer, 0);
            int titleKey = composer.P; M.n0_2 titleLocals = composer.m();
            Y.q_2 titleNodeModifier = Y.a_2.d(composer, titleModifier);
            composer.Y();
            if (composer.O) composer.l(nodeFactory); else composer.h0();
            M.d_2.S(composer, setPolicy, titlePolicy);
            M.d_2.S(composer, setLocals, titleLocals);
            if (composer.O || !Y1.j_2.a(composer.K(), titleKey)) o.t_2.f(titleKey, composer, titleKey, setKeyHash);
            M.d_2.S(composer, setModifier, titleNodeModifier);
            DocumentInfo paragraph = this.paragraph;
            String name = paragraph != null ? paragraph.name : "";
            M.Q0_2 typography = V2_2.a;

            P2_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((U2_2) composer.k(typography)).i, composer, 0, 3120, 55294);

            // kind is checked apart from paragraph, so a document with a null kind still shows its
            // name but no type label.
            String typeLabel = (paragraph != null && paragraph.kind != null) ? paragraph.kind.label : "";
            String editedSuffix = edited ? " · изменён" : "";
            M.c0_2 editMode = this.editMode;
            String editModeSuffix = o0.c_2.h(editMode) ? " · режим правки" : "";
            // Example: label "PDF", edited true and edit mode off give "PDF · изменён". A null
            // paragraph, not edited and edit mode on give " · режим правки", which starts with the
            // separator.
            String subtitle = typeLabel + editedSuffix + editModeSuffix;
            F0.J_2 subtitleStyle = ((U2_2) composer.k(typography)).o;

            P2_2.b(subtitle, null, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);

            // p(true) closes the title column. U(646454015) then opens the group that holds the
            // optional search control.
            composer.p(true);
            composer.U(646454015);
            ConvertedDocument rendered = this.rendered;
            M.c0_2 isSearching = this.isSearching;

            // The search button exists only for a non-null rendered. Its lambda is stored once with no
            // keys, so it is not rebuilt when isSearching is replaced.
            if (rendered != null) {
                // The inner group covers only the search handler lookup and is closed by the
                // p(false) before the control is emitted.
                composer.U(646455184);
                Object searchClick = composer.K();
                if (searchClick == empty) {
                    searchClick = new ResetStateAction(isSearching, 12);
                    composer.e0(searchClick);
                }
                X1.a_2 onSearchClick = (X1.a_2) searchClick;
                composer.p(false);
                J.M0_2.d(onSearchClick, null, false, null, null, AttributeDefs.searchIcon, composer, 196614, 30);
            }
            // This p(false) closes the group opened just above. It runs even when rendered is null, so
            // the group count stays the same.
            composer.p(false);
            composer.U(646458201);
            Context context = this.context;
            M.c0_2 webViewState = this.webViewState;

            // The edit-mode button appears only for an editable rendered. Its lambda is rebuilt only
            // when context changes, not when editMode or webViewState change.
            if (rendered != null && rendered.editable) {
                composer.U(646459584);
                // composer.h(context) is evaluated before composer.K(), so the key check happens
                // whether or not a handler is already stored.
                boolean contextChanged = composer.h(context);
                Object editModeClick = composer.K();
                if (contextChanged || editModeClick == empty) {
                    editModeClick = new EditorAction(editMode, webViewState, context, 0);
                    composer.e0(editModeClick);
                }
                X1.a_2 onEditModeClick = (X1.a_2) editModeClick;
                composer.p(false);
                // editMode is passed to the icon content through ContentLambda2 as well as to the
                // handler.
                J.M0_2.d(onEditModeClick, null, false, null, null, U.f_2.b(1323604889, new ContentLambda2(editMode, 1), composer), composer, 196608, 30);
            }
            // Closes the 646458201 group whether or not the edit-mode control was emitted.
            composer.p(false);

            // Кнопка меню и выпадающее меню
            u0.G_2 boxPolicy = t.o_2.e(Y.b_2.b, false);
            int boxKey = composer.P; M.n0_2 boxLocals = composer.m();
            Y.q_2 boxNodeModifier = Y.a_2.d(composer, baseModifier);
            composer.Y();
            if (composer.O) composer.l(nodeFactory); else composer.h0();
            M.d_2.S(composer, setPolicy, boxPolicy);
            M.d_2.S(composer, setLocals, boxLocals);
            if (composer.O || !Y1.j_2.a(composer.K(), boxKey)) o.t_2.f(boxKey, composer, boxKey, setKeyHash);
            M.d_2.S(composer, setModifier, boxNodeModifier);
            composer.U(1653486158);
            Object menuClick = composer.K();
            M.c0_2 menuExpandedState = this.menuExpandedState;
            // Both the menu button and the dismiss handler write menuExpandedState. The menu's open
            // state is read back from that same state below.
            if (menuClick == empty) {
                menuClick = new ResetStateAction(menuExpandedState, 13);
                composer.e0(menuClick);
            }
            X1.a_2 onMenuClick = (X1.a_2) menuClick;
            composer.p(false);
            J.M0_2.d(onMenuClick, null, false, null, null, AttributeDefs.menuAction, composer, 196614, 30);

            // The value is read in this composition and unboxed. A null stored value would throw
            // NullPointerException.
            boolean menuExpanded = (Boolean) menuExpandedState.getValue();
            composer.U(1653490575);
            Object menuDismiss = composer.K();
            if (menuDismiss == empty) {
                // The dismiss handler is a separate ResetStateAction on the same holder, built
                // once with a different number than the menu click.
                menuDismiss = new ResetStateAction(menuExpandedState, 14);
                composer.e0(menuDismiss);
            }
            X1.a_2 onMenuDismiss = (X1.a_2) menuDismiss;
            composer.p(false);

            m2.c_2 scope = this.scope;
            String mimeType = this.mimeType;
            M.c0_2 isBusy = this.isBusy;
            W.w_2 edits = this.edits;
            M.c0_2 showShareSheet = this.showShareSheet;
            M.c0_2 exportedFile = this.exportedFile;
            M.c0_2 showInfo = this.showInfo;

            // The menu content receives all rendered, navigation and paragraph state. Its actions
            // change the document from inside the dropdown.
            J.q_2.a(menuExpanded, onMenuDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, U.f_2.b(-1027748771, new ExportMenuContent(rendered, scope, paragraph, context, mimeType, menuExpandedState, showShareSheet, isBusy, edits, webViewState, exportedFile, showInfo), composer), composer, 48, 48);

            // The first p(true) closes the box, and the second closes the top row.
            composer.p(true);
            composer.p(true);
            // Opens the group around the optional search row. The p(false) after the if closes it
            // in both branches.
            composer.U(-1675648993);
            // Строка поиска по тексту
            if ((Boolean) isSearching.getValue()) {
                Y.q_2 searchRowModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, rowPadding, 0.0F, 2);
                t.b0_2 searchRowPolicy = t.a0_2.b(rowArrangement, rowAlignment, composer, 48);
                int searchRowKey = composer.P; M.n0_2 searchRowLocals = composer.m();
                Y.q_2 searchRowNodeModifier = Y.a_2.d(composer, searchRowModifier);
                composer.Y();
                if (composer.O) composer.l(nodeFactory); else composer.h0();
                M.d_2.S(composer, setPolicy, searchRowPolicy);
                M.d_2.S(composer, setLocals, searchRowLocals);
                if (composer.O || !Y1.j_2.a(composer.K(), searchRowKey)) o.t_2.f(searchRowKey, composer, searchRowKey, setKeyHash);
                M.d_2.S(composer, setModifier, searchRowNodeModifier);

                composer.U(646594053);
                Object closeSearchClick = composer.K();
                M.c0_2 searchQuery = this.searchQuery;
                M.P0_2 matchCount = this.matchCount;
                if (closeSearchClick == empty) {
                    // The close action gets the query, webViewState and match count along with
                    // isSearching, so closing can reset them together.
                    closeSearchClick = new UiActionTask(isSearching, searchQuery, webViewState, matchCount, 1);
                    composer.e0(closeSearchClick);
                }
                X1.a_2 onCloseSearch = (X1.a_2) closeSearchClick;
                composer.p(false);
                J.M0_2.d(onCloseSearch, null, false, null, null, AttributeDefs.closeSearch, composer, 196614, 30);

                String query = (String) searchQuery.getValue();
                Y.q_2 fieldModifier = t.c0_2.a();
                // Options are built anew on each composition, unlike the handlers, which are
                // stored.
                A.m0_2 keyboardOptions = new A.m0_2(0, 0, 3, 119);

                composer.U(646613267);
                Object searchAction = composer.K();
                if (searchAction == empty) {
                    // The keyboard action handler receives only webViewState, not searchQuery.
                    searchAction = new StateUpdater(webViewState, 1);
                    composer.e0(searchAction);
                }
                X1.c_2 onSearchAction = (X1.c_2) searchAction;
                composer.p(false);

                // onSearchAction fills one slot of the keyboard actions, and the other slots are
                // null.
                A.l0_2 keyboardActions = new A.l0_2(null, null, onSearchAction, 47);

                composer.U(646600261);
                Object queryChange = composer.K();
                if (queryChange == empty) {
                    // Each typed change goes to searchQuery, and webViewState is passed too. The field
                    // always shows the current searchQuery.
                    queryChange = new ValueSetter(0, searchQuery, webViewState);
                    composer.e0(queryChange);
                }
                X1.c_2 onQueryChange = (X1.c_2) queryChange;
                composer.p(false);

                // The field shows the current query and uses findInDocument as its label text.
                // Edits reach searchQuery only through onQueryChange.
                E1_2.b(query, onQueryChange, fieldModifier, false, false, null, null, AttributeDefs.findInDocument, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 12582960, 12779520, 0, 8159096);

                // Example: an empty query gives "". A non-empty query with matchCount 0 gives
                // "нет". currentMatch 2 with matchCount 5 gives "3/5", because the int addition
                // runs before the string concatenation. currentMatch is not checked against
                // matchCount.
                String matchText = ((String) searchQuery.getValue()).length() == 0 ? "" : ((Number) matchCount.getValue()).intValue() == 0 ? "нет" : ((Number) currentMatch.getValue()).intValue() + 1 + "/" + ((Number) matchCount.getValue()).intValue();
                Y.q_2 matchTextModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 6, 0.0F, 2);
                P2_2.b(matchText, matchTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(typography)).n, composer, 48, 0, 65532);

                Object previousClick;
                composer.U(646622612);
                previousClick = composer.K();
                if (previousClick == empty) {
                    previousClick = new ResetStateAction(webViewState, 15);
                    composer.e0(previousClick);
                }
                X1.a_2 onPreviousClick = (X1.a_2) previousClick;
                composer.p(false);
                // Previous and next are enabled only while matchCount > 0. Their handlers receive
                // only webViewState, not currentMatch or matchCount.
                J.M0_2.d(onPreviousClick, null, ((Number) matchCount.getValue()).intValue() > 0, null, null, AttributeDefs.backFromSearch, composer, 196614, 26);

                composer.U(646627091);
                Object nextClick;
                nextClick = composer.K();
                if (nextClick == empty) {
                    nextClick = new ResetStateAction(webViewState, 11);
                    composer.e0(nextClick);
                }
                X1.a_2 onNextClick = (X1.a_2) nextClick;
                composer.p(false);
                J.M0_2.d(onNextClick, null, ((Number) matchCount.getValue()).intValue() > 0, null, null, AttributeDefs.nextResult, composer, 196614, 26);
                // Closes the search row node. The group opened before the if is still open here.
                composer.p(true);
            }
            // Closes the -1675648993 group whether or not the search row was emitted.
            composer.p(false);
            // Opens the group around the optional tab row. The p(false) before the column's close
            // balances it on every path.
            composer.U(-1675606955);
            // Вкладки показываются, только если их больше одной
            if (rendered != null) {
                List<String> tabNames = rendered.parts;
                // A rendered with zero or one tab gets no tab row.
                if (tabNames.size() > 1) {
                    // The tab row fills the width, and V.a_2 wraps that modifier before padding of
                    // 8 is applied.
                    Y.q_2 tabsModifier = androidx.compose.foundation.layout.a_2.i(V.a_2.C(fillWidth, V.a_2.S(composer)), 8, 2);
                    t.b0_2 tabsPolicy = t.a0_2.b(rowArrangement, Y.b_2.q, composer, 0);
                    int tabsKey = composer.P; M.n0_2 tabsLocals = composer.m();
                    Y.q_2 tabsNodeModifier = Y.a_2.d(composer, tabsModifier);
                    composer.Y();
                    if (composer.O) composer.l(nodeFactory); else composer.h0();
                    M.d_2.S(composer, setPolicy, tabsPolicy);
                    M.d_2.S(composer, setLocals, tabsLocals);
                    if (composer.O || !Y1.j_2.a(composer.K(), tabsKey)) o.t_2.f(tabsKey, composer, tabsKey, setKeyHash);
                    M.d_2.S(composer, setModifier, tabsNodeModifier);
                    composer.U(646637586);
                    final M.c0_2 selectedIndex = this.selectedIndex;
                    // Counts tabs from 0 in list order. That position feeds both the selected flag
                    // and the tab's handler.
                    int index = 0;
                    for (String tabName : tabNames) {
                        int nextIndex = index + 1;
                        // Only the tab whose position equals selectedIndex is marked. An
                        // out-of-range value marks no tab.
                        boolean selected = ((Number) selectedIndex.getValue()).intValue() == index;
                        Object tabClick;
                        composer.U(646640773);
                        // The single | ensures that composer.d(index) and composer.h(paragraph)
                        // both run every time. The handler is rebuilt when either key changes.
                        boolean tabChanged = composer.d(index) | composer.h(paragraph);
                        tabClick = composer.K();
                        if (tabChanged || tabClick == empty) {
                            // selectedIndex and webViewState are captured but are not keys. A new
                            // holder for either does not rebuild a stored tab handler.
                            tabClick = new FormTask(index, paragraph, selectedIndex, webViewState);
                            composer.e0(tabClick);
                        }
                        X1.a_2 onTabClick = (X1.a_2) tabClick;
                        composer.p(false);
                        // Each tab label is composed from TextFieldState with the tab's name.
                        J.S_2.a(selected, onTabClick, U.f_2.b(-289401702, new TextFieldState(tabName, 0), composer), androidx.compose.foundation.layout.a_2.j(baseModifier, 3, 0.0F, 2), false, null, null, null, null, null, null, null, composer, 3456, 0, 4080);
                        index = nextIndex;
                    }
                    // p(false) closes the 646637586 group around the loop, and p(true) closes the
                    // tab row node.
                    composer.p(false);
                    composer.p(true);
                }
            }
            // Closes the -1675606955 group, both when the tab row was shown and when it was
            // skipped.
            composer.p(false);
            // Closes the outer column opened at the start of the body.
            composer.p(true);
        }
        // Both the emitting path and the early path return K1.p_2.a.
        return K1.p_2.a;
    }
}
