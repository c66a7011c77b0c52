/*
 * Data holder for the info section: address, email, about text and a location given as latitude
 * and longitude.
 */
package com.melvetro.egyouth.Info.Model;

public class Info {
    private String address;
    private String email;
    private String about;
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getAbout() {
        return about;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Only the coordinates have setters, so code can overwrite them after the object is filled;
     * the text fields stay read-only.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
