/*
 * Each showChoose call inflates a fresh copy of the layout into a new title-less Dialog, places it
 * just below the anchor and shows it. It then returns the holder, so the caller can wire the
 * confirm view and later dismiss the dialog.
 */
package chooser;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ww.adlgpstracker.R;

/**
 * Shows a layout in a dialog just under the view it is given; the layout's confirm button is
 * handed back in the holder.
 */
public class ChooseDialog {
    public final Context context;
    public final int layoutRes;

    public ChooseDialog(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public Holder showChoose(View anchor) {
        Holder holder = new Holder();
        holder.rootView = LayoutInflater.from(context).inflate(layoutRes, null);
        // confirmView is null when the layout has no view with the confirm id.
        holder.confirmView = holder.rootView.findViewById(R.id.confirm);
        holder.dialog = new Dialog(context);
        holder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        holder.dialog.setContentView(holder.rootView);
        // The offset is the anchor's bottom edge in screen coordinates: its top y plus its height,
        // so a toolbar at y 48 and 56 high gives 104.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Window window = holder.dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.getAttributes().y = location[1] + anchor.getHeight();
        holder.dialog.show();
        return holder;
    }

    public static final class Holder {
        public View rootView;
        public View confirmView;
        public Dialog dialog;
    }
}
