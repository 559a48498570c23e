/*
 * Rebuilds each expected range on its own with Calendar and compares it with TimeRanges. Today and
 * yesterday come from shifting the day, month from setting the day to 1, and week from walking
 * back one day at a time to Monday. The walk checks the modular Monday formula by a second route.
 */
package time;

import static org.junit.Assert.assertArrayEquals;

import java.util.Calendar;

import org.junit.Test;

public class TimeRangesTest {
    /**
     * Milliseconds are zeroed to match the ranges, whose ends also hold 000.
     */
    private static long today(int dayShift, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayShift);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void rangesRunFromTheirFirstMidnightToTheLastSecondOfTheirLastDay() {
        long endOfToday = today(0, 23, 59, 59);
        assertArrayEquals(new Long[] {today(0, 0, 0, 0), endOfToday}, TimeRanges.Companion.todayRange());
        assertArrayEquals(new Long[] {today(-1, 0, 0, 0), today(-1, 23, 59, 59)},
                TimeRanges.Companion.yesterdayRange());

        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(today(0, 0, 0, 0));
        day.set(Calendar.DAY_OF_MONTH, 1);
        assertArrayEquals(new Long[] {day.getTimeInMillis(), endOfToday}, TimeRanges.Companion.monthRange());
        day.setTimeInMillis(today(0, 0, 0, 0));
        // On a Monday the loop does not run, and the week starts today.
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        assertArrayEquals(new Long[] {day.getTimeInMillis(), endOfToday}, TimeRanges.Companion.weekRange());
    }
}
