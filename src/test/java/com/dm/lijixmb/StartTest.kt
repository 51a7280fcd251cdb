/*
 * Opens the main activity with one hour of lock time already stored for now. It finds today's cell
 * by the month view's Sunday-first layout and checks that the cell's fill deepens once a second
 * hour is saved while the activity is open. Native graphics mode makes the snapshots real pixels.
 */
package com.dm.lijixmb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.dm.lijixmb.entity.LjmbLockScreenRecordEntity
import com.dm.lijixmb.storage.TaskRecordStore
import ljmb8He.ljmbheA.ljmb89p.MonthView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalDate

/** The start: the launcher Activity as Android opens it; its window is saved as target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * Draws the view at its laid-out size; setup has already laid it out, so width and height are
     * above 0.
     */
    private fun View.snapshot(): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    @Test
    fun theAppOpensOnThisMonthsLockCalendar() {
        val now = System.currentTimeMillis()
        TaskRecordStore.saveLockScreenRecord(LjmbLockScreenRecordEntity(now, 3600))
        val controller = Robolectric.buildActivity(LjmbMainActivity::class.java).setup()
        val activity = controller.get()
        val monthView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as MonthView

        // Today's cell, near its top edge, away from the day number
        val today = LocalDate.now()
        // Sunday comes first: dayOfWeek 1..7 for Monday..Sunday becomes 1..6, 0. A month starting
        // on a Wednesday puts the 10th at 3 + 9 = 12, which is column 5, row 1.
        val index = monthView.month.atDay(1).dayOfWeek.value % 7 + today.dayOfMonth - 1
        val size = monthView.width / 7f
        val x = ((index % 7 + 0.5f) * size).toInt()
        val y = (index / 7 * size + 5).toInt()
        assertEquals(-2823169, monthView.snapshot().getPixel(x, y))

        // A record saved while it is open: two hours in all today
        TaskRecordStore.saveLockScreenRecord(LjmbLockScreenRecordEntity(now + 1, 3600))
        assertEquals(-2490910, monthView.snapshot().getPixel(x, y))

        val png = File("target/start.png").absoluteFile
        png.outputStream().use { activity.window.decorView.snapshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: $png shows ${monthView.month}")
        controller.destroy()
    }
}
