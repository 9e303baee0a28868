/*
 * Drives the wallet, bank-card and pay-password screens through the UI under Robolectric, starting
 * each test from the drawer of a logged-in rider and stepping from activity to activity with next,
 * dialog and click. Server replies arrive asynchronously, so assertions on loaded data sit behind
 * await, and idle runs pending work after clicks that open dialogs or switch tabs. ServerCalls
 * adds records and cards directly through the server API, and server.smsCode reads back the code a
 * screen asked the server to send. The private helpers at the end find a ViewPager page by
 * fragment tag, force a RecyclerView layout so rows can be read, and replay a tap as a down and up
 * event.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.torlemex.dispatching.app.AccountTipsActivity;
import com.torlemex.dispatching.app.BillDetailsActivity;
import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.account.AccountRecordActivity;
import com.torlemex.dispatching.app.account.AddBankActivity;
import com.torlemex.dispatching.app.account.AddBankCardCodeActivity;
import com.torlemex.dispatching.app.account.BankCardScanActivity;
import com.torlemex.dispatching.app.account.BankListActivity;
import com.torlemex.dispatching.app.account.MineAccountActivity;
import com.torlemex.dispatching.app.account.MineBankListActivity;
import com.torlemex.dispatching.app.account.WithdrawRuleActivity;
import com.torlemex.dispatching.app.account.WithdrawalActivity;
import com.torlemex.dispatching.app.account.paypwd.CheckPayPwdActivity;
import com.torlemex.dispatching.app.account.paypwd.PayPwdManagerActivity;
import com.torlemex.dispatching.app.account.paypwd.SetPayPwdActivity;
import com.torlemex.dispatching.app.account.paypwd.SetPayPwdCodeActivity;
import com.torlemex.dispatching.app.account.paypwd.SetPayPwdIdCardActivity;
import com.torlemex.dispatching.app.setting.SettingActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.dialog.MineBankCardDialog;
import com.torlemex.dispatching.dialog.PublicConfirmDialog;
import com.torlemex.dispatching.dialog.WithdrawalDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Issue 7: the wallet, bank cards and pay password, from the drawer of the seeded verified rider
 * (724 in the wallet, 500 of fund, one ICBC card, pay password 123456).
 */
public class AccountTest extends AppTest {

