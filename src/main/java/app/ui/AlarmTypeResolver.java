/*
 * Maps an integer alarm code to a pair of a drawable resource id (first) and a localized label
 * (second) for display. The static method hands the call to the single Companion instance, which
 * holds the whole mapping in one switch. Codes that are not listed get the generic alarm_icon and
 * an empty label. Several listed codes set only an icon, and code 29 sets only a label, so the
 * other half keeps its default.
 */
package app.ui;

import android.content.Context;

import com.ww.adlgpstracker.R;

import kotlin.Pair;

public final class AlarmTypeResolver {
    /**
     * Single shared instance; the static getAlarmTypeInfo below delegates to it, so both entry
     * points give the same result.
     */
    public static final Companion Companion = new Companion();

    public static final Pair<Integer, String> getAlarmTypeInfo(Context context, int alarmType) {
        return Companion.getAlarmTypeInfo(context, alarmType);
    }

    public static final class Companion {

        public final Pair<Integer, String> getAlarmTypeInfo(Context context, int alarmType) {
            // These defaults survive for every code not listed and for listed cases that assign
            // only one of the two values.
            int icon = R.drawable.alarm_icon;
            String name = "";
            switch (alarmType) {
                case 1:
                    icon = R.drawable.tab_tracker_select;
                    // The context is read only by cases that assign a label, so codes such as 34
                    // or the default case never touch it.
                    name = context.getResources().getString(R.string.alarm_type_1);
                    break;
                case 2:
                    icon = R.drawable.alarm_2;
                    name = context.getResources().getString(R.string.alarm_type_2);
                    break;
                case 3:
                    icon = R.drawable.alarm_3;
                    name = context.getResources().getString(R.string.alarm_type_3);
                    break;
                case 4:
                    icon = R.drawable.alarm_4;
                    name = context.getResources().getString(R.string.alarm_type_4);
                    break;
                case 10:
                    icon = R.drawable.alarm_10;
                    name = context.getResources().getString(R.string.alarm_type_10);
                    break;
                case 11:
                    icon = R.drawable.alarm_11;
                    name = context.getResources().getString(R.string.alarm_type_11);
                    break;
                case 12:
                    icon = R.drawable.alarm_12;
                    name = context.getResources().getString(R.string.alarm_type_12);
                    break;
                // Code 16 reuses the alarm_17 drawable and code 19 below reuses alarm_18, so each
                // pair shares an icon while keeping its own label.
                case 16:
                    icon = R.drawable.alarm_17;
                    name = context.getResources().getString(R.string.alarm_type_16);
                    break;
                case 21:
                    icon = R.drawable.alarm_21;
                    name = context.getResources().getString(R.string.alarm_type_21);
                    break;
                case 19:
                    icon = R.drawable.alarm_18;
                    name = context.getResources().getString(R.string.alarm_type_19);
                    break;
                case 17:
                    icon = R.drawable.alarm_17;
                    name = context.getResources().getString(R.string.alarm_type_17);
                    break;
                case 18:
                    icon = R.drawable.alarm_18;
                    name = context.getResources().getString(R.string.alarm_type_18);
                    break;
                // 22 falls through into 23, so both codes produce the same icon and label.
                case 22:
                case 23:
                    icon = R.drawable.alarm_22;
                    name = context.getResources().getString(R.string.czd_alarm);
                    break;
                // From here on the label resource number does not follow the code: 27 reads
                // alarm_type_107, 28 reads 108, 29 reads 109, and 44 further down reads 100.
                case 27:
                    icon = R.drawable.alarm_27;
                    name = context.getResources().getString(R.string.alarm_type_107);
                    break;

                case 28:
                    icon = R.drawable.alarm_28;
                    name = context.getResources().getString(R.string.alarm_type_108);
                    break;
                case 29:
                    // Code 29 assigns no icon, so it returns the default alarm_icon with this
                    // label.
                    name = context.getResources().getString(R.string.alarm_type_109);
                    break;
                case 32:
                    icon = R.drawable.ic_alarm_low_vol;
                    name = context.getResources().getString(R.string.alarm_type_102);
                    break;
                case 33:
                    icon = R.drawable.ic_alarm_sign_out;
                    name = context.getResources().getString(R.string.alarm_type_103);
                    break;
                case 34:
                    // Codes 34 to 40 assign only an icon, so for example code 35 returns
                    // (ic_alarm_quickly_deceleration, "") and a caller gets an empty label.
                    icon = R.drawable.ic_alarm_quickly_accelaration;
                    break;
                case 35:
                    icon = R.drawable.ic_alarm_quickly_deceleration;
                    break;
                case 36:
                    icon = R.drawable.ic_alarm_sharp_turn;
                    break;
                case 37:
                    icon = R.drawable.ic_alarm_left;
                    break;
                case 38:
                    icon = R.drawable.ic_alarm_right;
                    break;
                case 39:
                    icon = R.drawable.ic_alarm_road_up;
                    break;
                case 40:
                    icon = R.drawable.ic_alarm_road_down;
                    break;
                case 44:
                    icon = R.drawable.alarm_44;
                    name = context.getResources().getString(R.string.alarm_type_100);
                    break;
                case 45:
                    icon = R.drawable.alarm_45;
                    name = context.getResources().getString(R.string.alarm_type_101);
                    break;
                // Codes 50 to 52, 56 to 62 and 94 likewise return an icon with an empty label.
                case 50:
                    icon = R.drawable.ic_alarm_path_offset;
                    break;
                case 51:
                    icon = R.drawable.alarm_51;
                    break;
                case 52:
                    icon = R.drawable.alarm_52;
                    break;
                case 54:
                    icon = R.drawable.ic_alarm_door_open;
                    name = context.getResources().getString(R.string.door_open_alarm);
                    break;

                case 55:
                    icon = R.drawable.ic_alarm_door_colse;
                    name = context.getResources().getString(R.string.door_close_alarm);
                    break;

                case 56:
                    icon = R.drawable.ic_alarm_gps_error;
                    break;

                case 57:
                    icon = R.drawable.ic_alarm_adc;
                    break;

                case 58:
                    icon = R.drawable.ic_alarm_high_temperature;
                    break;
                case 59:
                    icon = R.drawable.ic_alarm_low_tempeture;
                    break;
                case 61:
                    icon = R.drawable.alarm_61;
                    break;

                case 62:
                    icon = R.drawable.ic_alarm_move;
                    break;
                // Case order does not matter in a switch; 99 and 94 appear out of numeric order
                // with no effect on the result.
                case 99:
                    icon = R.drawable.alarm_99;
                    name = context.getResources().getString(R.string.alarm_type_99);
                    break;
                case 94:
                    icon = R.drawable.ic_alarm_device_ant_theft;
                    break;
                // An unlisted code, for example 5, returns (alarm_icon, "").
                default:
                    break;
            }
            // A new Pair is built on every call, boxing the icon id as an Integer.
            return new Pair<>(icon, name);
        }
    }
}
