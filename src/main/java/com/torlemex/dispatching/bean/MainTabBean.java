package com.torlemex.dispatching.bean;

/**
 * @desc: MainTabBean 首页订单标签页
 */
public class MainTabBean {

    /**
     * name is the tab text; state is the order state the tab lists (1 to 4).
     */
    private String name;
    private int state;

    public MainTabBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
