/*
 * Holds a fixed table of shared constants. Each is an a_2 built once, when the class is first
 * initialized, from an int, a value taken from DocumentMenuAction, AttrKind or
 * ButtonContentLambda, and false. Other code reads these fields directly rather than building its
 * own a_2 objects, so every reader of a given field gets the same instance.
 */
package app.documents;

import U.a_2;

/**
 * Declared abstract with no constructor or methods, so it serves only as a holder for the static
 * fields and nothing here creates an instance.
 */
public abstract class AttributeDefs {

    /**
     * Every field in this class passes false as the third argument. Only the int and the second
     * argument differ between entries, so a new entry should follow the same three-argument shape.
     */
    public static final a_2 backFromDetails = new a_2(1816264619, DocumentMenuAction.BACK_FROM_DETAILS, false);
    public static final a_2 fileIcon = new a_2(-1882585872, DocumentMenuAction.FILE_ICON, false);
    public static final a_2 saveIcon = new a_2(1645039397, DocumentMenuAction.SAVE_ICON, false);
    /**
     * Entries built from AttrKind values are mixed in with the menu-action ones rather than
     * grouped. Their position means nothing beyond the order in which the static initializer runs
     * them.
     */
    public static final a_2 kindQ = new a_2(835895496, AttrKind.KIND_Q, false);
    public static final a_2 kindT = new a_2(176553675, AttrKind.KIND_T, false);
    public static final a_2 kindU = new a_2(335351853, AttrKind.KIND_U, false);
    public static final a_2 kindV = new a_2(1298294256, AttrKind.KIND_V, false);
    public static final a_2 kindW = new a_2(467664292, AttrKind.KIND_W, false);
    public static final a_2 kindX = new a_2(-1857622361, AttrKind.KIND_X, false);
    public static final a_2 saveAsPdf = new a_2(-2027508827, DocumentMenuAction.SAVE_AS_PDF, false);
    public static final a_2 printAction = new a_2(-57828184, DocumentMenuAction.PRINT_ACTION, false);
    public static final a_2 printIcon = new a_2(-227714650, DocumentMenuAction.PRINT_ICON, false);
    public static final a_2 detailsLabel = new a_2(1741965993, DocumentMenuAction.DETAILS, false);
    public static final a_2 closeSearch = new a_2(1572079527, DocumentMenuAction.CLOSE_SEARCH, false);
    public static final a_2 findInDocument = new a_2(-753207126, DocumentMenuAction.FIND_IN_DOCUMENT, false);
    public static final a_2 backFromSearch = new a_2(1640702640, DocumentMenuAction.BACK_FROM_SEARCH, false);
    public static final a_2 nextResult = new a_2(-588043180, DocumentMenuAction.NEXT_RESULT, false);
    public static final a_2 searchIcon = new a_2(-691214503, DocumentMenuAction.SEARCH_ICON, false);
    public static final a_2 saveAsLabel = new a_2(1861528952, DocumentMenuAction.SAVE_AS, false);
    /**
     * From here on the second argument is a static field of ButtonContentLambda. The JVM
     * initializes that class on this first read of one of its fields, before the a_2 is built.
     */
    public static final a_2 backButton = new a_2(-432067447, ButtonContentLambda.backButton, false);
    public static final a_2 doneButton = new a_2(438448449, ButtonContentLambda.doneButton, false);
    public static final a_2 cancelDialogButton = new a_2(965842499, ButtonContentLambda.cancelDialogButton, false);
    public static final a_2 toDocumentsFolderLabel = new a_2(-1419429419, DocumentMenuAction.TO_DOCUMENTS_FOLDER, false);
    public static final a_2 overwriteOriginal = new a_2(-2102787247, DocumentMenuAction.OVERWRITE_ORIGINAL, false);
    public static final a_2 sendAction = new a_2(418922558, DocumentMenuAction.SEND, false);
    public static final a_2 menuAction = new a_2(842046138, DocumentMenuAction.MENU, false);

    /**
     * The blank line before this field splits nothing. All fields are set in the one class
     * initializer, in declaration order.
     */
    public static final a_2 infoIcon = new a_2(973629850, DocumentMenuAction.INFO_ICON, false);
    public static final a_2 saveToFolderIcon = new a_2(2070710294, DocumentMenuAction.SAVE_TO_FOLDER_ICON, false);
    public static final a_2 editIcon = new a_2(1319990493, DocumentMenuAction.EDIT_ICON, false);
    public static final a_2 sendIcon = new a_2(1743114073, DocumentMenuAction.SEND_ICON, false);
    public static final a_2 kindI = new a_2(1852541996, AttrKind.KIND_I, false);
    public static final a_2 kindJ = new a_2(-905476881, AttrKind.KIND_J, false);
    public static final a_2 kindK = new a_2(1038495024, AttrKind.KIND_K, false);
    public static final a_2 kindL = new a_2(-530055645, AttrKind.KIND_L, false);
    public static final a_2 kindM = new a_2(-1145147865, AttrKind.KIND_M, false);
    public static final a_2 kindN = new a_2(567262244, AttrKind.KIND_N, false);
    public static final a_2 kindO = new a_2(-47829976, AttrKind.KIND_O, false);
    public static final a_2 closeButton = new a_2(-584086690, ButtonContentLambda.closeButton, false);
    public static final a_2 kindP = new a_2(2028161847, AttrKind.KIND_P, false);
    public static final a_2 saveButton = new a_2(-524865953, ButtonContentLambda.saveButton, false);
    public static final a_2 cancelSaveButton = new a_2(-1244300935, ButtonContentLambda.cancelSaveButton, false);
    public static final a_2 discardButton = new a_2(-2100897694, ButtonContentLambda.discardButton, false);
    public static final a_2 kindR = new a_2(2087382584, AttrKind.KIND_R, false);
    public static final a_2 kindS = new a_2(-868821289, AttrKind.KIND_S, false);
}
