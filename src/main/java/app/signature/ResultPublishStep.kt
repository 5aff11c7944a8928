/*
 * Computes a signature mask from the published pixel data on the default dispatcher and stores it
 * in the mask state.
 */
package app.signature

import androidx.compose.runtime.MutableState
import app.stamp.MaskResult
import app.stamp.PixelData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The LaunchedEffect block ThresholdEditor (AppIconsKt) builds once: runs the step below. */
@Suppress("UNCHECKED_CAST")
class ResultPublishStep(private val pixels: MutableState<*>, private val params: MutableState<*>,
    private val mask: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ResultPublishStep(pixels as MutableState<PixelData?>, params, mask as MutableState<MaskResult?>)
}

internal suspend fun ResultPublishStep(pixelsState: MutableState<PixelData?>,
    paramsState: MutableState<*>, maskState: MutableState<MaskResult?>) {
    // With no pixel data yet, returns and leaves the mask as it was.
    val b1 = pixelsState.value ?: return
    // Waits 60 ms first; if the coroutine is cancelled during the wait, no mask is computed or
    // written.
    delay(60L)
    maskState.value = withContext(Dispatchers.Default, SignatureMaskJob(b1, paramsState, null) as suspend CoroutineScope.() -> MaskResult)
}
