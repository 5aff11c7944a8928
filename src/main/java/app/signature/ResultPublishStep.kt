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

internal suspend fun ResultPublishStep(doneState: MutableState<PixelData?>,
    resultState: MutableState<*>, scanPage: MutableState<MaskResult?>) {
    // Without pixel data there is nothing to publish.
    val b1 = doneState.value ?: return
    // If this coroutine is cancelled during the delay, nothing is published.
    delay(60L)
    scanPage.value = withContext(Dispatchers.Default, SignatureMaskJob(b1, resultState, null) as suspend CoroutineScope.() -> MaskResult)
}
