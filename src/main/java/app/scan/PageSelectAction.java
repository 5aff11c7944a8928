/*
 * Passes the captured page's pageId to the captured one-argument callback. Id 0 and every other id
 * run the same body, so the id does not change the behaviour.
 */
package app.scan;

public final class PageSelectAction implements X1.a_2 {
    public final int $r8$classId;
    public final X1.c_2 left;
    public final ScanPage right;

    public PageSelectAction(X1.c_2 callback, ScanPage scanPage, int classId) {
        this.$r8$classId = classId;
        this.left = callback;
        this.right = scanPage;
    }

    @Override
    public final Object a() {
        int classId = this.$r8$classId;
        K1.p_2 unit = K1.p_2.a;
        ScanPage scanPage = this.right;
        X1.c_2 callback = this.left;
        switch (classId) {
            case 0:
                // pageId is a long, so it is boxed before it reaches callback.e.
                callback.e(scanPage.pageId);
                return unit;
            default:
                callback.e(scanPage.pageId);
                return unit;
        }
    }
}
