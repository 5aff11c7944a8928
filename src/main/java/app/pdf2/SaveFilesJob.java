/*
 * Coroutine body that copies a list of local files into shared storage one at a time and returns,
 * in input order, an ImportedFile for each, with the resulting content Uri and stored name. Before
 * each file it checks that the coroutine is still active and posts a BusyState with the fraction
 * done. With no folder, below API 29, or when the MediaStore insert returns null, it falls back to
 * FileShare.saveToDocuments. Otherwise it writes through MediaStore into a subfolder of Documents.
 * Any failure, cancellation included, ends the loop and propagates unchanged.
 */
package app.pdf2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.ResultKt;
import app.share.FileShare;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

// Copies each file into shared storage while reporting progress
public final class SaveFilesJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends ImportedFile>>, Object> {
    /**
     * The CoroutineScope handed to create; invokeSuspend reads it to check for cancellation.
     */
    public Object scope;
    public final List files;
    public final PdfToolViewModel viewModel;
    public final String folder;
    public final String mimeType;

    public SaveFilesJob(List files, PdfToolViewModel viewModel, String folder, String mimeType, Continuation continuation) {
        super(2, continuation);
        this.files = files;
        this.viewModel = viewModel;
        this.folder = folder;
        this.mimeType = mimeType;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The scope is stored in the new instance, so each run has its own scope.
        SaveFilesJob saveFilesJob = new SaveFilesJob(this.files, this.viewModel, this.folder, this.mimeType, continuation);
        saveFilesJob.scope = value;
        return saveFilesJob;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends ImportedFile>> continuation) {
        // Builds a fresh instance and runs it. The body has no suspension point, so the whole copy
        // loop finishes inside this call.
        return ((SaveFilesJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            List list = this.files;
            int index = 0;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object element : list) {
                int nextIndex = index + 1;
                // Guards against the int counter wrapping past Integer.MAX_VALUE elements.
                // throwIndexOverflow throws, so the throw null after it is not reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                File file = (File) element;
                // Cancellation is checked only between files, so a copy already under way finishes
                // before the job stops.
                JobKt.ensureActive(coroutineScope.getCoroutineContext());
                // Progress is the share of files started so far. With 4 files the values are 0,
                // 0.25, 0.5 and 0.75, so 1.0 is not posted here.
                this.viewModel.setStatus(new BusyState("Сохраняю…", new Float(((float) index) / this.files.size())));
                String mime = this.mimeType;
                PdfToolViewModel pdfToolViewModel = this.viewModel;
                Context context = pdfToolViewModel.context;
                String targetFolder = this.folder;
                Pair saved;
                // With no folder, and below API 29 where MediaStore relative paths are not
                // available, the file goes through FileShare.saveToDocuments under its own name.
                if (targetFolder == null) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    saved = FileShare.saveToDocuments(context, file, name, mime);
                } else if (Build.VERSION.SDK_INT < 29) {
                    String name2 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                    saved = FileShare.saveToDocuments(context, file, name2, mime);
                } else {
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", file.getName());
                    contentValues.put("mime_type", mime);
                    // The entry goes under Documents, in a fixed app folder followed by the
                    // requested folder; folder Scans gives Documents/<app folder>/Scans.
                    contentValues.put("relative_path", Environment.DIRECTORY_DOCUMENTS + "/Докыч/" + targetFolder);
                    // is_pending 1 keeps the entry hidden from other apps while the bytes are
                    // written. It is cleared to 0 only after the copy succeeds.
                    contentValues.put("is_pending", Integer.valueOf(1));
                    Uri insert = contentResolver.insert(MediaStore.Files.getContentUri("external_primary"), contentValues);
                    if (insert != null) {
                        try {
                            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                            // A null stream counts as a failure and goes through the same cleanup
                            // as a copy error.
                            if (openOutputStream == null) {
                                throw new IOException("Не удалось создать файл");
                            }
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                try {
                                    // The copy uses an 8192-byte buffer. Both streams are closed
                                    // on success and on failure, and close errors are attached to
                                    // the original as suppressed.
                                    ByteStreamsKt.copyTo(fileInputStream, openOutputStream, 8192);
                                } catch (Throwable copyError) {
                                    CloseableKt.closeFinally(fileInputStream, copyError);
                                    throw copyError;
                                }
                                CloseableKt.closeFinally(fileInputStream, null);
                            } catch (Throwable writeError) {
                                CloseableKt.closeFinally(openOutputStream, writeError);
                                throw writeError;
                            }
                            CloseableKt.closeFinally(openOutputStream, null);
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("is_pending", Integer.valueOf(0));
                            // Publishing the entry is the last step inside the guarded block, so a
                            // failing update also deletes the entry.
                            contentResolver.update(insert, contentValues2, null, null);
                        } catch (Throwable saveError) {
                            // Drop the unfinished entry; a failing delete is ignored
                            try {
                                contentResolver.delete(insert, null, null);
                            } catch (Throwable deleteError) {
                                // The delete failure is wrapped and dropped, so the save error,
                                // not the delete error, is rethrown.
                                ResultKt.createFailure(deleteError);
                            }
                            throw saveError;
                        }
                        String name3 = file.getName();
                        // Reads back the display name the provider stored, which may differ from
                        // the file's name. A null cursor or an empty result keeps the file's own
                        // name.
                        Cursor query = contentResolver.query(insert, new String[]{"_display_name"}, null, null, null);
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    name3 = query.getString(0);
                                }
                            } catch (Throwable readError) {
                                CloseableKt.closeFinally(query, readError);
                                throw readError;
                            }
                            CloseableKt.closeFinally(query, null);
                        }
                        saved = new Pair(insert, name3);
                    } else {
                        String name4 = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name4, "getName(...)");
                        saved = FileShare.saveToDocuments(context, file, name4, mime);
                    }
                }
                Uri uri = (Uri) saved.component1();
                String savedName = (String) saved.component2();
                // Each result keeps the original local file alongside the saved Uri and name, and
                // the same MIME type is used for every file.
                arrayList.add(new ImportedFile(uri, savedName, file, mime));
                index = nextIndex;
            }
            return arrayList;
        } catch (Throwable error) {
            // Rethrows whatever was thrown, checked or not, without wrapping it, so callers see
            // the original exception type.
            throw rethrowUnchecked(error);
        }
    }

    // Passes checked exceptions through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
