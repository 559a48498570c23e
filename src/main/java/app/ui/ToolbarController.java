/*
 * Binds the standard child views of a toolbar by id and handles clicks on its left area and right
 * icon. A left click runs a custom listener if one is set and does nothing else. Otherwise it runs
 * the default listener and then finishes the activity when finishOnLeftClick is true. A right icon
 * click is forwarded to the listener passed to setRightIcon. Every setter does nothing while its
 * view is null, which is the case for all views when the toolbar passed in was null.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ww.adlgpstracker.R;

/**
 * Provides common toolbar binding and click callbacks.
 */
public class ToolbarController implements View.OnClickListener {

    public interface ToolbarClickListener {
        void onAction();
    }

    public Toolbar toolbar;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView titleView;
    public TextView leftTextView;
    public TextView rightTextView;
    public RelativeLayout leftLayout;
    public LinearLayout rightLayout;

    public Activity activity;
    /**
     * Defaults to true, so a left click closes the activity unless this is turned off or a custom
     * left listener is set.
     */
    public boolean finishOnLeftClick = true;
    public ToolbarClickListener defaultLeftClickListener;
    public ToolbarClickListener leftClickListener;
    public ToolbarClickListener rightClickListener;

    /**
     * With a null toolbar every view stays null and no click handling is registered at all.
     */
    public ToolbarController(Activity activity, Toolbar toolbar) {
        if (activity != null) {
            this.activity = activity;
        }

        if (toolbar != null) {
            this.toolbar = toolbar;
            // The assignments and the listener calls below fail if the toolbar layout lacks these
            // ids or uses other view types.
            leftIcon = toolbar.findViewById(R.id.toolbar_left_iv);
            rightIcon = toolbar.findViewById(R.id.toolbar_right_iv);
            titleView = toolbar.findViewById(R.id.toolbar_title);
            leftTextView = toolbar.findViewById(R.id.toolbar_left_tv);
            rightTextView = toolbar.findViewById(R.id.toolbar_right_tv);
            leftLayout = toolbar.findViewById(R.id.toolbar_left_rl);
            rightLayout = toolbar.findViewById(R.id.toolbar_right_Layout);

            // Only the left layout and the right icon report to onClick; taps on rightTextView are
            // not handled here.
            leftLayout.setOnClickListener(this);
            rightIcon.setOnClickListener(this);
        }
    }

    public LinearLayout getRightLayout() {
       return rightLayout;
    }
    public TextView getRightTextView(){
        return rightTextView;
    }

    public void setToolbarColor(int color) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    public void setFinishOnLeftClick(boolean finish) {
        this.finishOnLeftClick = finish;
    }

    public void setDefaultLeftClickListener(ToolbarClickListener listener) {
        this.defaultLeftClickListener = listener;
    }

    public void setLeftClickListener(ToolbarClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightIcon(int resId, ToolbarClickListener listener) {
        if (rightIcon != null) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setImageResource(resId);
            // The listener is stored only when the right icon exists; passing null clears any
            // earlier listener.
            this.rightClickListener = listener;
        }
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setBackVisible(boolean visible) {
        if (leftIcon != null) {
            // Hiding still loads ic_back into the view before setting it to GONE.
            setLeftIcon(visible, R.drawable.ic_back);
        }
    }

    public void setLeftIcon(boolean visible, int resId) {
        if (leftIcon != null) {
            leftIcon.setImageResource(resId);
            if (visible) {
                leftIcon.setVisibility(View.VISIBLE);
            } else {
                leftIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_left_rl) {
            // A custom left click listener replaces the default handling entirely
            if (leftClickListener != null) {
                leftClickListener.onAction();
                return;
            }
            // Without a custom listener both steps can run: for example, with a default listener
            // set and finishOnLeftClick true, the listener runs first and then the activity
            // finishes.
            if (defaultLeftClickListener != null) {
                defaultLeftClickListener.onAction();
            }
            if (activity != null && finishOnLeftClick) {
                activity.finish();
            }
        } else if (id == R.id.toolbar_right_iv) {
            // A right click with no listener set is ignored.
            if (rightClickListener != null) {
                rightClickListener.onAction();
            }
        }
    }
}
