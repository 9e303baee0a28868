/*
 * Checks that answers from the API server reach BaseObserver callbacks when LoginModel sends
 * requests through the app's own client. Each observer writes into a shared two-slot array, and
 * await polls until both slots are filled before the values are checked.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;

import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.enums.SendCodeEnum;
import com.torlemex.dispatching.mvp.model.LoginModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 4: the app's own Retrofit client (APIRequest and its interceptors) against the API server. */
public class ApiRequestTest extends AppTest {

    @Test
    public void answersComeBackThroughBaseObserver() {
        // Slot 0 takes checkPhone's register flag and slot 1 takes sendCode's outcome. An array is
        // used because the anonymous observers can only capture effectively final locals.
        Object[] result = new Object[2];
        LoginModel.checkPhone(RuntimeEnvironment.getApplication(), RIDER_PHONE, new BaseObserver<Integer>() {
            @Override
            protected void onSuccess(BaseResponse response, Integer isRegister) {
                result[0] = isRegister;
            }
        });
        // This number is not among the seeded riders, so the login code request fails, and
        // onFailure stores the server's message.
        LoginModel.sendCode(RuntimeEnvironment.getApplication(), "13800000099", SendCodeEnum.LOGIN,
                new BaseObserver<BaseEmptyBean>() {
                    @Override
                    protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
                        result[1] = "sent";
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        result[1] = errorMsg;
                    }
                });
        await(() -> result[0] != null && result[1] != null);
        // RIDER_PHONE is seeded, so the register flag comes back as 1.
        assertEquals(1, result[0]);
        assertEquals("该手机号未注册", result[1]);
    }
}
