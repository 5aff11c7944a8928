/*
 * applyFilter rewrites an ARGB pixel array in place according to a DocumentMode's ordinal. Modes 1
 * and 2 divide by a per-row background model from estimateBackground, subtract a black point from
 * computeThreshold, stretch against the row's white level and map the result through a
 * buildGammaTable curve. Mode 3 builds a background-normalised gray plane, blurs it on large
 * images, thresholds it against a sliding-window mean and deviation, then cleans isolated pixels
 * while writing black or white. Every pass reuses one BackgroundRow, refilled by fillRow before
 * that row is read.
 */
@file:JvmName("UiComponents")
@file:JvmMultifileClass

package app.ui

import app.scan.BackgroundModel
import app.scan.BackgroundRow
import app.util.estimateBackground
import detect.DocumentMode
import detect.Point
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

// The scan filters and the geometry helper that Java reaches as UiComponents.applyFilter /
// UiComponents.cross (moved here from UiComponents.kt, whose facade class is UiComponentsKt).

/** Гамма-таблица на 1024 входа со значениями 0..255. */
fun buildGammaTable(gamma: Float): IntArray {
    // The 1024 inputs give about four table steps per output level, and callers scale a 0..1 ratio
    // by 1023 and clamp the index. For example, with gamma 1.2 index 512 gives 0.5005^1.2 ≈ 0.436,
    // and times 255 that rounds to 111, so mid-tones darken.
    val table = IntArray(1024)
    val denom = 1023.0
    for (idx in 0 until 1024) {
        val v = (((idx / denom.toFloat()).pow(gamma) * 255f).roundToInt()).coerceIn(0, 255)
        table[idx] = v
    }
    return table
}

/**
 * The weights 29, 150 and 77 for blue, green and red sum to 256, so the shift by 8 keeps white at
 * 255: (255 × 256) >> 8 = 255.
 */
fun luminance(argb: Int): Int {
    // ITU-R BT.601 luma формула
    return ((argb and 0xff) * 29 + ((argb shr 8 and 0xff) * 150 + (argb shr 16 and 0xff) * 77)) shr 8
}

/**
 * The result is zero when both points are collinear with the origin, and its sign tells which side
 * of this vector other lies on.
 */
fun Point.cross(other: Point): Float = x * other.y - y * other.x

/**
 * Обработка скана по режиму (порядковый номер):
 * 0 — без изменений, 1 — цвет с выравниванием фона,
 * 2 — оттенки серого, 3 — адаптивная бинаризация.
 */
