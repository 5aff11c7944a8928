/*
 * Draws one piece of a document menu or dialog, either a fixed text label or an icon, and picks
 * which one by the integer chosen when the instance was built. There are thirty shared instances,
 * and the caller invokes them with a composer and an int of flags. Each branch first checks the
 * low two bits of the flags together with the composer, and in some cases calls P() on the
 * composer instead of drawing. The file-icon and redo-icon branches build their vector image once
 * and store it in a static cache, so later calls reuse it.
 */
package app.pdf.ui;

import app.docutils.DocumentUtils;
import app.navigation.NavigationIcons;
import app.scan.ui.AppIconsKt;
import app.scan.ui.BitmapLoader;
import app.scan.ui.BitmapUtils;
import app.ui.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The class has no state beyond the variant, so one shared instance per menu piece is enough.
 */
public final class DocumentMenuAction implements Function2
{
	/**
	 * Each constant passes a fixed index, and that index selects a switch case in invoke, so
	 * changing a number here changes what the constant draws.
	 */
	public static final DocumentMenuAction ABOUT = new DocumentMenuAction(0);
	public static final DocumentMenuAction INFO_ICON = new DocumentMenuAction(1);
	public static final DocumentMenuAction OPEN_LINK_DIALOG = new DocumentMenuAction(2);
	public static final DocumentMenuAction WHOLE_DOCUMENT_LABEL = new DocumentMenuAction(3);
	public static final DocumentMenuAction WHOLE_DOCUMENT_ICON = new DocumentMenuAction(4);
	public static final DocumentMenuAction THIS_PAGE_LABEL = new DocumentMenuAction(5);
	public static final DocumentMenuAction INSERT_FILE_ICON = new DocumentMenuAction(6);
	public static final DocumentMenuAction SINGLE_PAGE_LABEL = new DocumentMenuAction(7);
	public static final DocumentMenuAction PNG_EXPORT_HINT = new DocumentMenuAction(8);
	public static final DocumentMenuAction BACK_ICON = new DocumentMenuAction(9);
	public static final DocumentMenuAction PAGE_IMAGE_ICON = new DocumentMenuAction(10);
	public static final DocumentMenuAction SAVE_AS_ACTION = new DocumentMenuAction(11);
	public static final DocumentMenuAction CHOOSE_FOLDER_ACTION = new DocumentMenuAction(12);
	public static final DocumentMenuAction SAVE_AS_ICON = new DocumentMenuAction(13);
	public static final DocumentMenuAction DOCS_FOLDER_LABEL = new DocumentMenuAction(14);
	public static final DocumentMenuAction DOCS_FOLDER_ICON = new DocumentMenuAction(15);
	public static final DocumentMenuAction OVERWRITE_ORIGINAL_LABEL = new DocumentMenuAction(16);
	public static final DocumentMenuAction OVERWRITE_ICON = new DocumentMenuAction(17);
	public static final DocumentMenuAction SEND_LABEL = new DocumentMenuAction(18);
	public static final DocumentMenuAction SEND_HINT = new DocumentMenuAction(19);
	public static final DocumentMenuAction UNDO_ICON = new DocumentMenuAction(20);
	public static final DocumentMenuAction SEND_ICON = new DocumentMenuAction(21);
	public static final DocumentMenuAction FLATTEN_FORM_LABEL = new DocumentMenuAction(22);
	public static final DocumentMenuAction ANNOTATIONS_EDITABLE_HINT = new DocumentMenuAction(23);
	public static final DocumentMenuAction INFO_TITLE = new DocumentMenuAction(24);
	public static final DocumentMenuAction UNSAVED_CHANGES_TITLE = new DocumentMenuAction(25);
	public static final DocumentMenuAction SAVE_BEFORE_EXIT_TEXT = new DocumentMenuAction(26);
	public static final DocumentMenuAction REDO_ICON = new DocumentMenuAction(27);
	public static final DocumentMenuAction PASSWORD_PROTECTED_TITLE = new DocumentMenuAction(28);
	public static final DocumentMenuAction PASSWORD_LABEL = new DocumentMenuAction(29);
	/**
	 * This index is read only by the switch in invoke. Values 0 to 28 have their own case, and
	 * every other value, including 29, falls to the default label.
	 */
	public final int variant;

	/**
	 * The constructor accepts any int. A value outside the listed constants is not rejected and
	 * simply renders the default label.
	 */
	public DocumentMenuAction(final int variant) {
		this.variant = variant;
	}

