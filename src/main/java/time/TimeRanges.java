/*
 * Every range starts from Calendar.getInstance, so it follows the device's time zone and the clock
 * at the moment of the call. Today and yesterday share dayRange, while week and month take today's
 * end as their own end.
 */
package time;

import java.util.Calendar;

/**
 * Preset time ranges as {start, end} in milliseconds, in the device's time zone.
 */
public final class TimeRanges {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final Long[] todayRange() {
            return dayRange(0);
        }

        public final Long[] yesterdayRange() {
            return dayRange(-1);
        }

        /** From Monday 00:00:00 of this week to the end of today. */
        public final Long[] weekRange() {
            Calendar start = startOfDay(0);
            // DAY_OF_WEEK counts from Sunday = 1, so Monday lies (day + 5) % 7 days back.
            start.add(Calendar.DAY_OF_MONTH, -((start.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            // On a Wednesday, DAY_OF_WEEK 4 gives (4+5)%7 = 2 days back; on a Sunday, 1 gives 6
            // days back, to the Monday before.
            return new Long[] {start.getTimeInMillis(), todayRange()[1]};
        }

        /** From the 1st 00:00:00 of this month to the end of today. */
        public final Long[] monthRange() {
            Calendar start = startOfDay(0);
            start.set(Calendar.DAY_OF_MONTH, 1);
            return new Long[] {start.getTimeInMillis(), todayRange()[1]};
        }

        /** From 00:00:00 to 23:59:59 of the day that lies the given number of days from today. */
        private Long[] dayRange(int daysFromToday) {
            Calendar start = startOfDay(daysFromToday);
            // The clone keeps start's date and zeroed milliseconds, so the end is 23:59:59.000,
            // not the day's last millisecond.
            Calendar end = (Calendar) start.clone();
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
            return new Long[] {start.getTimeInMillis(), end.getTimeInMillis()};
        }

        private Calendar startOfDay(int daysFromToday) {
            Calendar calendar = Calendar.getInstance();
            // Adding a negative count crosses month and year bounds, so one day back from January
            // 1 gives December 31.
            calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar;
        }
    }
}
