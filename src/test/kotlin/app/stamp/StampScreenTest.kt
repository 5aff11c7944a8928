/*
 * Walks the signature library as reached from MainActivity. A finger-drawn signature is saved,
 * then a gallery photo is cropped and saved as a stamp. The library is backed up to a zip, the
 * stamp is deleted, and the zip is restored. Each step waits on on-screen texts or on a fresh
 * StampStore snapshot of the activity's files, so the store on disk confirms each save, delete and
 * restore.
 */
package app.stamp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.ui2.CameraScreen
import org.junit.Rule
import java.io.File
import org.junit.rules.TemporaryFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.find
import testing.rootNode
import testing.startMain
import testing.stopMain
import testing.waitUntil
import testing.tapText

/** The signature & stamp library reached from Home's "Подписи и печати" tile (the tile row wraps on a narrow screen): draw, pick, delete, back up, restore. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StampScreenTest {
    @get:Rule val tmp = TemporaryFolder()

    @After fun stop() = stopMain()

    @Test
    fun drawPickDeleteBackUpAndRestoreFromTheLibrary() {
        val (activity, root) = startMain()
        tapText(root, "Подписи и печати")
        // The tile switches the activity's screen to CameraScreen.INSTANCE; the library title
        // appears once frames run.
        assertEquals(CameraScreen.INSTANCE, activity.currentScreen.value)
        waitUntil { find(root.rootNode(), "Подписи и печати") != null }
        testing.tapAny("Добавить")
        testing.tapAny("Нарисовать пальцем")
        testing.waitForText("Распишитесь пальцем")
        // Touches go straight to the Android view behind the pad's semantics node.
        val pad = testing.findAny("Распишитесь пальцем")!!.first.view
        val (x, y) = pad.width / 4f to pad.height * 0.4f
        val t = android.os.SystemClock.uptimeMillis()
        // The stroke starts at a quarter of the width and 40% of the height, moves 20 px right and
        // 4 px down ten times, and ends 200 px right and 40 px down.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20L, android.view.MotionEvent.ACTION_MOVE, x + i * 20f, y + i * 4f, 0))
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 250, android.view.MotionEvent.ACTION_UP, x + 200f, y + 40f, 0))
        // Frames run so the stroke is in place before Save is tapped.
        testing.idle()
        testing.tapAny("Сохранить")
        testing.waitForText("Сохранить подпись")
        testing.tapAny("Сохранить") // the dialog's
        // Builds a new StampStore on every call, so each read sees what is on disk at that moment.
        val store = { StampStore(activity).snapshot() as List<Stamp> }
        waitUntil { store().size == 1 }
        assertEquals(ItemKind.SIGNATURE, store()[0].kind)

        testing.tapAny("Добавить")
        testing.tapAny("Выбрать из галереи")
        val photo = tmp.newFile("ink.png").apply { outputStream().use { Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).apply { drawColor(0xFFEDE8DC.toInt()); drawLine(40f, 80f, 200f, 80f, Paint().apply { color = 0xFF1A2A80.toInt(); strokeWidth = 8f }) }
        }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        testing.answerPicker(activity, photo)
        testing.waitForText("Обрежьте вокруг подписи")
        testing.tapAny("Далее")
        // "Сохранить" goes on once the background is worked out (in the background)
        testing.waitUntil("the save dialog") { testing.findAny("Сохранить подпись") != null || run { testing.tapAny("Сохранить"); Thread.sleep(100); false } }
        // Picks the stamp kind in the save dialog before confirming.
        testing.tapAny("Печать")
        testing.tapAny("Сохранить")
        waitUntil { store().size == 2 }
        // The snapshot lists the newest item first: the stamp saved second is at index 0.
        val stamp = store()[0]
        assertEquals(ItemKind.STAMP, stamp.kind)
        val png = StampStore.decodeBitmap(stamp)
        assertEquals(0, png.getPixel(0, 0) ushr 24) // the paper is gone, the ink stays
        assertTrue(png.getPixel(png.width / 2, png.height / 2) ushr 24 > 200)

        testing.tapAny("Меню")
        testing.tapAny("Сохранить резервную копию")
        val zip = File(tmp.root, "backup.zip")
        // The picker is answered with the file the backup is written into; its length becoming
        // non-zero shows the export finished.
        testing.answerPicker(activity, zip)
        waitUntil { zip.length() > 0 }
        testing.tapAny("Печать")
        testing.tapAny("Удалить")
        // Waits until both the store and the screen have dropped the stamp.
        waitUntil { store().size == 1 && testing.findAny("Печать") == null }

        testing.tapAny("Меню")
        testing.tapAny("Восстановить из копии")
        testing.answerPicker(activity, zip)
        waitUntil { testing.findAny("Печать") != null }
        assertEquals(setOf(ItemKind.STAMP, ItemKind.SIGNATURE), store().map { it.kind }.toSet()) // the deleted stamp is back
    }
}

