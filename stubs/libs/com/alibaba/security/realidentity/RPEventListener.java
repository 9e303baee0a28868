package com.alibaba.security.realidentity;

/*
 * Stand-in for the Alibaba real-person verification SDK's RPEventListener, written for this app
 * from its call sites only (app/login/DistributionAuthActivity).
 */
public abstract class RPEventListener {

    /**
     * @param result  the outcome
     * @param code    the SDK's result code (as text; see config/RPVerifyUtil for the codes)
     * @param message a description of the outcome
     */
    public abstract void onFinish(RPResult result, String code, String message);
}
