/*
 * Builds the whole screen once in onCreate. It inflates the layout, sets the toolbar title and
 * back button, wires the toolbar's right icon to open the range picker, and fills the alarm icon
 * and name. The picker reports each chosen range through its listener, which rewrites the range
 * text using one shared minute-precision format.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ww.adlgpstracker.R;

import java.text.SimpleDateFormat;

import kotlin.Pair;

import util.TimeFormatUtils;

/**
 * The launcher screen: the toolbar, the chosen time range and the alarm type that the Intent's
 * int extra "alarmType" names.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ToolbarController toolbarController = new ToolbarController(this, findViewById(R.id.toolbar));
        toolbarController.setTitle(getString(R.string.app_name));
        toolbarController.setBackVisible(true);

        TextView rangeText = findViewById(R.id.range_text);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TimeRangePicker timeRangePicker = new TimeRangePicker(this);
        // The listener is set before any bind, so the first confirm already updates the text; a
        // full day shows as "... 00:00 - ... 23:59" because seconds are not in the pattern.
        timeRangePicker.setListener((startMillis, endMillis) -> rangeText.setText(
                TimeFormatUtils.formatMillis(startMillis, format) + " - "
                        + TimeFormatUtils.formatMillis(endMillis, format)));
        toolbarController.setRightIcon(R.drawable.ic_time_range,
                () -> timeRangePicker.bind(toolbarController.toolbar));

        // Without an "alarmType" extra, getIntExtra yields 0, and that 0 is what gets resolved.
        Pair<Integer, String> alarm =
                AlarmTypeResolver.getAlarmTypeInfo(this, getIntent().getIntExtra("alarmType", 0));
        ((ImageView) findViewById(R.id.alarm_icon)).setImageResource(alarm.getFirst());
        ((TextView) findViewById(R.id.alarm_name)).setText(alarm.getSecond());
    }
}
