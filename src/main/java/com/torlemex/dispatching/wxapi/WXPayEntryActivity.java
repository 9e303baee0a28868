/*
 * Receives the WeChat payment result: the SDK handle built in onCreate parses the launching
 * intent, or a newer one delivered to this running instance, and calls back onResp. onResp posts
 * the result code on the default EventBus as a PaySuccessWechatEvent and closes the screen.
 */
package com.torlemex.dispatching.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torlemex.dispatching.eventbus.PaySuccessWechatEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调。微信按包名.wxapi.WXPayEntryActivity 启动它；结果码交给 PayActivity 处理。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same app id as PayActivity registers.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 = 成功，-1 = 错误，-2 = 用户取消
        EventBus.getDefault().post(new PaySuccessWechatEvent(resp.errCode));
        // The screen closes right after posting, so the posted event is the only way the result
        // leaves it.
        finish();
    }
}
