/*
 * Takes the new payment password and submits it in one of two modes chosen by the launching
 * Intent. When INTENT_TAG_IS_UPDATE is true, the old password from CheckPayPwdActivity goes to
 * updatePayPwd with it. Otherwise the ID card and SMS code from SetPayPwdCodeActivity go to
 * setPayPwd. On success the screen marks the password as set, posts SetPayPwdSuccessEvent so the
 * earlier screen in the flow closes, and finishes.
 */
package com.torlemex.dispatching.app.account.paypwd

import androidx.appcompat.widget.AppCompatTextView
import com.torlemex.dispatching.R
import com.torlemex.dispatching.app.util.TokenUtil
import com.torlemex.dispatching.base.BaseActivity
import com.torlemex.dispatching.eventbus.SetPayPwdSuccessEvent
import com.torlemex.dispatching.mvp.contract.SetPayPwdContract
import com.torlemex.dispatching.mvp.presenter.SetPayPwdPresenter
import com.torlemex.dispatching.view.PayPasswordEditText
import org.greenrobot.eventbus.EventBus

/**
 * 设置，修改支付密码
 */
class SetPayPwdActivity : BaseActivity<SetPayPwdPresenter>(), SetPayPwdContract.View{

    /**
     * Extra keys shared with the launching screens; INTENT_TAG_ID_CARD has the same string value
     * as the key in SetPayPwdCodeActivity.
     */
    companion object{
        const val INTENT_TAG_CODE = "INTENT_TAG_CODE"
        const val INTENT_TAG_OLD_PWD = "INTENT_TAG_OLD_PWD"
        const val INTENT_TAG_ID_CARD = "INTENT_TAG_ID_CARD"
        const val INTENT_TAG_IS_UPDATE = "INTENT_TAG_IS_UPDATE"
    }
    private val etCode by lazy { findViewById<PayPasswordEditText>(R.id.et_code) }
    override fun initPresenter() {
        mPresenter = SetPayPwdPresenter()
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.set_pay_pwd_label)
    }

    override fun initData() {
        etCode.setOnPayPasswordEditListener {
            // The flag defaults to false, so an Intent without it, such as the one from
            // SetPayPwdCodeActivity, takes the first-time set path.
            if (intent.getBooleanExtra(INTENT_TAG_IS_UPDATE, false)){
                mPresenter.updatePayPwd(this, intent.getStringExtra(INTENT_TAG_OLD_PWD),
                    etCode.text.toString())
            } else {
                // getStringExtra returns null for a missing extra, and that null is passed on to
                // the presenter unchanged.
                mPresenter.setPayPwd(this,intent.getStringExtra(INTENT_TAG_ID_CARD) ,
                    etCode.text.toString(), intent.getStringExtra(INTENT_TAG_CODE))
            }
        }
    }

    override fun setSuccess() {
        showError(getString(R.string.set_success_label))
        TokenUtil.putPayPwdState(1)
        // Posting before finish lets whichever of CheckPayPwdActivity or SetPayPwdCodeActivity
        // opened this screen close itself on the main thread.
        EventBus.getDefault().post(SetPayPwdSuccessEvent())
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_set_pay_pwd
    }


}
