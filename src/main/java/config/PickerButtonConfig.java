/*
 * Holds two string resource ids in one shared Companion; TimePickerHelper reads them each time it
 * builds a picker, so later changes reach only pickers built afterwards.
 */
package config;

/**
 * The texts of the time picker's confirm and cancel buttons; set them before creating a picker.
 */
public final class PickerButtonConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int confirmTextRes;
        public int cancelTextRes;

        public final void setButtonTexts(int confirmRes, int cancelRes) {
            confirmTextRes = confirmRes;
            cancelTextRes = cancelRes;
        }
    }
}
