/*
 * Gson model of one city where the service is open; only its name is read.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: ChooseCityBean 开通服务的城市
 */
public class ChooseCityBean {

    /**
     * "name":"杭州市"
     */

    private String name;

    public String getName() {
        return name;
    }
}
