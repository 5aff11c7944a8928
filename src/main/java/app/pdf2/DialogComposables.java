package app.pdf2;

/**
 * Static holders, each pairing a distinct int key with a content constant from PdfDialogAction or
 * TextButtonContent2, and each passing false third. The contents are shared constants, so editing
 * one changes everything built on it, not only the holder here.
 */
public abstract class DialogComposables {
    public static final U.a_2 lambda1 = new U.a_2(-894417493, PdfDialogAction.lambda1Content, false);
    public static final U.a_2 lambda2 = new U.a_2(-1556006966, PdfDialogAction.lambda2Content, false);
    /**
     * Reading a TextButtonContent2 field here makes Java initialize that class first, before this
     * holder is built.
     */
    public static final U.a_2 lambda3 = new U.a_2(508328882, TextButtonContent2.cancelTextButton4, false);
    public static final U.a_2 lambda4 = new U.a_2(744162175, PdfDialogAction.lambda4Content, false);
    public static final U.a_2 lambda5 = new U.a_2(-1477839420, PdfDialogAction.lambda5Content, false);
    public static final U.a_2 lambda6 = new U.a_2(1895337837, PdfDialogAction.lambda6Content, false);
    public static final U.a_2 lambda7 = new U.a_2(-429821613, TextButtonContent2.placeTextButton, false);
    public static final U.a_2 lambda8 = new U.a_2(-1711993899, TextButtonContent2.cancelTextButton6, false);
    public static final U.a_2 lambda9 = new U.a_2(-1870980454, PdfDialogAction.lambda9Content, false);
    public static final U.a_2 lambda10 = new U.a_2(424329835, PdfDialogAction.lambda10Content, false);
    public static final U.a_2 lambda11 = new U.a_2(399951394, PdfDialogAction.lambda11Content, false);
    public static final U.a_2 lambda12 = new U.a_2(883514438, PdfDialogAction.lambda12Content, false);
    /**
     * The TextButtonContent2 constant alone decides what a holder shows. lambda13 shows case 0,
     * "Открыть", and lambda14 shows case 1, "Отмена".
     */
    public static final U.a_2 lambda13 = new U.a_2(2039704762, TextButtonContent2.openTextButton, false);
    public static final U.a_2 lambda14 = new U.a_2(422264312, TextButtonContent2.cancelTextButton, false);
    public static final U.a_2 lambda15 = new U.a_2(356986003, PdfDialogAction.lambda15Content, false);
    public static final U.a_2 lambda16 = new U.a_2(1147848866, PdfDialogAction.lambda16Content, false);
    public static final U.a_2 lambda17 = new U.a_2(1170200913, TextButtonContent2.cancelTextButton2, false);
    public static final U.a_2 lambda18 = new U.a_2(-1493353044, PdfDialogAction.lambda18Content, false);
    public static final U.a_2 lambda19 = new U.a_2(-875336112, PdfDialogAction.lambda19Content, false);
    public static final U.a_2 lambda20 = new U.a_2(1822009950, PdfDialogAction.lambda20Content, false);
    public static final U.a_2 lambda21 = new U.a_2(-1900532857, PdfDialogAction.lambda21Content, false);
    public static final U.a_2 lambda22 = new U.a_2(1557336426, TextButtonContent2.cancelTextButton3, false);
    public static final U.a_2 lambda23 = new U.a_2(391313071, PdfDialogAction.lambda23Content, false);
    public static final U.a_2 lambda24 = new U.a_2(-2069743788, PdfDialogAction.lambda24Content, false);
    public static final U.a_2 lambda25 = new U.a_2(492173375, PdfDialogAction.lambda25Content, false);
    public static final U.a_2 lambda26 = new U.a_2(-1652142709, PdfDialogAction.lambda26Content, false);
    public static final U.a_2 lambda27 = new U.a_2(-725387956, PdfDialogAction.lambda27Content, false);
    public static final U.a_2 lambda28 = new U.a_2(201366797, PdfDialogAction.lambda28Content, false);
    public static final U.a_2 lambda29 = new U.a_2(1128121550, PdfDialogAction.lambda29Content, false);
    public static final U.a_2 lambda30 = new U.a_2(2054876303, PdfDialogAction.lambda30Content, false);
    public static final U.a_2 lambda31 = new U.a_2(-1150784713, TextButtonContent2.splitTextButton, false);
    public static final U.a_2 lambda32 = new U.a_2(1422179897, TextButtonContent2.cancelTextButton5, false);
    public static final U.a_2 lambda33 = new U.a_2(-325469634, PdfDialogAction.lambda33Content, false);
    public static final U.a_2 lambda34 = new U.a_2(381303203, PdfDialogAction.lambda34Content, false);
    public static final U.a_2 lambda35 = new U.a_2(-528189718, PdfDialogAction.lambda35Content, false);
    public static final U.a_2 lambda36 = new U.a_2(372878217, PdfDialogAction.lambda36Content, false);
    public static final U.a_2 lambda37 = new U.a_2(-800999013, PdfDialogAction.lambda37Content, false);
}
