// Stand-in for the month view of the outside calendar library that the painter ljmb4ijd belongs to,
// which no registry serves: it lays out one month in square cells, seven columns from Sunday, and
// has the painter draw every cell.
package ljmb8He.ljmbheA.ljmb89p;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Collections;

public final class MonthView extends View {
    private final ljmb4ijd painter;
    private final YearMonth month;

    public MonthView(Context context, ljmb4ijd painter, YearMonth month) {
        super(context);
        this.painter = painter;
        this.month = month;
    }

    public YearMonth getMonth() {
        return month;
    }

    // Empty cells before the month's first day
    private int leadingDays() {
        return month.atDay(1).getDayOfWeek().getValue() % 7;
    }

    private int rows() {
        return (leadingDays() + month.lengthOfMonth() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, Math.round(width / 7f * rows()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getWidth() / 7f;
        LocalDate first = month.atDay(1).minusDays(leadingDays());
        LocalDate today = LocalDate.now();
        int cells = rows() * 7;
        for (int i = 0; i < cells; i++) {
            LocalDate day = first.plusDays(i);
            RectF cell = new RectF(i % 7 * size, i / 7 * size, (i % 7 + 1) * size, (i / 7 + 1) * size);
            if (day.equals(today)) {
                painter.ljmbuT9fL(canvas, cell, day, Collections.emptyList());
            } else if (YearMonth.from(day).equals(month)) {
                painter.ljmbQhBeB(canvas, cell, day, Collections.emptyList());
            } else {
                painter.ljmbBkAiE(canvas, cell, day, Collections.emptyList());
            }
        }
    }
}
