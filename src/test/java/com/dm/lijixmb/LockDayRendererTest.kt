/*
 * Draws single cells with LockDayRenderer into 100 px bitmaps and checks their pixels. A
 * shown-month day's fill follows its summed lock seconds, with 7200 as the line between the
 * lighter and the stronger fill. Native graphics mode is what makes Canvas calls paint real
 * pixels.
 */
package com.dm.lijixmb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.dm.lijixmb.calendar.LockDayRenderer
import com.dm.lijixmb.entity.LjmbLockScreenRecordEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockDayRendererTest {
    private val day = LocalDate.of(2026, 3, 10)
    private val noon = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    // Draws one 100 px cell and gives its bitmap
    private fun cell(draw: LockDayRenderer.(Canvas, RectF) -> Unit, vararg records: LjmbLockScreenRecordEntity): Bitmap {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        LockDayRenderer(RuntimeEnvironment.getApplication()).apply { setLockRecords(records.toList()) }
            .draw(Canvas(bitmap), RectF(0f, 0f, 100f, 100f))
        return bitmap
    }

    /**
     * Any pixel that is not 0 counts as drawn, so the check relies on the fresh bitmap starting
     * fully transparent.
     */
    private fun Bitmap.hasInk() = (0 until 100).any { x -> (0 until 100).any { y -> getPixel(x, y) != 0 } }

    @Test
    fun daysAreShadedByTheirTotalLockTime() {
        val shownDay: LockDayRenderer.(Canvas, RectF) -> Unit = { c, r -> ljmbQhBeB(c, r, day, emptyList()) }
        // Two hours or more, in two records, take the stronger fill; less, the lighter one
        val strong = cell(shownDay, LjmbLockScreenRecordEntity(noon, 3600), LjmbLockScreenRecordEntity(noon + 1, 3600))
        // Pixel (50, 5) is near the cell's top edge, away from the day number, where only the fill
        // lands.
        assertEquals(-2490910, strong.getPixel(50, 5))
        // 7199 s is one second under two hours, so the cell gets the lighter fill.
        assertEquals(-2823169, cell(shownDay, LjmbLockScreenRecordEntity(noon, 7199)).getPixel(50, 5))

        // No record that day: no fill, only the day number
        val plain = cell(shownDay, LjmbLockScreenRecordEntity(noon + 86_400_000L, 7200))
        // A record 24 hours after noon lies on the next day, so this day stays unfilled even
        // though that record alone reaches 7200 s.
        assertEquals(0, plain.getPixel(50, 5))
        assertTrue(plain.hasInk())
        // The today method draws too when no record exists.
        assertTrue(cell({ c, r -> ljmbuT9fL(c, r, day, emptyList()) }).hasInk())

        // Other months' days stay blank
        assertTrue(!cell({ c, r -> ljmbBkAiE(c, r, day, emptyList()) }, LjmbLockScreenRecordEntity(noon, 7200)).hasInk())
    }
}
