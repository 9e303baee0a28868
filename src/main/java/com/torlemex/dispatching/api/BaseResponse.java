package com.torlemex.dispatching.api;

/**
 * 接口返回数据统一格式：{"code":200,"message":"操作成功","data":{...},"summary":{...}}
 * Gson fills the fields by name. summary is sent only by the account record list.
 */
public class BaseResponse<T> {

    /**
     * 200 成功，901 成功并带提示，113 需要重新登录，120 token 失效（见 ErrorStatus）
     */
    private int code;
    private String message;
    private T data;
    private SummaryBean summary;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    /**
     * 收支合计，单位分
     */
    public static class SummaryBean {
        private int inFee;
        private int outFee;

        public int getInFee() {
            return inFee;
        }

        public int getOutFee() {
            return outFee;
        }
    }
}
