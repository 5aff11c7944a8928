package app.scan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The preview area of ThresholdEditor (AppIconsKt): its content (the masked stamp, a progress ring) centred. */
@Composable
fun PreviewContainer(modifier: Modifier, content: @Composable () -> Any?) {
    Box(modifier, contentAlignment = Alignment.Center) { content() }
}