	/**
	 * p0 must be the composer and p1 a Number holding flags, or the casts throw
	 * ClassCastException. Every branch returns Unit.INSTANCE.
	 */
	@Override
	public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
		// Each variant renders one fixed label or icon; the group is skipped when the change flags and the composer allow it.
		switch (variant) {
			case 0:
				M.p_2 composer = (M.p_2) p0;
				// The bit test is true only when the low two bits are exactly 2. With p1 = 6, 6 &
				// 3 = 2, so B() is consulted and P() may run instead of drawing. With p1 = 7, 7 &
				// 3 = 3, so the label is always drawn.
				if (((((Number) p1).intValue() & 3) == 2) && composer.B()) {
					composer.P();
				} else {
					// Every text branch passes the same argument list and changes only the string,
					// so adding a new label means copying this call and replacing the first
					// argument.
					J.P2_2.b("Сведения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 1:
				M.p_2 composer2 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer2.B()) {
					composer2.P();
				} else {
					// The second argument is null here, whereas the back, undo and redo branches
					// pass a Russian string in that position.
					J.n0_2.a(AppIconsKt.getInfo(), null, null, 0L, composer2, 48, 12);
				}
				return Unit.INSTANCE;
			case 2:
				M.p_2 composer3 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer3.B()) {
					composer3.P();
				} else {
					J.P2_2.b("Открыть ссылку?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 3:
				M.p_2 composer4 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer4.B()) {
					composer4.P();
				} else {
					J.P2_2.b("Весь документ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 4:
				M.p_2 composer5 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer5.B()) {
					composer5.P();
				} else {
					J.n0_2.a(DocumentUtils.getDescriptionIcon(), null, null, 0L, composer5, 48, 12);
				}
				return Unit.INSTANCE;
			case 5:
				M.p_2 composer6 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer6.B()) {
					composer6.P();
				} else {
					J.P2_2.b("Только эта страница", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 6:
				M.p_2 composer7 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer7.B()) {
					composer7.P();
				} else {
					// This static field caches the built icon. It is null only until the first
					// draw of this branch, and after that the same object is reused.
					l0.e_2 insertDriveFileIcon = BitmapLoader.insertDriveFileIcon;
					if (insertDriveFileIcon == null) {
						// The name string and the false flag are passed to the builder as given.
						// The redo branch passes true in the same position.
						l0.d_2 builder = new l0.d_2("Filled.InsertDriveFile", false);
						int defaultFillType = l0.A_2.a;
						f0.U_2 solidColor = new f0.U_2(f0.v_2.b);
						M.O0_2 pathBuilder = new M.O0_2(1);
						pathBuilder.h(6.0f, 2.0f);
						pathBuilder.c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
						pathBuilder.f(4.0f, 20.0f);
						pathBuilder.c(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
						pathBuilder.f(18.0f, 22.0f);
						pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
						pathBuilder.f(20.0f, 8.0f);
						pathBuilder.g(-6.0f, -6.0f);
						pathBuilder.f(6.0f, 2.0f);
						pathBuilder.a();
						pathBuilder.h(13.0f, 9.0f);
						pathBuilder.f(13.0f, 3.5f);
						pathBuilder.f(18.5f, 9.0f);
						pathBuilder.f(13.0f, 9.0f);
						pathBuilder.a();
						// This attaches the finished path to the builder with a solid colour, and
						// it must happen before b() is called so the built image contains the
						// shape.
						l0.d_2.a(builder, pathBuilder.a, 0, solidColor);
						// The chained assignment stores the result both in the static cache and in
						// the local variable used for drawing below.
						insertDriveFileIcon = BitmapLoader.insertDriveFileIcon = builder.b();
					}
					// Cached or freshly built, the icon is drawn through the same call that the
					// other icon branches use.
					J.n0_2.a(insertDriveFileIcon, null, null, 0L, composer7, 48, 12);
				}
				return Unit.INSTANCE;
			case 7:
				M.p_2 composer8 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer8.B()) {
					composer8.P();
				} else {
					J.P2_2.b("Эта страница картинкой", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 8:
				M.p_2 composer9 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer9.B()) {
					composer9.P();
				} else {
					J.P2_2.b("PNG, 200 dpi — удобно для мессенджеров", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 9:
				M.p_2 composer10 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer10.B()) {
					composer10.P();
				} else {
					// This branch passes a description string where most icon branches pass null.
					J.n0_2.a(NavigationIcons.arrowBackIcon(), "Назад", null, 0L, composer10, 48, 12);
				}
				return Unit.INSTANCE;
			case 10:
				M.p_2 composer11 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer11.B()) {
					composer11.P();
				} else {
					J.n0_2.a(BitmapUtils.getPageIcon(), null, null, 0L, composer11, 48, 12);
				}
				return Unit.INSTANCE;
			case 11:
				M.p_2 composer12 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer12.B()) {
					composer12.P();
				} else {
					J.P2_2.b("Сохранить как…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 12:
				M.p_2 composer13 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer13.B()) {
					composer13.P();
				} else {
					J.P2_2.b("Выбрать папку и имя файла", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 13:
				M.p_2 composer14 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer14.B()) {
					composer14.P();
				} else {
					J.n0_2.a(AppIconsKt.getSave(), null, null, 0L, composer14, 48, 12);
				}
				return Unit.INSTANCE;
			case 14:
				M.p_2 composer15 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer15.B()) {
					composer15.P();
				} else {
					J.P2_2.b("В папку «Документы/Докычь»", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 15:
				M.p_2 composer16 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer16.B()) {
					composer16.P();
				} else {
					// This draws the same save icon as variant 13, so the two constants look
					// identical when rendered as icons.
					J.n0_2.a(AppIconsKt.getSave(), null, null, 0L, composer16, 48, 12);
				}
				return Unit.INSTANCE;
			case 16:
				M.p_2 composer17 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer17.B()) {
					composer17.P();
				} else {
					J.P2_2.b("Перезаписать оригинал", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 17:
				M.p_2 composer18 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer18.B()) {
					composer18.P();
				} else {
					J.n0_2.a(UiComponents.getEditIcon(), null, null, 0L, composer18, 48, 12);
				}
				return Unit.INSTANCE;
			case 18:
				M.p_2 composer19 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer19.B()) {
					composer19.P();
				} else {
					J.P2_2.b("Отправить…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 19:
				M.p_2 composer20 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer20.B()) {
					composer20.P();
				} else {
					J.P2_2.b("Почта, мессенджер, другое приложение", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 20:
				M.p_2 composer21 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer21.B()) {
					composer21.P();
				} else {
					J.n0_2.a(NavigationIcons.undoIcon(), "Отменить", null, 0L, composer21, 48, 12);
				}
				return Unit.INSTANCE;
			case 21:
				M.p_2 composer22 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer22.B()) {
					composer22.P();
				} else {
					J.n0_2.a(AppIconsKt.getShare(), null, null, 0L, composer22, 48, 12);
				}
				return Unit.INSTANCE;
			case 22:
				M.p_2 composer23 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer23.B()) {
					composer23.P();
				} else {
					J.P2_2.b("Сплющить форму", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 23:
				M.p_2 composer24 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer24.B()) {
					composer24.P();
				} else {
					J.P2_2.b("Пометки можно изменить в других программах", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 24:
				M.p_2 composer25 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer25.B()) {
					composer25.P();
				} else {
					// The label is the same string as variant 0, so ABOUT and INFO_TITLE produce
					// identical text.
					J.P2_2.b("Сведения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 25:
				M.p_2 composer26 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer26.B()) {
					composer26.P();
				} else {
					J.P2_2.b("Есть несохранённые изменения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 26:
				M.p_2 composer27 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer27.B()) {
					composer27.P();
				} else {
					J.P2_2.b("Сохранить документ перед выходом?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			case 27:
				M.p_2 composer28 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer28.B()) {
					composer28.P();
				} else {
					// The cache getter's result is cast to the icon type. When it returns null,
					// the icon is built below and stored through the matching setter.
					l0.e_2 redoIcon = (l0.e_2) UiComponents.getSecondIconCache();
					if (redoIcon == null) {
						l0.d_2 builder2 = new l0.d_2("AutoMirrored.Filled.Redo", true);
						int defaultFillType2 = l0.A_2.a;
						f0.U_2 solidColor2 = new f0.U_2(f0.v_2.b);
						M.O0_2 pathBuilder2 = new M.O0_2(1);
						pathBuilder2.h(18.4f, 10.6f);
						pathBuilder2.b(16.55f, 8.99f, 14.15f, 8.0f, 11.5f, 8.0f);
						pathBuilder2.c(-4.65f, 0.0f, -8.58f, 3.03f, -9.96f, 7.22f);
						pathBuilder2.f(3.9f, 16.0f);
						pathBuilder2.c(1.05f, -3.19f, 4.05f, -5.5f, 7.6f, -5.5f);
						pathBuilder2.c(1.95f, 0.0f, 3.73f, 0.72f, 5.12f, 1.88f);
						pathBuilder2.f(13.0f, 16.0f);
						pathBuilder2.e(9.0f);
						pathBuilder2.k(7.0f);
						pathBuilder2.g(-3.6f, 3.6f);
						pathBuilder2.a();
						l0.d_2.a(builder2, pathBuilder2.a, 0, solidColor2);
						// The assignment inside the argument stores the built icon in the local
						// variable at the same time as it is cached through UiComponents.
						UiComponents.setSecondIconCache(redoIcon = builder2.b());
					}
					// Like the undo icon, the redo icon carries its own description string in the
					// second argument.
					J.n0_2.a(redoIcon, "Повторить", null, 0L, composer28, 48, 12);
				}
				return Unit.INSTANCE;
			case 28:
				M.p_2 composer29 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer29.B()) {
					composer29.P();
				} else {
					J.P2_2.b("Документ защищён паролем", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			// Variant 29 and any index not matched above end up here.
			default:
				M.p_2 composer30 = (M.p_2) p0;
				if (((((Number) p1).intValue() & 3) == 2) && composer30.B()) {
					composer30.P();
				} else {
					J.P2_2.b("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
				}
				return Unit.INSTANCE;
		}
	}
}
