package app.pdf.ui;

import java.util.List;

import app.pdf.FormField;

public final class PageListContent implements X1.c_2 {
    public final FormField pages;
    public final boolean darkMode;
    public final M.c0_2 pageState;
    public final X1.c_2 pageContent;

    public PageListContent(
            FormField pages,
            boolean darkMode,
            M.c0_2 pageState,
            X1.c_2 pageContent) {
        this.pages = pages;
        this.darkMode = darkMode;
        this.pageState = pageState;
        this.pageContent = pageContent;
    }

    @Override
    public final Object e(Object receiver) {
        u.h_2 listScope = (u.h_2) receiver;
        Y1.j_2.e("$this$LazyColumn", listScope);
        int count = ((List) this.pages.options).size();
        IndexedLambda visibleItems = new IndexedLambda(0, this.pages.options);
        M.c0_2 pageState = this.pageState;
        X1.c_2 pageContent = this.pageContent;
        boolean darkMode = this.darkMode;
        CheckableItemRow visibleItemsIndexed = new CheckableItemRow((List) this.pages.options, darkMode, pageState, pageContent);
        listScope.n(
                count,
                null,
                visibleItems,
                new U.a_2(-632812321, visibleItemsIndexed, true));
        return K1.p_2.a;
    }
}
