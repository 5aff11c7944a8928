/*
 * Holds six public static final constants, each built once at class initialization from a fixed
 * int, a PdfToolbarLambda field named as an open, folder, documents-folder, send or share entry,
 * and false.
 */
package app.pdf.ui;

public abstract class PreviewComposables {
    public static final U.a_2 lambda1 = new U.a_2(-2054493421, PdfToolbarLambda.openLabel, false);
    public static final U.a_2 lambda2 = new U.a_2(-1438637937, PdfToolbarLambda.folderIcon, false);
    public static final U.a_2 lambda3 = new U.a_2(-722747780, PdfToolbarLambda.documentsFolderLabel, false);
    public static final U.a_2 lambda4 = new U.a_2(-1591114504, PdfToolbarLambda.folderOpenIcon, false);
    public static final U.a_2 lambda5 = new U.a_2(-1552396773, PdfToolbarLambda.sendLabel, false);
    public static final U.a_2 lambda6 = new U.a_2(1874203799, PdfToolbarLambda.shareIcon, false);
}
