/*
 * Keeps task definitions, per-task finish records and lock-screen records as three lists in
 * AppCache.diskCache(), under the keys "TASKDATA_LIST", "TASK_FINISH_LIST" and
 * "LOCKSCREEN_RECORD_LIST". Each getter returns an empty list when its key holds nothing. Each
 * writer copies the current list into a new ArrayList, edits that copy, then puts the whole list
 * back under the same key. Tasks are matched by taskId, finish records by taskId and lock-screen
 * records by recordTime. After task and lock-screen writes, ljmb4ijd.ljmbV2Mcf is called with a
 * name for that write.
 */
package com.dm.lijixmb.storage

import com.dm.lijixmb.entity.LjmbFinishTaskEntity
import com.dm.lijixmb.entity.LjmbLockScreenRecordEntity
import com.dm.lijixmb.entity.LjmbTaskEntity
import com.mm.pp.vv.ui.utils.AppCache
import ljmb8He.ljmbpfn.ljmbn8Z.ljmb4ijd

object TaskRecordStore{

    /**
     * The stored value is cast unchecked to a list, so a value of another type under this key
     * throws ClassCastException here.
     */
    fun getLockScreenRecordList():List<LjmbLockScreenRecordEntity>{
        return if (AppCache.diskCache().get("LOCKSCREEN_RECORD_LIST")==null) {
            arrayListOf()
        }else{
            AppCache.diskCache().get("LOCKSCREEN_RECORD_LIST") as List<LjmbLockScreenRecordEntity>
        }
    }
    fun getFinishTaskList():List<LjmbFinishTaskEntity>{
        return if (AppCache.diskCache().get("TASK_FINISH_LIST")==null) {
            arrayListOf()
        }else{
            AppCache.diskCache().get("TASK_FINISH_LIST") as List<LjmbFinishTaskEntity>
        }
    }

    /**
     * Upserts by taskId: the first record with the same taskId is dropped and the new one is
     * appended. For example, [id1, id2] saved with id1 becomes [id2, id1].
     */
    fun saveFinishTask(finishTask:LjmbFinishTaskEntity){
        var taskList = ArrayList<LjmbFinishTaskEntity>(getFinishTaskList())
        var filterTaskList = ArrayList<LjmbFinishTaskEntity>()
        for (item in taskList) {
            if (item.taskId==finishTask.taskId) {
                filterTaskList.add(item)
            }
        }
        if (filterTaskList.size>0){
            taskList.remove(filterTaskList[0])
        }
        taskList.add(finishTask)
        AppCache.diskCache().put("TASK_FINISH_LIST",taskList)
    }

    /**
     * 判断当天是否已经完成此任务
     */
    fun isTaskFinished(taskInfo:LjmbTaskEntity):Boolean {
        var taskList = ArrayList<LjmbFinishTaskEntity>(getFinishTaskList())
        for (item in taskList) {
            // Both the taskId and isSameDay on the stored finishTime must hold, so a record from
            // another day leaves the result false.
            if (item.taskId == taskInfo.taskId && DayCompare.instance.isSameDay(item.finishTime)) {
                return true
            }
        }
        return false
    }
    /**
     * 保存或修改任务数据
     */
    fun updateTaskData(taskDataInfo: LjmbTaskEntity){
        var taskDataList = ArrayList<LjmbTaskEntity>(getTaskDataList())
        var existingTask:LjmbTaskEntity? = null
        for (item in taskDataList) {
            if (item.taskId == taskDataInfo.taskId) {
                existingTask = item
                break
            }
        }
        if (existingTask!=null){
            // Replaces the task in place, so it keeps its position in the list, unlike
            // addTaskData, which moves it to the end.
            taskDataList.set(taskDataList.indexOf(existingTask),taskDataInfo)
            AppCache.diskCache().put("TASKDATA_LIST",taskDataList)
            ljmb4ijd.ljmbV2Mcf("addTaskDataSuccess").ljmbV2Mcf("")
        }else{
            // No stored task has this taskId, so the task is appended as a new one.
            addTaskData(taskDataInfo)
        }
    }
    fun getTaskDataList():List<LjmbTaskEntity>{
        return if (AppCache.diskCache().get("TASKDATA_LIST")==null) {
            arrayListOf()
        }else{
            AppCache.diskCache().get("TASKDATA_LIST") as List<LjmbTaskEntity>
        }
    }

    /**
     * 保存任务数据
     */
    fun addTaskData(taskDataInfo: LjmbTaskEntity){
        var taskDataList = ArrayList<LjmbTaskEntity>(getTaskDataList())
        var filterTaskList = ArrayList<LjmbTaskEntity>()
        for (item in taskDataList) {
            if (item.taskId == taskDataInfo.taskId ) {
                filterTaskList.add(item)
            }
        }
        // Only the first match is removed; any further entries with the same taskId stay in the
        // list.
        if (filterTaskList.size>0){
            taskDataList.remove(filterTaskList[0])
        }
        taskDataList.add(taskDataInfo)
        AppCache.diskCache().put("TASKDATA_LIST",taskDataList)
        ljmb4ijd.ljmbV2Mcf("addTaskDataSuccess").ljmbV2Mcf("")
    }

    /**
     * Removing an id that is not stored still rewrites the unchanged list and still calls
     * ljmbV2Mcf with "deleteTaskDataSuccess".
     */
    fun deleteTaskData(taskDataInfo: LjmbTaskEntity){
        var taskDataList = ArrayList<LjmbTaskEntity>(getTaskDataList())
        var filterTaskList = ArrayList<LjmbTaskEntity>()
        for (item in taskDataList) {
            if (item.taskId == taskDataInfo.taskId ) {
                filterTaskList.add(item)
            }
        }
        if (filterTaskList.size>0){
            taskDataList.remove(filterTaskList[0])
        }
        AppCache.diskCache().put("TASKDATA_LIST",taskDataList)
        ljmb4ijd.ljmbV2Mcf("deleteTaskDataSuccess").ljmbV2Mcf("")
    }

    /**
     * 没有同名任务时返回true
     */
    fun isTaskNameAvailable(taskDataInfo: LjmbTaskEntity) : Boolean{
        var taskDataList = ArrayList<LjmbTaskEntity>(getTaskDataList())
        var sameNameTask:LjmbTaskEntity? = null
        for (item in taskDataList) {
            // Uses exact, case-sensitive String comparison. A task that is already saved matches
            // its own name, so checking it again returns false.
            if (item.taskName == taskDataInfo.taskName ) {
                sameNameTask = item
                break
            }
        }
        return sameNameTask==null
    }
    fun saveLockScreenRecord(lockScreenRecord:LjmbLockScreenRecordEntity){
        var lockScreenList = ArrayList<LjmbLockScreenRecordEntity>(getLockScreenRecordList())
        var filterLockScreenList = ArrayList<LjmbLockScreenRecordEntity>()
        for (item in lockScreenList) {
            // Records with an equal recordTime replace each other, and the new record goes to the
            // end of the list.
            if (item.recordTime==lockScreenRecord.recordTime) {
                filterLockScreenList.add(item)
            }
        }
        if (filterLockScreenList.size>0){
            lockScreenList.remove(filterLockScreenList[0])
        }
        lockScreenList.add(lockScreenRecord)
        AppCache.diskCache().put("LOCKSCREEN_RECORD_LIST",lockScreenList)
        ljmb4ijd.ljmbV2Mcf("addLockScreenRecord").ljmbV2Mcf("")
    }
}
