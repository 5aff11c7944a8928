/*
 * Holds one captured state object and, through d, draws one of two composable bodies chosen by
 * $r8$classId. Id 0 fills a FlowRow with one chip per PdfOptions entry, and any other id draws the
 * label of a TextButton. Both bodies check the changed flags the same way and return K1.p_2.a.
 */
package app.scan;

import app.documents.DialogContent;
import app.pdf.FormAction;
import detect.PdfOptions;
import send.SendScreenKt;

public final class ChipRowContent implements X1.f_2 {
    public final int $r8$classId;
    public final M.c0_2 file;

    public ChipRowContent(M.c0_2 mutableState, int classId) {
        this.$r8$classId = classId;
        this.file = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int classId = this.$r8$classId;
        K1.p_2 unit = K1.p_2.a;
        M.c0_2 mutableState = this.file;
        switch (classId) {
            case 0: {
                t.M_2 flowRowScope = (t.M_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$FlowRow", flowRowScope);
                // When the bits masked by 17 equal exactly 16 and composer.B() returns true, only
                // composer.P() runs and no chips are emitted; otherwise every entry is drawn.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    R1.b_2 entries = PdfOptions.$ENTRIES;
                    entries.getClass();
                    L1.b_2 it = new L1.b_2(entries);
                    while (it.hasNext()) {
                        PdfOptions pdfOptions = (PdfOptions) it.next();
                        // Selection compares the state's current value with this entry by
                        // identity, so at most one chip is selected per pass. Example: if the
                        // state holds the second entry, only the second iteration gets selected =
                        // true, and a null state selects none.
                        boolean selected = ((PdfOptions) mutableState.getValue()) == pdfOptions;
                        composer.U(95560871);
                        boolean stateChanged = composer.f(mutableState) | composer.f(pdfOptions);
                        Object remembered = composer.K();
                        // A new FormAction with id 12 is built only when the state or this entry
                        // changed, or when the stored slot is M.l_2.a; otherwise the stored click
                        // handler is reused.
                        if (stateChanged || remembered == M.l_2.a) {
                            remembered = new FormAction(pdfOptions, 12, mutableState);
                            composer.e0(remembered);
                        }
                        X1.a_2 onClick = (X1.a_2) remembered;
                        composer.p(false);
                        // The chip's content is a DialogContent with id 7 for this entry, wrapped
                        // by U.f_2.b.
                        J.S_2.a(selected, onClick, U.f_2.b(-1442669053, new DialogContent(7, pdfOptions), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    }
                }
                return unit;
            }
            default: {
                t.c0_2 textButtonScope = (t.c0_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y1.j_2.e("$this$TextButton", textButtonScope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // SendScreenKt.isSending on the same state picks the label: the first string
                    // while sending, the second otherwise.
                    J.P2_2.b(SendScreenKt.isSending(mutableState) ? "Отправка…" : "Отправить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
