package app.model

/**
 * One entry of the recent-documents list (detect.RecentFiles): the document's uri as a string,
 * its name, the path of its thumbnail PNG (null until one is made) and the reading position.
 */
data class PdfDocumentSource(
    @JvmField val uri: String,
    @JvmField val name: String,
    @JvmField val path: String?,
    @JvmField val page: Int,
    @JvmField val pageCount: Int,
)
