/*
 * Checks the user's current payment password before it can be changed. The digits entered in
 * etCode go to the presenter, and when it reports success through checkSuccess, SetPayPwdActivity
 * opens in update mode with those digits as the old password. This screen stays open underneath
 * until a SetPayPwdSuccessEvent arrives, then stores the password state and closes.
 */
package com.torlemex.dispatching.app.account.paypwd

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import com.torlemex.dispatching.R
import com.torlemex.dispatching.app.util.TokenUtil
import com.torlemex.dispatching.base.BaseActivity
import com.torlemex.dispatching.eventbus.SetPayPwdSuccessEvent
import com.torlemex.dispatching.mvp.contract.CheckPayPwdContract
import com.torlemex.dispatching.mvp.presenter.CheckPayPwdPresenter
import com.torlemex.dispatching.view.PayPasswordEditText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 验证旧支付密码
 */
class CheckPayPwdActivity : BaseActivity<CheckPayPwdPresenter>(), CheckPayPwdContract.View{
    private val etCode by lazy { findViewById<PayPasswordEditText>(R.id.et_code) }
    override fun initPresenter() {
        mPresenter = CheckPayPwdPresenter()
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.set_pay_pwd_label)
        // Registering lets setPwdSuccess receive the event posted after the new password is saved;
        // without it this screen would stay open behind the finished flow.
        isRegisterEventBus(true)
    }

    override fun initData() {
        etCode.setOnPayPasswordEditListener {
            mPresenter.checkPayPwd(this, etCode.text.toString())
        }
    }

    override fun checkSuccess() {
        // etCode is read again at this point, so the old password passed on is whatever the field
        // holds when the check result arrives.
        startActivity(
            Intent(this, SetPayPwdActivity::class.java)
                .putExtra(SetPayPwdActivity.INTENT_TAG_IS_UPDATE, true)
                .putExtra(SetPayPwdActivity.INTENT_TAG_OLD_PWD, etCode.text.toString())
        )
    }

    override fun getLayout(): Int {
        return R.layout.activity_check_pay_pwd
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setPwdSuccess(event: SetPayPwdSuccessEvent){
        // Stores 1, the same value SetPayPwdActivity.setSuccess stores just before posting this
        // event.
        TokenUtil.putPayPwdState(1)
        finish()
    }
}
