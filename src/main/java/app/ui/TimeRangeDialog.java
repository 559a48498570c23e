/*
 * Binds the time range layout to ChooseDialog, so showChoose inflates it under the anchor and
 * returns its confirm view.
 */
package app.ui;

import android.content.Context;

import chooser.ChooseDialog;

import com.ww.adlgpstracker.R;

/**
 * The choose dialog with the time range layout: the presets, the start and end texts and confirm.
 */
public final class TimeRangeDialog extends ChooseDialog {
    public TimeRangeDialog(Context context) {
        super(context, R.layout.dialog_time_range);
    }
}
