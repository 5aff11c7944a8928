/*
 * Keeps one shared U.a_2 instance for each text a dialog shows, so callers refer to a ready-made
 * static field instead of building a new one on each use. Every field is created once, during
 * class initialization, from three arguments: an int constant that differs between all fields, a
 * PdfDialogAction or TextButtonContent2 constant that picks the content, and false. Being abstract
 * and holding nothing but these fields, the class cannot be instantiated directly and serves only
 * as a holder.
 */
package app.pdf2;

public abstract class DialogComposables {
    /**
     * The int is different in every field here, while the content constant may draw the same text
     * as another field's; the trailing false is the same in every field of the class.
     */
    public static final U.a_2 inputLabel = new U.a_2(-894417493, PdfDialogAction.PAGES, false);
    public static final U.a_2 firstFieldLabel = new U.a_2(-1556006966, PdfDialogAction.PASSWORD, false);
    /**
     * cancelButton4 wraps TextButtonContent2 variant 4. Together with cancelButton1,
     * cancelButton2, cancelButton3, cancelButton5 and cancelButton6 (variants 1, 2, 3, 6 and 8),
     * it draws the same "Отмена" label, so these six holders differ only in their int and in which
     * instance selects the branch.
     */
    public static final U.a_2 cancelButton4 = new U.a_2(508328882, TextButtonContent2.cancelTextButton4, false);
    public static final U.a_2 secondFieldLabel = new U.a_2(744162175, PdfDialogAction.REPEAT_PASSWORD, false);
    public static final U.a_2 thirdFieldLabel = new U.a_2(-1477839420, PdfDialogAction.OWNER_PASSWORD, false);
    public static final U.a_2 submitTitle = new U.a_2(1895337837, PdfDialogAction.PASSWORD_REQUIRED, false);
    /**
     * Holds TextButtonContent2 variant 7, whose branch draws the label "Поставить".
     */
    public static final U.a_2 dialogLambdaG = new U.a_2(-429821613, TextButtonContent2.placeTextButton, false);
    public static final U.a_2 cancelButton6 = new U.a_2(-1711993899, TextButtonContent2.cancelTextButton6, false);
    public static final U.a_2 passwordFieldLabel = new U.a_2(-1870980454, PdfDialogAction.PASSWORD_PROMPT, false);
    public static final U.a_2 pdfToImagesTitle = new U.a_2(424329835, PdfDialogAction.PDF_TO_IMAGES, false);
    public static final U.a_2 customPagesLabel = new U.a_2(399951394, PdfDialogAction.SELECT, false);
    public static final U.a_2 inputPlaceholder = new U.a_2(883514438, PdfDialogAction.PAGE_RANGE_EXAMPLE, false);
    /**
     * The TextButtonContent2 constant alone decides what a holder shows. buttonContent shows case 0,
     * "Открыть", and cancelButton1 shows case 1, "Отмена".
     */
    public static final U.a_2 buttonContent = new U.a_2(2039704762, TextButtonContent2.openTextButton, false);
    public static final U.a_2 cancelButton1 = new U.a_2(422264312, TextButtonContent2.cancelTextButton, false);
    public static final U.a_2 losslessLabel = new U.a_2(356986003, PdfDialogAction.PNG, false);
    public static final U.a_2 compressedLabel = new U.a_2(1147848866, PdfDialogAction.JPEG, false);
    public static final U.a_2 cancelButton2 = new U.a_2(1170200913, TextButtonContent2.cancelTextButton2, false);
    public static final U.a_2 title = new U.a_2(-1493353044, PdfDialogAction.INSERT_PAGES, false);
    public static final U.a_2 dialogLambdaX = new U.a_2(-875336112, PdfDialogAction.EMPTY_PAGES, false);
    public static final U.a_2 dialogLambdaY = new U.a_2(1822009950, PdfDialogAction.HOW_MANY, false);
    public static final U.a_2 dialogLambdaZ = new U.a_2(-1900532857, PdfDialogAction.PAGES_FROM_OTHER_PDF, false);
    public static final U.a_2 cancelButton3 = new U.a_2(1557336426, TextButtonContent2.cancelTextButton3, false);
    public static final U.a_2 dialogLambdaAA = new U.a_2(391313071, PdfDialogAction.IMAGE_PER_PAGE, false);
    public static final U.a_2 dialogLambdaB = new U.a_2(-2069743788, PdfDialogAction.START_PAGE, false);
    public static final U.a_2 dialogLambdaC = new U.a_2(492173375, PdfDialogAction.END_PAGE, false);
    public static final U.a_2 beforePageLabel = new U.a_2(-1652142709, PdfDialogAction.BEFORE_PAGE, false);
    public static final U.a_2 splitPdfTitle = new U.a_2(-725387956, PdfDialogAction.SPLIT_PDF, false);
    public static final U.a_2 firstOptionLabel = new U.a_2(201366797, PdfDialogAction.SPLIT_BY_RANGES, false);
    public static final U.a_2 partsFieldLabel = new U.a_2(1128121550, PdfDialogAction.SPLIT_BY_COMMA, false);
    public static final U.a_2 partsFieldPlaceholder = new U.a_2(2054876303, PdfDialogAction.RANGE_EXAMPLE_TWO, false);
    /**
     * Holds TextButtonContent2 variant 5, which draws "Разделить"; cancelButton5 on the next line
     * holds variant 6, not 5, and draws "Отмена".
     */
    public static final U.a_2 dialogButtonContent = new U.a_2(-1150784713, TextButtonContent2.splitTextButton, false);
    public static final U.a_2 cancelButton5 = new U.a_2(1422179897, TextButtonContent2.cancelTextButton5, false);
    public static final U.a_2 thirdOptionLabel = new U.a_2(-325469634, PdfDialogAction.SPLIT_EACH_PAGE, false);
    public static final U.a_2 dialogLambdaD = new U.a_2(381303203, PdfDialogAction.ALL, false);
    public static final U.a_2 dialogLambdaE = new U.a_2(-528189718, PdfDialogAction.FIRST, false);
    public static final U.a_2 dialogLambdaF = new U.a_2(372878217, PdfDialogAction.LAST, false);
    public static final U.a_2 passwordDialogTitle = new U.a_2(-800999013, PdfDialogAction.SET_PASSWORD, false);
}
