package actions;

import android.content.Context;

import app.share.FileShare;
import app.ui.UiComponents;

import java.io.File;

/** The office preview menu's save (SaveDocumentJob): a copy under Documents/Докыч, and the user is told its name there. */
public final class DocumentActions {
    public static void saveDocument(Context context, File file, String name, String mime) {
        String saved = (String) FileShare.saveToDocuments(context, file, name, mime).second;
        UiComponents.showToast(context, "Сохранено: Документы/Докыч/" + saved);
    }
}
