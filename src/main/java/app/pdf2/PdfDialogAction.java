/*
 * Emits one piece of dialog content per instance. invoke receives a composer and an int flag word,
 * and switches on index to choose what to emit. Indices 0 to 27 each pass a fixed Russian label
 * literal to P2_2.b with identical remaining arguments. Index 28 emits an icon it builds once into
 * a shared cache, paired with "Открыть". Every other index, including 29, emits the icon returned
 * by G.c_2.Z() with "Отправить". Before emitting, each branch tests the flag's low two bits and
 * composer.B(), and calls composer.P() instead when both checks pass.
 */
package app.pdf2;

import J.P2_2;
import M.O0_2;

// Composable label and icon lambdas for the PDF tool dialogs, chosen by index.
public final class PdfDialogAction implements X1.e_2 {
    /**
     * Selects the switch branch in invoke and is fixed at construction, so an instance emits the
     * same content on every call. Values 0 to 27 give text labels and 28 gives the cached open
     * icon. Any other value, such as 29, -1 or 100, reaches the default branch and gives the send
     * icon.
     */
    public final int index;
    /**
     * Stores the index without any range check, so an out-of-range value is accepted here and only
     * shows its effect in invoke, where it falls to the default branch.
     */
    public PdfDialogAction(int index) {
        this.index = index;
    }
    
