/*
 * Turns a task into work and rest sub-tasks, trims them to the task's daily time window and starts
 * the lock service with them. scheduleTask picks the list: it is generated from the loop count
 * when the rest type is 0, otherwise the task's stored list is used. clipSubTasksToWindow then
 * trims the list, and startTask either refuses, starts or restarts the service. The list and the
 * task travel to the service as intent extras.
 */
package com.dm.lijixmb.storage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.dm.lijixmb.entity.LjmbSubTaskEntity;
import com.dm.lijixmb.entity.LjmbTaskEntity;
import com.dm.lijixmb.services.LjmbLockService;

import java.util.ArrayList;

import ljmbOLh.ljmb3ZSH;

@RequiresApi(Build.VERSION_CODES.O)
public final class TaskScheduler {
    public static final TaskScheduler instance = new TaskScheduler();

    // Start and end in minutes of the day plus the length; an end at or before the start lies on the next day
    private final ljmb3ZSH<Integer, Integer, Integer> toTimeRange(LjmbTaskEntity ljmbTaskEntity) {
        // Minutes since midnight, for example 22:30 gives 1350.
        int startMinutes = (ljmbTaskEntity.getStartHour() * 60) + ljmbTaskEntity.getStartMin();
        int endMinutes = (ljmbTaskEntity.getEndHour() * 60) + ljmbTaskEntity.getEndMin();
        if (endMinutes <= startMinutes) {
            // An overnight window such as 22:00 to 06:00 gives start 1320, end 360 + 1440 = 1800,
            // and length 480. Equal start and end times give a full 1440-minute window.
            endMinutes += 1440;
        }
        // clipSubTasksToWindow reads these three values as start, end and length.
        return new ljmb3ZSH<>(startMinutes, endMinutes, endMinutes - startMinutes);
    }

    private final void startLockService(Context context, Intent intent, LjmbTaskEntity ljmbTaskEntity, ArrayList<LjmbSubTaskEntity> subTasks) {
        // The sub-task list is always attached, but the task itself only when it is non-null.
        intent.putExtra("extra_task_list", subTasks);
        if (ljmbTaskEntity != null) {
            intent.putExtra("current_task_info", ljmbTaskEntity);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This branch starts a foreground service, which must call startForeground soon after
            // it starts.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Static bridge that lets the delayed Runnable reach the instance method.
     */
    private static final void startServiceDelayed(Context context, Intent intent, LjmbTaskEntity ljmbTaskEntity, ArrayList<LjmbSubTaskEntity> subTasks) {
        instance.startLockService(context, intent, ljmbTaskEntity, subTasks);
    }

    public final void startTask(Context context, LjmbTaskEntity ljmbTaskEntity, ArrayList<LjmbSubTaskEntity> subTasks, boolean restart) {
        // Only a restart may replace a service that is already running; otherwise a short
        // toast is shown and nothing starts.
        if (LjmbLockService.Companion.isRunning() && !restart) {
            Toast.makeText(context, "当前有任务正在执行", Toast.LENGTH_SHORT).show();
            return;
        }
        final Intent intent = new Intent(context, LjmbLockService.class);
        if (restart) {
            // Restart: stop the running service and start it again shortly after
            context.stopService(intent);
            // Waits 500 ms on the main looper after stopService before starting again with the
            // same intent and extras.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    TaskScheduler.startServiceDelayed(context, intent, ljmbTaskEntity, subTasks);
                }
            }, 500L);
        } else {
            startLockService(context, intent, ljmbTaskEntity, subTasks);
        }
    }

    public final ArrayList<LjmbSubTaskEntity> buildSubTaskList(LjmbTaskEntity ljmbTaskEntity) {
        ArrayList<LjmbSubTaskEntity> subTasks = new ArrayList<>();
        // A loop count of zero or less yields an empty list, which clipping then returns unchanged
        // as empty.
        int loopCount = ljmbTaskEntity.getLoopCount();
        for (int i = 0; i < loopCount; i++) {
            // Each loop adds a type 0 work entry and then a type 1 rest entry, so a loop count of
            // 2 gives work, rest, work, rest. The ids come from the clock and may repeat.
            subTasks.add(new LjmbSubTaskEntity(System.currentTimeMillis(), 0, ljmbTaskEntity.getWorkTime()));
            subTasks.add(new LjmbSubTaskEntity(System.currentTimeMillis(), 1, ljmbTaskEntity.getRestTime()));
        }
        return subTasks;
    }

    // Keeps the sub-tasks that fit into the task's time window; the first one that overruns is shortened and ends the list
    public final ArrayList<LjmbSubTaskEntity> clipSubTasksToWindow(LjmbTaskEntity ljmbTaskEntity, ArrayList<LjmbSubTaskEntity> subTasks) {
        ArrayList<LjmbSubTaskEntity> clipped = new ArrayList<>();
        if (subTasks.isEmpty()) {
            return clipped;
        }
        ljmb3ZSH<Integer, Integer, Integer> timeRange = toTimeRange(ljmbTaskEntity);
        int windowStart = timeRange.ljmbV2Mcf();
        int windowEnd = timeRange.ljmbuT9fL();
        if (timeRange.ljmbBkAiE() <= 0) {
            return clipped;
        }
        // elapsed is a position in minutes of the day, so sub-task times are added in the same
        // unit as the window.
        int elapsed = windowStart;
        for (LjmbSubTaskEntity ljmbSubTaskEntity : subTasks) {
            int subTaskType = ljmbSubTaskEntity.getSubTaskType();
            int subTaskTime = ljmbSubTaskEntity.getSubTaskTime();
            int subTaskEnd = elapsed + subTaskTime;
            // For example, with a 09:00 to 10:00 window (540 to 600) and sub-tasks of 30, 10 and
            // 30, the first two end at 570 and 580 and are kept. The third would end at 610, so it
            // is cut to 20 and the loop stops.
            if (subTaskEnd <= windowEnd) {
                clipped.add(new LjmbSubTaskEntity(ljmbSubTaskEntity.getSubTaskId(), subTaskType, subTaskTime));
                elapsed = subTaskEnd;
            } else {
                int remaining = windowEnd - elapsed;
                // When the window is already exactly full, remaining is 0 and no zero-length entry
                // is added.
                if (elapsed < windowEnd && remaining > 0) {
                    clipped.add(new LjmbSubTaskEntity(ljmbSubTaskEntity.getSubTaskId(), subTaskType, remaining));
                }
                break;
            }
        }
        return clipped;
    }

    public final void scheduleTask(Context context, LjmbTaskEntity ljmbTaskEntity, boolean restart) {
        ArrayList<LjmbSubTaskEntity> subTaskList;
        // Rest type 0 uses the generated loop list, and any other value uses the task's own
        // sub-task list.
        if (ljmbTaskEntity.getRestType() == 0) {
            subTaskList = buildSubTaskList(ljmbTaskEntity);
        } else {
            subTaskList = ljmbTaskEntity.getSubTaskList();
        }
        startTask(context, ljmbTaskEntity, clipSubTasksToWindow(ljmbTaskEntity, subTaskList), restart);
    }

    private TaskScheduler() {
    }
}
