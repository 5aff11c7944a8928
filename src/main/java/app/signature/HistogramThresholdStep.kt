/*
 * Measures the preview bitmap off the main thread, publishes the pixel data, and sets a new params
 * value from Otsu's split of a 64-bin histogram, with busy raised for the whole run.
 */
package app.signature

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.stamp.Params
import app.stamp.PixelData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/** The LaunchedEffect block ThresholdEditor (AppIconsKt) builds, keyed on the preview: runs the step below. */
@Suppress("UNCHECKED_CAST")
class HistogramThresholdStep(private val busy: MutableState<*>, private val bitmap: Bitmap,
    private val pixels: MutableState<*>, private val params: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HistogramThresholdStep(busy as MutableState<Boolean>, bitmap,
        pixels as MutableState<PixelData?>, params as MutableState<Params>)
}

internal suspend fun HistogramThresholdStep(busy: MutableState<Boolean>, bitmap: Bitmap,
    pixelDataState: MutableState<PixelData?>, params: MutableState<Params>,
) {
    busy.value = true
    val s: PixelData = withContext(Dispatchers.Default,
        PixelAnalysisJob(bitmap, null) as suspend CoroutineScope.() -> PixelData)
    pixelDataState.value = s
    val p = params.value
    // Otsu's method over a 64-bin histogram of the values
    val g = s.values
    val histogram = IntArray(64)
    // Each value is scaled by 63, rounded and clamped to 0..63, so 0.5 gives 31.5 and lands in bin
    // 32.
    for (v in g) histogram[(v * 63f).roundToInt().coerceIn(0, 63)]++
    val d = g.size
    var sum = 0.0
    for (t in 0 until 64) sum += t.toDouble() * histogram[t]
    // Bin 14 stays the answer when no split scores above zero, for example when every value falls
    // into one bin.
    var loBin = 14
    var loCount = 0
    var loSum = 0.0
    var bestScore = 0.0
    for (t in 0 until 64) { // keep the split with the largest between-class variance
        loCount += histogram[t]
        if (loCount == 0) continue
        val hiCount = d - loCount
        if (hiCount == 0) break
        loSum += t.toDouble() * histogram[t]
        val mP = loSum / loCount - (sum - loSum) / hiCount
        // Class sizes times the squared gap between class means ranks splits the same way as
        // between-class variance.
        val score = loCount.toDouble() * hiCount * mP * mP
        if (score > bestScore) {
            bestScore = score
            loBin = t
        }
    }
    // The best bin is scaled back to 0..1 and clamped to 0.1..0.5, so bin 40 gives about 0.63 and
    // is passed as 0.5.
    params.value = Params.copy(p, (loBin / 63f).coerceIn(0.1f, 0.5f), 0f, 0f, null, 0, 0x1E)
    busy.value = false
}
