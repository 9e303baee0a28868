/*
 * Walks riders through onboarding after login: the job address found by a GPS fix or picked on the
 * map, the hub of steps, qualification photos, and the security fund with its quit, its payment
 * and the pay password. gpsOn turns location on before each test; hubOf gets a fix and joins to
 * reach the hub; payScreen goes from the hub through the fund screen to a loaded pay screen,
 * keeping the fund screen in fund for later checks; payFromBalance finishes a balance payment with
 * a given pay password. Different seeded riders start each test at a different point, from a new
 * registration to a verified rider with orders running.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.account.paypwd.SetPayPwdIdCardActivity;
import com.torlemex.dispatching.app.location.ChooseCityActivity;
import com.torlemex.dispatching.app.location.LocationActivity;
import com.torlemex.dispatching.app.login.DistributionAuthActivity;
import com.torlemex.dispatching.app.login.JobAddressActivity;
import com.torlemex.dispatching.app.login.QualificationAuthActivity;
import com.torlemex.dispatching.app.login.SecurityFundAuthActivity;
import com.torlemex.dispatching.app.pay.PayActivity;
import com.torlemex.dispatching.app.pay.PaySuccessActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.dialog.PublicConfirmDialog;
import com.torlemex.dispatching.dialog.SecurityFundMoreLowDialog;
import com.torlemex.dispatching.dialog.SecurityFundQuitFailDialog;
import com.torlemex.dispatching.dialog.WithdrawalDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Onboarding from the login: the job address, the hub, qualification photos, the security fund and
 * its payment (issue 5, jobs 5 to 9).
 * <p>
 * Location: AMap's client (GdMapUtils, high-accuracy mode as the app sets it) is fed by the device's
 * GPS provider, which here is Robolectric's LocationManager. It takes a GPS fix that carries its
 * satellite count (a fix without one counts as mocked and is dropped), once its update interval has
 * passed. What it cannot do here: network (Wi-Fi/cell) positioning and reverse geocoding go to
 * AMap's web service, which is not reachable, so a fix has coordinates but no address, city or place
 * names (they come back empty).
 */
public class OnboardingStepsTest extends AppTest {

    /**
     * The coordinates fed as the GPS fix; with no reverse geocoding they only make the fix valid
     * and name no place on screen.
     */
    private static final double HANGZHOU_LAT = 30.2741, HANGZHOU_LNG = 120.1551;

    /** The security-fund screen of the test, once reached. */
    private SecurityFundAuthActivity fund;

