package app.signature

import androidx.compose.runtime.MutableState
import app.stamp.MaskResult
import app.stamp.PixelData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ResultPublishStep(doneState: MutableState<PixelData?>,
    resultState: MutableState<*>, scanPage: MutableState<MaskResult?>) {
    // Without pixel data there is nothing to publish.
    val b1 = doneState.value ?: return
    // If this coroutine is cancelled during the delay, nothing is published.
    delay(60L)
    scanPage.value = withContext(Dispatchers.Default, FormatPart(b1, resultState, null))
}
