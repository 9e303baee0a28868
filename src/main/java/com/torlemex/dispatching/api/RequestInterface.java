package com.torlemex.dispatching.api;

import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.bean.AccountRecordBean;
import com.torlemex.dispatching.bean.AccountRecordDetailsBean;
import com.torlemex.dispatching.bean.AuthAliTokenResultBean;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.BankListBean;
import com.torlemex.dispatching.bean.ChooseCityBean;
import com.torlemex.dispatching.bean.LoginResultBean;
import com.torlemex.dispatching.bean.MessageBean;
import com.torlemex.dispatching.bean.MessageNumberBean;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.MineBankCardListBean;
import com.torlemex.dispatching.bean.MineCenterBean;
import com.torlemex.dispatching.bean.OrderDetailsBean;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.bean.OrderRecordBean;
import com.torlemex.dispatching.bean.OrderStatisticsBean;
import com.torlemex.dispatching.bean.OrderTimeBean;
import com.torlemex.dispatching.bean.PayOrderWechatBean;
import com.torlemex.dispatching.bean.UpdateVersionBean;
import com.torlemex.dispatching.bean.UploadFileBean;
import com.torlemex.dispatching.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 后端接口定义，返回数据统一封装在BaseResponse中，泛型T为对应接口的数据实体。
 */
public interface RequestInterface {

    /**
     * 短信发送
     */
    @FormUrlEncoded
    @POST("/sms/getCode")
    Observable<BaseResponse<BaseEmptyBean>> sendCode(@Field("phone") String phone, @Field("type") String type);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("/smsLogin")
    Observable<BaseResponse<LoginResultBean>> loginByCode(@Field("mobileBrand") String mobileBrand, @Field("mobileModel") String mobileModel,
                                                          @Field("phone") String phone, @Field("registrationId") String registrationId, @Field("smsCode") String smsCode,
                                                          @Field("type") String type);

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("/passwordLogin")
    Observable<BaseResponse<LoginResultBean>> loginByPwd(@Field("mobileBrand") String mobileBrand, @Field("mobileModel") String mobileModel,
                                                         @Field("password") String password, @Field("phone") String phone, @Field("registrationId") String registrationId);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/register")
    Observable<BaseResponse<LoginResultBean>> register(@Field("mobileBrand") String mobileBrand, @Field("mobileModel") String mobileModel, @Field("phone") String phone,
                                                       @Field("registrationId") String registrationId, @Field("smsCode") String smsCode);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("/resetPassword")
    Observable<BaseResponse<BaseEmptyBean>> resetPassword(@Field("newPassword") String newPassword, @Field("oldPassword") String oldPassword, @Field("phone") String phone);

    /**
     * 获取版本更新信息
     */
    @FormUrlEncoded
    @POST("/version/get")
    Observable<BaseResponse<UpdateVersionBean>> updateVersion(@Field("sendType") int sendType);

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("/expressBankCard/add")
    Observable<BaseResponse<BaseEmptyBean>> addBankCard(@Field("bankAddr") String bankAddr,
                                                        @Field("bankCode") String bankCode,
                                                        @Field("bankIcon") String bankIcon,
                                                        @Field("bankName") String bankName,
                                                        @Field("cardNo") String cardNo,
                                                        @Field("phone") String phone,
                                                        @Field("realName") String realName,
                                                        @Field("smsCode") String smsCode);

    /**
     * 获取银行列表
     */
    @POST("/bankList")
    Observable<BaseResponse<List<BankListBean>>> getBankList();

    /**
     * 获取账户中心信息
     */
    @POST("/expressWallet/getCenter")
    Observable<BaseResponse<MineCenterBean>> getMineCenter();

    /**
     * 获取我的账户信息
     */
    @POST("/expressWallet/getAccount")
    Observable<BaseResponse<MineAccountBean>> getMineAccount();

    /**
     * 获取交易明细列表
     */
    @FormUrlEncoded
    @POST("/expressWalletRecord/page")
    Observable<BaseResponse<List<AccountRecordBean>>> getMineAccountRecord(@Field("cashType") String cashType,
                                                                           @Field("endTime") String endTime,
                                                                           @Field("pn") int pn,
                                                                           @Field("ps") int ps,
                                                                           @Field("startTime") String startTime,
                                                                           @Field("tradeType") String tradeType,
                                                                           @Field("type") String type);

    /**
     * 获取交易明细详情
     *
     * @param id 交易记录id
     */
    @FormUrlEncoded
    @POST("/expressWalletRecord/detail")
    Observable<BaseResponse<AccountRecordDetailsBean>> getAccountRecordDetails(@Field("id") int id);

    /**
     * 获取银行卡列表
     */
    @POST("/expressBankCard/list")
    Observable<BaseResponse<List<MineBankCardListBean>>> getMineBankCardList();

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("/expressBankCard/delete")
    Observable<BaseResponse<BaseEmptyBean>> deleteBankCard(@Field("bankCardId") int bankCardId);

