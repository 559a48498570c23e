/*
 * createTimePicker inflates the picker layout into a BaseDialog, seeds six number fields from the
 * given time and shows the dialog at once. On confirm it writes the fields back into the same
 * Calendar, dismisses the dialog and hands the listener the result, never earlier than minMillis.
 * The four parallel arrays are read with one index, so each index names a field, its view id and
 * its range together.
 */
package picker;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.ww.adlgpstracker.R;

import config.PickerButtonConfig;

import java.util.Calendar;

import widget.BaseDialog;

/**
 * Builds, shows and returns a time picker dialog: one number field for each of year, month, day,
 * hour, minute and second, with confirm and cancel buttons worded by {@link PickerButtonConfig}.
 */
public final class TimePickerHelper {
    public static final Companion Companion = new Companion();

    public interface OnTimeSelectedListener {
        void onTimeSelected(BaseDialog dialog, long timeMillis);
    }

    public static final class Companion {
        private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
                Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        private static final int[] PICKER_IDS = {R.id.picker_year, R.id.picker_month, R.id.picker_day,
                R.id.picker_hour, R.id.picker_minute, R.id.picker_second};
        /**
         * These ranges are in the pickers' terms, so month runs 1 to 12 while Calendar stores 0 to
         * 11.
         */
        private static final int[] MIN_VALUES = {1970, 1, 1, 0, 0, 0};
        private static final int[] MAX_VALUES = {2100, 12, 31, 23, 59, 59};

        /**
         * @param fields     whether year, month, day, hour, minute and second are shown
         * @param cancelable whether back or a touch outside closes the picker
         * @param minMillis  the earliest time that confirm hands on; an earlier choice becomes it
         */
        public BaseDialog createTimePicker(Context context, int themeRes, long timeMillis, Boolean[] fields,
                OnTimeSelectedListener listener, boolean cancelable, long minMillis) {
            BaseDialog dialog = new BaseDialog(context, themeRes);
            dialog.setContentView(R.layout.dialog_time_picker);
            dialog.setCancelable(cancelable);
            // The confirm lambda reuses this Calendar, so hidden fields and milliseconds keep what
            // timeMillis gave them; for example, with seconds hidden and 10:15:42.300, the 42
            // seconds and 300 ms survive confirm.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMillis);
            NumberPicker[] pickers = new NumberPicker[FIELDS.length];
            for (int i = 0; i < FIELDS.length; i++) {
                pickers[i] = dialog.findViewById(PICKER_IDS[i]);
                pickers[i].setMinValue(MIN_VALUES[i]);
                pickers[i].setMaxValue(MAX_VALUES[i]);
                // Calendar counts months from 0, the month field from 1.
                pickers[i].setValue(calendar.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                // fields needs at least six non-null entries; a null Boolean fails here on
                // unboxing.
                pickers[i].setVisibility(fields[i] ? View.VISIBLE : View.GONE);
            }
            Button confirm = dialog.findViewById(R.id.confirm);
            confirm.setText(PickerButtonConfig.Companion.confirmTextRes);
            confirm.setOnClickListener(v -> {
                for (int i = 0; i < FIELDS.length; i++) {
                    // Month is shifted back to Calendar's 0-based count, so picker value 3 is
                    // stored as 2 for March.
                    calendar.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                }
                // The listener runs only after the dialog is closed and receives that dialog as
                // its first argument.
                dialog.dismiss();
                // The result is clamped upward, so minMillis 1000 and a chosen time of 500 hand on
                // 1000.
                listener.onTimeSelected(dialog, Math.max(minMillis, calendar.getTimeInMillis()));
            });
            Button cancel = dialog.findViewById(R.id.cancel);
            cancel.setText(PickerButtonConfig.Companion.cancelTextRes);
            // Cancel only dismisses and never calls the listener.
            cancel.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            return dialog;
        }
    }
}
