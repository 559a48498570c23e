/*
 * Extends Dialog with three setters that each act directly on its window, while the theme comes in
 * through the constructor and is passed on to Dialog.
 */
package widget;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose window takes an animation style, a gravity and a dim amount.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeRes) {
        super(context, themeRes);
    }

    public void setAnimationStyle(int styleRes) {
        getWindow().setWindowAnimations(styleRes);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }
}
