// Stand-in for an outside calendar library's day painter, which no registry serves under this name.
// The month view calls one method a cell; the last argument lists the selected days.
package ljmb8He.ljmbheA.ljmb89p;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.time.LocalDate;
import java.util.List;

public interface ljmb4ijd {
    /** Today. */
    void ljmbuT9fL(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list);

    /** A day of the shown month. */
    void ljmbQhBeB(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list);

    /** A day of the month before or after, filling the first and last weeks. */
    void ljmbBkAiE(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> list);

    /** A disabled day. */
    void ljmbV2Mcf(Canvas canvas, RectF rectF, LocalDate localDate);

    /** The defaults of the painter's methods. */
    final class ljmb4ijd_2 {
        private ljmb4ijd_2() {
        }

        /** A disabled day is left blank. */
        public static void ljmbV2Mcf(ljmb4ijd painter, Canvas canvas, RectF rectF, LocalDate localDate) {
        }
    }
}
