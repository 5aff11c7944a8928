/*
 * Exports a DocumentInfo to a File on the IO dispatcher, copies that file to the destination Uri
 * and then resets the caller's state: the store map is cleared, resultState becomes false, the
 * PdfViewModel gets the file and a toast confirms the save. busyState is true while this runs and
 * false once it ends, however it ends. A failure shows its message in a toast, while cancellation
 * is passed on to the caller. The class is itself a suspend function of CoroutineScope, and invoke
 * only runs save.
 */
package app.documents

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.model.DocumentInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.share.FileShare
import app.ui.showToast
import history.ContextHolder
import java.io.File

class SaveFileCoroutine(
    private val busyState: MutableState<Boolean>,
    private val context: Context,
    private val destinationUri: Uri,
    private val store: SnapshotStateMap<Int, String>,
    private val fileOwner: PdfViewModel,
    private val request: DocumentInfo,
    private val resultState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** As PdfPickerAction(3) builds it to launch it. */
    @Suppress("UNCHECKED_CAST")
    constructor(busyState: MutableState<in Boolean>, context: Context, destinationUri: Uri, store: SnapshotStateMap<in Int, in String>, fileOwner: PdfViewModel,
        request: DocumentInfo, resultState: MutableState<in Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(busyState as MutableState<Boolean>, context, destinationUri, store as SnapshotStateMap<Int, String>, fileOwner, request, resultState as MutableState<Boolean>)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        busyState.value = true
        // The store map is cast to ContextHolder inside runCatching, so a map of another type
        // fails here with ClassCastException and produces the error toast rather than a crash.
        runCatching { val output = withContext(Dispatchers.IO) { DocxExporter(request, context, store as ContextHolder, null).invoke(this, null) as File };
            FileShare.copyToUri(this.context, this.destinationUri, output)
            // These state changes run only after the copy has returned, so a failed copy leaves
            // the map and resultState as they were.
            this.store.clear()
            resultState.value = false
            fileOwner.onFileSaved(output)
            this.context.showToast("Сохранено") }
            .onFailure {
                // runCatching would otherwise absorb cancellation, so the flag is cleared here:
                // the rethrow skips the reset at the end.
                if (it is CancellationException) { busyState.value = false; throw it }
                this.context.showToast("Ошибка: ${it.message}")
            }
        // Reached after a success or after any failure other than cancellation.
        busyState.value = false
    }
}
