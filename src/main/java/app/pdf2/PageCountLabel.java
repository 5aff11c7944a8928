/*
 * Chooses one line of text from allPages, rangeInput and pageList and passes it to P2_2.b; when
 * the low two bits of changedArg equal 2 and composer.B() returns true, only P() runs.
 */
package app.pdf2;

import J.P2_2;

import java.util.List;

public final class PageCountLabel implements X1.e_2 {
    public final boolean allPages;
    public final int pageCount;
    public final String rangeInput;
    public final List pageList;

    public PageCountLabel(boolean allPages, int pageCount, String rangeInput, List pageList) {
        this.allPages = allPages;
        this.pageCount = pageCount;
        this.rangeInput = rangeInput;
        this.pageList = pageList;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text;
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            if (!this.allPages) {
                text = A.a0_2.g(this.pageCount, "Всего страниц: ");
            } else if (g2.i_2.M0(this.rangeInput)) {
                text = A.a0_2.h("Номера от 1 до ", this.pageCount, " через запятую, диапазоны через дефис");
            } else {
                List pageList = this.pageList;
                // A null pageList shows pageCount as the upper bound. Otherwise the number is
                // pageList.size(), so four entries show 4 whatever pageCount is.
                text = pageList == null ? A.a0_2.g(this.pageCount, "Неверно: страницы от 1 до ") : A.a0_2.g(pageList.size(), "Выбрано страниц: ");
            }
            P2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return K1.p_2.a;
    }
}
