/*
 * Both entry points follow the same pattern: they read the changed bits, and if those show nothing
 * new and the composer allows a skip (c.B()), they call c.P() and draw nothing. Otherwise they
 * pass the stored label to P2_2.b with the composer. The label is the only state, and it is fixed
 * at construction. Both methods return K1.p_2.a whichever branch runs.
 */
package app.signature;

import J.P2_2;

// Constant label contents of the signature screens' buttons and dialog titles; each instance
// draws its one label, as the content of an icon button (composer, changed) or of a
// Button/TextButton (scope, composer, changed).
public final class ComposableContent implements X1.e_2, X1.f_2 {
    /**
     * Several constants hold identical label text but are separate instances. The class does not
     * override equals, so Object identity is the only equality between them.
     */
    public static final ComposableContent closeContent = new ComposableContent("Закрыть");
    public static final ComposableContent rotateContent = new ComposableContent("Повернуть");
    public static final ComposableContent closeContentSecond = new ComposableContent("Закрыть");
    public static final ComposableContent saveContentThird = new ComposableContent("Сохранить подпись");
    public static final ComposableContent deleteContent = new ComposableContent("Удалить");
    public static final ComposableContent closeContentThird = new ComposableContent("Закрыть");
    public static final ComposableContent cancelButtonContent = new ComposableContent("Отменить");
    public static final ComposableContent clearContent = new ComposableContent("Очистить");
    public static final ComposableContent saveSignatureContent = new ComposableContent("Сохранить подпись");
    public static final ComposableContent signatureFieldsContent = new ComposableContent("Поля подписи");
    public static final ComposableContent emptyContent = new ComposableContent("Без подписи");
    public static final ComposableContent saveTextContent = new ComposableContent("Сохранить");
    public static final ComposableContent saveTextContentSecond = new ComposableContent("Сохранить");
    public static final ComposableContent saveTextContentThird = new ComposableContent("Сохранить");
    public static final ComposableContent saveTextContentFourth = new ComposableContent("Сохранить");
    public static final ComposableContent saveTextContentFifth = new ComposableContent("Сохранить");
    public static final ComposableContent saveTextContentSixth = new ComposableContent("Сохранить");
    public static final ComposableContent cancelTextContent = new ComposableContent("Отмена");
    public static final ComposableContent cancelTextContentSecond = new ComposableContent("Отмена");
    public static final ComposableContent cancelTextContentThird = new ComposableContent("Отмена");
    public static final ComposableContent cancelTextContentFourth = new ComposableContent("Отмена");
    public static final ComposableContent cancelTextContentSixth = new ComposableContent("Отмена");
    public static final ComposableContent nextTextContent = new ComposableContent("Далее");
    public static final ComposableContent extraTextContent = new ComposableContent("Ещё");
    public static final ComposableContent saveAndInsertContent = new ComposableContent("Сохранить и вставить");
    public static final ComposableContent noSignatureWrapperContent = new ComposableContent("Без подписи");
    public static final ComposableContent signatureFieldContent = new ComposableContent("Подпись");
    public static final ComposableContent frameFieldContent = new ComposableContent("Рамка");
    public static final ComposableContent deleteFieldContent = new ComposableContent("Удалить");
    public static final ComposableContent addFieldContent = new ComposableContent("Добавить");

    /**
     * This is the only field. It is final and set once by the constructor, and both invoke and d
     * draw it unchanged.
     */
    public final String label;

    public ComposableContent(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        M.p_2 c = (M.p_2) composer;
        // Only the low two bits of changed are tested. A value of 2 (bit 0 clear, bit 1 set)
        // allows the skip. For example, changed = 2 skips when c.B() holds, while changed = 3 or 0
        // always draws.
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.P();
        } else {
            // The label and the composer c are the only non-constant arguments. Every other
            // argument is a literal null, zero or false, so only the label differs between
            // instances.
            P2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        }
        return K1.p_2.a;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        M.p_2 c = (M.p_2) composer;
        // The mask 17 tests bits 0 and 4 only, so the scope's slot (bits 1 to 3) is ignored. For
        // example, changed = 16 or 18 skips when c.B() holds, since 18 & 17 = 16, while changed =
        // 17 always draws.
        if ((((Number) changed).intValue() & 17) == 16 && c.B()) {
            c.P();
        } else {
            P2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        }
        return K1.p_2.a;
    }
}
