/*
 * Starts MainActivity with alarm type 54 and walks through the screen: toolbar title and back
 * icon, the resolved alarm icon and name, the range text after confirming the picker unchanged,
 * and finishing from the back area. Robolectric's setup drives the activity through create, start
 * and resume, so the views are already filled.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ww.adlgpstracker.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import time.TimeRanges;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsToolbarAlarmAndChosenRange() {
        Intent intent = new Intent().putExtra("alarmType", 54);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("GPS Tracker", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        ImageView back = activity.findViewById(R.id.toolbar_left_iv);
        assertEquals(R.drawable.ic_back, shadowOf(back.getDrawable()).getCreatedFromResId());
        ImageView alarmIcon = activity.findViewById(R.id.alarm_icon);
        assertEquals(R.drawable.ic_alarm_door_open, shadowOf(alarmIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Door open alarm", ((TextView) activity.findViewById(R.id.alarm_name)).getText().toString());

        // The right icon opens the picker; confirming at once hands on its initial range, which is
        // expected to be today.
        activity.findViewById(R.id.toolbar_right_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The expected text is rebuilt with the activity's own pattern, so the two formats must
        // stay the same for this to pass.
        Long[] today = TimeRanges.Companion.todayRange();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertEquals(format.format(new Date(today[0])) + " - " + format.format(new Date(today[1])),
                ((TextView) activity.findViewById(R.id.range_text)).getText().toString());

        // Checked first so that the later true can come only from the back click.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.toolbar_left_rl).performClick();
        assertTrue(activity.isFinishing());
    }
}
