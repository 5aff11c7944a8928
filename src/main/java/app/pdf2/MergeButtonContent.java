package app.pdf2;

import J.P2_2;

import java.util.List;

/**
 * Button label. With two or more entries in files the label adds pageCount; with fewer it
 * is plain "Объединить". The number shown is pageCount, not the list size.
 */
public final class MergeButtonContent implements X1.f_2 {
    public final List files;
    public final int pageCount;

    public MergeButtonContent(List files, int pageCount) {
        this.files = files;
        this.pageCount = pageCount;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        t.c0_2 buttonScope = (t.c0_2) scope;
        M.p_2 composer = (M.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Y1.j_2.e("$this$Button", buttonScope);
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            P2_2.b(this.files.size() >= 2 ? A.a0_2.n(new StringBuilder("Объединить ("), this.pageCount, " стр.)") : "Объединить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
        }
        return K1.p_2.a;
    }
}
