/*
 * Titles the window with the current month and shows that month's grid, whose cells a
 * LockDayRenderer paints from the stored lock records. The renderer gets the records in onCreate
 * and again on each "addLockScreenRecord" event, after which the view is invalidated to redraw.
 * onDestroy removes that observer.
 */
package com.dm.lijixmb

import android.app.Activity
import android.os.Bundle
import com.dm.lijixmb.calendar.LockDayRenderer
import com.dm.lijixmb.storage.CalendarUtils
import com.dm.lijixmb.storage.TaskRecordStore
import ljmb8He.ljmbheA.ljmb89p.MonthView
import ljmb8He.ljmbpfn.ljmbn8Z.ljmb4ijd
import java.time.YearMonth
import java.util.function.Consumer

/**
 * Shows this month's lock calendar; days are shaded by the lock time recorded on them.
 */
class LjmbMainActivity : Activity() {
    private lateinit var renderer: LockDayRenderer
    private lateinit var monthView: MonthView
    private val recordObserver = Consumer<Any> {
        renderer.setLockRecords(TaskRecordStore.getLockScreenRecordList())
        monthView.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = CalendarUtils.instance.formatDateWithPattern(System.currentTimeMillis(), "yyyy-MM")
        renderer = LockDayRenderer(this)
        renderer.setLockRecords(TaskRecordStore.getLockScreenRecordList())
        monthView = MonthView(this, renderer, YearMonth.now())
        setContentView(monthView)
        // Registered only after renderer and monthView are set, because the observer reads both
        // lateinit fields and an earlier event would throw.
        ljmb4ijd.ljmbV2Mcf("addLockScreenRecord").observeForever(recordObserver)
    }

    override fun onDestroy() {
        ljmb4ijd.ljmbV2Mcf("addLockScreenRecord").removeObserver(recordObserver)
        super.onDestroy()
    }
}
