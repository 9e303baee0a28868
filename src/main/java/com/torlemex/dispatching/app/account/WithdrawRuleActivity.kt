/*
 * Shows the withdrawal rules as one hard-coded text, with the customer service phone from
 * resources put into rule 5 and the fee formula line coloured. initPresenter and initData do
 * nothing, so the screen makes no requests.
 */
package com.torlemex.dispatching.app.account

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torlemex.dispatching.R
import com.torlemex.dispatching.base.BaseActivity
import com.torlemex.dispatching.mvp.presenter.WithdrawalRulePresenter

/**
 * @Description:  提现规则说明界面
 *
 */
class WithdrawRuleActivity : BaseActivity<WithdrawalRulePresenter>() {

    override fun getLayout(): Int {
        return R.layout.activity_withdrawal_rule
    }

    override fun initView() {
        // The phone number is inserted after the coloured range, so its length does not move that
        // range.
        val phone = resources.getString(R.string.customer_service_phone_label)
        val span = SpannableString("1、用户在触摩技师端进行提现，需收取1%的手续费,计算公式如下:" +
                "\n到账金额=提现金额-提现金额*1%手续费;" +
                "\n2、提现办理时间：每周工作日，提现后3个工作日到账;" +
                "\n3、最高提现额度：现APP最高提现金额单笔上限为10000元整;" +
                "\n4、提现到账时间：提现成功后一般将在1-3个工作日到账，周末顺延。" +
                "如逾期未到账，请查询银行卡出入账明细和触摩技师端APP个人中心余额是否退回;" +
                "\n5、如在提现过程中有任何疑问，请致电触摩平台客服电话：${phone}。\n")
        // Character offsets 32 to 53 cover the newline and "到账金额=提现金额-提现金额*1%手续费;", with 54
        // excluded. Editing the text before this point shifts what gets coloured.
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_3C6DFF)),32,54,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.withdraw_rule_label)
        findViewById<AppCompatTextView>(R.id.tv_withdraw_rule).text = span
    }

    override fun initPresenter() {

    }

    override fun initData() {

    }

}
