package com.alibaba.security.realidentity;

/*
 * Stand-in for the Alibaba real-person verification SDK's RPResult, written for this app from its
 * call sites only (app/login/DistributionAuthActivity): the outcome passed to RPEventListener.
 */
public enum RPResult {
    /** 认证通过 */
    AUDIT_PASS,
    /** 认证不通过 */
    AUDIT_FAIL,
    /** 未认证 */
    AUDIT_NOT
}
