/*
 * Coroutine body that copies a File into the documents area through FileShare, then resets the
 * editing state and names the saved file in a toast. A template instance is built with a null
 * continuation. create copies its fields into a new instance and stores the File argument, and
 * invoke runs that instance's invokeSuspend at once.
 */
package app.documents;

import android.content.Context;

import java.io.File;

import app.scan.ui.AppIconsKt;
import app.ui.UiComponents;
import kotlin.Unit;
import continuations.SuspendLambda2;
import coroutines.Continuation;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import app.share.FileShare;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class SaveDocumentCoroutine extends SuspendLambda2 implements Function2 {
    public final MutableState savingState;
    public final PdfViewModel viewModel;
    public final SnapshotStateMap edits;
    public final Context context;
    public final String fileName;
    public final String mimeType;
    /**
     * Set only by create, from its first argument; it stays null on the template instance.
     */
    public Object file;

    /**
     * path is stored as fileName and name as mimeType.
     */
    public SaveDocumentCoroutine(Context context, String path, String name, SnapshotStateMap edits, PdfViewModel viewModel, MutableState savingState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = path;
        this.mimeType = name;
        this.edits = edits;
        this.viewModel = viewModel;
        this.savingState = savingState;
    }

    @Override
    public final Continuation create(Object file, Continuation continuation) {
        PdfViewModel viewModel = this.viewModel;
        MutableState savingState = this.savingState;
        SaveDocumentCoroutine saveCoroutine = new SaveDocumentCoroutine(context, fileName, mimeType, edits, viewModel, savingState, continuation);
        saveCoroutine.file = file;
        return saveCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveDocumentCoroutine saveCoroutine = (SaveDocumentCoroutine) create((File) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned instead.
        saveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppIconsKt.throwIfFailed(obj);
        File file = (File) this.file;
        String mimeType = this.mimeType;
        Context context = this.context;
        // Only the second element of the returned value is used, as the name in the toast. If this
        // call throws, none of the steps below run, so the edits and the saving flag stay as they
        // were.
        String var6 = (String) FileShare.saveToDocuments(context, file, this.fileName, mimeType).second;
        // After copying, the edits are cleared and the saving flag set false. The view model is
        // then told about the file, and the toast comes last.
        this.edits.clear();
        this.savingState.setValue(Boolean.FALSE);
        this.viewModel.onFileSaved(file);
        // The fileName in the message is a fixed literal; only the name part comes from
        // saveToDownloads.
        UiComponents.showToast(context, "Сохранено: Документы/Докыч/" + var6);
        return Unit.INSTANCE;
    }
}
