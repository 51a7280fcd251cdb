/*
 * Draws calendar day cells and highlights each date that has lock-screen records. Records arrive
 * through setLockRecords and stay until they are replaced. Two of the interface callbacks route to
 * drawDay. drawDay sums the lock time of the records falling on that date and picks a background
 * and text color from the total, or falls back to a plain day number. One shared Paint keeps the
 * text size set in the constructor and is recolored before every draw, so each draw must set its
 * color first.
 */
package com.dm.lijixmb.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.dm.lijixmb.entity.LjmbLockScreenRecordEntity;
import com.dm.lijixmb.storage.CalendarUtils;
import com.dm.lijixmb.storage.DensityUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ljmb8He.ljmbheA.ljmb89p.ljmb4ijd;

@RequiresApi(Build.VERSION_CODES.O)
public final class LockDayRenderer implements ljmb4ijd {
    /**
     * Starts as an empty list, so every day is drawn as a plain number until records are set.
     */
    private List<LjmbLockScreenRecordEntity> lockRecords;
    private final Paint paint;
    private final Context context;

    public LockDayRenderer(Context context) {
        this.context = context;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setTextSize(DensityUtils.instance.spToPx(context, 14));
        this.lockRecords = new ArrayList<>();
    }

    // Days with lock records get a filled rounded background; two hours or more use the stronger colors
    private final void drawDay(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list, boolean isToday) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months and Month.ordinal() are both zero-based, so January maps to 0. The hour
        // and minute stay at the current time, which is harmless because isSameDay compares only
        // the date text.
        calendar.set(localDate.getYear(), localDate.getMonth().ordinal(), localDate.getDayOfMonth());
        long timeInMillis = calendar.getTimeInMillis();
        ArrayList<LjmbLockScreenRecordEntity> dayRecords = new ArrayList<>();
        for (LjmbLockScreenRecordEntity entity : this.lockRecords) {
            if (CalendarUtils.instance.isSameDay(entity.getRecordTime(), timeInMillis)) {
                dayRecords.add(entity);
            }
        }
        long totalTime = 0;
        for (LjmbLockScreenRecordEntity entity : dayRecords) {
            totalTime += entity.getLockTime();
        }
        if (totalTime > 0) {
            // This evaluates to 7200 and is compared with the summed getLockTime values. For
            // example, two records of 3600 reach it and get the stronger colors, while 3600 plus
            // 3599 does not.
            long twoHours = 2 * 60 * 60;
            this.paint.setColor(totalTime >= twoHours ? -2490910 : -2823169);
            float roundRadius = DensityUtils.instance.dpToPx(this.context, 10);
            canvas.drawRoundRect(rectF, roundRadius, roundRadius, this.paint);
            this.paint.setColor(totalTime >= twoHours ? -14826937 : -16742145);
            String dayOfMonth = String.valueOf(localDate.getDayOfMonth());
            float centerX = rectF.centerX();
            float textWidth = this.paint.measureText(dayOfMonth);
            Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
            // This places the baseline so the glyphs sit vertically centered. For example, with
            // top -40 and bottom 10 the baseline is centerY + 15.
            canvas.drawText(dayOfMonth, centerX - (textWidth / 2), rectF.centerY() - ((fontMetrics.top + fontMetrics.bottom) / 2), this.paint);
        } else {
            // Days without lock time get no background, only a fixed text color.
            this.paint.setColor(-13421773);
            drawDayNumber(canvas, rectF, localDate);
        }
    }

    private final void drawDayNumber(Canvas canvas, RectF rectF, LocalDate localDate) {
        String dayOfMonth = String.valueOf(localDate.getDayOfMonth());
        float centerX = rectF.centerX();
        float textWidth = this.paint.measureText(dayOfMonth);
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        canvas.drawText(dayOfMonth, centerX - (textWidth / 2), rectF.centerY() - ((fontMetrics.top + fontMetrics.bottom) / 2), this.paint);
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up on the next
     * draw.
     */
    public final void setLockRecords(List<LjmbLockScreenRecordEntity> lockRecords) {
        this.lockRecords = lockRecords;
    }

    @Override
    public void ljmbBkAiE(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        // Nothing is drawn for these days
    }

    @Override
    public void ljmbQhBeB(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        drawDay(canvas, rectF, localDate, list, false);
    }

    @Override
    public void ljmbV2Mcf(Canvas canvas, RectF rectF, LocalDate localDate) {
        // Delegates to the interface's nested ljmb4ijd_2 helper and passes this renderer along.
        ljmb4ijd.ljmb4ijd_2.ljmbV2Mcf(this, canvas, rectF, localDate);
    }

    @Override
    public void ljmbuT9fL(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list) {
        drawDay(canvas, rectF, localDate, list, true);
    }
}
