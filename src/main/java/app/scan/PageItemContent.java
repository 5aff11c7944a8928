/*
 * Serves as a callback that calls PageThumbnailItem again: invoke takes the composer, unboxes and
 * then ignores the integer, and forwards the ten captured values in constructor order.
 */
package app.scan;

import app.scan.ui.AppIconsKt;

/**
 * Calls PageThumbnailItem again with the captured page and four actions. pageIndex holds the
 * page index and remaining holds the modifier, whatever their names suggest.
 */
public final class PageItemContent implements X1.e_2 {
    public final int $$changed;
    public final ScanViewModel $vm;
    public final ScanPage file;
    public final int pageIndex;
    public final int pageCount;
    public final Y.q_2 remaining;
    public final X1.a_2 onSelect;
    public final X1.a_2 onMoveBack;
    public final X1.a_2 moveForward;
    public final X1.a_2 pageCallback;

    /**
     * The argument positions match the PageThumbnailItem call in invoke, so any reorder here has
     * to be made there too.
     */
    public PageItemContent(ScanViewModel scanViewModel, ScanPage scanPage, int index, int pageCount, Y.q_2 modifier, X1.a_2 action, X1.a_2 action2, X1.a_2 action3, X1.a_2 action4, int changed) {
        this.$vm = scanViewModel;
        this.file = scanPage;
        this.pageIndex = index;
        this.pageCount = pageCount;
        this.remaining = modifier;
        this.onSelect = action;
        this.onMoveBack = action2;
        this.moveForward = action3;
        this.pageCallback = action4;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The stored $$changed is ORed with 1 and passed through M.d_2.V, and the result is what
        // PageThumbnailItem receives as its flags.
        int updatedFlags = M.d_2.V(this.$$changed | 1);
        AppIconsKt.PageThumbnailItem(this.$vm, this.file, this.pageIndex, this.pageCount, this.remaining, this.onSelect, this.onMoveBack, this.moveForward, this.pageCallback, composer, updatedFlags);
        return K1.p_2.a;
    }
}
