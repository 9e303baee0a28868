/*
 * Shows a consent dialog with two tappable links that open WebActivity pages, and reports the
 * user's choice through OnAgreementOnClickListener. initData and onBackPressed block closing by
 * outside touch or by the back key, so only the two buttons wired in initView can end it.
 */
package com.torlemex.dispatching.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.torlemex.dispatching.R
import com.torlemex.dispatching.app.WebActivity
import com.torlemex.dispatching.app.util.TokenUtil
import com.torlemex.dispatching.base.BaseDialog
import com.torlemex.dispatching.mvp.presenter.WebPresenter
import com.torlemex.dispatching.util.log.LogUtils

/**
 * The listener receives false from cancel and true from OK, each time after the dialog is
 * dismissed.
 */
class AgreementDialog(context: Context, var listener: OnAgreementOnClickListener) : BaseDialog<WebPresenter>(context) {

    interface OnAgreementOnClickListener {
        fun agreement(isAgreement: Boolean)
    }

    private val tvCancel by lazy { findViewById<AppCompatTextView>(R.id.tv_cancel) }
    private val tvOk by lazy { findViewById<AppCompatTextView>(R.id.tv_ok) }

    override fun initView() {
        val content = "感谢您信任并使用云途！我们依据最新的监管要求修订了《隐私政策》和《用户协议服务协议》，请您在点击同意之前仔细阅读并充分理解相关条款，完善后的内容更有利于帮您理解我们收集、使用、存储和分享您必要的个人信息的情形，未经您同意，我们不会从第三方处获取、共享或向其提供您的信息。我们将不断完善技术和安全管理，保护您的个人信息"
        val spanString = SpannableStringBuilder(content)
        // Spans use fixed character offsets into content with exclusive ends: 25 to 31 covers the
        // first bracketed title and 32 to 42 the second, so editing text before or inside them
        // shifts the links.
        spanString.setSpan(PrivacyPolicyTextSpan(context), 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(UserAgreementTextSpan(context), 32, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvCancel.setOnClickListener {
            dismiss()
            listener?.agreement(false)
        }
        tvOk.setOnClickListener {
            // Only the OK path stores agreement through TokenUtil, and it does so before
            // dismissing.
            TokenUtil.putIsShowAgreement(true)
            dismiss()
            listener?.agreement(true)
        }
        findViewById<AppCompatTextView>(R.id.tv_content)?.let {
            it.text = spanString
            it.highlightColor = Color.TRANSPARENT//长按背景色
            // LinkMovementMethod is what lets taps reach the ClickableSpan onClick handlers;
            // without it the links would not respond.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initData() {
        setCanceledOnTouchOutside(false)
    }

    /**
     * Not calling super means the back key never dismisses the dialog.
     */
    override fun onBackPressed() {
        LogUtils.d("拦截返回键")
    }

    override fun getLayout(): Int {
        return R.layout.dialog_agreement
    }

    override fun initPresenter() {
    }


    /**
     * Draws its range in a fixed color without underline and, on tap, starts WebActivity with
     * title and URL extras.
     */
    private class PrivacyPolicyTextSpan(val context: Context) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.color_3C6DFF)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            context.startActivity(Intent(context, WebActivity::class.java)
                    .putExtra("INTENT_TAG_TITLE", "隐私政策")
                    .putExtra("INTENT_TAG_URL", "https://app.example/secret.html"))
        }
    }

    /**
     * Same styling as PrivacyPolicyTextSpan, but opens WebActivity with a different title and
     * page.
     */
    private class UserAgreementTextSpan(val context: Context) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.color_3C6DFF)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            context.startActivity(Intent(context, WebActivity::class.java)
                    .putExtra("INTENT_TAG_TITLE", "使用协议")
                    .putExtra("INTENT_TAG_URL", "https://app.example/settled.html"))
        }
    }

}