    /**
     * 获取已开通服务的城市列表
     */
    @POST("/washCityList")
    Observable<BaseResponse<List<ChooseCityBean>>> getOpenServiceCityList();

    /**
     * 设置工作地址
     */
    @FormUrlEncoded
    @POST("/setAddress")
    Observable<BaseResponse<BaseEmptyBean>> setJobAddress(@Field("lat") String lat, @Field("lon") String lon);

    /**
     * 获取保证金配置
     */
    @POST("/getBord")
    Observable<BaseResponse<Integer>> getSecurityFundConfig();

    /**
     * 生成保证金订单，使用余额支付
     */
    @FormUrlEncoded
    @POST("/expressBondOrder/create")
    Observable<BaseResponse<BaseEmptyBean>> getPayOrderByAccount(@Field("payMethod") int payMethod, @Field("paySubType") int paySubType, @Field("payPassword") String payPassword);

    /**
     * 生成保证金订单，使用支付宝支付
     */
    @FormUrlEncoded
    @POST("/expressBondOrder/create")
    Observable<BaseResponse<String>> getPayOrderByAli(@Field("payMethod") int payMethod, @Field("paySubType") int paySubType);

    /**
     * 生成保证金订单，使用微信支付
     */
    @FormUrlEncoded
    @POST("/expressBondOrder/create")
    Observable<BaseResponse<PayOrderWechatBean>> getPayOrderByWechat(@Field("payMethod") int payMethod, @Field("paySubType") int paySubType);

    /**
     * 退出保证金
     */
    @FormUrlEncoded
    @POST("/expressBond/exit")
    Observable<BaseResponse<BaseEmptyBean>> exitSecurityFund(@Field("changeAmount") int changeAmount, @Field("phone") String phone);

    /**
     * 退出登录
     */
    @POST("/logout")
    Observable<BaseResponse<BaseEmptyBean>> logout();

    /**
     * 注销账户
     */
    @POST("/cancellation")
    Observable<BaseResponse<BaseEmptyBean>> accountLogout();

    /**
     * 设置登录密码
     */
    @FormUrlEncoded
    @POST("/setPassword")
    Observable<BaseResponse<BaseEmptyBean>> setPassword(@Field("password") String password);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("/express/setPayPassword")
    Observable<BaseResponse<BaseEmptyBean>> setPayPwd(@Field("idCard") String idCard, @Field("payPassword") String payPassword,
                                                      @Field("phone") String phone, @Field("smsCode") String smsCode);

    /**
     * 校验设置支付密码的验证码
     */
    @FormUrlEncoded
    @POST("/express/checkPayCode")
    Observable<BaseResponse<BaseEmptyBean>> checkSetPayPwdCode(@Field("phone") String phone, @Field("smsCode") String smsCode);


    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("/express/updatePayPassword")
    Observable<BaseResponse<BaseEmptyBean>> updatePayPwd(@Field("oldPayPassword") String oldPayPassword, @Field("payPassword") String payPassword);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("/message/page")
    Observable<BaseResponse<List<MessageBean>>> getMessageList(@Field("msgType") int msgType, @Field("pn") int pn,
                                                               @Field("ps") int ps, @Field("showType") int showType);

    /**
     * 获取未读消息个数
     */
    @FormUrlEncoded
    @POST("/message/totalByState")
    Observable<BaseResponse<MessageNumberBean>> getNewMessageNumber(@Field("showType") int showType);

    /**
     * 设置指定消息已读
     */
    @FormUrlEncoded
    @POST("/message/read")
    Observable<BaseResponse<BaseEmptyBean>> setMessageRead(@Field("messageId") int messageId);

    /**
     * 全部消息设置为已读
     */
    @FormUrlEncoded
    @POST("/message/readAll")
    Observable<BaseResponse<BaseEmptyBean>> setMessageReadAll(@Field("showType") int showType);

    /**
     * 核验身份证
     */
    @FormUrlEncoded
    @POST("/express/checkidentify")
    Observable<BaseResponse<BaseEmptyBean>> checkIdCard(@Field("idCard") String idCard);


    /**
     * 核对支付密码
     */
    @FormUrlEncoded
    @POST("/express/payPasswordCheck")
    Observable<BaseResponse<BaseEmptyBean>> checkPayPwd(@Field("payPassword") String payPassword);


    /**
     * 核对手机号
     */
    @FormUrlEncoded
    @POST("/sms/checkPhone")
    Observable<BaseResponse<Integer>> checkPhone(@Field("phone") String phone);

    /**
     * 设置可服务时间
     *
     * @param dayList 时间表
     */
    @FormUrlEncoded
    @POST("/updateServiceTime")
    Observable<BaseResponse<BaseEmptyBean>> setOrderTime(@Field("dayList") String dayList, @Field("state") int state);

    /**
     * 获取可服务时间
     */
    @POST("/listServiceTime")
    Observable<BaseResponse<List<OrderTimeBean>>> getOrderTime();

