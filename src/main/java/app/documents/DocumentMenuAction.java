/*
 * Draws one piece of composable content per instance. Each of the thirty shared constants carries
 * a kind number from 0 to 29, and invoke switches on it to emit either an icon through n0_2.a or a
 * text label through P2_2.b. A caller hands a constant to a slot that takes a Function2 of
 * Composer and Integer, and the compose runtime then calls invoke with the current composer and
 * its change bits. Instances hold no state besides kind, so one constant can be shared wherever it
 * is used. The refresh branch is the only one that writes shared state: it fills a static icon
 * cache on its first draw.
 */
package app.documents;

import J.P2_2;
import J.T_2;
import J.V_2;
import J.n0_2;
import M.O0_2;
import androidx.compose.runtime.Composer;
import app.docutils.DocumentUtils;
import app.scan.ui.AppIconsKt;
import app.scan.ui.BitmapLoader;
import app.scan.ui.BitmapUtils;
import app.searchui.SearchIcons;
import app.ui.UiComponents;
import f0.U_2;
import f0.v_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.A_2;
import l0.d_2;
import l0.e_2;

/**
 * Composable content lambdas (icons and labels) of the document screens; {@code kind} selects which one is drawn.
 */
public final class DocumentMenuAction implements Function2<Composer, Integer, Unit> {
    /**
     * Kinds 0, 6 and 9 draw the same back arrow with the same description. The separate constants
     * let each screen pass its own instance while the output stays identical.
     */
    public static final DocumentMenuAction BACK_TOP = new DocumentMenuAction(0);
    public static final DocumentMenuAction REFRESH = new DocumentMenuAction(1);
    public static final DocumentMenuAction ALL_TYPES = new DocumentMenuAction(2);
    public static final DocumentMenuAction OTHERS = new DocumentMenuAction(3);
    public static final DocumentMenuAction EVERYWHERE = new DocumentMenuAction(4);
    public static final DocumentMenuAction REMOVE_RECENT_PROMPT = new DocumentMenuAction(5);
    public static final DocumentMenuAction BACK_FROM_LIST = new DocumentMenuAction(6);
    public static final DocumentMenuAction FOLDER_ICON = new DocumentMenuAction(7);
    public static final DocumentMenuAction REMOVE_ITEM = new DocumentMenuAction(8);
    public static final DocumentMenuAction BACK_FROM_DETAILS = new DocumentMenuAction(9);
    public static final DocumentMenuAction SAVE_AS_PDF = new DocumentMenuAction(10);
    public static final DocumentMenuAction PRINT_ICON = new DocumentMenuAction(11);
    public static final DocumentMenuAction PRINT_ACTION = new DocumentMenuAction(12);
    public static final DocumentMenuAction FILE_ICON = new DocumentMenuAction(13);
    public static final DocumentMenuAction DETAILS = new DocumentMenuAction(14);
    public static final DocumentMenuAction INFO_ICON = new DocumentMenuAction(15);
    public static final DocumentMenuAction CLOSE_SEARCH = new DocumentMenuAction(16);
    public static final DocumentMenuAction FIND_IN_DOCUMENT = new DocumentMenuAction(17);
    public static final DocumentMenuAction BACK_FROM_SEARCH = new DocumentMenuAction(18);
    public static final DocumentMenuAction NEXT_RESULT = new DocumentMenuAction(19);
    public static final DocumentMenuAction SEARCH_ICON = new DocumentMenuAction(20);
    public static final DocumentMenuAction SAVE_AS = new DocumentMenuAction(21);
    public static final DocumentMenuAction SAVE_ICON = new DocumentMenuAction(22);
    public static final DocumentMenuAction TO_DOCUMENTS_FOLDER = new DocumentMenuAction(23);
    public static final DocumentMenuAction SAVE_TO_FOLDER_ICON = new DocumentMenuAction(24);
    public static final DocumentMenuAction OVERWRITE_ORIGINAL = new DocumentMenuAction(25);
    public static final DocumentMenuAction EDIT_ICON = new DocumentMenuAction(26);
    public static final DocumentMenuAction SEND = new DocumentMenuAction(27);
    public static final DocumentMenuAction MENU = new DocumentMenuAction(28);
    public static final DocumentMenuAction SEND_ICON = new DocumentMenuAction(29);
    /**
     * Selects the switch branch in invoke. The constants use 0 through 29. Any other value,
     * including one passed to the public constructor, falls to the default branch and draws the
     * share icon.
     */
    public final int kind;

