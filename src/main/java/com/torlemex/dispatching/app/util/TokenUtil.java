/*
 * Persists the logged-in user's session and profile values through SPUtils with the application
 * context. Each value has one fixed key and a static put and get pair. Getters return a default
 * when a key was never written: an empty string for text, 0 for numbers and false for the
 * agreement flag. clear empties the store through SPUtils.clear but writes the agreement flag
 * back.
 */
package com.torlemex.dispatching.app.util;

import com.torlemex.dispatching.MyApplication;
import com.torlemex.dispatching.util.sp.SPUtils;

public class TokenUtil {
  /**
   * These key strings are what ends up in storage, so renaming one makes values saved under the
   * old name unreadable.
   */
  private static final String SP_TOKEN_KEY = "SP_TOKEN_KEY";
  private static final String SP_EXPRESS_ID_KEY = "SP_EXPRESS_ID_KEY";
  private static final String SP_PHONE_KEY = "SP_PHONE_KEY";
  private static final String SP_AUTH_STATE_KEY = "SP_AUTH_STATE_KEY";
  private static final String SP_PWD_STATE_KEY = "SP_PWD_STATE_KEY";
  private static final String SP_PAY_PWD_STATE_KEY = "SP_PAY_PWD_STATE_KEY";
  private static final String SP_NICK_NAME_KEY = "SP_NICK_NAME_KEY";
  private static final String SP_ADDRESS_KEY = "SP_ADDRESS_KEY";
  private static final String SP_HEAD_KEY = "SP_HEAD_KEY";
  private static final String SP_EXPRESS_NAME_KEY = "SP_EXPRESS_NAME_KEY";
  private static final String SP_SECURITY_FUND_CONFIG_KEY = "SP_SECURITY_FUND_CONFIG_KEY";
  private static final String SP_CONTACT_NAME_KEY = "SP_CONTACT_NAME_KEY";
  private static final String SP_CONTACT_PHONE_KEY = "SP_CONTACT_PHONE_KEY";
  private static final String SP_UPDATE_VERSION_KEY = "SP_UPDATE_VERSION_KEY";
  private static final String SP_IS_SHOW_AGREEMENT_KEY = "SP_IS_SHOW_AGREEMENT_KEY";

  public static void putToken(String token){
    SPUtils.put(MyApplication.getContext(), SP_TOKEN_KEY, token);
  }

  public static String getToken(){
    return SPUtils.get(MyApplication.getContext(), SP_TOKEN_KEY, "").toString();
  }

  /**
   * The id is saved as its decimal string, so 42 becomes "42" and must be read back through
   * getExpressId, not as an int.
   */
  public static void putExpressId(int expressId){
    SPUtils.put(MyApplication.getContext(), SP_EXPRESS_ID_KEY, String.valueOf(expressId));
  }

  public static String getExpressId(){
    // String.valueOf on the stored object gives back "42", or the empty default when nothing was
    // saved.
    return String.valueOf(SPUtils.get(MyApplication.getContext(), SP_EXPRESS_ID_KEY, ""));
  }

  public static void putPhone(String phone){
    SPUtils.put(MyApplication.getContext(), SP_PHONE_KEY, phone);
  }

  public static String getPhone(){
    return SPUtils.get(MyApplication.getContext(), SP_PHONE_KEY, "").toString();
  }

  public static void putAuthState(int authState){
    SPUtils.put(MyApplication.getContext(), SP_AUTH_STATE_KEY, authState);
  }

  public static int getAuthState(){
    // The cast unboxes the returned object, so this key must only ever be written as an int, as
    // putAuthState does. It returns 0 when unset.
    return (int) SPUtils.get(MyApplication.getContext(), SP_AUTH_STATE_KEY, 0);
  }

  public static void putPwdState(int state){
    SPUtils.put(MyApplication.getContext(), SP_PWD_STATE_KEY, state);
  }

