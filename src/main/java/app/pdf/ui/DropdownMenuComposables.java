/*
 * Declares ninety-four public static final constants, lambda1 to lambda94, each built once when
 * the class is initialized. Each one passes three things to the U.a_2 constructor: a fixed int, an
 * object read from a static field of LambdaFactory, DocumentMenuAction, PdfToolbarLambda,
 * ActionContent or DialogButtonLambda, and false. Nothing in the class reads or changes the
 * constants afterwards, so every reader of a given field shares the same object for the whole run.
 */
package app.pdf.ui;

/**
 * The class is abstract and declares no constructor or method, so it only holds the constants
 * below. Renaming a field breaks each reader of it, and reordering fields changes the order in
 * which the source classes are first read.
 */
public abstract class DropdownMenuComposables {
    /**
     * Initializers run top to bottom when this class is first initialized, and each one reads its
     * source field at that moment. If a source field is later reassigned, the constant built from
     * it keeps the old object.
     */
    public static final U.a_2 lambda1 = new U.a_2(-1492588769, LambdaFactory.lambda1Content, false);
    public static final U.a_2 lambda2 = new U.a_2(727720136, LambdaFactory.lambda2Content, false);
    public static final U.a_2 lambda3 = new U.a_2(-1228426777, LambdaFactory.lambda3Content, false);
    public static final U.a_2 lambda4 = new U.a_2(1110393606, LambdaFactory.lambda4Content, false);
    /**
     * These three read DocumentMenuAction fields named as back, undo and redo icons. The int
     * beside each content is passed through unchanged, and this class gives it no meaning.
     */
    public static final U.a_2 lambda5 = new U.a_2(-1587688740, DocumentMenuAction.BACK_ICON, false);
    public static final U.a_2 lambda6 = new U.a_2(-961053663, DocumentMenuAction.UNDO_ICON, false);
    public static final U.a_2 lambda7 = new U.a_2(924081354, DocumentMenuAction.REDO_ICON, false);
    /**
     * PdfToolbarLambda also feeds a later run that starts at lambda75, so constants from one
     * source class can sit far apart in this list.
     */
    public static final U.a_2 lambda8 = new U.a_2(426061514, PdfToolbarLambda.contentsIcon, false);
    public static final U.a_2 lambda9 = new U.a_2(-474826043, PdfToolbarLambda.searchIcon, false);
    /**
     * From lambda11 to lambda37 the ActionContent sources mostly come in pairs: a field named as a
     * label, then its partner, for example saveLabel then saveIcon. lambda10 (menu) and lambda31
     * (theme) stand alone.
     */
    public static final U.a_2 lambda10 = new U.a_2(922530390, ActionContent.menu, false);
    public static final U.a_2 lambda11 = new U.a_2(6706014, ActionContent.saveLabel, false);
    public static final U.a_2 lambda12 = new U.a_2(-494150367, ActionContent.saveIcon, false);
    public static final U.a_2 lambda13 = new U.a_2(949855445, ActionContent.sendLabel, false);
    public static final U.a_2 lambda14 = new U.a_2(663210456, ActionContent.sendIcon, false);
    public static final U.a_2 lambda15 = new U.a_2(219863033, ActionContent.fillFormLabel, false);
    public static final U.a_2 lambda16 = new U.a_2(316492284, ActionContent.fillFormIcon, false);
    public static final U.a_2 lambda17 = new U.a_2(-364679504, ActionContent.highlightFieldsLabel, false);
    public static final U.a_2 lambda18 = new U.a_2(-1993249805, ActionContent.highlightFieldsIcon, false);
    public static final U.a_2 lambda19 = new U.a_2(730074838, ActionContent.fitWidthLabel, false);
    public static final U.a_2 lambda20 = new U.a_2(443429849, ActionContent.fitWidthIcon, false);
    public static final U.a_2 lambda21 = new U.a_2(510294231, ActionContent.fullPageLabel, false);
    /**
     * The partner is not always named with an Icon suffix: printLabel pairs with print,
     * lockRotationLabel with screenLockRotation, and copyTextLabel with copyContent. Match pairs
     * by position, not by suffix.
     */
    public static final U.a_2 lambda22 = new U.a_2(223649242, ActionContent.fullPageIcon, false);
    public static final U.a_2 lambda23 = new U.a_2(290513624, ActionContent.openWithLabel, false);
    public static final U.a_2 lambda24 = new U.a_2(3868635, ActionContent.openWithIcon, false);
    public static final U.a_2 lambda25 = new U.a_2(70733017, ActionContent.printLabel, false);
    public static final U.a_2 lambda26 = new U.a_2(-215911972, ActionContent.print, false);
    public static final U.a_2 lambda27 = new U.a_2(-149047590, ActionContent.pagesLabel, false);
    public static final U.a_2 lambda28 = new U.a_2(-435692579, ActionContent.pagesIcon, false);
    public static final U.a_2 lambda29 = new U.a_2(-368828197, ActionContent.toolsLabel, false);
    public static final U.a_2 lambda30 = new U.a_2(-655473186, ActionContent.toolsIcon, false);
    public static final U.a_2 lambda31 = new U.a_2(-875253793, ActionContent.theme, false);
    public static final U.a_2 lambda32 = new U.a_2(-808389411, ActionContent.keepScreenOnLabel, false);
    public static final U.a_2 lambda33 = new U.a_2(-1095034400, ActionContent.keepScreenOnIcon, false);
    public static final U.a_2 lambda34 = new U.a_2(1881904409, ActionContent.lockRotationLabel, false);
    public static final U.a_2 lambda35 = new U.a_2(1585844342, ActionContent.screenLockRotation, false);
    public static final U.a_2 lambda36 = new U.a_2(1662123802, ActionContent.copyTextLabel, false);
    public static final U.a_2 lambda37 = new U.a_2(1366063735, ActionContent.copyContent, false);
    public static final U.a_2 lambda38 = new U.a_2(1442343195, DocumentMenuAction.ABOUT, false);
    public static final U.a_2 lambda39 = new U.a_2(1146283128, DocumentMenuAction.INFO_ICON, false);
    /**
     * LambdaFactory fields are named after the constant that uses them: lambda1 to lambda4,
     * lambda40 to lambda42, lambda63, lambda65 to lambda67, lambda70 to lambda72, lambda79 and
     * lambda80. Only that shared number ties a field to its constant.
     */
    public static final U.a_2 lambda40 = new U.a_2(36158728, LambdaFactory.lambda40Content, false);
    public static final U.a_2 lambda41 = new U.a_2(1099120558, LambdaFactory.lambda41Content, false);
    public static final U.a_2 lambda42 = new U.a_2(-1949982171, LambdaFactory.lambda42Content, false);
    /**
     * lambda43 to lambda62 all read DocumentMenuAction fields. Their names cover an open-link
     * dialog, whole-document and page choices, PNG export, save-as and folder targets, overwrite,
     * send and form flattening.
     */
    public static final U.a_2 lambda43 = new U.a_2(-279152497, DocumentMenuAction.OPEN_LINK_DIALOG, false);
    public static final U.a_2 lambda44 = new U.a_2(-1599979674, DocumentMenuAction.WHOLE_DOCUMENT_LABEL, false);
    public static final U.a_2 lambda45 = new U.a_2(-502899230, DocumentMenuAction.WHOLE_DOCUMENT_ICON, false);
    public static final U.a_2 lambda46 = new U.a_2(-529328497, DocumentMenuAction.THIS_PAGE_LABEL, false);
    public static final U.a_2 lambda47 = new U.a_2(1497990667, DocumentMenuAction.INSERT_FILE_ICON, false);
    public static final U.a_2 lambda48 = new U.a_2(641880174, DocumentMenuAction.SINGLE_PAGE_LABEL, false);
    public static final U.a_2 lambda49 = new U.a_2(-1058855925, DocumentMenuAction.PNG_EXPORT_HINT, false);
    public static final U.a_2 lambda50 = new U.a_2(-1625767958, DocumentMenuAction.PAGE_IMAGE_ICON, false);
    public static final U.a_2 lambda51 = new U.a_2(570399083, DocumentMenuAction.SAVE_AS_ACTION, false);
    public static final U.a_2 lambda52 = new U.a_2(-754274232, DocumentMenuAction.CHOOSE_FOLDER_ACTION, false);
    public static final U.a_2 lambda53 = new U.a_2(1667479527, DocumentMenuAction.SAVE_AS_ICON, false);
    public static final U.a_2 lambda54 = new U.a_2(1641050260, DocumentMenuAction.DOCS_FOLDER_LABEL, false);
    public static final U.a_2 lambda55 = new U.a_2(-626597872, DocumentMenuAction.DOCS_FOLDER_ICON, false);
    public static final U.a_2 lambda56 = new U.a_2(-1850632464, DocumentMenuAction.OVERWRITE_ORIGINAL_LABEL, false);
    public static final U.a_2 lambda57 = new U.a_2(1372506732, DocumentMenuAction.OVERWRITE_ICON, false);
    public static final U.a_2 lambda58 = new U.a_2(-1482708365, DocumentMenuAction.SEND_LABEL, false);
    public static final U.a_2 lambda59 = new U.a_2(1111522832, DocumentMenuAction.SEND_HINT, false);
    public static final U.a_2 lambda60 = new U.a_2(544610799, DocumentMenuAction.SEND_ICON, false);
    public static final U.a_2 lambda61 = new U.a_2(-1392959271, DocumentMenuAction.FLATTEN_FORM_LABEL, false);
    public static final U.a_2 lambda62 = new U.a_2(-311499694, DocumentMenuAction.ANNOTATIONS_EDITABLE_HINT, false);
    public static final U.a_2 lambda63 = new U.a_2(-125829250, LambdaFactory.lambda63Content, false);
    /**
     * Up to lambda74, DocumentMenuAction fields named as an info title, an unsaved-changes title
     * and text, and a password title and label alternate with LambdaFactory fields.
     */
    public static final U.a_2 lambda64 = new U.a_2(-301541801, DocumentMenuAction.INFO_TITLE, false);
    public static final U.a_2 lambda65 = new U.a_2(-1952418898, LambdaFactory.lambda65Content, false);
    public static final U.a_2 lambda66 = new U.a_2(-337902124, LambdaFactory.lambda66Content, false);
    public static final U.a_2 lambda67 = new U.a_2(1819041035, LambdaFactory.lambda67Content, false);
    public static final U.a_2 lambda68 = new U.a_2(1190426613, DocumentMenuAction.UNSAVED_CHANGES_TITLE, false);
    public static final U.a_2 lambda69 = new U.a_2(-743779786, DocumentMenuAction.SAVE_BEFORE_EXIT_TEXT, false);
    public static final U.a_2 lambda70 = new U.a_2(-1853443112, LambdaFactory.lambda70Content, false);
    public static final U.a_2 lambda71 = new U.a_2(-1884838429, LambdaFactory.lambda71Content, false);
    public static final U.a_2 lambda72 = new U.a_2(1317493665, LambdaFactory.lambda72Content, false);
    public static final U.a_2 lambda73 = new U.a_2(683877756, DocumentMenuAction.PASSWORD_PROTECTED_TITLE, false);
    public static final U.a_2 lambda74 = new U.a_2(-1175947317, DocumentMenuAction.PASSWORD_LABEL, false);
    /**
     * From lambda75 on, the sources are PdfToolbarLambda, with these exceptions: lambda79 and
     * lambda80 read LambdaFactory, and lambda85, lambda86, lambda89, lambda91 and lambda92 read
     * DialogButtonLambda.
     */
    public static final U.a_2 lambda75 = new U.a_2(-2048577011, PdfToolbarLambda.closeSearchIcon, false);
    public static final U.a_2 lambda76 = new U.a_2(-789487695, PdfToolbarLambda.findInDocumentHint, false);
    public static final U.a_2 lambda77 = new U.a_2(625622966, PdfToolbarLambda.back2, false);
    public static final U.a_2 lambda78 = new U.a_2(-125926187, PdfToolbarLambda.next3, false);
    public static final U.a_2 lambda79 = new U.a_2(1118356309, LambdaFactory.lambda79Content, false);
    public static final U.a_2 lambda80 = new U.a_2(533584659, LambdaFactory.lambda80Content, false);
    public static final U.a_2 lambda81 = new U.a_2(-360805250, PdfToolbarLambda.stampTextHint, false);
    public static final U.a_2 lambda82 = new U.a_2(-1274126944, PdfToolbarLambda.dateLabel, false);
    public static final U.a_2 lambda83 = new U.a_2(-1287249335, PdfToolbarLambda.trueCopyLabel, false);
    public static final U.a_2 lambda84 = new U.a_2(1134504424, PdfToolbarLambda.approvedLabel, false);
    public static final U.a_2 lambda85 = new U.a_2(-975028925, DialogButtonLambda.goLabel, false);
    /**
     * cancelLabel here and cancelLabel2 at lambda92 are separate DialogButtonLambda fields, so
     * replacing one leaves the other constant as it was.
     */
    public static final U.a_2 lambda86 = new U.a_2(1188587649, DialogButtonLambda.cancelLabel, false);
    public static final U.a_2 lambda87 = new U.a_2(2146613276, PdfToolbarLambda.goToPageTitle, false);
    public static final U.a_2 lambda88 = new U.a_2(-575077052, PdfToolbarLambda.closeIcon, false);
    public static final U.a_2 lambda89 = new U.a_2(1316882153, DialogButtonLambda.applyLabel, false);
    public static final U.a_2 lambda90 = new U.a_2(1103910649, PdfToolbarLambda.rotateIcon, false);
    public static final U.a_2 lambda91 = new U.a_2(1172350625, DialogButtonLambda.placeLabel, false);
    public static final U.a_2 lambda92 = new U.a_2(-670125089, DialogButtonLambda.cancelLabel2, false);
    public static final U.a_2 lambda93 = new U.a_2(987314298, PdfToolbarLambda.applyToOtherPagesLabel, false);
    public static final U.a_2 lambda94 = new U.a_2(-1002041010, PdfToolbarLambda.pageRangeHint, false);
}
