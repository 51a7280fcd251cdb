/*
 * Drives the lock service under Robolectric, moving the main looper's clock by whole minutes so
 * the posted steps run without waiting. One test grants overlay permission and follows a 2-minute
 * work and 1-minute rest run through the overlay, the records and the stop. The other test runs
 * without permission and without a task.
 */
package com.dm.lijixmb

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView
import com.dm.lijixmb.entity.LjmbSubTaskEntity
import com.dm.lijixmb.entity.LjmbTaskEntity
import com.dm.lijixmb.services.LjmbLockService
import com.dm.lijixmb.storage.TaskRecordStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LockServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The window manager's shadow lists the views that were added and not yet removed, so the
     * overlay shows up here.
     */
    private val overlays
        get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /**
     * create then startCommand calls onCreate and onStartCommand, so the first step starts inside
     * this call; the task extra is left out for null.
     */
    private fun start(task: LjmbTaskEntity?, vararg subTasks: LjmbSubTaskEntity) =
        Robolectric.buildService(LjmbLockService::class.java, Intent(app, LjmbLockService::class.java)
            .putExtra("extra_task_list", arrayListOf(*subTasks))
            .apply { if (task != null) putExtra("current_task_info", task) })
            .create().startCommand(0, 1)

    private fun passMinutes(minutes: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    @Test
    fun theServiceLocksTheScreenInWorkPeriodsAndRecordsTheRun() {
        ShadowSettings.setCanDrawOverlays(true)
        val before = System.currentTimeMillis()
        val controller = start(LjmbTaskEntity(7, "read"), LjmbSubTaskEntity(0, 0, 2), LjmbSubTaskEntity(0, 1, 1))
        val started = System.currentTimeMillis()
        val service = shadowOf(controller.get())
        assertTrue(LjmbLockService.isRunning())
        assertEquals("read", service.lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("read", (overlays.single() as TextView).text)

        passMinutes(2)
        assertTrue(overlays.isEmpty())
        val record = TaskRecordStore.getLockScreenRecordList().single()
        assertEquals(120L, record.lockTime)
        // recordTime is taken when the work step began, inside the start call, so it falls between
        // the two clock reads.
        assertTrue(record.recordTime in before..started)
        // The 1-minute rest is still pending.
        assertFalse(service.isStoppedBySelf)

        passMinutes(1)
        assertEquals(7L, TaskRecordStore.getFinishTaskList().single().taskId)
        assertTrue(service.isStoppedBySelf)
        // stopSelf does not destroy the service under Robolectric; destroy is what runs onDestroy
        // and clears the running flag.
        controller.destroy()
        assertFalse(LjmbLockService.isRunning())
    }

    @Test
    fun withoutOverlayPermissionNothingLocksButTheWorkIsRecorded() {
        val controller = start(null, LjmbSubTaskEntity(0, 0, 1))
        assertTrue(overlays.isEmpty())
        passMinutes(1)
        assertEquals(60L, TaskRecordStore.getLockScreenRecordList().single().lockTime)
        // With no task, the run ends without a finish record.
        assertTrue(TaskRecordStore.getFinishTaskList().isEmpty())
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
    }
}
