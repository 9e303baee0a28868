package com.torlemex.dispatching.app

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView
import com.torlemex.dispatching.R
import com.torlemex.dispatching.base.BaseActivity
import com.torlemex.dispatching.mvp.contract.WebContract
import com.torlemex.dispatching.mvp.presenter.WebPresenter
import com.torlemex.dispatching.util.log.LogUtils
import com.torlemex.dispatching.view.WebProgressView

/**
 * 网页消息
 */
class WebActivity : BaseActivity<WebPresenter>(), WebContract.View {
    companion object {
        /**
         * Both this extra and INTENT_TAG_URL must be non-empty, or initView closes the screen.
         */
        const val INTENT_TAG_TITLE = "INTENT_TAG_TITLE"
        const val INTENT_TAG_URL = "INTENT_TAG_URL"
    }

    private val webView by lazy {
        findViewById<WebProgressView>(R.id.wpv_web)
    }

    override fun getLayout(): Int {
        return R.layout.activity_web
    }

    override fun initPresenter() {

    }

    override fun initData() {
    }

    private val mWebViewClient by lazy {
        object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // the default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error)
            }

            /**
             * Overload that newer Android versions call with a request object; it applies the same
             * routing as the string overload below.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                try {
                    val url = request?.url?.toString() ?: ""
                    LogUtils.d("view?.url=[${view?.url}] request=${request}")
                    if (urlIsQualified(url)) {
                        view?.loadUrl(url)
                    } else {
                        // Non-http(s) links, such as tel: or mailto:, are passed to whichever app
                        // can handle them; if none can, startActivity throws.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                } catch (e: Exception) {
                    // On any exception, returning false lets the WebView handle the link itself.
                    return false
                }
                // Handled here, so the WebView does not load the link a second time.
                return true

            }

            /**
             * Overload that older Android versions call with a plain URL string.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                try {
                    if (urlIsQualified(url ?: "")) {
                        view?.loadUrl(url)
                    } else {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                } catch (e: Exception) {
                    return false
                }
                return true
            }

        }
    }

    override fun onBackPressed() {
        // Back first steps through the pages visited inside the view, and it closes the screen
        // only when there is no history left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun urlIsQualified(str: String): Boolean {
        return str.startsWith("http://") || str.startsWith("https://")
    }

    override fun initView() {
        // Missing extras give the empty string, which the checks below treat as absent.
        val title = intent.extras?.getString(INTENT_TAG_TITLE, "") ?: ""
        val url = intent.extras?.getString(INTENT_TAG_URL, "") ?: ""
        if (title.isEmpty()) {
            LogUtils.d("title is empty")
            finish()
            return
        }
        if (url.isEmpty()) {
            LogUtils.d("url is empty")
            finish()
            return
        }

        findViewById<AppCompatTextView>(R.id.tv_title).text = title
        if (urlIsQualified(url)) {
            webView.run {
                // The client is set before loadUrl, so links on the first page are already routed
                // through it.
                setWebViewClient(mWebViewClient)
                loadUrl(url)
            }
        } else {
            // A URL with any other scheme shows an error and closes the screen without loading.
            showError("url 链接错误")
            finish()
        }
    }
}
