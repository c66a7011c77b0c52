package com.melvetro.egyouth.News.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvetro.egyouth.Utils.Dateutils;

/**
 * A news item. Parcelable so it can be passed to NewsDetailsFragment in its arguments.
 */
public class News implements Parcelable {
    private String title;
    /**
     * Epoch milliseconds.
     */
    private long publishTime;
    /**
     * HTML.
     */
    private String body;
    private String imageUrl;

    private News(Parcel in) {
        title = in.readString();
        publishTime = in.readLong();
        body = in.readString();
        imageUrl = in.readString();
    }

    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    public String getTitle() {
        return title;
    }

    /**
     * The publish time formatted with Dateutils.DATE_FORMAT.
     */
    public String getPublishTime() {
        return Dateutils.getFormattedDateString(publishTime, Dateutils.DATE_FORMAT);
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeLong(publishTime);
        dest.writeString(body);
        dest.writeString(imageUrl);
    }
}
