/*
 * Keeps one scanning session's pages in a Compose state list, with previews, results and
 * processing flags in state maps keyed by pageId, and running jobs in a map keyed the same way.
 * startProcessing launches one PageJobTask per page and replaces any earlier job for that page.
 * collectPages waits for the jobs, processes pages still missing a result and returns the results
 * in list order. Files live under cacheDir/scan, which clearCache empties and onCleared deletes.
 */
package app.scan

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.scan.ui.BitmapUtils
import detect.DocumentMode
import detect.Point
import detect.Quad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import p2.c_2
import p2.d_2
import java.io.File
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds the scanned pages, per-page processing previews and results, and UI state for one scanning
 * session.
 */
class ScanViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * List order is page order; collectPages returns results in this order.
     */
    @JvmField val items = mutableStateListOf<ScanPage>()
    /**
     * Ids start at 1 and come from getAndIncrement, so each created page gets a distinct id;
     * clearCache does not reset the counter.
     */
    val idCounter = AtomicLong(1L)
		@JvmField var sessionKey: String? = null
    val scope: c_2 = d_2.a()
    /**
     * A plain HashMap rather than a state map, holding at most one job per pageId.
     */
    @JvmField val runningJobs = HashMap<Long, Job>()
    @JvmField val previews = mutableStateMapOf<Long, Bitmap>()
    @JvmField val results = mutableStateMapOf<Long, ImageSource>()
    @JvmField val processing = mutableStateMapOf<Long, Boolean>()
    @JvmField val progressMessage = mutableStateOf<String?>(null)
    @JvmField val exportStatus = mutableStateOf<String?>(null)
    @JvmField val savedPdfUri = mutableStateOf<Uri?>(null)
    @JvmField val savedFileName = mutableStateOf<String>("")
    @JvmField val warningText = mutableStateOf<String?>(null)
		@JvmField var imagesToPdf = false
		/**
		 * Absolute source path paired with its decoded bitmap; only one bitmap is cached at a
		 * time.
		 */
		@JvmField var cachedBitmap: Pair<String, Bitmap>? = null
    @JvmField var mode: DocumentMode = DocumentMode.DOCUMENT

    /**
     * Cancels every job, then deletes the whole scan directory; any failure while deleting is
     * swallowed.
     */
    override fun onCleared() {
        runningJobs.values.forEach {
            it.cancel()
        }
        try {
            val scanDirectory = File(getApplication<Application>().cacheDir, "scan")
            scanDirectory.deleteRecursively()
        } catch (ex: Throwable) {
                // Ignore errors
        }
    }


    /**
     * Cancels and forgets all jobs and clears every per-page map and status, then deletes each
     * entry of scanDir whose absolute path differs from keepPath; with null, every entry is
     * deleted.
     */
    fun clearCache(keepPath: String?) {
        runningJobs.values.forEach {
            it.cancel()
        }
        runningJobs.clear()
        items.clear()
        previews.clear()
        results.clear()
        processing.clear()
        progressMessage.value = null
        exportStatus.value = null
        savedPdfUri.value = null
        warningText.value = null
				cachedBitmap = null
				val scanDirectory = scanDir
				val files = scanDirectory.listFiles()
        files?.forEach {
            if (it.absolutePath != keepPath) {
                it.deleteRecursively()
            }
        }
    }

    fun reset() {
			clearCache(null)
			sessionKey = null
    }

    /**
     * Creates the directory on each access if it does not exist yet.
     */
    val scanDir: File get() {
        val dir = File(getApplication<Application>().cacheDir, "scan")
        dir.mkdirs()
        return dir
    }

    // Moves the page with the given id by offset positions
    fun moveItem(offset: Int, pageId: Long) {
        // Example: with three items and the page at index 2, offset -1 gives toIndex 1 and moves
        // it; offset +1 gives 3, out of range, so nothing moves; an unknown pageId gives fromIndex
        // -1 and is ignored.
        val fromIndex = items.indexOfFirst { it.pageId == pageId }
        val toIndex = offset + fromIndex
        if (fromIndex >= 0 && toIndex >= 0 && toIndex < items.size) {
            val item = items.removeAt(fromIndex)
            items.add(toIndex, item)
        }
    }

    suspend fun loadBitmap(page: ScanPage): Bitmap? {
			val cached = cachedBitmap
			// Decodes on Dispatchers.IO only when the cached path differs; an exception becomes
			// null and leaves the cache unchanged.
			if (cached == null || cached.first != page.source.absolutePath) {
				val bitmap = withContext(Dispatchers.IO) { runCatching { BitmapUtils.loadDisplayBitmap(page.source, 2000) }.getOrNull() }
				if (bitmap == null) return null
				cachedBitmap = page.source.absolutePath to bitmap
				return bitmap
			} else {
				return cached.second
			}
		}



    fun startProcessing(page: ScanPage) {
        val pageId = page.pageId
        // Any job already running for this page is cancelled before the new one starts, and the
        // processing flag is set before launch.
        runningJobs.remove(pageId)?.cancel()
        processing[pageId] = true
        runningJobs[pageId] = viewModelScope.launch {
            PageJobTask(this@ScanViewModel, page).run()
        }
    }

    fun setWarning(value: String?) {
        warningText.value = value
    }

    fun setExportStatus(value: String?) {
        exportStatus.value = value
    }

    suspend fun collectPages(): List<ImageSource>? {
      // Takes a fresh snapshot of runningJobs after each joinAll and stops only when a snapshot is
      // empty.
      while (true) {
          val activeJobs = runningJobs.values.toList()
          if (activeJobs.isEmpty()) {
              break
          }
          activeJobs.joinAll()
      }

      val pages = mutableListOf<ImageSource>()
      items.toList().forEach {
          val existingResult =
                  results[it.pageId] ?: run {
                      startProcessing(it)
                      runningJobs[it.pageId]?.join()
                      results[it.pageId]
                  }
          if (existingResult == null) {
              return null
          }
          pages += existingResult
      }
      return pages
    }

    fun createPage(source: File, detect: Boolean, mode: DocumentMode): ScanPage? {
        // Returns null when the size cannot be read. Without detection, or when the scaled load
        // fails, the quad is the unit square and pageFound stays null.
        val size = BitmapUtils.readSize(source) ?: return null
        var qd = Quad(Point(0f, 0f), Point(1f, 0f), Point(1f, 1f), Point(0f, 1f))
        var pageFound: Boolean? = null
        if (detect) {
            val bitmap = BitmapUtils.loadScaled(source, 1200)
            if (bitmap != null) {
                val detected = BitmapUtils.detectQuad(bitmap)
                qd = detected.first
                pageFound = detected.second
                // Only the quad and flag are kept, so the scaled bitmap is recycled at once.
                bitmap.recycle()
            }
        }
        val pageId = idCounter.getAndIncrement()
        return ScanPage(
                pageId,
                source,
                if (size.isRotated()) size.height else size.width,
                if (size.isRotated()) size.width else size.height,
                qd,
                0,
                mode,
                pageFound,
        )
    }

}
