/*
 * Wraps a composable that shows a spinner beside a text label on a rounded surface. It is exposed
 * as a Function2 so callers can invoke it with a composer and a changed mask, and invoke only
 * forwards both to the body.
 */
package app.documents

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Contents of a label dialog; kind 8 (AppIconsKt.PageLabel): a spinner beside the scan screen's progress text. */
class LabelDialogContent(label: String, kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val body = progressLabel(label) as Function2<Composer, Int, Unit>

    override fun invoke(composer: Composer, changed: Int) = body(composer, changed)
}

private fun progressLabel(label: String): @Composable () -> Unit = {
    Surface(shape = RoundedCornerShape(16.dp)) {
        Row(Modifier.padding(24.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(28.dp))
            Spacer(Modifier.width(16.dp))
            Text(label)
        }
    }
}
