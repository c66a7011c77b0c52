package com.melvetro.egyouth.Agenda.Model;

import com.melvetro.egyouth.Utils.Dateutils;

import java.util.List;

/**
 * One agenda event in a hall. fileLink is null when the event has no file.
 */
public class Event {
    private String postTitle;
    private String postContent;
    private String fileLink;
    /**
     * Start time in epoch milliseconds.
     */
    private long time;
    private List<String> allSpeakers;

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getFileLink() {
        return fileLink;
    }

    /**
     * The start time formatted with Dateutils.TIME_FORMAT in the device's time zone.
     */
    public String getTime() {
        return Dateutils.getFormattedDateString(time, Dateutils.TIME_FORMAT);
    }

    public List<String> getAllSpeakers() {
        return allSpeakers;
    }
}