fun applyFilter(pixels: IntArray, w: Int, h: Int, mode: DocumentMode) {
    // Empty or negative sizes return before any pass reads the array, and ordinals outside 0..3
    // reach the else branch and throw.
    if (w <= 0 || h <= 0) return
    when (mode.ordinal) {
        0 -> {}
        1 -> {
            val background = estimateBackground(pixels, w, h)
            val blackPoint = computeThreshold(pixels, w, h, background)
            val curve = buildGammaTable(1.2f)
            val row = BackgroundRow(background.width)
            for (y in 0 until h) {
                background.fillRow(y, row)
                val offset = y * w
                for (x in 0 until w) {
                    val idx = offset + x
                    val argb = pixels[idx]
                    // Each channel is divided by the row's background for that channel, has
                    // blackPoint subtracted and is scaled by 1 / (whiteLevel − blackPoint). For
                    // example, with whiteLevel 1.0 and blackPoint 0.1, red 200 over background 250
                    // gives 0.8, then (0.8 − 0.1) / 0.9 ≈ 0.78, which is index 795.
                    val scale = 1.0f / (row.whiteLevel[x] - blackPoint)
                    val red = ((argb shr 16 and 0xff) / row.red[x] - blackPoint) * scale
                    val range = 1023f
                    // Clamping the index to 0..1023 saturates ratios outside 0..1 to the curve's
                    // ends, and alpha is forced to 0xff.
                    pixels[idx] = (curve[(red * range).toInt().coerceIn(0, 1023)] shl 16) or
                        0xff000000.toInt() or
                        (curve[(((argb shr 8 and 0xff) / row.green[x] - blackPoint) * scale * range).toInt()
                            .coerceIn(0, 1023)] shl 8) or
                        curve[(((argb and 0xff) / row.blue[x] - blackPoint) * scale * range).toInt()
                            .coerceIn(0, 1023)]
                }
            }
        }
        2 -> {
            val background = estimateBackground(pixels, w, h)
            val blackPoint = computeThreshold(pixels, w, h, background)
            val curve = buildGammaTable(1.1f)
            val row = BackgroundRow(background.width)
            for (y in 0 until h) {
                background.fillRow(y, row)
                val offset = y * w
                for (x in 0 until w) {
                    val idx = offset + x
                    // The same stretch runs on luma alone, and the single curve value is written
                    // to red, green and blue.
                    val level = curve[((luminance(pixels[idx]) / row.luma(x) - blackPoint) /
                        (row.whiteLevel[x] - blackPoint) * 1023).toInt().coerceIn(0, 1023)]
                    pixels[idx] = level or ((level shl 16) or 0xff000000.toInt() or (level shl 8))
                }
            }
        }
        3 -> {
            val background = estimateBackground(pixels, w, h)
            val size = w * h
            var gray = ByteArray(size)
            val row = BackgroundRow(background.width)
            for (y in 0 until h) {
                background.fillRow(y, row)
                val offset = y * w
                for (x in 0 until w) {
                    val idx = offset + x
                    // Luma is divided by the row's luma times its white level and scaled to
                    // 0..255. Kotlin bytes are signed, so every later read masks with 0xff.
                    gray[idx] = (luminance(pixels[idx]) / (row.luma(x) * row.whiteLevel[x]) * 255.0f)
                        .roundToInt().coerceIn(0, 255).toByte()
                }
            }
            // Для больших снимков — размытие 3×3 перед бинаризацией.
            if (max(w, h) >= 2000) {
                val blurred = ByteArray(size)
                for (y in 0 until h) {
                    val above = max(0, y - 1) * w
                    val current = y * w
                    val below = min(h - 1, y + 1) * w
                    for (x in 0 until w) {
                        val left = max(0, x - 1)
                        val right = min(w - 1, x + 1)
                        // Neighbours outside the image are replaced by the nearest edge row or
                        // column, so all nine terms exist. Adding 4 before dividing by 9 rounds to
                        // nearest, so a sum of 1000 gives 111.
                        val sum = (gray[above + left].toInt() and 0xff) + (gray[above + x].toInt() and 0xff) +
                            (gray[above + right].toInt() and 0xff) +
                            (gray[current + left].toInt() and 0xff) + (gray[current + x].toInt() and 0xff) +
                            (gray[current + right].toInt() and 0xff) +
                            (gray[below + left].toInt() and 0xff) + (gray[below + x].toInt() and 0xff) +
                            (gray[below + right].toInt() and 0xff)
                        blurred[current + x] = ((sum + 4) / 9).toByte()
                    }
                }
                gray = blurred
            }
            // Порог по локальному среднему и отклонению в скользящем окне.
            val radius = max(7, (max(w, h) * 0.012f).roundToInt())
            val mask = ByteArray(size)
            val colSum = IntArray(w)
            val colSqSum = LongArray(w)
            // Column sums start with the window around row 0. Rows above the image clamp to row 0,
            // so row 0 is counted radius + 1 times.
            for (x in 0 until w) {
                for (dy in -radius..radius) {
                    val v = gray[dy.coerceIn(0, h - 1) * w + x].toInt() and 0xff
                    colSum[x] += v
                    colSqSum[x] += (v * v).toLong()
                }
            }
            val window = radius * 2 + 1
            val area = (window * window).toDouble()
            for (y in 0 until h) {
                // Each row's window sum starts from column sums clamped the same way at the left
                // edge. It then slides one column per pixel, adding column x + radius + 1 and
                // removing x − radius, both clamped. area stays window² even where clamping
                // repeats edge columns.
                var sum = 0L
                var sqSum = 0L
                for (dx in -radius..radius) {
                    val cx = dx.coerceIn(0, w - 1)
                    sum += colSum[cx].toLong()
                    sqSum += colSqSum[cx]
                }
                val offset = y * w
                for (x in 0 until w) {
                    val idx = offset + x
                    val v = gray[idx].toInt() and 0xff
                    // Levels of 60 or less are always ink and levels of 232 or more never are. In
                    // between, a flat window (deviation under 14) uses a fixed cut of 128, and
                    // otherwise the cut is mean × (1 + 0.3 × (deviation / 128 − 1)). For example,
                    // mean 200 and deviation 64 give 200 × 0.85 = 170.
                    if (v > 60) {
                        if (v < 232) {
                            val mean = sum / area
                            val deviation = sqrt(max(0.0, sqSum / area - mean * mean))
                            if (deviation < 14.0) {
                                if (v < 128) mask[idx] = 1
                            } else {
                                val one = 1.0
                                if (v < ((deviation / 128.0f - one) * 0.3f + one) * mean) mask[idx] = 1
                            }
                        }
                    } else {
                        mask[idx] = 1
                    }
                    val addX = min(x + radius + 1, w - 1)
                    val removeX = max(x - radius, 0)
                    sum += (colSum[addX] - colSum[removeX]).toLong()
                    sqSum += colSqSum[addX] - colSqSum[removeX]
                }
                // After each row the column sums slide down one row, adding row y + radius + 1 and
                // removing row y − radius, both clamped.
                val addY = min(y + radius + 1, h - 1) * w
                val removeY = max(y - radius, 0) * w
                for (x in 0 until w) {
                    val added = gray[addY + x].toInt() and 0xff
                    val removed = gray[removeY + x].toInt() and 0xff
                    colSum[x] += added - removed
                    colSqSum[x] += (added * added - removed * removed).toLong()
                }
            }
            // Одиночные пиксели меняют значение на противоположное.
            for (y in 0 until h) {
                val offset = y * w
                for (x in 0 until w) {
                    val idx = offset + x
                    val value = mask[idx]
                    // Neighbours outside the image count as matching, and a missing row adds 3 at
                    // once. A pixel with at most one matching neighbour takes the opposite value.
                    // Reads come only from mask and writes go to pixels, so a lone ink pixel with
                    // same = 0 becomes white (-1).
                    var color = -1
                    var same = 0
                    for (dy in -1..1) {
                        val ny = y + dy
                        if (ny >= 0 && ny < h) {
                            for (dx in -1..1) {
                                if (dx != 0 || dy != 0) {
                                    val nx = x + dx
                                    if (nx < 0 || nx >= w || mask[ny * w + nx] == value) same++
                                }
                            }
                        } else {
                            same += 3
                        }
                    }
                    if (if (same <= 1) value.toInt() == 0 else value.toInt() == 1) color = 0xff000000.toInt()
                    pixels[idx] = color
                }
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Every step-th pixel is sampled in both directions, with step = max(1, ⌊√(w·h / 200000)⌋), so a
 * 4000×3000 image gives √60 ≈ 7.7 and step 7. Each sample's luma over the background luma, times
 * 200, picks one of 256 bins.
 */
fun computeThreshold(pixels: IntArray, w: Int, h: Int, background: BackgroundModel): Float {
    val hist = IntArray(256)
    // Шаг семплирования для больших документов.
    val step = max(1, sqrt(w.toDouble() * h / 200_000.0).toInt())
    val row = BackgroundRow(background.width)
    var count = 0
    var y = 0
    while (y < h) {
        background.fillRow(y, row)
        var x = 0
        while (x < w) {
            hist[(luminance(pixels[y * w + x]) / row.luma(x) * 200.0f).toInt().coerceIn(0, 255)]++
            count++
            x += step
        }
        y += step
    }
    // The black point is the first bin where the running count reaches 0.5% of the samples,
    // divided by 200 and capped at 0.3. Bin 20 gives 0.1, and bin 80 would give 0.4 but is capped
    // to 0.3.
    val target = count * 0.005f
    var runSum = 0
    for (i in 0 until 256) {
        runSum += hist[i]
        if (runSum >= target) return (i / 200.0f).coerceIn(0.0f, 0.3f)
    }
    // This line runs only if the loop returns for no bin, and its value equals the upper cap.
    return 0.3f
}