    /**
     * The constants provide one shared instance for each index from 0 to 29, and each constant's
     * number is the case it reaches in invoke. Renumbering a constant therefore changes what it
     * renders, even if the constant's name stays the same.
     */
    public static final PdfDialogAction PAGES = new PdfDialogAction(0);
    /**
     * Index 1 emits the same literal, "Пароль", as PASSWORD_PROMPT at index 5. They are separate
     * cases, so editing one label leaves the other unchanged.
     */
    public static final PdfDialogAction PASSWORD = new PdfDialogAction(1);
    /**
     * Index 2 emits the repeat-entry label. Any comparison of the two password entries would be
     * done by whoever uses these labels, not by this class.
     */
    public static final PdfDialogAction REPEAT_PASSWORD = new PdfDialogAction(2);
    /**
     * Index 3's literal marks the owner password as optional in its own text. No argument in its
     * call differs from the other label cases.
     */
    public static final PdfDialogAction OWNER_PASSWORD = new PdfDialogAction(3);
    /**
     * Index 4 is a separate label from the two "Пароль" cases, with its own literal.
     */
    public static final PdfDialogAction PASSWORD_REQUIRED = new PdfDialogAction(4);
    public static final PdfDialogAction PASSWORD_PROMPT = new PdfDialogAction(5);
    /**
     * Index 6 emits a title literal that mixes the Latin "PDF" with Cyrillic text. It is passed
     * exactly as written.
     */
    public static final PdfDialogAction PDF_TO_IMAGES = new PdfDialogAction(6);
    public static final PdfDialogAction SELECT = new PdfDialogAction(7);
    /**
     * Index 8 emits an example hint that includes the open-ended range "8-". Nothing in this class
     * parses or validates ranges; the text is display only.
     */
    public static final PdfDialogAction PAGE_RANGE_EXAMPLE = new PdfDialogAction(8);
    /**
     * Indices 9 and 10 emit the format names "PNG" and "JPEG" as literals, the only label cases
     * here whose text is not Russian.
     */
    public static final PdfDialogAction PNG = new PdfDialogAction(9);
    public static final PdfDialogAction JPEG = new PdfDialogAction(10);
    public static final PdfDialogAction INSERT_PAGES = new PdfDialogAction(11);
    public static final PdfDialogAction EMPTY_PAGES = new PdfDialogAction(12);
    /**
     * Index 13 emits a short question label, "Сколько", through the same call shape as every other
     * label case.
     */
    public static final PdfDialogAction HOW_MANY = new PdfDialogAction(13);
    public static final PdfDialogAction PAGES_FROM_OTHER_PDF = new PdfDialogAction(14);
    public static final PdfDialogAction IMAGE_PER_PAGE = new PdfDialogAction(15);
    public static final PdfDialogAction START_PAGE = new PdfDialogAction(16);
    public static final PdfDialogAction END_PAGE = new PdfDialogAction(17);
    public static final PdfDialogAction BEFORE_PAGE = new PdfDialogAction(18);
    /**
     * Indices 19 to 23 are the split-related labels. Of these, 22 holds a second range example,
     * different from the one at index 8.
     */
    public static final PdfDialogAction SPLIT_PDF = new PdfDialogAction(19);
    public static final PdfDialogAction SPLIT_BY_RANGES = new PdfDialogAction(20);
    public static final PdfDialogAction SPLIT_BY_COMMA = new PdfDialogAction(21);
    /**
     * Index 22's example lists three consecutive ranges ending in the open range "7-", in contrast
     * with index 8's example, which has a gap between its ranges.
     */
    public static final PdfDialogAction RANGE_EXAMPLE_TWO = new PdfDialogAction(22);
    public static final PdfDialogAction SPLIT_EACH_PAGE = new PdfDialogAction(23);
    /**
     * Indices 24 to 26 emit the one-word labels "Все", "Первая" and "Последняя".
     */
    public static final PdfDialogAction ALL = new PdfDialogAction(24);
    public static final PdfDialogAction FIRST = new PdfDialogAction(25);
    public static final PdfDialogAction LAST = new PdfDialogAction(26);
    public static final PdfDialogAction SET_PASSWORD = new PdfDialogAction(27);
    /**
     * Index 28 is the only index whose case builds its icon inside this class. That icon is stored
     * in a2.a_2.c and reused.
     */
    public static final PdfDialogAction OPEN = new PdfDialogAction(28);
    /**
     * No case 29 exists in invoke, so SEND reaches the default branch. Adding a case 29 would take
     * this constant away from the send icon.
     */
    public static final PdfDialogAction SEND = new PdfDialogAction(29);
    /**
     * Implements the two-argument invoke of X1.e_2. The casts inside each branch require p1 to be
     * an M.p_2 and p2 to be a Number. A different type throws ClassCastException, and a null p2
     * throws NullPointerException at intValue().
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Read once before the switch. Every branch returns this same object, so callers gain
        // nothing from the return value beyond its identity.
        K1.p_2 unit = K1.p_2.a;
        // Each case ends in its own return, so no branch falls through into the next, and the
        // default branch catches every index without a case.
        switch(index){
            case 0 : {
                // The cast happens per case rather than once above the switch, but each branch
                // performs the same cast and the same flag read.
                M.p_2 composer = (M.p_2)p1;
                // intValue() accepts any Number. For example, a Long 6 or an Integer 6 both give
                // 6, and the flag test below sees the same bits either way.
                int changed = ((Number)p2).intValue();
                // skip when the composer reports nothing changed
                if (((changed & 3) == 2 && composer.B())) {
                    // Worked example: with changed = 6, 6 & 3 = 2, so composer.B() is consulted,
                    // and if it returns true this call replaces the label. With changed = 7 (low
                    // bits 3) or changed = 0, the && short-circuits, B() is never called, and the
                    // label is emitted.
                    composer.P();
                } else {
                    // Across cases 0 to 27 only the first argument varies. The composer is always
                    // the eighteenth argument, and the trailing 6, 0 and 131070 match in every
                    // label case. Changing one label's other arguments therefore means editing
                    // only that case.
                    P2_2.b("Страницы",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                // Returning here, rather than breaking out of the switch, keeps each case
                // self-contained and yields the shared unit object read before the switch.
                return unit;
            }
            case 1 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Same literal as case 5. If one of the two prompts needs different text, only
                    // the matching case's literal changes.
                    P2_2.b("Пароль",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 2 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // The flag test and the skip call are repeated verbatim in this case, as in
                    // every branch. Removing the test from one case would make that label emit
                    // even when composer.B() reports true for low bits 2.
                    P2_2.b("Повторите пароль",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 3 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // The parenthetical note is part of the literal, so it is emitted in the same
                    // call as the label rather than as a separate piece of text.
                    P2_2.b("Пароль владельца (необязательно)",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 4 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Emitted through the identical argument list used by the other label cases;
                    // only the text differs.
                    P2_2.b("Нужен пароль",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 5 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Duplicate of case 1's literal. Both indices render identical text through
                    // identical arguments.
                    P2_2.b("Пароль",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 6 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Mixed-script literal passed unchanged to P2_2.b.
                    P2_2.b("PDF в картинки",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 7 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // The single-word label for index 7 uses the same call shape and trailing ints
                    // as the rest.
                    P2_2.b("Выбрать",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 8 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Hint literal for page ranges. Its comma-separated parts and trailing dash
                    // are plain characters here, with no interpretation in this class.
                    P2_2.b("например, 1-3, 5, 8-",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 9 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Format-name literal, emitted as is.
                    P2_2.b("PNG",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 10 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Format-name literal, emitted as is, with the same argument list as case 9.
                    P2_2.b("JPEG",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 11 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Heading-style label for index 11, passed through the common call.
                    P2_2.b("Вставить страницы",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 12 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Index 12's label, using the same fixed argument list.
                    P2_2.b("Пустые страницы",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 13 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Short label for index 13, emitted the same way as the others.
                    P2_2.b("Сколько",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 14 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Longer label for index 14, still passed as the single varying argument.
                    P2_2.b("Страницы из другого PDF",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 15 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // This literal carries its own parenthetical note, like case 3, inside the one
                    // string passed to P2_2.b.
                    P2_2.b("Картинки (по одной на страницу)",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 16 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Index 16's label; its pair, index 17, follows with the same call shape.
                    P2_2.b("В начало",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 17 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Index 17's label, the counterpart of case 16.
                    P2_2.b("В конец",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 18 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // The trailing "…" is one ellipsis character, not three periods, so any text
                    // match against this label must use that character.
                    P2_2.b("Перед страницей…",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 19 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Title literal for index 19, emitted via the common call.
                    P2_2.b("Разделить PDF",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 20 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Index 20's option label, one of the split-related cases from 19 to 23.
                    P2_2.b("По диапазонам",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 21 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Index 21's option label, emitted with the same arguments as the neighbouring
                    // cases.
                    P2_2.b("Части через запятую",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 22 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Second range example; like case 8's hint, it ends in an open range and is
                    // display text only.
                    P2_2.b("например, 1-3, 4-6, 7-",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 23 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Index 23's option label, the last of the split-related cases.
                    P2_2.b("Каждая страница отдельно",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 24 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // One-word label for index 24.
                    P2_2.b("Все",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 25 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // One-word label for index 25.
                    P2_2.b("Первая",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 26 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // One-word label for index 26.
                    P2_2.b("Последняя",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            case 27 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // Index 27's action label, the highest index that still goes through P2_2.b
                    // with text.
                    P2_2.b("Поставить пароль",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return unit;
            }
            // Unlike the label cases, this branch emits through J.n0_2.a, pairing an icon object
            // with the "Открыть" text. It builds the icon only when the cache field is empty.
            case 28 : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                if (((changed & 3) == 2 && composer.B())) {
                    // The same flag test and skip call guard the icon branch as well. When the
                    // skip path is taken, even the one-time icon construction below is deferred.
                    composer.P();
                } else {
                    // build the "open in new" icon once and cache it
                    l0.e_2 icon = a2.a_2.c;
                    if (icon == null) {
                        // The builder receives a descriptive name string and true as its second
                        // argument; its own handling of both is defined elsewhere.
                        l0.d_2 builder = new l0.d_2("AutoMirrored.Filled.OpenInNew", true);
                        int fillType = l0.A_2.a;
                        // The fill is created once per build from f0.v_2.b and is handed to the
                        // builder together with the finished path data.
                        f0.U_2 fill = new f0.U_2(f0.v_2.b);
                        // The path object collects the geometry calls that follow. Its constructor
                        // argument is the fixed 1 given here.
                        O0_2 path = new O0_2(1);
                        // The calls from here to the first path.a() give the first group of the
                        // icon's geometry as fixed numbers. Changing their order, a value or a
                        // sign changes the data handed to the builder.
                        path.h(19.0F, 19.0F);
                        path.d(5.0F);
                        path.k(5.0F);
                        path.e(7.0F);
                        path.k(3.0F);
                        path.d(5.0F);
                        path.c(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.l(14.0F);
                        path.c(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.e(14.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(-7.0F);
                        path.e(-2.0F);
                        path.l(7.0F);
                        // path.a() is called twice, once after each group of geometry calls, which
                        // splits the data into two parts. The second part starts at the h(14.0F,
                        // 3.0F) call below.
                        path.a();
                        // Second group of geometry calls, again fixed numbers, ending at the
                        // second path.a().
                        path.h(14.0F, 3.0F);
                        path.l(2.0F);
                        path.e(3.59F);
                        path.g(-9.83F, 9.83F);
                        path.g(1.41F, 1.41F);
                        path.f(19.0F, 6.41F);
                        path.k(10.0F);
                        path.e(2.0F);
                        path.k(3.0F);
                        path.e(-7.0F);
                        path.a();
                        // Passes the path's field a, the accumulated data, together with 0 and the
                        // fill, rather than the path object itself.
                        l0.d_2.a(builder, path.a, 0, fill);
                        // The chained assignment stores the built icon in the shared field and in
                        // the local at once. The first render and every later render therefore
                        // pass the same object to J.n0_2.a.
                        icon = a2.a_2.c = builder.b();
                    }
                    // The icon and its text are the only arguments that differ from the default
                    // branch; null, 0L and the trailing 48 and 12 are the same in both.
                    J.n0_2.a(icon,
                        "Открыть",
                        null,
                        0L,
                        composer,
                        48,
                        12);
                }
                // Returns the shared unit, as every other branch does.
                return unit;
            }
            // Covers index 29 and every index with no case, including negatives and values above
            // 29. A constant given a new number without a matching case lands here.
            default : {
                M.p_2 composer = (M.p_2)p1;
                int changed = ((Number)p2).intValue();
                // Same flag test as the other branches. For example, changed = 2 with B() true
                // calls P() and emits nothing.
                if (((changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    // The icon comes from G.c_2.Z() on each emitting call. This class keeps no
                    // cache for it, unlike the a2.a_2.c field used in case 28.
                    J.n0_2.a(G.c_2.Z(),
                        "Отправить",
                        null,
                        0L,
                        composer,
                        48,
                        12);
                }
                // Returns the same unit object as all other branches, so the caller sees no
                // difference between the icon branches and the label branches.
                return unit;
            }
        }
    }
}
