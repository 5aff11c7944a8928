package app.pdf

import android.graphics.Bitmap
import android.graphics.RectF

/**
 * Renders page [index] of [session] (or its [region], in page points) at [scale] into a new
 * bitmap, by running [PageRenderer] in place; null on a closed session, a bad index or a failure.
 * The caller runs it on [PdfSession.dispatcher], the PDF engine's thread.
 */
fun renderPageBitmap(session: PdfSession, index: Int, region: RectF?, scale: Float): Bitmap? =
    PageRenderer(session, index, region, scale, null).invoke(null, null) as Bitmap?
