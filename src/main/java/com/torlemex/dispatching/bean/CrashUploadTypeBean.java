package com.torlemex.dispatching.bean;

/**
 * @desc: CrashUploadTypeBean 异常类型
 */
public class CrashUploadTypeBean {

    /**
     * name is the text shown in the list; type is the exception type code (1 无法履行取件责任,
     * 2 物品异常, 3 用户地址有误, 4 密封异常, 5 配送异常, 6 无法取到订单商品, 7 密码锁丢失).
     */
    private String name;
    private int type;

    public CrashUploadTypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