    /** The drawer's income block opens my account, once its balances have arrived. */
    private MineAccountActivity account() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        click(main, R.id.iv_menu);
        click(main, R.id.cl_income);
        MineAccountActivity account = next(MineAccountActivity.class);
        // Balances come from a server reply after the screen opens, so reading the other balance
        // fields before this wait could find them still empty.
        await(() -> text(account, R.id.tv_wallet_value).equals("724"));
        return account;
    }

    @Test
    public void myAccountShowsBalancesAndOpensItsLinks() throws Exception {
        MineAccountActivity account = account();
        assertEquals("1224", text(account, R.id.tv_account_value));
        assertEquals("36", text(account, R.id.tv_un_account_value));
        // The fund label carries text before the amount, so only its ending is compared.
        assertTrue(text(account, R.id.tv_security_fund_label).endsWith("500"));

        // Each entry opens the records screen on a different tab: the records label on tab 0, the
        // wallet value on tab 1 and the fund label on tab 2.
        click(account, R.id.tv_account_record_label);
        assertEquals(0, ((ViewPager) next(AccountRecordActivity.class).findViewById(R.id.view_pager)).getCurrentItem());
        click(account, R.id.tv_wallet_value);
        assertEquals(1, ((ViewPager) next(AccountRecordActivity.class).findViewById(R.id.view_pager)).getCurrentItem());
        click(account, R.id.tv_security_fund_label);
        assertEquals(2, ((ViewPager) next(AccountRecordActivity.class).findViewById(R.id.view_pager)).getCurrentItem());
        click(account, R.id.tv_bank_card_label);
        next(MineBankListActivity.class);
        click(account, R.id.btn_withdrawal);
        next(WithdrawalActivity.class);
    }

    @Test
    public void withdrawalWithoutAPayPasswordAsksToSetOne() throws Exception {
        loginFromStart(FUNDED_RIDER_PHONE, FUNDED_RIDER_PASSWORD);  // no pay password
        MainActivity main = next(MainActivity.class);
        click(main, R.id.iv_menu);
        click(main, R.id.cl_income);
        click(next(MineAccountActivity.class), R.id.btn_withdrawal);
        // Confirming the dialog is the route to setting a pay password, which starts at the ID
        // card step.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        next(SetPayPwdIdCardActivity.class);
    }

    @Test
    public void accountRecordsByTabFilteredPagedAndOpened() throws Exception {
        MineAccountActivity account = account();
        ServerCalls.withdraw(16);  // with the 5 seeded records, more than a page of 20
        click(account, R.id.tv_account_record_label);
        AccountRecordActivity records = next(AccountRecordActivity.class);
        View all = page(records, 0);
        RecyclerView list = all.findViewById(R.id.rv_record);
        // The 16 new withdrawals and the 5 seeded records make 21, so the first load stops at the
        // 20-row page and the last record needs a second request.
        await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("收入合计：¥1724", text(all, R.id.tv_income_count_colon_label));
        assertEquals("支出合计：¥660", text(all, R.id.tv_expenditure_count_colon_label));
        // The lambda scrolls to the given position and lays that row out; it is given 19, the last
        // row of the first page.
        nextPageFailsOnce("/expressWalletRecord/page", p -> {
            list.scrollToPosition(p);
            laidOutRow(list, p);
        }, 19);
        // 21 rows means the second page was fetched and appended after the first.
        await(() -> list.getAdapter().getItemCount() == 21);

        ((XTabLayout) records.findViewById(R.id.x_tab_layout)).getTabAt(2).select();
        // Selecting the tab lets the pager create that page's fragment; page() cannot find it
        // before then.
        idle();
        View fund = page(records, 2);
        await(() -> ((RecyclerView) fund.findViewById(R.id.rv_record)).getAdapter().getItemCount() == 1);
        assertEquals("+500", text(laidOutRow(fund.findViewById(R.id.rv_record), 0), R.id.tv_money));
        assertEquals("支出合计：¥0", text(fund, R.id.tv_expenditure_count_colon_label));

        all.findViewById(R.id.tv_all_transaction_type_label).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView());
        spin(wheels.get(0), 1);  // 收入
        spin(wheels.get(1), 1);  // 配送费到账, after 全部
        picker.findViewById(R.id.tv_commit).performClick();
        // Filtering by that trade type leaves only the three delivery-fee records, and the income
        // total drops to match.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("配送费到账", text(all, R.id.tv_all_transaction_type_label));
        assertEquals("收入合计：¥1224", text(all, R.id.tv_income_count_colon_label));
        all.findViewById(R.id.tv_start_date).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();  // from today
        // Adding a start date of today narrows the fee records to the one dated today, worth 13.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("收入合计：¥13", text(all, R.id.tv_income_count_colon_label));

        // Opening the row shows its bill; the fields are checked only after the amount arrives.
        laidOutRow(list, 0).performClick();
        BillDetailsActivity bill = next(BillDetailsActivity.class);
        await(() -> text(bill, R.id.tv_money).equals("+13"));
        assertEquals("配送费到账", text(bill, R.id.tv_distribution_money_arrival_label));
        assertEquals("WO1009", text(bill, R.id.tv_order_number));
        assertEquals("钱包", text(bill, R.id.tv_arrive_account));

        // back to every kind of trade: 全部 heads each row of the second wheel
        all.findViewById(R.id.tv_all_transaction_type_label).performClick();
        idle();
        picker = ShadowDialog.getLatestDialog();
        wheels = wheels(picker.getWindow().getDecorView());
        spin(wheels.get(0), 0);
        spin(wheels.get(1), 0);
        picker.findViewById(R.id.tv_commit).performClick();
        await(() -> list.getAdapter().getItemCount() == 17);  // today's: the 16 withdrawals and the fee
    }

    @Test
    public void withdrawToAChangedCardWithThePayPassword() throws Exception {
        MineAccountActivity account = account();
        // a second card, added by the rider earlier
        ServerCalls.post("/sms/getCode", TokenUtil.getToken(), "phone", RIDER_PHONE, "type", "BANK_CARD_ADD");
        // The card is added through the server API with the SMS code read back from the server, so
        // it exists before the withdrawal screen loads its card list.
        assertTrue(ServerCalls.post("/expressBankCard/add", TokenUtil.getToken(), "phone", RIDER_PHONE,
                "cardNo", "6222600260001234567", "bankCode", "COMM", "bankName", "交通银行", "realName", "张三",
                "smsCode", server.smsCode(RIDER_PHONE, "BANK_CARD_ADD")).contains("\"code\":200"));
        click(account, R.id.btn_withdrawal);
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        // The screen still preselects the seeded card; the added one only appears in the card
        // picker.
        await(() -> text(withdrawal, R.id.tv_bank_card).equals("中国工商银行(尾号3445)"));
        assertEquals("可提现余额    ¥724", text(withdrawal, R.id.tv_available_balance_label));
        View button = withdrawal.findViewById(R.id.btn_withdrawal);
        View fee = withdrawal.findViewById(R.id.tv_service_charge_label);

        // Whatever is typed is shown behind a ¥ sign; 5 leaves the button disabled and shows no
        // fee line.
        type(withdrawal, R.id.et_withdrawal_amount, "5");
        assertEquals("¥5", text(withdrawal, R.id.et_withdrawal_amount));
        assertFalse(button.isEnabled());
        assertEquals(View.GONE, fee.getVisibility());
        // 800 exceeds the 724 balance, so the fee line turns into the over-balance warning.
        type(withdrawal, R.id.et_withdrawal_amount, "800");
        assertEquals("提现金额超过可提现余额", text(withdrawal, R.id.tv_service_charge_label));
        assertFalse(button.isEnabled());
        // Input is cut to two decimals, not rounded: 100.125 becomes 100.12. Both expected fees
        // equal 1% of the amount, shown without trailing zeros: 100.12 gives 1 and 724 gives 7.24.
        type(withdrawal, R.id.et_withdrawal_amount, "100.125");
        assertEquals("¥100.12", text(withdrawal, R.id.et_withdrawal_amount));
        assertEquals("服务费：1元", text(withdrawal, R.id.tv_service_charge_label));
        click(withdrawal, R.id.tv_withdrawal_amount_all_label);
        assertEquals("¥724", text(withdrawal, R.id.et_withdrawal_amount));
        assertEquals("服务费：7.24元", text(withdrawal, R.id.tv_service_charge_label));
        assertTrue(button.isEnabled());
        type(withdrawal, R.id.et_withdrawal_amount, "1¥724");  // a digit typed before the symbol
        assertFalse(button.isEnabled());

        click(withdrawal, R.id.tv_title_right);
        assertTrue(text(next(WithdrawRuleActivity.class), R.id.tv_withdraw_rule).contains("单笔上限为10000元整"));

        click(withdrawal, R.id.ll_bank_card);
        MineBankCardDialog cards = dialog(MineBankCardDialog.class);
        RecyclerView rows = cards.findViewById(R.id.rv_bank);
        await(() -> rows.getAdapter().getItemCount() == 2);
        // Row 1 is the newly added card; the dialog's selection takes effect only after its OK
        // button.
        laidOutRow(rows, 1).performClick();
        cards.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("交通银行(尾号4567)", text(withdrawal, R.id.tv_bank_card));

        // The dialog returned by withdraw has already answered, so its amount and bank name are
        // those of the finished withdrawal.
        WithdrawalDialog pay = withdraw(withdrawal, "16.08", "123456");
        assertEquals("¥16.08", text(pay.findViewById(R.id.tv_value)));
        assertEquals("交通银行", text(pay.findViewById(R.id.tv_bank_name)));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // 724 − 16.08 = 707.92, and both the withdrawal screen and the account screen reload it
        // after the withdrawal.
        await(() -> text(withdrawal, R.id.tv_available_balance_label).equals("可提现余额    ¥707.92")
                && text(account, R.id.tv_wallet_value).equals("707.92"));
        type(withdrawal, R.id.et_withdrawal_amount, "710");  // within the old balance, not the new one
        assertEquals("提现金额超过可提现余额", text(withdrawal, R.id.tv_service_charge_label));
        assertFalse(button.isEnabled());

        click(account, R.id.tv_account_record_label);
        RecyclerView records = page(next(AccountRecordActivity.class), 0).findViewById(R.id.rv_record);
        await(() -> laidOutRow(records, 0) != null);
        assertEquals("提现", text(laidOutRow(records, 0), R.id.tv_type));
        // The newest record heads the list, so row 0 is this withdrawal.
        assertEquals("-16.08", text(laidOutRow(records, 0), R.id.tv_money));

        // with fen in the balance, the check and 全部提现 keep them
        click(account, R.id.btn_withdrawal);
        WithdrawalActivity again = next(WithdrawalActivity.class);
        // 707.5 is below the 707.92 balance but above 707, so an enabled button shows that the
        // check keeps the fen of the balance.
        type(again, R.id.et_withdrawal_amount, "707.5");
        assertTrue(again.findViewById(R.id.btn_withdrawal).isEnabled());
        click(again, R.id.tv_withdrawal_amount_all_label);
        assertEquals("¥707.92", text(again, R.id.et_withdrawal_amount));
        assertTrue(again.findViewById(R.id.btn_withdrawal).isEnabled());
    }

    @Test
    public void bankCardsAreListedDeletedAndAdded() throws Exception {
        MineAccountActivity account = account();
        click(account, R.id.tv_bank_card_label);
        MineBankListActivity cards = next(MineBankListActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_bank);
        await(() -> laidOutRow(list, 0).findViewById(R.id.tv_bank_name) != null);  // until then the empty list's row
        assertEquals("中国工商银行", text(laidOutRow(list, 0), R.id.tv_bank_name));
        assertEquals("****  ****  ****  ****  445", text(laidOutRow(list, 0), R.id.tv_bank_number));

        // Deleting asks for confirmation in a dialog before the card is removed.
        laidOutRow(list, 0).findViewById(R.id.tv_delete).performClick();
        idle();
        dialog(PublicConfirmDialog.class).findViewById(R.id.tv_ok).performClick();
        // With no cards left, the list holds a single empty-state row with its own add button, and
        // the add button under the list is hidden.
        await(() -> list.getAdapter().getItemCount() == 1 && laidOutRow(list, 0).findViewById(R.id.btn_add_bank) != null);
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.btn_add_bank_card).getVisibility());
        laidOutRow(list, 0).findViewById(R.id.btn_add_bank).performClick();
        AddBankActivity add = next(AddBankActivity.class);
        // The field groups typed digits by four; next stays disabled while no bank or branch has
        // been entered.
        type(add, R.id.et_bank_card_number, "6225880212345678");
        assertEquals("6225 8802 1234 5678", text(add, R.id.et_bank_card_number));
        assertFalse(add.findViewById(R.id.btn_next).isEnabled());

        click(add, R.id.iv_camera);
        BankCardScanActivity scan = next(BankCardScanActivity.class);
        // Backing out of the scanner closes it and leaves the typed number in place.
        click(scan, R.id.iv_back);
        assertTrue(scan.isFinishing());
        assertEquals("6225 8802 1234 5678", text(add, R.id.et_bank_card_number));

        click(add, R.id.tv_bank);
        BankListActivity banks = next(BankListActivity.class);
        RecyclerView bankList = banks.findViewById(R.id.rv_bank_list);
        // The bank list loads 12 banks asynchronously; the side bar is used only after they are
        // in.
        await(() -> bankList.getAdapter().getItemCount() == 12);
        assertEquals("光大银行", text(laidOutRow(bankList, 0), R.id.tv_bank_name));
        View bar = banks.findViewById(R.id.wave_side_bar);
        // 15.5/27 of the height is the middle of slot 15, the letter P; the list jumps so its
        // first visible row is position 3.
        touch(bar, bar.getHeight() * 15.5f / 27);  // P
        assertEquals(3, ((LinearLayoutManager) bankList.getLayoutManager()).findFirstVisibleItemPosition());
        // Typing in the search box filters the list down to the matching bank.
        type(banks, R.id.et_search, "交通");
        assertEquals(1, bankList.getAdapter().getItemCount());
        // Picking a bank closes the list and fills the bank on the add screen.
        laidOutRow(bankList, 0).performClick();
        idle();
        assertTrue(banks.isFinishing());
        assertEquals("交通银行", text(add, R.id.tv_bank));
        type(add, R.id.et_bank_address, "上海市徐汇区支行");
        click(add, R.id.btn_next);

        AddBankCardCodeActivity code = next(AddBankCardCodeActivity.class);
        assertEquals("138****0001", text(code, R.id.tv_phone));
        click(code, R.id.tv_send_code);
        await(() -> server.smsCode(RIDER_PHONE, "BANK_CARD_ADD") != null);
        String sms = server.smsCode(RIDER_PHONE, "BANK_CARD_ADD");
        // A code sure to differ from the real one: 1111 if the real code is 0000, else 0000.
        type(code, R.id.et_code, sms.equals("0000") ? "1111" : "0000");
        click(code, R.id.btn_commit);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the code screen open for another try.
        assertFalse(code.isFinishing());
        type(code, R.id.et_code, sms);
        click(code, R.id.btn_commit);
        // The correct code closes both the code screen and the add screen.
        await(() -> code.isFinishing() && add.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The card list refreshes on its own and again shows exactly one card, now the added one.
        await(() -> list.getAdapter().getItemCount() == 1 && laidOutRow(list, 0).findViewById(R.id.tv_bank_name) != null);
        assertEquals("交通银行", text(laidOutRow(list, 0), R.id.tv_bank_name));
        assertEquals("****  ****  ****  5678", text(laidOutRow(list, 0), R.id.tv_bank_number));
        // With a card in the list, the add button under it shows again.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.btn_add_bank_card).getVisibility());
    }

    @Test
    public void setThePayPasswordThenAWithdrawalAcceptsIt() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        click(payPasswordManager(main), R.id.btn_not_remember);
        SetPayPwdIdCardActivity idCard = next(SetPayPwdIdCardActivity.class);
        type(idCard, R.id.et_id_card, "01123");
        // Five characters keep next disabled; at six it can be clicked, and 999999 is then refused
        // with the check-failed toast.
        assertFalse(idCard.findViewById(R.id.btn_next).isEnabled());
        type(idCard, R.id.et_id_card, "999999");
        click(idCard, R.id.btn_next);
        await(() -> "身份证号码校验失败".equals(ShadowToast.getTextOfLatestToast()));
        type(idCard, R.id.et_id_card, "011234");
        click(idCard, R.id.btn_next);
        SetPayPwdCodeActivity code = next(SetPayPwdCodeActivity.class);
        // Opening the code screen requests an SMS code by itself, so the test only waits for the
        // server to hold one.
        await(() -> server.smsCode(RIDER_PHONE, "SET_PAY_PASSWORD") != null);
        assertEquals("138****0001", text(code, R.id.tv_phone));
        String sms = server.smsCode(RIDER_PHONE, "SET_PAY_PASSWORD");
        // Six digits submit the code with no button; a wrong code must start no activity.
        type(code, R.id.et_code, sms.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(code).peekNextStartedActivity());
        type(code, R.id.et_code, sms);
        SetPayPwdActivity set = next(SetPayPwdActivity.class);
        type(set, R.id.et_code, "654321");
        // Saving the new password closes the whole chain of ID, code and set screens.
        await(() -> set.isFinishing() && code.isFinishing() && idCard.isFinishing());

        click(main, R.id.cl_income);
        MineAccountActivity account = next(MineAccountActivity.class);
        await(() -> text(account, R.id.tv_wallet_value).equals("724"));  // the balance withdrawal is handed
        click(account, R.id.btn_withdrawal);
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        await(() -> !text(withdrawal, R.id.tv_bank_card).isEmpty());
        // The newly set password, not the seeded one, now completes a withdrawal.
        withdraw(withdrawal, "100", "654321");
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeThePayPasswordAndTheOldOneStopsWorking() throws Exception {
        PayPwdManagerActivity manager = payPasswordManager(mainOfVerifiedRider());
        // The remembered-password route checks the old password first; once it matches, the set
        // screen opens.
        click(manager, R.id.btn_remember);
        CheckPayPwdActivity check = next(CheckPayPwdActivity.class);
        type(check, R.id.et_code, "123456");
        SetPayPwdActivity update = next(SetPayPwdActivity.class);
        type(update, R.id.et_code, "654321");
        await(update::isFinishing);
        // Finishing the update also closes the check screen beneath it.
        assertTrue(check.isFinishing());

        click(manager, R.id.btn_remember);
        CheckPayPwdActivity again = next(CheckPayPwdActivity.class);
        type(again, R.id.et_code, "123456");
        // The old password is now refused with a toast, and the screen stays for another try.
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(again, R.id.et_code, "654321");
        // The new password passes the check and leads on to the set screen.
        next(SetPayPwdActivity.class);
    }

    @Test
    public void aboutTheWalletOpensFromTheTitleIcon() throws Exception {
        MineAccountActivity account = account();
        click(account, R.id.iv_title_right);
        assertEquals("关于钱包", text(next(AccountTipsActivity.class), R.id.tv_title));
    }

    /** Settings from the drawer, once the rider's pay-password state has arrived, then its pay-password entry. */
    private PayPwdManagerActivity payPasswordManager(MainActivity main) throws Exception {
        await(() -> TokenUtil.getPayPwdState() == 1);
        click(main, R.id.iv_menu);
        click(main, R.id.tv_setting);
        click(next(SettingActivity.class), R.id.tv_pay_set_label);
        return next(PayPwdManagerActivity.class);
    }

    /** Withdraws this amount with this pay password; returns the password dialog once answered. */
    private static WithdrawalDialog withdraw(WithdrawalActivity withdrawal, String amount, String password) {
        type(withdrawal, R.id.et_withdrawal_amount, amount);
        click(withdrawal, R.id.btn_withdrawal);
        WithdrawalDialog dialog = dialog(WithdrawalDialog.class);
        // The toast count is read before the password goes in, so the wait below ends only on a
        // toast shown by this withdrawal.
        int toasts = ShadowToast.shownToastCount();
        ((TextView) dialog.findViewById(R.id.et_pwd)).setText(password);
        await(() -> ShadowToast.shownToastCount() > toasts);
        return dialog;
    }

    /** The root view of the records page at this tab. */
    private static View page(FragmentActivity activity, int position) {
        // This tag form is the one FragmentPagerAdapter gives its pages; findFragmentByTag returns
        // null for a page not yet created.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }

    /** The row view at this adapter position, laid out (a dialog's list may not have had a layout pass yet). */
    private static View laidOutRow(RecyclerView list, int position) {
        // At least 720 by 400 px, so a list that has never been laid out and reports 0 width is
        // still measured at 720 and gets rows.
        int width = Math.max(list.getWidth(), 720), height = Math.max(list.getHeight(), 400);
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
        // Only laid-out rows have a holder; a position outside the visible area gives null, which
        // callers await past.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A finger down and up at this height of the view. */
    private static void touch(View view, float y) {
        long t = SystemClock.uptimeMillis();
        // x sits at mid-width to stay inside the view; both events share one timestamp, making a
        // quick tap at this height.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.getWidth() / 2f, y, 0));
        // Idling runs work posted by the touch, such as the list scroll that follows a letter
        // pick.
        idle();
    }

}
