/*
 * Exercises TaskRecordStore's task list, finish records and lock records, and watches the three
 * bus keys it posts on. Each key gets its own observer that appends the key's name, so one events
 * list shows which changes were announced and in what order. The observers are registered before
 * each test and removed after it.
 */
package com.dm.lijixmb

import com.dm.lijixmb.entity.LjmbFinishTaskEntity
import com.dm.lijixmb.entity.LjmbLockScreenRecordEntity
import com.dm.lijixmb.entity.LjmbTaskEntity
import com.dm.lijixmb.storage.TaskRecordStore
import com.mm.pp.vv.ui.utils.AppCache
import ljmb8He.ljmbpfn.ljmbn8Z.ljmb4ijd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.function.Consumer

@RunWith(RobolectricTestRunner::class)
class TaskRecordStoreTest {
    private val keys = listOf("addTaskDataSuccess", "deleteTaskDataSuccess", "addLockScreenRecord")
    private val events = ArrayList<String>()
    /**
     * Kept in a list so stopListening removes the very instances that listen registered.
     */
    private val observers = keys.map { key -> Consumer<Any> { events.add(key) } }

    @Before
    fun listen() = keys.forEachIndexed { i, key -> ljmb4ijd.ljmbV2Mcf(key).observeForever(observers[i]) }

    @After
    fun stopListening() = keys.forEachIndexed { i, key -> ljmb4ijd.ljmbV2Mcf(key).removeObserver(observers[i]) }

    @Test
    fun tasksAreAddedEditedDeletedAndKeptOnDisk() {
        TaskRecordStore.addTaskData(LjmbTaskEntity(1, "read"))
        TaskRecordStore.addTaskData(LjmbTaskEntity(2, "run"))
        TaskRecordStore.updateTaskData(LjmbTaskEntity(1, "write"))
        TaskRecordStore.deleteTaskData(LjmbTaskEntity(2, "run"))
        // init again points the disk cache at the same folder; the list read after it still holds
        // every edit.
        AppCache.init(RuntimeEnvironment.getApplication())

        assertEquals(listOf(LjmbTaskEntity(1, "write")), TaskRecordStore.getTaskDataList())
        // An update is announced as an add: two adds and one update give three addTaskDataSuccess
        // events, followed by the delete.
        assertEquals(listOf("addTaskDataSuccess", "addTaskDataSuccess", "addTaskDataSuccess", "deleteTaskDataSuccess"), events)
    }

    @Test
    fun updateKeepsTheTasksPlaceWhereAddMovesItToTheEnd() {
        TaskRecordStore.addTaskData(LjmbTaskEntity(1, "a"))
        TaskRecordStore.addTaskData(LjmbTaskEntity(2, "b"))
        TaskRecordStore.updateTaskData(LjmbTaskEntity(1, "a2"))
        assertEquals(listOf(1L, 2L), TaskRecordStore.getTaskDataList().map { it.taskId })
        TaskRecordStore.addTaskData(LjmbTaskEntity(1, "a3"))
        assertEquals(listOf(2L, 1L), TaskRecordStore.getTaskDataList().map { it.taskId })
        // An update for an id not yet stored appends it, as an add would.
        TaskRecordStore.updateTaskData(LjmbTaskEntity(3, "c"))
        assertEquals(listOf(2L, 1L, 3L), TaskRecordStore.getTaskDataList().map { it.taskId })
    }

    @Test
    fun aTaskNameIsFreeUnlessAStoredTaskHasIt() {
        TaskRecordStore.addTaskData(LjmbTaskEntity(1, "read"))
        // Names are compared across stored tasks, so a new id cannot reuse a stored task's name.
        assertFalse(TaskRecordStore.isTaskNameAvailable(LjmbTaskEntity(2, "read")))
        assertTrue(TaskRecordStore.isTaskNameAvailable(LjmbTaskEntity(2, "run")))
    }

    @Test
    fun aTaskIsFinishedOnlyByTodaysFinishRecord() {
        val task = LjmbTaskEntity(5, "read")
        assertFalse(TaskRecordStore.isTaskFinished(task))
        // A record 24 hours old falls on another day, so it does not count.
        TaskRecordStore.saveFinishTask(LjmbFinishTaskEntity(5, System.currentTimeMillis() - 86_400_000L))
        assertFalse(TaskRecordStore.isTaskFinished(task))
        TaskRecordStore.saveFinishTask(LjmbFinishTaskEntity(5, System.currentTimeMillis()))
        assertTrue(TaskRecordStore.isTaskFinished(task))
        // One entry remains after two saves, and isTaskFinished is now true, so the one kept is
        // today's.
        assertEquals(1, TaskRecordStore.getFinishTaskList().size)
    }

    @Test
    fun aLockRecordWithTheSameRecordTimeReplacesTheOldOne() {
        TaskRecordStore.saveLockScreenRecord(LjmbLockScreenRecordEntity(1000, 60))
        TaskRecordStore.saveLockScreenRecord(LjmbLockScreenRecordEntity(2000, 60))
        TaskRecordStore.saveLockScreenRecord(LjmbLockScreenRecordEntity(1000, 300))
        // The save with recordTime 1000 drops the first record and puts the new one last; every
        // save, the replacing one included, posts an event.
        assertEquals(listOf(LjmbLockScreenRecordEntity(2000, 60), LjmbLockScreenRecordEntity(1000, 300)),
            TaskRecordStore.getLockScreenRecordList())
        assertEquals(List(3) { "addLockScreenRecord" }, events)
    }
}
