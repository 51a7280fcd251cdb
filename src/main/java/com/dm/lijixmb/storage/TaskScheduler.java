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
        int i = (ljmbTaskEntity.getStartHour() * 60) + ljmbTaskEntity.getStartMin();
        int i2 = (ljmbTaskEntity.getEndHour() * 60) + ljmbTaskEntity.getEndMin();
        if (i2 <= i) {
            i2 += 1440;
        }
        return new ljmb3ZSH<>(Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i2 - i));
    }

    private final void startLockService(Context context, Intent intent, LjmbTaskEntity ljmbTaskEntity, ArrayList<LjmbSubTaskEntity> arrayList) {
        // The list always goes in; the task info is added only when a task is given.
        intent.putExtra("extra_task_list", arrayList);
        if (ljmbTaskEntity != null) {
            intent.putExtra("current_task_info", ljmbTaskEntity);
        }
        // From API 26 a service started this way must call startForeground within a few seconds or
        // the system stops it.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Static entry for the delayed Runnable, which runs on the main looper.
     */
    private static final void startServiceDelayed(Context context, Intent intent, LjmbTaskEntity ljmbTaskEntity, ArrayList arrayList) {
        instance.startLockService(context, intent, ljmbTaskEntity, arrayList);
    }

    public final void startTask(Context context, LjmbTaskEntity ljmbTaskEntity, ArrayList<LjmbSubTaskEntity> arrayList, boolean z) {
        // Only a restart (z true) may replace a service that is already running; otherwise a short
        // toast is shown and nothing starts.
        if (LjmbLockService.Companion.isRunning() && !z) {
            Toast.makeText(context, "当前有任务正在执行", 0).show();
            return;
        }
        final Intent intent = new Intent(context, LjmbLockService.class);
        if (z) {
            // Restart: stop the running service and start it again shortly after
            context.stopService(intent);
            // The 500 ms gap lets the stop be handled before the new start, so the new start does
            // not reach the instance being stopped.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    TaskScheduler.startServiceDelayed(context, intent, ljmbTaskEntity, arrayList);
                }
            }, 500L);
        } else {
            startLockService(context, intent, ljmbTaskEntity, arrayList);
        }
    }

    /**
     * Work (type 0) and rest (type 1) alternate, so the list holds 2 × loopCount items, and none
     * when the count is zero or less.
     */
    public final ArrayList<LjmbSubTaskEntity> buildSubTaskList(LjmbTaskEntity ljmbTaskEntity) {
        ArrayList arrayList = new ArrayList();
        int loopCount = ljmbTaskEntity.getLoopCount();
        for (int i = 0; i < loopCount; i++) {
            arrayList.add(new LjmbSubTaskEntity(System.currentTimeMillis(), 0, ljmbTaskEntity.getWorkTime()));
            arrayList.add(new LjmbSubTaskEntity(System.currentTimeMillis(), 1, ljmbTaskEntity.getRestTime()));
        }
        return new ArrayList<>(arrayList);
    }

    // Keeps the sub-tasks that fit into the task's time window; the first one that overruns is shortened and ends the list
    public final ArrayList<LjmbSubTaskEntity> clipSubTasksToWindow(LjmbTaskEntity ljmbTaskEntity, ArrayList<LjmbSubTaskEntity> arrayList) {
        ArrayList<LjmbSubTaskEntity> arrayList2 = new ArrayList<>();
        if (arrayList.isEmpty()) {
            return arrayList2;
        }
        ljmb3ZSH<Integer, Integer, Integer> timeRange = toTimeRange(ljmbTaskEntity);
        int intValue = timeRange.ljmbV2Mcf().intValue();
        int intValue2 = timeRange.ljmbuT9fL().intValue();
        if (timeRange.ljmbBkAiE().intValue() <= 0) {
            return arrayList2;
        }
        int i = intValue;
        for (LjmbSubTaskEntity ljmbSubTaskEntity : arrayList) {
            int subTaskType = ljmbSubTaskEntity.getSubTaskType();
            int subTaskTime = ljmbSubTaskEntity.getSubTaskTime();
            // Sub-task times are added straight to minutes of the day, so they are taken in
            // minutes.
            int i2 = i + subTaskTime;
            if (i2 <= intValue2) {
                arrayList2.add(new LjmbSubTaskEntity(ljmbSubTaskEntity.getSubTaskId(), subTaskType, subTaskTime));
                i = i2;
            } else {
                int i3 = intValue2 - i;
                // A window that is already exactly full adds no zero-length entry.
                if (i < intValue2 && i3 > 0) {
                    arrayList2.add(new LjmbSubTaskEntity(ljmbSubTaskEntity.getSubTaskId(), subTaskType, i3));
                }
                break;
            }
        }
        return arrayList2;
    }

    public final void scheduleTask(Context context, LjmbTaskEntity ljmbTaskEntity, boolean z) {
        ArrayList<LjmbSubTaskEntity> subTaskList;
        // Rest type 0 builds alternating work/rest pairs from the loop settings; any other value
        // uses the task's stored list.
        if (ljmbTaskEntity.getRestType() == 0) {
            ArrayList arrayList = new ArrayList();
            int loopCount = ljmbTaskEntity.getLoopCount();
            for (int i = 0; i < loopCount; i++) {
                arrayList.add(new LjmbSubTaskEntity(System.currentTimeMillis(), 0, ljmbTaskEntity.getWorkTime()));
                arrayList.add(new LjmbSubTaskEntity(System.currentTimeMillis(), 1, ljmbTaskEntity.getRestTime()));
            }
            subTaskList = new ArrayList<>(arrayList);
        } else {
            subTaskList = ljmbTaskEntity.getSubTaskList();
        }
        // The clipped list is what the service receives, so nothing runs past the task's end time.
        startTask(context, ljmbTaskEntity, clipSubTasksToWindow(ljmbTaskEntity, subTaskList), z);
    }

    private TaskScheduler() {
    }
}
