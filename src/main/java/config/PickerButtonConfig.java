package config;

/**
 * The texts of the time picker's confirm and cancel buttons; set them before creating a picker.
 */
public final class PickerButtonConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int confirmTextRes = android.R.string.ok;
        public int cancelTextRes = android.R.string.cancel;

        public final void setButtonTexts(int confirmRes, int cancelRes) {
            confirmTextRes = confirmRes;
            cancelTextRes = cancelRes;
        }
    }
}
