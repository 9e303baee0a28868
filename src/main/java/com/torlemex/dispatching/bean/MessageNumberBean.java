/*
 * Plain holder for three int message counts with matching getters and setters; values are stored
 * unchecked, so a negative count passes through, and a count that is never set reads 0.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: MessageNumberBean 消息数量 Bean
 */
public class MessageNumberBean {

  /**
   * msgAdNum : 0
   * msgNotifyNum : 0
   * msgOrderNum : 0
   */

  private int msgAdNum;
  private int msgNotifyNum;
  private int msgOrderNum;

  public int getMsgAdNum() {
    return msgAdNum;
  }

  public void setMsgAdNum(int msgAdNum) {
    this.msgAdNum = msgAdNum;
  }

  public int getMsgNotifyNum() {
    return msgNotifyNum;
  }

  public void setMsgNotifyNum(int msgNotifyNum) {
    this.msgNotifyNum = msgNotifyNum;
  }

  public int getMsgOrderNum() {
    return msgOrderNum;
  }

  public void setMsgOrderNum(int msgOrderNum) {
    this.msgOrderNum = msgOrderNum;
  }
}
