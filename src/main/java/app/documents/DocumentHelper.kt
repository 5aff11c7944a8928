package app.documents

import android.content.Context
import java.io.File

/** File helpers of the document view model. */
object DocumentHelper {
    /**
     * Copies [file] into the cache's "export" folder under a millisecond-stamped name and returns
     * the copy; exportPage writes its PNG beside it.
     */
    fun stampToCache(file: File, context: Context): File {
        val dir = File(context.cacheDir, "export").apply { mkdirs() }
        return file.copyTo(File(dir, "${System.currentTimeMillis()}_${file.name}"), overwrite = true)
    }
}
