package com.torlemex.dispatching.bean;

/**
 * @desc: GdMapPoiBean 地图选点结果
 */
public class GdMapPoiBean {

    /**
     * title is the place name, address its street address; lat and lng locate it.
     */
    private String title;
    private String address;
    private double lat;
    private double lng;

    public GdMapPoiBean(String title, String address, double lat, double lng) {
        this.title = title;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
