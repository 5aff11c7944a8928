/*
 * Renders one signature menu item body per id, taking a composer and an int flags value and
 * returning K1.p_2.a on every path. Seven static instances cover ids 0 to 6. Ids 1 and 2 format
 * the current time again on each render, ids 0 and 3 to 5 emit fixed labels, and the default emits
 * no text at all.
 */
package app.signature;

import J.P2_2;
import J.n0_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Shared content lambda for signature menu items; the id picks what is rendered.
public final class SignatureContent implements X1.e_2 {
    /**
     * The constructor is public, so an id beyond 6 is accepted and reaches the default branch.
     */
    public static final SignatureContent noSignatureContent = new SignatureContent(0);
    public static final SignatureContent shortDateContent = new SignatureContent(1);
    public static final SignatureContent longDateContent = new SignatureContent(2);
    public static final SignatureContent initialsOnAllPagesContent = new SignatureContent(3);
    public static final SignatureContent newCertifiedCopyContent = new SignatureContent(4);
    public static final SignatureContent signatureFieldsContent = new SignatureContent(5);
    public static final SignatureContent emptyContent = new SignatureContent(6);
    public final int $id;

    public SignatureContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.$id) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                // Here the flags are masked with 3 rather than 17. For changed = 2, 2 & 3 is 2 and
                // composer.B() is asked. For changed = 3 or 0 the result is 3 or 0, so the text is
                // emitted.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Без подписи", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 1: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // A new Date is created on each render, so the text follows the clock at the
                    // time the item is drawn, not when the instance was built.
                    Date date = new Date();
                    // The pattern gives a two-digit day and month and a four-digit year joined by
                    // dots, formatted with Russian locale rules.
                    String format = new SimpleDateFormat("dd.MM.yyyy", new Locale("ru")).format(date);
                    Y1.j_2.d("format(...)", format);
                    // Computed date strings pass 0 where the fixed labels in this class pass 6.
                    // The rest of the call is the same as for the labels.
                    P2_2.b(format, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 2: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Date date2 = new Date();
                    // The day is unpadded and wrapped in « ». MMMM gives the full month name for
                    // the ru locale. 'г.' is quoted so it prints literally instead of being read
                    // as pattern letters.
                    String format2 = new SimpleDateFormat("«d» MMMM yyyy 'г.'", new Locale("ru")).format(date2);
                    Y1.j_2.d("format(...)", format2);
                    P2_2.b(format2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 3: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Парафы на всех страницах", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 4: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Новая надпись «Копия верна»…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            case 5: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P2_2.b("Должность, ФИО, дата, подпись, рамка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K1.p_2.a;
            }
            // The default serves id 6 and any other id. It emits only the same n0_2.a call with
            // o0.c_2.E() that branch 10 of ActionButtonContent places before its label.
            default: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    n0_2.a(o0.c_2.E(), null, null, 0L, composer, 48, 12);
                }
                return K1.p_2.a;
            }
        }
    }
}
