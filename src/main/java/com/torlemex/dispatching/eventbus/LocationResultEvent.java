package com.torlemex.dispatching.eventbus;

/**
 * 地图选点结果
 */

public class LocationResultEvent {

    /**
     * Latitude and longitude of the chosen place, and its address text.
     */
    private double lat;
    private double lng;
    private String address;

    public LocationResultEvent(double lat, double lng, String address) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }
}
