package app.pdf

import android.os.ParcelFileDescriptor
import android.util.SizeF
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.File
import kotlinx.coroutines.withContext

/**
 * Opens PDF files for the viewer and the page tools (the name is the one its callers use). The (kind)
 * constructor is the R8-merged library role OpcPackageReader kind 7 builds; nothing reads it.
 */
class FontFamilyResolver(@JvmField val kind: Int) {
companion object {

    /**
     * Opens [file] on the PDF thread and reads every page's size in points, as shown (crop box
     * turned by /Rotate). An encrypted file that [password] does not open throws
     * [WrongPasswordException]; its flag is set when a password was given. PdfSession.pdfiumCore
     * must be set first (it needs a Context). The session owns the descriptor: PdfSession.close()
     * releases both.
     */
    suspend fun openDocumentSuspending(file: File, password: String?): PdfSession =
        withContext(PdfSession.dispatcher) {
            val core = checkNotNull(PdfSession.pdfiumCore) { "PdfSession.pdfiumCore не задан" }
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            try {
                val document = try {
                    core.newDocument(descriptor, password)
                } catch (_: InvalidPasswordException) {
                    throw WrongPasswordException(!password.isNullOrEmpty())
                }
                try {
                    val pageSizes = ArrayList<SizeF>(document.pageCount)
                    for (i in 0 until document.pageCount) {
                        document.openPage(i).use { page ->
                            pageSizes.add(SizeF(page.pageWidthPoint, page.pageHeightPoint))
                        }
                    }
                    PdfSession(descriptor, document, pageSizes)
                } catch (t: Throwable) {
                    document.close()
                    throw t
                }
            } catch (t: Throwable) {
                descriptor.close()
                throw t
            }
        }
}
}
