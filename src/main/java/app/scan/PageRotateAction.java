/*
 * Moves one page by one position through the view model: id 0 calls moveItem with -1, and any
 * other id calls it with +1. Both use the captured page's pageId.
 */
package app.scan;

public final class PageRotateAction implements X1.a_2 {
    public final int $r8$classId;
    public final ScanViewModel viewModel;
    public final ScanPage value;

    public PageRotateAction(ScanViewModel scanViewModel, ScanPage scanPage, int classId) {
        this.$r8$classId = classId;
        this.viewModel = scanViewModel;
        this.value = scanPage;
    }

    @Override
    public final Object a() {
        long pageId;
        int classId = this.$r8$classId;
        K1.p_2 unit = K1.p_2.a;
        ScanPage scanPage = this.value;
        ScanViewModel scanViewModel = this.viewModel;
        switch (classId) {
            case 0:
                // The page is identified to moveItem by its id, not by its grid index.
                pageId = scanPage.pageId;
                scanViewModel.moveItem(-1, pageId);
                return unit;
            default:
                pageId = scanPage.pageId;
                scanViewModel.moveItem(1, pageId);
                return unit;
        }
    }
}
