/*
 * Formats epoch milliseconds with a SimpleDateFormat pattern, such as DATE_FORMAT (full month
 * name) or TIME_FORMAT (12-hour clock with an AM/PM marker).
 */
package com.melvetro.egyouth.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Dateutils {
    public static final String DATE_FORMAT = "dd MMMM yyyy";
    public static final String TIME_FORMAT = "hh:mm a";


    public static String getFormattedDateString(long date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date(date));
    }
}
