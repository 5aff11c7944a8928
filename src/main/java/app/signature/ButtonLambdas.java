/*
 * Holds eighteen static final a_2 fields, all assigned in one static initializer from an int
 * constant, a content object taken from ComposableContent or ActionButtonContent, and false. The
 * first access to any field runs that initializer, so every field is set before that access
 * returns. Every field passes false as the third argument, and no two fields share the first.
 */
package app.signature;

import U.a_2;

/**
 * Abstract, so it cannot be instantiated directly; everything it offers is in its static fields.
 */
public abstract class ButtonLambdas {
    public static final a_2 cancelLambda;
    public static final a_2 cancelButtonLambda;
    public static final a_2 rotateLambda;
    public static final a_2 saveLambdaFifth;
    public static final a_2 confirmLambda;
    public static final a_2 deleteLambda;
    public static final a_2 emptyLambda;
    public static final a_2 cancelLambdaSecond;
    public static final a_2 nextLambda;
    public static final a_2 saveLambdaFourth;
    public static final a_2 clearLambda;
    public static final a_2 saveButtonLambda;
    public static final a_2 closeLambda;
    public static final a_2 saveLambdaSecond;
    public static final a_2 saveLambdaThird;
    public static final a_2 saveLambda;
    public static final a_2 signatureFieldsLambda;
    public static final a_2 saveSignatureLambda;

    static {
        // Reading ActionButtonContent fields here runs that class's initializer first, and it does
        // not refer back to this class, so those arguments are never null.
        closeLambda = new a_2(-1735013061, ComposableContent.closeContent, false);
        rotateLambda = new a_2(1174744114, ComposableContent.rotateContent, false);
        // Shown text follows the ActionButtonContent id. nextLambda is id 3, «Далее».
        // confirmLambda (id 4), saveLambdaFifth (id 5), saveLambdaFourth (id 0) and
        // saveLambda (id 1) show «Сохранить». cancelLambda (id 6) and cancelLambdaSecond (id 2) show
        // «Отмена».
        nextLambda = new a_2(-748799803, ActionButtonContent.nextButton, false);
        // The field name does not tell what is shown: saveLambdaSecond takes closeContentSecond,
        // and saveButtonLambda below takes closeContentThird.
        saveLambdaSecond = new a_2(118385530, ComposableContent.closeContentSecond, false);
        confirmLambda = new a_2(-2027423609, ActionButtonContent.confirmSaveButton, false);
        saveLambdaFifth = new a_2(-1564795493, ActionButtonContent.saveTextButton, false);
        cancelLambda = new a_2(-2109668067, ActionButtonContent.cancelTextButtonThird, false);
        saveLambdaThird = new a_2(-1795812254, ComposableContent.saveContentThird, false);
        // SignatureLambdas also has a deleteLambda, built on ActionButtonContent id 13, so qualify
        // this name by class when tracing it.
        deleteLambda = new a_2(-1854174541, ComposableContent.deleteContent, false);
        saveButtonLambda = new a_2(-557203674, ComposableContent.closeContentThird, false);
        cancelButtonLambda = new a_2(1995623069, ComposableContent.cancelButtonContent, false);
        clearLambda = new a_2(-789322402, ComposableContent.clearContent, false);
        saveLambdaFourth = new a_2(1642189753, ActionButtonContent.saveButton, false);
        saveLambda = new a_2(-1196207835, ActionButtonContent.saveTextButtonSecond, false);
        cancelLambdaSecond = new a_2(-907388445, ActionButtonContent.cancelTextButton, false);
        saveSignatureLambda = new a_2(232207166, ComposableContent.saveSignatureContent, false);
        signatureFieldsLambda = new a_2(-1577023731, ComposableContent.signatureFieldsContent, false);
        // ComposableContent.emptyContent is a separate object from SignatureContent.emptyContent
        // (id 6), which SignatureLambdas.addIconLambda uses.
        emptyLambda = new a_2(-2135007794, ComposableContent.emptyContent, false);
    }
}
