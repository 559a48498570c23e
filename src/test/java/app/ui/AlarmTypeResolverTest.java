/*
 * Checks AlarmTypeResolver's mapping from type codes to an icon and label, with the application
 * context supplied by Robolectric so resources resolve. The first test covers codes with their own
 * entries. The second shows that a code lacking an icon falls back to alarm_icon and one lacking a
 * label falls back to an empty string.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ww.adlgpstracker.R;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmTypeResolverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void codedTypesGiveTheirIconAndLabel() {
        assertEquals(new Pair<>(R.drawable.ic_alarm_low_vol, "Low voltage alarm"),
                AlarmTypeResolver.getAlarmTypeInfo(context, 32));
        // Codes 16 and 17 share one icon but keep separate labels.
        assertEquals(new Pair<>(R.drawable.alarm_17, "Alarm type 16"), AlarmTypeResolver.getAlarmTypeInfo(context, 16));
        assertEquals(new Pair<>(R.drawable.alarm_17, "Alarm type 17"), AlarmTypeResolver.getAlarmTypeInfo(context, 17));
        assertEquals(R.drawable.alarm_51, (int) AlarmTypeResolver.getAlarmTypeInfo(context, 51).getFirst());
        assertEquals(R.drawable.alarm_52, (int) AlarmTypeResolver.getAlarmTypeInfo(context, 52).getFirst());
    }

    @Test
    public void missingIconOrLabelKeepsTheDefault() {
        assertEquals(new Pair<>(R.drawable.alarm_icon, ""), AlarmTypeResolver.getAlarmTypeInfo(context, 5));
        assertEquals(new Pair<>(R.drawable.alarm_icon, "Alarm type 29"), AlarmTypeResolver.getAlarmTypeInfo(context, 29));
        assertEquals(new Pair<>(R.drawable.ic_alarm_left, ""), AlarmTypeResolver.getAlarmTypeInfo(context, 37));
    }
}
