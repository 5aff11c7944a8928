/*
 * Supplies one of three values chosen by $kind, each derived from a page count and wrapped by
 * M.d_2.J or M.d_2.K.
 */
package app.pdf2;

public final class PageLabelProvider implements X1.a_2 {
    // selects which value the provider produces
    public final int $kind;
    public final int $pageCount;

    /**
     * The page count comes first and the kind second.
     */
    public PageLabelProvider(int i, int i2) {
        this.$kind = i2;
        this.$pageCount = i;
    }

    @Override
    public final Object a() {
        switch (this.$kind) {
            case 0:
                // Two or fewer pages give 2; more give 0.
                return M.d_2.J((this.$pageCount <= 2) ? 2 : 0);
            case 1:
                int n = this.$pageCount;
                String s;
                if (n <= 1) {
                    s = "1";
                } else
                if (n == 2) {
                    s = "1, 2";
                } else {
                    // Splits pages into two ranges; 7 pages give half = 3 and "1-3, 4-7".
                    int half = n / 2;
                    s = "1-" + half + ", " + (half + 1) + "-" + n;
                }
                return M.d_2.K(s, M.W_2.m);
            default:
                // Middle page, at least 1: 9 pages give 4, and 1 page gives 1 instead of 0.
                int mid = this.$pageCount / 2;
                return M.d_2.K(String.valueOf(mid < 1 ? 1 : mid), M.W_2.m);
        }
    }
}
