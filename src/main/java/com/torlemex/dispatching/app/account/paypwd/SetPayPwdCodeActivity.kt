/*
 * Verifies an SMS code before a first-time payment password is set. A code is requested as soon as
 * data is initialised and again whenever the send button is tapped, and each successful send
 * starts the button's countdown through sendSuccess. The presenter checks the entered code. On
 * success, SetPayPwdActivity opens with that code and with the ID card forwarded from this
 * screen's own Intent. The screen closes when SetPayPwdSuccessEvent is posted.
 */
package com.torlemex.dispatching.app.account.paypwd

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import com.torlemex.dispatching.R
import com.torlemex.dispatching.app.util.TokenUtil
import com.torlemex.dispatching.base.BaseActivity
import com.torlemex.dispatching.eventbus.SetPayPwdSuccessEvent
import com.torlemex.dispatching.mvp.contract.SetPayPwdCodeContract
import com.torlemex.dispatching.mvp.presenter.SetPayPwdCodePresenter
import com.torlemex.dispatching.util.app.AppHelper
import com.torlemex.dispatching.view.PayPasswordEditText
import com.torlemex.dispatching.view.SendCodeTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 验证短信验证码界面
 */
class SetPayPwdCodeActivity : BaseActivity<SetPayPwdCodePresenter>(), SetPayPwdCodeContract.View{

    /**
     * Read from the launching Intent and forwarded unchanged to SetPayPwdActivity; this screen
     * does not otherwise use it.
     */
    companion object{
        const val INTENT_TAG_ID_CARD = "INTENT_TAG_ID_CARD"
    }

    private val etCode by lazy { findViewById<PayPasswordEditText>(R.id.et_code) }
    override fun initPresenter() {
        mPresenter = SetPayPwdCodePresenter()
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.set_pay_pwd_label)
        // Shows the stored phone number as returned by AppHelper.hidePhone.
        findViewById<AppCompatTextView>(R.id.tv_phone).text = AppHelper.hidePhone(TokenUtil.getPhone())
        findViewById<SendCodeTextView>(R.id.tv_send_code).setOnClickListener {
            mPresenter.sendCode(this)
        }
        isRegisterEventBus(true)
    }

    override fun initData() {
        // A code is requested on entry without waiting for a tap; the button countdown starts only
        // once sendSuccess is called.
        mPresenter.sendCode(this)
        etCode.setOnPayPasswordEditListener {
            mPresenter.checkSetPayPwdCode(this, etCode.text.toString())
        }
    }

    override fun sendSuccess() {
        findViewById<SendCodeTextView>(R.id.tv_send_code).start()

    }

    override fun checkSuccess() {
        // No INTENT_TAG_IS_UPDATE flag is added, so SetPayPwdActivity takes its setPayPwd path
        // with this ID card and code.
        startActivity(
            Intent(this, SetPayPwdActivity::class.java)
                .putExtra(SetPayPwdActivity.INTENT_TAG_ID_CARD, intent.getStringExtra(INTENT_TAG_ID_CARD))
                .putExtra(SetPayPwdActivity.INTENT_TAG_CODE, etCode.text.toString())
        )
    }

    override fun getLayout(): Int {
        return R.layout.activity_set_pay_pwd_code
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setPwdSuccess(event: SetPayPwdSuccessEvent){
        // No password state is written here, unlike CheckPayPwdActivity;
        // SetPayPwdActivity.setSuccess has already stored it before posting.
        finish()
    }

}