    /**
     * Turns on the location setting and the GPS provider of Robolectric's LocationManager before
     * each test, so fixes fed during the test can reach the app.
     */
    @Before
    public void gpsOn() {
        LocationManager lm = locationManager();
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void jobAddressLocatedByGpsThenJoined() throws Exception {
        loginFromStart(NEW_RIDER_PHONE, NEW_RIDER_PASSWORD);
        JobAddressActivity address = next(JobAddressActivity.class);
        assertFalse("no place yet: join is off", address.findViewById(R.id.btn_join).isEnabled());

        // Join turns on only once a fix has given the screen a position.
        gpsFixUntil(HANGZHOU_LAT, HANGZHOU_LNG, () -> address.findViewById(R.id.btn_join).isEnabled());
        assertEquals("", text(address, R.id.tv_address)); // no reverse geocoding here
        click(address, R.id.btn_join);
        next(DistributionAuthActivity.class);
    }

    @Test
    public void jobAddressPickedOnTheMapWithItsCity() throws Exception {
        loginFromStart(NEW_RIDER_PHONE, NEW_RIDER_PASSWORD);
        JobAddressActivity address = next(JobAddressActivity.class);
        click(address, R.id.tv_address);
        LocationActivity map = next(LocationActivity.class);
        click(map, R.id.tv_city); // before the first fix
        ChooseCityActivity cities = next(ChooseCityActivity.class);
        RecyclerView cityList = cities.findViewById(R.id.rv_choose_city);
        // The city list loads asynchronously; more than one item means the cities have arrived.
        await(() -> cityList.getAdapter().getItemCount() > 1);
        clickRow(cityList, 2); // 杭州市
        assertTrue(cities.isFinishing());
        // Robolectric hands no result back by itself, so the picker's result code and intent are
        // delivered to the map screen as the reply to the request it started.
        shadowOf(map).receiveResult(shadowOf(map).getNextStartedActivityForResult().intent,
                shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("杭州市", text(map, R.id.tv_city));
        destroy(cities); // the map screen has its result and locates again before the picker is destroyed

        RecyclerView places = map.findViewById(R.id.rv_location);
        gpsFixUntil(HANGZHOU_LAT, HANGZHOU_LNG, () -> places.getAdapter().getItemCount() > 0);
        // Tapping a place asks for confirmation in a dialog; confirming finishes the map and gives
        // the address screen a place, which turns join on.
        clickRow(places, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertTrue(map.isFinishing());
        assertTrue(address.findViewById(R.id.btn_join).isEnabled());
        click(address, R.id.btn_join);
        next(DistributionAuthActivity.class);
    }

    @Test
    public void hubOfANewRiderAndTheRealNameCheck() throws Exception {
        // A number not yet registered gives a rider with no step done.
        DistributionAuthActivity hub = hubOf(registerFromStart("13800000077"));
        assertEquals("去认证", text(hub, R.id.btn_auth_by_real_name));
        assertEquals("去认证", text(hub, R.id.btn_auth_by_qualification));
        assertEquals("去缴纳", text(hub, R.id.btn_auth_by_security_fund));
        assertFalse("steps undone: no finish", hub.findViewById(R.id.btn_set_time).isEnabled());

        // Face verification cannot run on this device, so the real-name step fails with a toast
        // and keeps its start label.
        click(hub, R.id.btn_auth_by_real_name);
        await(() -> "认证失败，当前设备不支持刷脸".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("去认证", text(hub, R.id.btn_auth_by_real_name));
    }

    @Test
    public void qualificationPhotosUploadedAndSubmitted() throws Exception {
        loginFromStart(NEW_RIDER_PHONE, NEW_RIDER_PASSWORD);
        DistributionAuthActivity hub = hubOf(next(JobAddressActivity.class));
        click(hub, R.id.btn_auth_by_qualification);
        QualificationAuthActivity form = next(QualificationAuthActivity.class);

        // Each pick answers the photo request of its click with the given photos; a driver's
        // licence alone leaves submit off.
        pick(() -> click(form, R.id.iv_drivers_card_picture), photo("drivers.png"));
        assertFalse("one licence only: no submit", form.findViewById(R.id.btn_commit).isEnabled());
        pick(() -> click(form, R.id.iv_driving_card_picture), photo("driving.png"));
        pick(() -> clickRow(form.findViewById(R.id.rv_img), 0), photo("other1.png"), photo("other2.png"));
        assertEquals(3, ((RecyclerView) form.findViewById(R.id.rv_img)).getAdapter().getItemCount());

        click(form, R.id.btn_commit);
        // Waits for the dialog that has the acknowledge button, since another dialog may be the
        // latest one first.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_know) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_know).performClick();
        idle();
        assertTrue(form.isFinishing());
        // Back on the hub, the qualification step reloads and shows it under review.
        await(() -> "审核中".equals(text(hub, R.id.btn_auth_by_qualification)));
    }

    @Test
    public void fundShownAndItsQuitRefusedWhileOrdersRun() throws Exception {
        // A verified rider holds 500 yuan of fund and has orders running, so the quit is refused.
        click(mainOfVerifiedRider(), R.id.tv_security_fund_label);
        fund = next(SecurityFundAuthActivity.class);
        // The quit button turns on only once the fund has loaded, so the amount is read after it.
        await(() -> fund.findViewById(R.id.btn_apply_quit).isEnabled());
        assertEquals("500元", text(fund, R.id.tv_mine_money));

        click(fund, R.id.btn_apply_quit);
        // Confirming the quit brings the refusal in its own dialog, and the fund stays at 500.
        dialog(PublicConfirmDialog.class).findViewById(R.id.tv_ok).performClick();
        SecurityFundQuitFailDialog fail = dialog(SecurityFundQuitFailDialog.class);
        assertEquals("您有未完成的订单，暂不能退出保障金", ((TextView) fail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("500元", text(fund, R.id.tv_mine_money));
    }

    @Test
    public void fundQuitLeavesItTooLowAndPayingAsksForAPayPassword() throws Exception {
        // This rider's quit goes through: the fund falls to 0 and the too-low dialog offers to pay
        // it again.
        loginFromStart(FUNDED_RIDER_PHONE, FUNDED_RIDER_PASSWORD);
        click(next(MainActivity.class), R.id.tv_security_fund_label);
        fund = next(SecurityFundAuthActivity.class);
        await(() -> fund.findViewById(R.id.btn_apply_quit).isEnabled());
        click(fund, R.id.btn_apply_quit);
        dialog(PublicConfirmDialog.class).findViewById(R.id.tv_ok).performClick();

        SecurityFundMoreLowDialog low = dialog(SecurityFundMoreLowDialog.class);
        assertEquals("0元", text(fund, R.id.tv_mine_money));
        low.findViewById(R.id.btn_pay_security_fund).performClick();
        PayActivity pay = next(PayActivity.class);
        // The balance comes from its own call; waiting for it keeps the payment from starting
        // early.
        await(() -> text(pay, R.id.tv_mine_account).equals("当前余额：500元"));
        click(pay, R.id.cl_pay_by_account);
        click(pay, R.id.btn_pay);
        // This rider has no pay password, so paying from the balance asks to set one, which leads
        // to the ID card step.
        PublicConfirmDialog prompt = dialog(PublicConfirmDialog.class);
        assertEquals("为保证您的账户资金安全，请设置支付密码", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.tv_ok).performClick();
        next(SetPayPwdIdCardActivity.class);
    }

    @Test
    public void fundPaidFromTheBalanceThenOnboardingFinished() throws Exception {
        loginFromStart(UNFUNDED_RIDER_PHONE, UNFUNDED_RIDER_PASSWORD);
        DistributionAuthActivity hub = hubOf(next(JobAddressActivity.class));
        await(() -> "已认证".equals(text(hub, R.id.btn_auth_by_real_name))
                && "已通过".equals(text(hub, R.id.btn_auth_by_qualification)));
        // Real name and qualifications are done but the fund is unpaid, so finish stays off.
        assertFalse(hub.findViewById(R.id.btn_set_time).isEnabled());
        PayActivity pay = payScreen(hub);

        // Both outside payments are refused with a toast and leave the order unpaid; only the
        // balance can pay.
        click(pay, R.id.cl_pay_by_ali);
        click(pay, R.id.btn_pay);
        await(() -> "支付宝支付暂不可用，订单未支付，请使用余额支付".equals(ShadowToast.getTextOfLatestToast()));
        click(pay, R.id.cl_pay_by_wechat);
        click(pay, R.id.btn_pay);
        await(() -> "微信支付暂不可用，订单未支付，请使用余额支付".equals(ShadowToast.getTextOfLatestToast()));
        PaySuccessActivity paid = payFromBalance(pay, "123456");
        assertEquals("实付¥500", text(paid, R.id.tv_price));

        // The success screen leads back to the fund screen kept by payScreen, which must now show
        // the 500 paid.
        click(paid, R.id.btn_to_security_fund);
        await(() -> "500元".equals(text(fund, R.id.tv_mine_money)));
        // Leaving the fund returns to the hub, which turns finish on once every step is done.
        click(fund, R.id.iv_back);
        await(() -> hub.findViewById(R.id.btn_set_time).isEnabled());
        assertEquals("已缴纳", text(hub, R.id.btn_auth_by_security_fund));
        click(hub, R.id.btn_set_time);
        next(MainActivity.class);
    }

    @Test
    public void wrongPayPasswordThenPaidAndBackHome() throws Exception {
        loginFromStart(UNFUNDED_RIDER_PHONE, UNFUNDED_RIDER_PASSWORD);
        PayActivity pay = payScreen(hubOf(next(JobAddressActivity.class)));
        click(pay, R.id.cl_pay_by_account);
        click(pay, R.id.btn_pay);
        // A wrong pay password gives a toast and keeps the pay screen open for a second try.
        type(dialog(WithdrawalDialog.class), "654321");
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        PaySuccessActivity paid = payFromBalance(pay, "123456");
        await(() -> TokenUtil.getAuthState() == 1);  // the hub reloads the steps after the payment: all done
        click(paid, R.id.btn_back_home);
        next(MainActivity.class);
    }

    // ---------------------------------------------------------------- helpers

    /** The fund step of the hub (kept in fund), then its pay button: the order screen, loaded, of a rider with a pay password. */
    private PayActivity payScreen(DistributionAuthActivity hub) throws Exception {
        // The fund screen is kept so that tests can check it again after the payment.
        click(hub, R.id.btn_auth_by_security_fund);
        fund = next(SecurityFundAuthActivity.class);
        // Waits for the unpaid fund of 0 before going on to pay.
        await(() -> "0元".equals(text(fund, R.id.tv_mine_money)));
        click(fund, R.id.btn_pay_security_fund);
        PayActivity pay = next(PayActivity.class);
        // price, balance and (not shown) the pay-password state, each from its own call
        await(() -> "500".equals(text(pay, R.id.tv_price)) && text(pay, R.id.tv_mine_account).endsWith("元")
                && TokenUtil.getPayPwdState() == 1);
        return pay;
    }

    /** Pays from the balance with this pay password: the success screen. */
    private PaySuccessActivity payFromBalance(PayActivity pay, String payPassword) throws Exception {
        // Picks the balance again, since an earlier attempt may have left another way of payment
        // selected.
        click(pay, R.id.cl_pay_by_account);
        click(pay, R.id.btn_pay);
        type(dialog(WithdrawalDialog.class), payPassword);
        return next(PaySuccessActivity.class);
    }

    private static void type(WithdrawalDialog dialog, String payPassword) {
        ((TextView) dialog.findViewById(R.id.et_pwd)).setText(payPassword);
        idle();
    }

    /** Locates the job address by GPS and joins: the onboarding hub. */
    private DistributionAuthActivity hubOf(JobAddressActivity address) throws Exception {
        gpsFixUntil(HANGZHOU_LAT, HANGZHOU_LNG, () -> address.findViewById(R.id.btn_join).isEnabled());
        click(address, R.id.btn_join);
        return next(DistributionAuthActivity.class);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Taps a row of a list once a frame has laid it out. */
    private static void clickRow(RecyclerView list, int position) {
        // Idling 100 ms lets a frame lay the list out; before that its rows have no view holders
        // and findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
