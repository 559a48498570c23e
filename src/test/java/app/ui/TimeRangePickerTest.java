/*
 * Exercises TimeRangePicker against a live MainActivity. bind opens the range dialog, preset
 * buttons and the start and end texts fill it, and confirm either hands the range to the listener
 * and closes, or refuses with a toast. chosen holds the last range the listener got, so it stays
 * null unless confirm accepts. Dialogs are read back as Robolectric's latest, so each lookup must
 * follow the click that opened it.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ww.adlgpstracker.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import time.TimeRanges;

@RunWith(RobolectricTestRunner.class)
public class TimeRangePickerTest {
    private MainActivity activity;
    private TimeRangePicker picker;
    /**
     * Starts null in every test, since JUnit makes a new instance per test method.
     */
    private Long[] chosen;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        picker = new TimeRangePicker(activity);
        picker.setListener((start, end) -> chosen = new Long[] {start, end});
    }

    private Dialog bind() {
        picker.bind(activity.findViewById(R.id.toolbar));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertShows(Dialog dialog, Long[] range) {
        // The texts show minutes only, so ranges are compared at minute precision; 23:59:59 shows
        // as 23:59.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertEquals(format.format(new Date(range[0])), text(dialog, R.id.start_time));
        assertEquals(format.format(new Date(range[1])), text(dialog, R.id.end_time));
    }

    @Test
    public void presetsFillTheTextsConfirmHandsOnTheRangeAndResetToMonthCounts() {
        Dialog dialog = bind();
        assertShows(dialog, TimeRanges.Companion.todayRange());
        dialog.findViewById(R.id.yesterday).performClick();
        assertShows(dialog, TimeRanges.Companion.yesterdayRange());

        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        assertArrayEquals(TimeRanges.Companion.yesterdayRange(), chosen);

        // After the reset, a new bind is expected to open on this month's range rather than on
        // yesterday, which was last confirmed.
        picker.resetToMonth();
        assertShows(bind(), TimeRanges.Companion.monthRange());
    }

    @Test
    public void startTextOpensTheTimePickerAndConfirmSetsTheStart() {
        Dialog dialog = bind();
        Calendar calendar = Calendar.getInstance();
        // startDate is read before the click, so the expected Calendar starts from the same
        // instant the time picker is seeded with.
        calendar.setTime(picker.startDate);
        dialog.findViewById(R.id.start_time).performClick();
        Dialog timePicker = ShadowDialog.getLatestDialog();
        NumberPicker year = timePicker.findViewById(R.id.picker_year);
        assertEquals(calendar.get(Calendar.YEAR), year.getValue());
        assertEquals(View.GONE, timePicker.findViewById(R.id.picker_second).getVisibility());
        assertEquals("Cancel", text(timePicker, R.id.cancel));

        ((NumberPicker) timePicker.findViewById(R.id.picker_hour)).setValue(8);
        // Only the hour changes; the hidden seconds field keeps its seeded value, so the expected
        // Calendar below changes the hour alone.
        timePicker.findViewById(R.id.confirm).performClick();
        assertFalse(timePicker.isShowing());
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        assertEquals(calendar.getTime(), picker.startDate);
        assertShows(dialog, new Long[] {calendar.getTimeInMillis(), picker.endDate.getTime()});
    }

    @Test
    public void confirmRefusesSpansOverThirtyOneDaysAndEndsBeforeStarts() {
        Dialog dialog = bind();
        // 31 days is 31 × 86,400,000 = 2,678,400,000 ms, and this span is one millisecond past it.
        picker.startDate.setTime(picker.endDate.getTime() - 2678400001L);
        assertRefused(dialog, "The time span cannot exceed 31 days");
        // One millisecond after the end makes the end earlier than the start.
        picker.startDate.setTime(picker.endDate.getTime() + 1);
        assertRefused(dialog, "The end time cannot be earlier than the start time");
    }

    private void assertRefused(Dialog dialog, String toast) {
        dialog.findViewById(R.id.confirm).performClick();
        // The main looper is idled so that posted work, including the toast, has run before the
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        View toastView = ShadowToast.getLatestToast().getView();
        assertEquals(toast, ((TextView) toastView.findViewById(android.R.id.message)).getText().toString());
        assertTrue(dialog.isShowing());
        assertNull(chosen);
    }
}
