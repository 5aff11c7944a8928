/*
 * Static holders, each wrapping a new LambdaFactory in U.a_2 with a fixed number and false. Every
 * label here is plain text, and the four cancel holders are separate objects with separate
 * numbers.
 */
package app.pdf.ui;

/** Constant button and label contents of the viewer's selection toolbar and dialogs (ComposableSingletons holder). */
public abstract class PageSizeComposables {
    public static final U.a_2 copyButtonContent = new U.a_2(848290781, new LambdaFactory("Копировать"), false);
    public static final U.a_2 shareButtonContent = new U.a_2(848298845, new LambdaFactory("Поделиться"), false);
    public static final U.a_2 searchButtonContent = new U.a_2(848311712, new LambdaFactory("Найти"), false);
    public static final U.a_2 highlightButtonContent = new U.a_2(848319727, new LambdaFactory("Выделить"), false);
    public static final U.a_2 applyButtonContent = new U.a_2(377298431, new LambdaFactory("Применить"), false);
    public static final U.a_2 saveButtonContent = new U.a_2(1318221330, new LambdaFactory("Сохранить"), false);
    /**
     * The only holder given asLabel's two-argument function rather than the three-argument
     * LambdaFactory itself.
     */
    public static final U.a_2 passwordLabel = new U.a_2(-2009923494, new LambdaFactory("Пароль").asLabel(), false);
    public static final U.a_2 cancelButtonContent = new U.a_2(-150661377, new LambdaFactory("Отмена"), false);
    public static final U.a_2 cancelButtonContent2 = new U.a_2(1776512959, new LambdaFactory("Отмена"), false);
    public static final U.a_2 cancelButtonContent3 = new U.a_2(-1465177285, new LambdaFactory("Отмена"), false);
    public static final U.a_2 cancelButtonContent4 = new U.a_2(1133937201, new LambdaFactory("Отмена"), false);
}
