package app.documents;

/** The folder icon at the start of a saved folder's row on Home. */
public abstract class DocumentLambdas {
    public static final U.a_2 leadingIcon = new U.a_2(-1694476734, DocumentMenuAction.FOLDER_ICON, false);
}
