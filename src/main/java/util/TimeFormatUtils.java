/*
 * Formats epoch milliseconds with the given pattern in the formatter's own time zone.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeFormatUtils {
    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
