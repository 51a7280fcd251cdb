/*
 * Runs the intent's sub-tasks one at a time on the main looper. Each step is a delayed post that
 * starts the next, so no thread or loop is kept. A work step covers the screen with an overlay for
 * its minutes and then saves a lock record. After the last step, a finish record is saved if a
 * task was given, and the service stops itself. The static running flag spans onCreate to
 * onDestroy.
 */
package com.dm.lijixmb.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dm.lijixmb.entity.LjmbFinishTaskEntity
import com.dm.lijixmb.entity.LjmbLockScreenRecordEntity
import com.dm.lijixmb.entity.LjmbSubTaskEntity
import com.dm.lijixmb.entity.LjmbTaskEntity
import com.dm.lijixmb.storage.OverlayPermission
import com.dm.lijixmb.storage.TaskRecordStore

/**
 * Runs a task's sub-tasks in order on the main looper, each for its minutes; the screen is locked by
 * a full-screen overlay while a work sub-task (type 0) runs. Started by TaskScheduler.
 */
class LjmbLockService : Service() {
    companion object {
        private var running = false

        fun isRunning(): Boolean = running
    }

    private val handler = Handler(Looper.getMainLooper())
    private var overlay: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // When no task is given, the notification title falls back to a fixed text and no finish
        // record is saved.
        val task = intent?.getSerializableExtra("current_task_info") as LjmbTaskEntity?
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("lock", "锁屏任务", NotificationManager.IMPORTANCE_LOW))
        startForeground(1, Notification.Builder(this, "lock")
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(task?.taskName ?: "锁屏任务")
            .build())
        @Suppress("UNCHECKED_CAST")
        val subTasks = intent?.getSerializableExtra("extra_task_list") as ArrayList<LjmbSubTaskEntity>?
        runSubTask(subTasks ?: ArrayList(), 0, task)
        // If the process is killed mid-run, the system does not restart the service, so the run is
        // not resumed.
        return START_NOT_STICKY
    }

    private fun runSubTask(subTasks: ArrayList<LjmbSubTaskEntity>, index: Int, task: LjmbTaskEntity?) {
        // A missing or empty list ends here at once and still marks a given task finished.
        if (index >= subTasks.size) {
            if (task != null) {
                TaskRecordStore.saveFinishTask(LjmbFinishTaskEntity(task.taskId, System.currentTimeMillis()))
            }
            stopSelf()
            return
        }
        val subTask = subTasks[index]
        // Read before the wait, so recordTime is when the lock began; lockTime is the planned
        // span, not a measured one.
        val startTime = System.currentTimeMillis()
        // Any type other than 0 counts as rest and only waits.
        val isWork = subTask.subTaskType == 0
        if (isWork) {
            showOverlay(task)
        }
        handler.postDelayed({
            if (isWork) {
                removeOverlay()
                TaskRecordStore.saveLockScreenRecord(LjmbLockScreenRecordEntity(startTime, subTask.subTaskTime * 60L))
            }
            runSubTask(subTasks, index + 1, task)
        }, subTask.subTaskTime * 60_000L)
    }

    private fun showOverlay(task: LjmbTaskEntity?) {
        // Without the permission, adding a TYPE_APPLICATION_OVERLAY window fails, so the step runs
        // unlocked and overlay stays null.
        if (!OverlayPermission.instance.canDrawOverlays(this)) {
            return
        }
        val view = TextView(this).apply {
            text = task?.taskName
            textSize = 28f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.BLACK)
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.OPAQUE)
        getSystemService(WindowManager::class.java)!!.addView(view, params)
        overlay = view
    }

    private fun removeOverlay() {
        // Clearing the field makes a later call, such as onDestroy after a finished step, do
        // nothing instead of removing a detached view.
        overlay?.let { getSystemService(WindowManager::class.java)!!.removeView(it) }
        overlay = null
    }

    override fun onDestroy() {
        // Pending steps are dropped first, so none adds an overlay or saves a record after
        // destroy; removing the overlay keeps a stop mid-work from leaving the screen covered.
        handler.removeCallbacksAndMessages(null)
        removeOverlay()
        running = false
        super.onDestroy()
    }
}
