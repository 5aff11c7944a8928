/*
 * Supplies a one-based page label, turning index 0 into "1", or an empty label when $hasPage is
 * false.
 */
package app.pdf2;

public final class PageNumberLabel implements X1.a_2 {
    public final boolean $hasPage;
    public final int $pageIndex;

    public PageNumberLabel(int i, boolean z) {
        this.$hasPage = z;
        this.$pageIndex = i;
    }

    @Override
    public final Object a() {
        if (this.$hasPage) {
            return M.d_2.K(String.valueOf(this.$pageIndex + 1), M.W_2.m);
        }
        return M.d_2.K("", M.W_2.m);
    }
}
