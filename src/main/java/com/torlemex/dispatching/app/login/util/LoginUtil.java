/*
 * Routes the user after a successful login. Only when the bean's address, bond, qualification and
 * real-name flags all equal 1 does it open MainActivity and store auth state 1; every other
 * combination opens JobAddressActivity and stores 0.
 */
package com.torlemex.dispatching.app.login.util;

import android.content.Context;
import android.content.Intent;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.login.JobAddressActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.bean.AuthStateBean;

public class LoginUtil {

    /**
     * 登录成功返回信息处理
     * @param context activity
     * @param resultBean mBean
     */
    public static void loginSuccess(Context context, AuthStateBean resultBean){
        // 判断是否有认证地址
        if (resultBean.getAddress() == 1){
            // 是，判断是否有其它认证
            if (resultBean.getBond() == 1 && resultBean.getQualification() == 1 && resultBean.getRealName() == 1){
                // 是，转主页面，标记认证状态
                context.startActivity(new Intent(context, MainActivity.class));
                TokenUtil.putAuthState(1);
            }else {
                // 否,转设置地址，标记未完成认证状态
                context.startActivity(new Intent(context, JobAddressActivity.class));
                // Any flag value other than 1, whether 0 or some other code, ends up here or in
                // the outer else, and both take the same two steps.
                TokenUtil.putAuthState(0);
            }

        }else {
            // 否,转设置地址，标记未完成认证状态
            context.startActivity(new Intent(context, JobAddressActivity.class));
            TokenUtil.putAuthState(0);
        }
    }
}
