/*
 * Checks how TaskScheduler builds, clips and hands off sub-task lists. It covers the list a
 * restType 0 task gets from its work and rest minutes and loop count, the cut to the task's daily
 * window, and the service start with both extras. The last two tests cover the running-service
 * toast and the 500 ms gap of a restart.
 */
package com.dm.lijixmb

import android.content.Intent
import android.os.Looper
import com.dm.lijixmb.entity.LjmbSubTaskEntity
import com.dm.lijixmb.entity.LjmbTaskEntity
import com.dm.lijixmb.services.LjmbLockService
import com.dm.lijixmb.storage.TaskScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskSchedulerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scheduler = TaskScheduler.instance

    private fun startedList(intent: Intent?) =
        (intent!!.getSerializableExtra("extra_task_list") as List<*>).map { it as LjmbSubTaskEntity }

    private fun sub(type: Int, minutes: Int) = LjmbSubTaskEntity(0, type, minutes)

    @Test
    fun scheduleTaskStartsTheLockServiceWithTheClippedList() {
        // 9:00 to 10:00 holds 25+5+25+5 exactly; the third work period adds nothing
        val task = LjmbTaskEntity(1, "read", endHour = 10)
        scheduler.scheduleTask(app, task, false)

        // The scheduler's service start is recorded on the application's shadow.
        val intent = shadowOf(app).nextStartedService
        assertEquals(LjmbLockService::class.java.name, intent.component!!.className)
        assertEquals(task, intent.getSerializableExtra("current_task_info"))
        // The 60 minutes are used up exactly after the second rest, so the third work period is
        // dropped rather than kept at 0.
        assertEquals(listOf(0 to 25, 1 to 5, 0 to 25, 1 to 5), startedList(intent).map { it.subTaskType to it.subTaskTime })
    }

    @Test
    fun restTypeZeroBuildsWorkRestPairsAndAnotherTakesTheTasksOwnList() {
        val task = LjmbTaskEntity(1, "read", workTime = 20, restTime = 10, loopCount = 2)
        assertEquals(listOf(0 to 20, 1 to 10, 0 to 20, 1 to 10), scheduler.buildSubTaskList(task).map { it.subTaskType to it.subTaskTime })

        val own = arrayListOf(sub(0, 40), sub(1, 7))
        // restType 1 uses the given list as is; 9:00 to 12:00 is 180 minutes, above the list's 47,
        // so nothing is cut.
        scheduler.scheduleTask(app, task.copy(restType = 1, endHour = 12, subTaskList = own), false)
        assertEquals(own, startedList(shadowOf(app).nextStartedService))
    }

    @Test
    fun theWindowClipShortensTheOverrunningSubTaskAndEndsTheList() {
        val list = arrayListOf(sub(0, 25), sub(1, 25), sub(0, 25))
        val shortened = scheduler.clipSubTasksToWindow(LjmbTaskEntity(1, "a", endMin = 40), list)
        // Start and end both default to 9:00, so endMin 40 gives a 40-minute window: the first
        // 25-minute work fits, the rest is cut to 15 and the list ends.
        assertEquals(listOf(25, 15), shortened.map { it.subTaskTime })

        // An end at or before the start lies on the next day: 23:30 to 0:20 is 50 minutes
        val overnight = LjmbTaskEntity(1, "a", startHour = 23, startMin = 30, endHour = 0, endMin = 20)
        assertEquals(listOf(25, 25), scheduler.clipSubTasksToWindow(overnight, list).map { it.subTaskTime })
        // start == end is a whole day
        assertEquals(listOf(25, 25, 25), scheduler.clipSubTasksToWindow(LjmbTaskEntity(1, "a"), list).map { it.subTaskTime })
    }

    @Test
    fun aRunningServiceWithoutRestartGivesAToastAndStartsNothing() {
        // Creating the service sets its static running flag; finally runs destroy even if an
        // assertion fails, which clears the flag.
        val service = Robolectric.buildService(LjmbLockService::class.java).create()
        try {
            scheduler.startTask(app, LjmbTaskEntity(1, "a"), arrayListOf(sub(0, 1)), false)
            assertEquals("当前有任务正在执行", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(app).nextStartedService)
        } finally {
            service.destroy()
        }
    }

    @Test
    fun aRestartStopsAndStartsAgainAfter500ms() {
        scheduler.startTask(app, LjmbTaskEntity(1, "a"), arrayListOf(sub(0, 1)), true)
        assertNotNull(shadowOf(app).nextStoppedService)
        // At 499 ms nothing has started yet; one more millisecond reaches the 500 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertNull(shadowOf(app).nextStartedService)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, startedList(shadowOf(app).nextStartedService).size)
    }
}
