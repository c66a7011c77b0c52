/*
 * One press entry: a title, a link, and a date kept as epoch milliseconds and handed out only as
 * formatted text.
 */
package com.melvetro.egyouth.Press.Model;

import com.melvetro.egyouth.Utils.Dateutils;

public class PressItem {
    private String title;
    /**
     * Epoch milliseconds.
     */
    private long date;
    private String url;

    public String getTitle() {
        return title;
    }

    /**
     * The date formatted with Dateutils.DATE_FORMAT.
     */
    public String getDate() {
        // Callers never see the raw long, only the string in DATE_FORMAT.
        return Dateutils.getFormattedDateString(date, Dateutils.DATE_FORMAT);
    }

    public String getUrl() {
        return url;
    }
}