    /**
     * The constructor does not range-check kind, so an instance made here with an unknown value
     * still draws something instead of throwing.
     */
    public DocumentMenuAction(int kind) {
        this.kind = kind;
    }

    /**
     * Called by the compose runtime with the active composer and change bits. Unit.INSTANCE is
     * read once into unit, so every branch returns that same object whether it skipped or drew.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        Unit unit = Unit.INSTANCE;
        // Each branch skips drawing when the composer reports nothing changed.
        switch (kind) {
            case 0:
                // changed & 3 keeps only the low two bits. For changed = 2 or 6 the result is 2,
                // so if getSkipping() is also true the group is skipped and the earlier output
                // kept. For changed = 3 the result is 3, so the content is emitted again even when
                // the composer could skip.
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    // Jumps the composer past this group's recorded content instead of emitting it
                    // again, which keeps what was drawn last time.
                    composer.skipToGroupEnd();
                } else {
                    // The string is the content description passed along with the icon. Cases 6
                    // and 9 repeat this exact call.
                    n0_2.a(DocumentUtils.arrowBackIcon(), "Назад", null, 0L, composer, 48, 12);
                }
                return unit;
            case 1:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Built once and cached.
                    e_2 refresh = AppIconsKt.refreshIcon;
                    // Null only before the first draw of kind 1. After that the static field holds
                    // the built vector, and this block is skipped for every later composition and
                    // every instance that reaches this branch.
                    if (refresh == null) {
                        // The builder is named Filled.Refresh. Path commands are added to the path
                        // object below, then attached to the builder together with the fill before
                        // building.
                        d_2 builder = new d_2("Filled.Refresh", false);
                        int fillType = A_2.a;
                        U_2 fill = new U_2(v_2.b);
                        O0_2 path = new O0_2(1);
                        path.h(17.65F, 6.35F);
                        path.b(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        path.c(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        path.j(3.57F, 8.0F, 7.99F, 8.0F);
                        path.c(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        path.e(-2.08F);
                        path.c(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        path.c(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.j(2.69F, -6.0F, 6.0F, -6.0F);
                        path.c(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        path.f(13.0F, 11.0F);
                        path.e(7.0F);
                        path.k(4.0F);
                        path.g(-2.35F, 2.35F);
                        path.a();
                        d_2.a(builder, path.a, 0, fill);
                        // The built vector must be stored back into the static field. Without
                        // that, the path would be rebuilt every time kind 1 is drawn.
                        refresh = builder.b();
                        AppIconsKt.refreshIcon = refresh;
                    }
                    // The local refresh is non-null here, whether it came from the cache or was
                    // just built above.
                    n0_2.a(refresh, "Обновить", null, 0L, composer, 48, 12);
                }
                return unit;
            case 2:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every text branch passes its label first, the composer in the eighteenth
                    // position and the trailing values 6, 0 and 131070. Only the string differs
                    // between cases 2, 3, 4, 5, 10, 12, 14, 17, 21, 23, 25 and 27.
                    P2_2.b("Все типы", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 3:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    P2_2.b("Другие", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 4:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    P2_2.b("Везде", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 5:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The longest label, a question asking whether to remove the entry from the
                    // recent list, adding that the file itself stays where it is.
                    P2_2.b("Убрать из списка недавних? Сам файл останется на месте.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 131070);
                }
                return unit;
            case 6:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n0_2.a(DocumentUtils.arrowBackIcon(), "Назад", null, 0L, composer, 48, 12);
                }
                return unit;
            case 7:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Differs from the other icon branches in two ways: it passes a long read from
                    // composer.consume(V_2.a) where the others pass 0L, and its last argument is 4
                    // rather than 12. It gives no content description.
                    n0_2.a(UiComponents.getFolderIcon(), null, null, ((T_2) composer.consume(V_2.a)).a, composer, 48, 4);
                }
                return unit;
            case 8:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The delete vector is drawn with a short remove description, which pairs with
                    // the prompt text of kind 5.
                    n0_2.a(UiComponents.getDeleteIcon(), "Убрать", null, 0L, composer, 48, 12);
                }
                return unit;
            case 9:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n0_2.a(DocumentUtils.arrowBackIcon(), "Назад", null, 0L, composer, 48, 12);
                }
                return unit;
            case 10:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    P2_2.b("Сохранить как PDF", null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return unit;
            case 11:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icons in cases 7, 11, 13, 15, 22, 24, 26 and the default branch pass
                    // null as the description. The back, refresh, remove, close-search, next,
                    // search and menu icons pass a string.
                    n0_2.a(BitmapUtils.getPrintIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 12:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    P2_2.b("Печать", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 13:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n0_2.a(BitmapUtils.fileIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 14:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    P2_2.b("Сведения", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 15:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The info vector comes from AppIconsKt, like the save and share icons further
                    // down, while print, file, next and search come from BitmapUtils.
                    n0_2.a(AppIconsKt.getInfo(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 16:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The close icon comes from SearchIcons, and its description is specific to
                    // closing the search.
                    n0_2.a(SearchIcons.getCloseIcon(),
                            "Закрыть поиск", null, 0L,
                            composer, 48, 12);
                }
                return unit;
            case 17:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    P2_2.b("Найти в документе",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 131070);
                }
                return unit;
            case 18:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the up-arrow vector from AppIconsKt while reusing the description
                    // string of the back arrows in cases 0, 6 and 9.
                    n0_2.a(AppIconsKt.getKeyboardArrowUp(), "Назад", null, 0L, composer, 48, 12);
                }
                return unit;
            case 19:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The next icon is described with a short "further" string. Like the other
                    // icon branches, it passes 48 and 12 as its final arguments.
                    n0_2.a(BitmapUtils.getNextIcon(), "Дальше", null, 0L, composer, 48, 12);
                }
                return unit;
            case 20:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The search icon comes from BitmapUtils and gets its own description. Kind 17
                    // holds the matching text label for finding inside a document.
                    n0_2.a(BitmapUtils.getSearchIcon(), "Поиск", null, 0L, composer, 48, 12);
                }
                return unit;
            case 21:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    P2_2.b("Сохранить как…", null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                }
                return unit;
            case 22:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n0_2.a(AppIconsKt.getSave(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 23:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label names a target folder under Documents as a literal string. Nothing
                    // here computes or checks that path.
                    P2_2.b("В папку «Документы/Докыч»",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 131070);
                }
                return unit;
            case 24:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same save vector and arguments as case 22, so SAVE_ICON and
                    // SAVE_TO_FOLDER_ICON draw identical output.
                    n0_2.a(AppIconsKt.getSave(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 25:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    P2_2.b("Перезаписать оригинал",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 131070);
                }
                return unit;
            case 26:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n0_2.a(UiComponents.getEditIcon(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 27:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label ends in an ellipsis, like the save-as label of kind 21. Both are
                    // plain strings passed unchanged.
                    P2_2.b("Отправить…", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 28:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The menu icon is the only one taken from BitmapLoader, and it gets a
                    // description.
                    n0_2.a(BitmapLoader.getMenuIcon(), "Меню", null, 0L, composer, 48, 12);
                }
                return unit;
            // Reached by kind 29, SEND_ICON, and by any kind outside 0 to 29. An unexpected value
            // therefore draws the share icon rather than failing.
            default:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n0_2.a(AppIconsKt.getShare(), null, null, 0L, composer, 48, 12);
                }
                return unit;
        }
    }
}
