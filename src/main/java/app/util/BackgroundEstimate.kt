package app.util

import app.scan.BackgroundModel
import kotlin.math.max

/**
 * Estimates the paper colour of a page photo ([pixels] ARGB, [w]×[h]): the image is cut into cells
 * of about 1/24 of its long side; in each cell the brightest pixels (the 90th luma percentile)
 * stand for the paper, so ink does not darken it; a 3×3 maximum over the cells removes cells
 * filled with ink, and a 3×3 mean smooths the result.
 */
fun estimateBackground(pixels: IntArray, w: Int, h: Int): BackgroundModel {
    val cell = max(8, max(w, h) / 24)
    val cols = (w + cell - 1) / cell
    val rows = (h + cell - 1) / cell
    val red = FloatArray(cols * rows)
    val green = FloatArray(cols * rows)
    val blue = FloatArray(cols * rows)
    val luma = FloatArray(cols * rows)
    val histogram = IntArray(256)
    // Sample at most about 32×32 pixels per cell.
    val step = max(1, cell / 32)
    for (r in 0 until rows) for (c in 0 until cols) {
        histogram.fill(0)
        val x0 = c * cell
        val y0 = r * cell
        val x1 = minOf(w, x0 + cell)
        val y1 = minOf(h, y0 + cell)
        var count = 0
        var y = y0
        while (y < y1) {
            var x = x0
            while (x < x1) {
                histogram[lumaOf(pixels[y * w + x])]++
                count++
                x += step
            }
            y += step
        }
        // The 90th percentile of luma, then the mean colour of the pixels at or above it.
        var cut = 255
        var seen = 0
        for (v in 255 downTo 0) {
            seen += histogram[v]
            if (seen >= count * 0.1f) { cut = v; break }
        }
        var sr = 0L; var sg = 0L; var sb = 0L; var n = 0
        y = y0
        while (y < y1) {
            var x = x0
            while (x < x1) {
                val p = pixels[y * w + x]
                if (lumaOf(p) >= cut) {
                    sr += p shr 16 and 0xff; sg += p shr 8 and 0xff; sb += p and 0xff; n++
                }
                x += step
            }
            y += step
        }
        val i = r * cols + c
        red[i] = if (n == 0) 255f else sr.toFloat() / n
        green[i] = if (n == 0) 255f else sg.toFloat() / n
        blue[i] = if (n == 0) 255f else sb.toFloat() / n
        luma[i] = (red[i] * 77 + green[i] * 150 + blue[i] * 29) / 256f
    }
    // Cells filled with ink (a dark photo, a large heading) take the brightest neighbour's paper.
    val maxR = FloatArray(red.size); val maxG = FloatArray(red.size); val maxB = FloatArray(red.size)
    for (r in 0 until rows) for (c in 0 until cols) {
        var best = r * cols + c
        for (dr in -1..1) for (dc in -1..1) {
            val rr = r + dr; val cc = c + dc
            if (rr in 0 until rows && cc in 0 until cols && luma[rr * cols + cc] > luma[best]) best = rr * cols + cc
        }
        val i = r * cols + c
        maxR[i] = red[best]; maxG[i] = green[best]; maxB[i] = blue[best]
    }
    for (r in 0 until rows) for (c in 0 until cols) {
        var sr = 0f; var sg = 0f; var sb = 0f; var n = 0
        for (dr in -1..1) for (dc in -1..1) {
            val rr = r + dr; val cc = c + dc
            if (rr in 0 until rows && cc in 0 until cols) {
                val j = rr * cols + cc
                sr += maxR[j]; sg += maxG[j]; sb += maxB[j]; n++
            }
        }
        val i = r * cols + c
        red[i] = (sr / n).coerceIn(1f, 255f)
        green[i] = (sg / n).coerceIn(1f, 255f)
        blue[i] = (sb / n).coerceIn(1f, 255f)
    }
    return BackgroundModel(w, h, cell, cols, rows, red, green, blue, 0.92f)
}

private fun lumaOf(argb: Int): Int =
    ((argb and 0xff) * 29 + (argb shr 8 and 0xff) * 150 + (argb shr 16 and 0xff) * 77) shr 8
