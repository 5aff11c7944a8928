package app.documents;

/**
 * The home list's section items ("Папки", "Недавние", the hint when nothing was opened yet) and the
 * folder browser's "keep this folder on Home" icon, as composable lambdas.
 */
public abstract class EditRequest {
    public static final U.a_2 firstSectionHeader = new U.a_2(-1440093514, ButtonContentLambda.folderItem, false);
    public static final U.a_2 secondSectionHeader = new U.a_2(1519398639, ButtonContentLambda.recentItem, false);
    public static final U.a_2 emptySectionItem = new U.a_2(-1002657300, ButtonContentLambda.hintItem, false);
    public static final U.a_2 editIcon = new U.a_2(1163297321, DocumentMenuAction.SAVE_TO_FOLDER_ICON, false);
}
