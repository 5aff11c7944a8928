/*
 * Composes four PageCountLabel instances in one Column and checks their texts top to bottom. When
 * the first argument is false only the total of 7 is shown. When it is true, blank input shows the
 * hint, a list of three pages shows the selected count, and input with a null page list shows the
 * range error.
 */
package app.pdf2

import androidx.compose.foundation.layout.Column
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.Host
import testing.compose
import testing.rootNode
import testing.texts

/** The minified names in PageCountLabel (material3 Text, an R8 string outline) run on the real libraries. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageCountLabelTest {
    @Test
    fun labelShowsTotalHintSelectionOrError() {
        val root = compose {
            Column {
                Host(PageCountLabel(false, 7, "", null))
                Host(PageCountLabel(true, 7, "   ", null))
                Host(PageCountLabel(true, 7, "1-3", listOf(1, 2, 3)))
                Host(PageCountLabel(true, 7, "x", null))
            }
        }
        // texts collects every text node of the tree, so the list must match the four labels in
        // order with no other text on screen.
        assertEquals(
            listOf(
                "Всего страниц: 7",
                "Номера от 1 до 7 через запятую, диапазоны через дефис",
                "Выбрано страниц: 3",
                "Неверно: страницы от 1 до 7",
            ),
            texts(root.rootNode()),
        )
    }
}
