/*
 * Composable label that draws one line of text for a page control: labelKind picks the wording and
 * pageIndex supplies the number. invoke receives the Composer and a Number of flags. When their
 * low two bits equal 2 and the composer is skipping, every kind skips its group instead of
 * drawing. Otherwise it builds one string and passes it to Text.text with default arguments.
 */
package app.documents;

import app.compose2.Text;
import app.rtf.StringsKt;
import kotlin.Unit;
import functions.Function2;
import runtime.Composer;

public final class PageLabelContent implements Function2 {
    /**
     * Values 0 to 8 select a wording; any other value prints pageIndex alone.
     */
    public final int labelKind;
    /**
     * Kinds 0, 2, 5, 6 and 8 add 1 before printing it. The other kinds print it as given.
     */
    public final int pageIndex;

    /**
     * Arguments come in the order pageIndex then labelKind, the reverse of the field declarations.
     */
    public PageLabelContent(int pageIndex, int labelKind) {
        this.labelKind = labelKind;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        String text;

        switch (labelKind) {
            case 0:
                // The same skip test opens every case, so a skipping composer never builds the
                // string.
                if ((((Number) object2).intValue() & 3) == 2 && ((Composer) object1).getSkipping()) {
                    ((Composer) object1).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) object1;
                    // Paragraph label; pageIndex 0 is passed as 1.
                    text = StringsKt.withPrefix(pageIndex + 1, "Абзац ");
                    // Each case passes only the text and the composer and repeats the same
                    // remaining arguments and mask, so a style change must be made in every case.
                    Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) object2).intValue() & 3) == 2 && ((Composer) object1).getSkipping()) {
                    ((Composer) object1).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) object1;
                    // Plain concatenation with no offset: pageIndex 12 gives 1–12.
                    text = "1\u2013" + pageIndex;
                    Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) object2).intValue() & 3) == 2 && ((Composer) object1).getSkipping()) {
                    ((Composer) object1).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) object1;
                    // PDF page label; pageIndex 4 is passed as 5.
                    text = StringsKt.withPrefix(pageIndex + 1, "PDF, страница ");
                    Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) object2).intValue() & 3) == 2 && ((Composer) object1).getSkipping()) {
                    ((Composer) object1).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) object1;
                    // The delete question uses pageIndex as given, without the +1 that kinds 0 and
                    // 2 add.
                    text = StringsKt.appendAndClose(new StringBuilder("Удалить страницу "), pageIndex, "?");
                    Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) object2).intValue() & 3) == 2 && ((Composer) object1).getSkipping()) {
                    ((Composer) object1).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) object1;
                    // The number prompt shows the range 1 to pageIndex, again without an offset.
                    text = StringsKt.appendAndClose(new StringBuilder("Номер (1\u2013"), pageIndex, ")");
                    Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) object2).intValue() & 3) == 2 && ((Composer) object1).getSkipping()) {
                    ((Composer) object1).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) object1;
                    // Kinds 5, 6 and 8 label the after, before and current positions and all pass
                    // pageIndex + 1, so index 2 prints as 3.
                    text = StringsKt.joinAround("После текущей (", pageIndex + 1, ")");
                    Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) object2).intValue() & 3) == 2 && ((Composer) object1).getSkipping()) {
                    ((Composer) object1).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) object1;
                    text = StringsKt.joinAround("Перед текущей (", pageIndex + 1, ")");
                    Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                if ((((Number) object2).intValue() & 3) == 2 && ((Composer) object1).getSkipping()) {
                    ((Composer) object1).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) object1;
                    // The all-pages count is taken as given.
                    text = StringsKt.appendAndClose(new StringBuilder("Все ("), pageIndex, ")");
                    Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                if ((((Number) object2).intValue() & 3) == 2 && ((Composer) object1).getSkipping()) {
                    ((Composer) object1).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) object1;
                    text = StringsKt.joinAround("Текущая (", pageIndex + 1, ")");
                    Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) object2).intValue() & 3) == 2 && ((Composer) object1).getSkipping()) {
                    ((Composer) object1).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) object1;
                    // The fallback prints pageIndex as a bare decimal, so 7 gives 7.
                    text = String.valueOf(pageIndex);
                    Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