    /**
     * 用户信息
     */
    @POST("/info")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * 设置紧急联系人
     *
     * @param contactName  姓名
     * @param contactPhone 电话号码
     */
    @FormUrlEncoded
    @POST("/setContact")
    Observable<BaseResponse<BaseEmptyBean>> setEmergencyContactPeople(@Field("contactName") String contactName,
                                                                      @Field("contactPhone") String contactPhone);


    /**
     * 添加用户资质信息
     */
    @FormUrlEncoded
    @POST("/expressQualification/add")
    Observable<BaseResponse<BaseEmptyBean>> addQualificationAuth(@Field("driversLicense") String driversLicense,
                                                                 @Field("drivingLicense") String drivingLicense,
                                                                 @Field("others") String others);

    /**
     * 确认取货
     *
     * @param expressNo 订单编号
     */
    @FormUrlEncoded
    @POST("/wash/order/pickup")
    Observable<BaseResponse<BaseEmptyBean>> orderConfirmGetGoods(@Field("expressNo") String expressNo,
                                                                 @Field("photoList") String photoList,
                                                                 @Field("reverseNo") String reverseNo);

    /**
     * 确认送达
     *
     * @param expressNo 订单编号
     */
    @FormUrlEncoded
    @POST("/wash/order/reach")
    Observable<BaseResponse<BaseEmptyBean>> orderConfirmSendGoods(@Field("expressNo") String expressNo,
                                                                  @Field("photoList") String photoList,
                                                                  @Field("reverseNo") String reverseNo);

    /**
     * 异常上报
     *
     * @param expressNo 订单编号
     * @param remark    异常描述
     * @param type      异常类型
     */
    @FormUrlEncoded
    @POST("/wash/order/exception/express")
    Observable<BaseResponse<BaseEmptyBean>> uploadOrderCrash(@Field("expressNo") String expressNo,
                                                             @Field("photoList") String photoList,
                                                             @Field("remark") String remark,
                                                             @Field("type") int type);

    /**
     * 订单记录列表
     *
     * @param pn 当前页数
     */
    @FormUrlEncoded
    @POST("/orderExpress/page")
    Observable<BaseResponse<List<OrderExpressListBean>>> getOrderExpressList(@Field("state") int state,
                                                                             @Field("day") String day,
                                                                             @Field("pn") int pn,
                                                                             @Field("ps") int ps);

    /**
     * 订单记录列表-首页
     *
     * @param pn 当前页码
     * @param ps 每页条数
     */
    @FormUrlEncoded
    @POST("/orderExpress/indexPage")
    Observable<BaseResponse<List<OrderRecordBean>>> getOrderRecord(@Field("state") int state,
                                                                   @Field("pn") int pn,
                                                                   @Field("ps") int ps);


    /**
     * 获取订单量统计
     *
     * @param beginDate 开始查询时间
     * @param endDate   截止查询时间
     */
    @FormUrlEncoded
    @POST("/orderExpress/indexNum")
    Observable<BaseResponse<OrderStatisticsBean>> getOrderStatistics(@Field("beginDate") String beginDate,
                                                                     @Field("endDate") String endDate);

    /**
     * 获取订单详情
     *
     * @param expressNo 订单编号
     */
    @FormUrlEncoded
    @POST("/orderExpress/detail")
    Observable<BaseResponse<OrderDetailsBean>> getOrderDetails(@Field("expressNo") String expressNo);

    /**
     * 请求提现
     */
    @FormUrlEncoded
    @POST("/order/withdraw")
    Observable<BaseResponse<BaseEmptyBean>> putWithdrawal(@Field("bankName") String bankName,
                                                          @Field("brokerFee") int brokerFee,
                                                          @Field("cardNo") String cardNo,
                                                          @Field("orderFee") int orderFee,
                                                          @Field("realName") String realName,
                                                          @Field("payPassword") String payPassword);

    /**
     * 文件上传
     */
    @Multipart
    @POST("/fileUpload")
    Observable<BaseResponse<UploadFileBean>> uploadFile(@Query("type") String type, @Part MultipartBody.Part file);

    /**
     * 刷新Token
     */
    @FormUrlEncoded
    @POST("/refreshToken")
    Call<HashMap<String, String>> refreshToken(@Field("token") String token);

    /**
     * 获取阿里认证token
     */
    @FormUrlEncoded
    @POST("/auth/getToken")
    Observable<BaseResponse<AuthAliTokenResultBean>> getAuthAliToken(@Field("bizType") String bizType);

    /**
     * 上传阿里认证结果
     */
    @FormUrlEncoded
    @POST("/auth/syncResult")
    Observable<BaseResponse<BaseEmptyBean>> putAuthAliResult(@Field("bizId") String bizId, @Field("bizType") String bizType);

    /**
     * 获取认证状态
     */
    @POST("/getStudyState")
    Observable<BaseResponse<AuthStateBean>> getAuthState();
}
