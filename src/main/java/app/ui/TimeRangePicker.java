/*
 * Shows a dialog for picking a start and end time, either from preset radio buttons or by editing
 * each end in a separate time picker. Two Date objects hold the current range; presets, picker
 * callbacks and the display all read and write them. On confirm the span is checked to be
 * non-negative and at most 31 days before the dialog closes and the listener receives both times
 * in milliseconds. Construct the picker first, set a listener or call resetToMonth as needed, then
 * call bind each time the dialog should appear.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import chooser.ChooseDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.adlgpstracker.R;

import config.PickerButtonConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import picker.TimePickerHelper;

import time.TimeRanges;

import util.TimeFormatUtils;

import widget.BaseDialog;

/**
 * 带预设选项的时间选择器。
 */
public final class TimeRangePicker {
    /**
     * Changed in place through setTime by presets and picker callbacks; the confirm check and the
     * listener read these same objects.
     */
    public  Date startDate;
    public  Date endDate;

    /**
     * Remembers the checked radio id between bind calls, so reopening restores the last preset.
     */
    public  int selectedId;
    public Context context;
    public final long maxRangeMillis;
    public TextView startTimeView;
    public TextView endTimeView;

    public TimeRangeListener listener;


    public TimeRangeDialog dialog;

    public TimeRangePicker(Context context) {
        this.context = context;
        // The L suffix makes the whole product long arithmetic: 3650 days comes to 315,360,000,000
        // ms, which would overflow an int.
        maxRangeMillis = 3650L * 24 * 60 * 60 * 1000;
        dialog = new TimeRangeDialog(context);
        startDate = new Date();
        endDate = new Date();
        // Both dates are simply "now" at this point; the today range is applied only when bind
        // runs applyPreset.
        selectedId = R.id.today;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setListener(TimeRangeListener listener) {
        this.listener = listener;
    }

    public interface TimeRangeListener {
        void onRangeSelected(long startMillis, long endMillis);
    }

    public void bind(View view) {
        // The fields are public and could be set to null from outside, so this refills them with
        // today's range before use.
        if (startDate == null || endDate == null) {
            Long[] range = TimeRanges.Companion.todayRange();
            startDate = new Date();
            endDate = new Date();
            startDate.setTime(range[0]);
            endDate.setTime(range[1]);
        }
        // If the dialog is missing or showChoose returns null, none of the views or listeners
        // below are wired.
        ChooseDialog.Holder holder = dialog != null ? dialog.showChoose(view) : null;
        if (holder != null) {
            startTimeView = holder.rootView.findViewById(R.id.start_time);
            endTimeView = holder.rootView.findViewById(R.id.end_time);
            RadioGroup radioGroup = holder.rootView.findViewById(R.id.radio_gp);
            // Checking the radio before the change listener is attached means this call does not
            // trigger it, so the preset is applied explicitly next. Any manual time edits from an
            // earlier session are overwritten here, because they never change selectedId.
            radioGroup.check(selectedId);
            applyPreset(selectedId);
            setDisplayTexts(startTimeView,endTimeView);
            radioGroup.setOnCheckedChangeListener((g, checkedId) -> {
                selectedId = checkedId;
                applyPreset(checkedId);
                setDisplayTexts(startTimeView, endTimeView);
            });
            if (startTimeView != null) {
                startTimeView.setOnClickListener(v ->
                    showTimePicker(startDate.getTime(), date -> {
                        startDate.setTime(date);
                        setDisplayTexts(startTimeView, endTimeView);
                        return null;
                    })
                );
            }
            if (endTimeView != null) {
                endTimeView.setOnClickListener(v ->
                    showTimePicker(endDate.getTime(), date -> {
                        endDate.setTime(date);
                        setDisplayTexts(startTimeView, endTimeView);
                        return null;
                    })
                );
            }
            holder.confirmView.setOnClickListener(v -> {
                // 时间跨度不能超过 31 天
                if (endDate.getTime() - startDate.getTime() > 2678400000L) {
                    ToastUtils.showShort(context.getString(R.string.rs10219));
                } else if (endDate.getTime() - startDate.getTime() < 0) {
                    ToastUtils.showShort(context.getString(R.string.rs10055));
                } else {
                    // The dialog closes before the listener runs, and only on a valid range.
                    holder.dialog.dismiss();
                    if (listener != null) {
                        listener.onRangeSelected(startDate.getTime(), endDate.getTime());
                    }
                }
            });
        }
    }

    /**
     * 弹出时间选择弹窗，选择后回调毫秒值。
     */
    public void showTimePicker(long time, Function1<? super Long, Unit> callback) {
        // Button labels go through a shared static setter before the picker is created.
        PickerButtonConfig.Companion.setButtonTexts(R.string.replay_time_confirm, R.string.replay_time_cancel);
        BaseDialog dialog= TimePickerHelper.Companion.createTimePicker(context,
                R.style.by_notice_dialog_dark, time,
                new Boolean[] { true, true, true, true, true, false },
                (di, timeMillis) -> {
                    callback.invoke(timeMillis);
                }, true, 0L);
        dialog.setAnimationStyle(R.style.AnimBottom);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setDimAmount(0.3f);
    }

    /**
     * Each preset supplies a two-element array of {start, end} millis. An id that is not one of
     * the four presets leaves both dates unchanged.
     */
    public void applyPreset(final int selectedId) {
        Long[] range = null;
        switch (selectedId) {
            case R.id.today:
                range = TimeRanges.Companion.todayRange();
                break;
            case R.id.yesterday:
                range = TimeRanges.Companion.yesterdayRange();
                break;
            case R.id.week:
                range = TimeRanges.Companion.weekRange();
                break;
            case R.id.month:
                range = TimeRanges.Companion.monthRange();
                break;
            default:
                break;
        }
        if (range != null) {
            startDate.setTime(range[0]);
            endDate.setTime(range[1]);
        }
    }



    public Date getStartDate() {
        return startDate;
    }

    public void setDisplayTexts(TextView startTimeView,TextView endTimeView){
        if(startTimeView!=null){
            // A new formatter is built on each call; the pattern shows minutes but not seconds.
            startTimeView.setText(TimeFormatUtils.formatMillis(startDate.getTime(), new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm")));
        }
        if(endTimeView!=null){
            endTimeView.setText(TimeFormatUtils.formatMillis(endDate.getTime(), new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm")));
        }
    }

    /**
     * Only the selection changes here; the dates take the month range on the next bind.
     */
    public void resetToMonth() {
        selectedId = R.id.month;
    }
}
