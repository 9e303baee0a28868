/*
 * Plain holder for four int fields, realName, qualification, address and bond, each with a getter
 * and setter that store and return the value as is; no range is checked, and a field that is never
 * set reads 0.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: AuthStateBean 认证状态
 */
public class AuthStateBean {

  /**
   * realName : 1
   * qualification : 1
   * address : 1
   * bond : 1
   */

  private int realName;
  private int qualification;
  private int address;
  private int bond;

  public int getRealName() {
    return realName;
  }

  public void setRealName(int realName) {
    this.realName = realName;
  }

  public int getQualification() {
    return qualification;
  }

  public void setQualification(int qualification) {
    this.qualification = qualification;
  }

  public int getAddress() {
    return address;
  }

  public void setAddress(int address) {
    this.address = address;
  }

  public int getBond() {
    return bond;
  }

  public void setBond(int bond) {
    this.bond = bond;
  }
}