  public static int getPwdState(){
    // Same unboxing rule as getAuthState. It returns 0 until putPwdState has run.
    return (int) SPUtils.get(MyApplication.getContext(), SP_PWD_STATE_KEY, 0);
  }

  public static void putPayPwdState(int state){
    SPUtils.put(MyApplication.getContext(), SP_PAY_PWD_STATE_KEY, state);
  }

  public static int getPayPwdState(){
    return (int) SPUtils.get(MyApplication.getContext(), SP_PAY_PWD_STATE_KEY, 0);
  }

  public static void putNickName(String nickName){
    SPUtils.put(MyApplication.getContext(), SP_NICK_NAME_KEY, nickName);
  }

  public static String getNickName(){
    return SPUtils.get(MyApplication.getContext(), SP_NICK_NAME_KEY, "").toString();
  }

  public static void putAddress(String address){
    SPUtils.put(MyApplication.getContext(), SP_ADDRESS_KEY, address);
  }

  public static String getAddress(){
    return SPUtils.get(MyApplication.getContext(), SP_ADDRESS_KEY, "").toString();
  }

  public static void putHead(String head){
    SPUtils.put(MyApplication.getContext(), SP_HEAD_KEY, head);
  }

  public static String getHead(){
    return SPUtils.get(MyApplication.getContext(), SP_HEAD_KEY, "").toString();
  }

  public static void putExpressName(String expressName){
    SPUtils.put(MyApplication.getContext(), SP_EXPRESS_NAME_KEY, expressName);
  }

  public static String getExpressName(){
    return SPUtils.get(MyApplication.getContext(), SP_EXPRESS_NAME_KEY, "").toString();
  }

  public static void putSecurityFundConfig(int securityFundConfig){
    // Stored as an int, so getSecurityFundConfig's cast matches and yields 0 when never set.
    SPUtils.put(MyApplication.getContext(), SP_SECURITY_FUND_CONFIG_KEY, securityFundConfig);
  }

  public static int getSecurityFundConfig() {
    return (int) SPUtils.get(MyApplication.getContext(), SP_SECURITY_FUND_CONFIG_KEY, 0);
  }

  public static void putContactName(String contactName) {
    SPUtils.put(MyApplication.getContext(), SP_CONTACT_NAME_KEY, contactName);
  }

  public static String getContactName() {
    return SPUtils.get(MyApplication.getContext(), SP_CONTACT_NAME_KEY, "").toString();
  }

  public static void putContactPhone(String contactPhone) {
    SPUtils.put(MyApplication.getContext(), SP_CONTACT_PHONE_KEY, contactPhone);
  }

  public static String getContactPhone() {
    return SPUtils.get(MyApplication.getContext(), SP_CONTACT_PHONE_KEY, "").toString();
  }

  public static void putUpdateVersion(int updateVersion) {
    SPUtils.put(MyApplication.getContext(), SP_UPDATE_VERSION_KEY, updateVersion);
  }

  public static int getUpdateVersion() {
    // It returns 0 when no update version has been stored.
    return (int) SPUtils.get(MyApplication.getContext(), SP_UPDATE_VERSION_KEY, 0);
  }

  public static void putIsShowAgreement(boolean isShowAgreement) {
    SPUtils.put(MyApplication.getContext(), SP_IS_SHOW_AGREEMENT_KEY, isShowAgreement);
  }

  public static boolean getIsShowAgreement() {
    // It returns false until putIsShowAgreement has been called, and also right after a clear if
    // the flag was false before.
    return (boolean) SPUtils.get(MyApplication.getContext(), SP_IS_SHOW_AGREEMENT_KEY, false);
  }

  public static void clear(){
    // The flag is read before clearing and written back afterwards. Reversing that order would
    // save the cleared default, false, and lose a stored true.
    boolean isShowAgreement = getIsShowAgreement();
    SPUtils.clear(MyApplication.getContext());
    putIsShowAgreement(isShowAgreement);
  }
}
