/*
 * Measuring, drawing and touch share one grid. Row 0 holds the weekday initials, and day d of the
 * month sits in cell firstColumn + d - 1, at column cell % 7 and row cell / 7 + 1, with each row
 * rowHeight tall. All three take the month from the selected Calendar, which is why
 * setSelectedDate both remeasures and redraws.
 */
package com.privino.infra.widgets.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pikethirteen.client.mainstreetyoga.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

/**
 * Month calendar that shows the selected date: a row of weekday initials, then the days of the
 * selected date's month in weeks, with the selected day on a filled circle. A tap on a day tells
 * the listener.
 */
public class CompactCalendarView extends View {

    /**
     * The only state the grid reads. firstOfMonth clones it, so clicked dates keep its time of
     * day.
     */
    private final Calendar selected = Calendar.getInstance();
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint weekdayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private OnDayClickListener onDayClickListener;

    /** Told the day the user tapped, at the selected date's time of day. */
    public interface OnDayClickListener {
        void onDayClick(Date date);
    }

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 36 * density;
        for (Paint paint : new Paint[] {dayPaint, weekdayPaint, selectedDayPaint}) {
            paint.setTextSize(14 * density);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        dayPaint.setColor(ContextCompat.getColor(context, R.color.colorText));
        weekdayPaint.setColor(ContextCompat.getColor(context, R.color.colorGrey));
        selectedDayPaint.setColor(ContextCompat.getColor(context, R.color.colorButtonText));
        circlePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    public void setSelectedDate(Date date) {
        selected.setTime(date);
        // Another month may need another number of weeks.
        requestLayout();
        invalidate();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        onDayClickListener = listener;
    }

    /** The selected date's month, set to its first day. */
    private Calendar firstOfMonth() {
        Calendar month = (Calendar) selected.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        return month;
    }

    /** Column of the month's first day, counted from the locale's first day of the week. */
    private static int firstColumn(Calendar month) {
        // Adding 7 keeps the difference non-negative before % 7. With weeks starting Monday (2)
        // and the month starting on Sunday (1): (1 - 2 + 7) % 7 = 6, the last column.
        return (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Calendar month = firstOfMonth();
        // This is the ceiling of leading blanks plus days, over 7. firstColumn 6 with 31 days
        // gives (6 + 31 + 6) / 7 = 6 weeks; firstColumn 0 with 28 days gives 4.
        int weeks = (firstColumn(month) + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        int height = (int) Math.ceil((weeks + 1) * rowHeight);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onDayClickListener != null) {
            Calendar day = firstOfMonth();
            int row = (int) (event.getY() / rowHeight) - 1;
            // Skips the header row, then inverts onDraw's cell into a zero-based day index. With
            // firstColumn 3, a tap in the second week row, column 0, gives 1 * 7 + 0 - 3 = 4,
            // which is day 5.
            int cell = row * 7 + (int) (event.getX() * 7 / getWidth()) - firstColumn(day);
            // Blanks before day 1 and cells past the last day give indexes outside 0 to days - 1,
            // and those taps are ignored.
            if (row >= 0 && cell >= 0 && cell < day.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                day.add(Calendar.DAY_OF_MONTH, cell);
                onDayClickListener.onDayClick(day.getTime());
            }
        }
        // Returns true even when no day is picked, which keeps the gesture coming to this view so
        // that ACTION_UP arrives.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar month = firstOfMonth();
        int firstColumn = firstColumn(month);
        float cellWidth = getWidth() / 7f;
        // Ascent is negative, so this centres the text vertically in a row. The day paint's
        // metrics serve every text paint because they all share one text size.
        float baseline = (rowHeight - dayPaint.descent() - dayPaint.ascent()) / 2;

        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int column = 0; column < 7; column++) {
            // Gives the Calendar weekday constant, 1 to 7, that indexes getShortWeekdays. With
            // weeks starting Monday (2), column 6 gets (2 - 1 + 6) % 7 + 1 = 1, which is Sunday.
            int weekday = (month.getFirstDayOfWeek() - 1 + column) % 7 + 1;
            canvas.drawText(weekdays[weekday].substring(0, 1), (column + 0.5f) * cellWidth, baseline,
                    weekdayPaint);
        }

        int selectedDay = selected.get(Calendar.DAY_OF_MONTH);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int cell = firstColumn + day - 1;
            float x = (cell % 7 + 0.5f) * cellWidth;
            float top = (cell / 7 + 1) * rowHeight;
            Paint paint = dayPaint;
            if (day == selectedDay) {
                // A radius of 40% of the smaller cell side fits either way. The circle is drawn
                // before the number so the number stays on top.
                canvas.drawCircle(x, top + rowHeight / 2, Math.min(cellWidth, rowHeight) * 0.4f, circlePaint);
                paint = selectedDayPaint;
            }
            canvas.drawText(Integer.toString(day), x, top + baseline, paint);
        }
    }
}
