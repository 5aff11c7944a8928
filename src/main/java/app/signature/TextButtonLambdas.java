/*
 * Holds eighteen static final a_2 fields set in one static initializer, each from an int constant,
 * a content object from ComposableContent or ActionButtonContent, and false. Four fields use
 * ActionButtonContent, whose id picks the label; the other fourteen use ComposableContent. The
 * first access to any field runs the initializer, which sets all eighteen.
 */
package app.signature;

import U.a_2;

/**
 * Abstract, with only static fields, so it is not instantiated directly.
 */
public abstract class TextButtonLambdas {
    public static final a_2 cancelTextLambda;
    public static final a_2 cancelTextLambdaSecond;
    public static final a_2 cancelTextLambdaThird;
    public static final a_2 cancelTextLambdaFourth;
    public static final a_2 deleteTextLambda;
    public static final a_2 cancelTextLambdaSixth;
    public static final a_2 addTextLambda;
    public static final a_2 saveTextLambdaEighth;
    public static final a_2 extraTextLambda;
    public static final a_2 nextTextLambda;
    public static final a_2 saveAndInsertLambda;
    public static final a_2 saveTextLambda;
    public static final a_2 saveTextLambdaSecond;
    public static final a_2 saveTextLambdaThird;
    public static final a_2 saveTextLambdaFourth;
    public static final a_2 saveTextLambdaFifth;
    public static final a_2 saveTextLambdaSixth;
    public static final a_2 cancelTextLambdaSeventh;

    static {
        // Reading ActionButtonContent fields here runs that class's initializer first, so those
        // arguments are never null.
        saveTextLambda = new a_2(402451622, ComposableContent.saveTextContent, false);
        // Entries built on ActionButtonContent render by its id. addTextLambda is id 10:
        // n0_2.a, then «Добавить». saveTextLambdaEighth is id 7, «Сохранить», and
        // cancelTextLambdaSeventh is id 8, «Отмена». deleteTextLambda is id 9, «Удалить» with
        // its third argument read from the composer.
        addTextLambda = new a_2(1641613363, ActionButtonContent.addButton, false);
        // The ComposableContent entries from here to extraTextLambda come in save and cancel
        // variants whose ordinal suffixes are labels only; there is no cancelTextLambdaFifth or
        // saveTextLambdaSeventh.
        cancelTextLambda = new a_2(-610465120, ComposableContent.cancelTextContent, false);
        saveTextLambdaSecond = new a_2(-1195127384, ComposableContent.saveTextContentSecond, false);
        saveTextLambdaThird = new a_2(1659470047, ComposableContent.saveTextContentThird, false);
        cancelTextLambdaSecond = new a_2(1814072601, ComposableContent.cancelTextContentSecond, false);
        saveTextLambdaFourth = new a_2(-1951909924, ComposableContent.saveTextContentFourth, false);
        cancelTextLambdaThird = new a_2(-1775581667, ComposableContent.cancelTextContentThird, false);
        // nextTextLambda takes ComposableContent.nextTextContent, a separate object from
        // ActionButtonContent.nextButton (id 3), which ButtonLambdas.nextLambda uses.
        nextTextLambda = new a_2(899377424, ComposableContent.nextTextContent, false);
        saveTextLambdaFifth = new a_2(-1847365869, ComposableContent.saveTextContentFifth, false);
        cancelTextLambdaFourth = new a_2(100364564, ComposableContent.cancelTextContentFourth, false);
        saveTextLambdaSixth = new a_2(-1580102383, ComposableContent.saveTextContentSixth, false);
        extraTextLambda = new a_2(1915852053, ComposableContent.extraTextContent, false);
        saveTextLambdaEighth = new a_2(-671358899, ActionButtonContent.saveTextButtonThird, false);
        cancelTextLambdaSeventh = new a_2(-1813750413, ActionButtonContent.cancelTextButtonSecond, false);
        deleteTextLambda = new a_2(-1555674070, ActionButtonContent.deleteTextButton, false);
        // This saveAndInsertLambda takes ComposableContent.saveAndInsertContent, while
        // SignatureLambdas.saveAndInsertLambda takes ActionButtonContent id 14 instead.
        saveAndInsertLambda = new a_2(-1039514604, ComposableContent.saveAndInsertContent, false);
        // Every field passes false as the third argument, and no two share the first.
        cancelTextLambdaSixth = new a_2(1745835365, ComposableContent.cancelTextContentSixth, false);
    }
}
