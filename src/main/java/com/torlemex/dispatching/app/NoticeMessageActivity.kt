/*
 * Shows a paged list of messages of one of two kinds, picked by the INTENT_TAG_TYPE extra: 2 gives
 * the notice list and any other value the order list. Both adapters are built on the same msgData
 * list, and initView attaches only the one that matches the type. Pull-to-refresh loads page 1,
 * and load-more asks for the next page; the presenter then answers with msgListResult or onFail.
 * The isRefresh flag tells those callbacks whether to replace the list or append to it, and
 * whether to step the page back after a failure. Tapping a row posts a read event and then opens
 * the screen named by the row's link.
 */
package com.torlemex.dispatching.app

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torlemex.dispatching.R
import com.torlemex.dispatching.adapter.NoticeMsgAdapter
import com.torlemex.dispatching.adapter.OrderMsgAdapter
import com.torlemex.dispatching.app.account.AccountRecordActivity
import com.torlemex.dispatching.app.account.MineAccountActivity
import com.torlemex.dispatching.app.account.MineBankListActivity
import com.torlemex.dispatching.app.login.SecurityFundAuthActivity
import com.torlemex.dispatching.app.order.OrderDetailsActivity
import com.torlemex.dispatching.app.order.OrderInfoActivity
import com.torlemex.dispatching.app.order.OrderStatisticsActivity
import com.torlemex.dispatching.app.setting.SettingActivity
import com.torlemex.dispatching.base.BaseActivity
import com.torlemex.dispatching.bean.MessageBean
import com.torlemex.dispatching.bean.MessageNumberBean
import com.torlemex.dispatching.eventbus.SetMsgReadEvent
import com.torlemex.dispatching.mvp.contract.MessageContract
import com.torlemex.dispatching.mvp.presenter.MessagePresenter
import com.torlemex.dispatching.util.log.LogUtils
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

/**
 * 消息中心
 */
class NoticeMessageActivity : BaseActivity<MessagePresenter>(), MessageContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        /**
         * Extra key read in initView; a missing extra falls back to 2, the notice list.
         */
        const val INTENT_TAG_TYPE = "INTENT_TAG_TYPE"
    }

    private val rvMsg by lazy {
        findViewById<RecyclerView>(R.id.rv_message)
    }
    private val smartRefreshLayout by lazy {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
    }
    /**
     * One-based page number sent to the presenter; each page is requested with a size of 20.
     */
    private var page: Int = 1
    /**
     * True while the latest request is a refresh; msgListResult clears the list only then, and
     * onFail steps the page back only when it is false.
     */
    private var isRefresh: Boolean = true
    /**
     * Backing list shared by both adapters, so adding to it and calling notifyDataSetChanged shows
     * the new rows.
     */
    private var msgData: MutableList<MessageBean> = mutableListOf()
    private val msgAdapter by lazy {
        NoticeMsgAdapter(msgData)
    }
    private val orderMsgAdapter by lazy {
        OrderMsgAdapter(msgData)
    }
    /**
     * Also sent to the presenter as the list type, so the title, adapter and server query all
     * follow this one value.
     */
    private var type = 2

    override fun getLayout(): Int {
        return R.layout.activity_notice_message
    }

    override fun initPresenter() {
        mPresenter = MessagePresenter()
    }

    override fun initView() {
        type = intent.getIntExtra(INTENT_TAG_TYPE, 2)
        if (type == 2) {
            findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.notice_message_label)
        } else {
            findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.order_message_label)
        }
        rvMsg.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each adapter gets its own inflated empty view, because one view can be attached to only
        // one parent.
        msgAdapter.emptyView = getEmptyView()
        orderMsgAdapter.emptyView = getEmptyView()
        rvMsg.adapter = if (type != 2) {
            orderMsgAdapter
        } else {
            msgAdapter
        }
    }

    override fun initData() {
        smartRefreshLayout.setOnRefreshListener(this)
        msgAdapter.setOnLoadMoreListener(this)
        orderMsgAdapter.setOnLoadMoreListener(this)

        // Must come after setOnRefreshListener, so that the automatic refresh reaches onRefresh
        // and loads page 1.
        smartRefreshLayout.autoRefresh()

        msgAdapter.setOnItemClickListener { adapter, view, position ->
            itemOnClick(position)
        }
        orderMsgAdapter.setOnItemClickListener { adapter, view, position ->
            itemOnClick(position)
        }
    }

    private fun itemOnClick(position: Int) {
        // The position indexes msgData directly, because the attached adapter displays that same
        // list.
        val bean = msgData[position]
        // The read event is posted before any navigation, for every link including unknown ones.
        EventBus.getDefault().post(SetMsgReadEvent(bean.messageId))
        // A null link becomes the empty string, which falls to the else branch and closes this
        // screen.
        when (bean.link ?: "") {
            "expressSet" -> { //expressSet 设置中心
                startActivity(Intent(this@NoticeMessageActivity, SettingActivity::class.java))
            }
            "expressBankCard" -> { //expressBankCard 银行卡计中心
                startActivity(Intent(this@NoticeMessageActivity, MineBankListActivity::class.java))
            }
            "expressOrderSummary" -> { //expressOrderSummary 订单统计中心
                startActivity(Intent(this@NoticeMessageActivity, OrderStatisticsActivity::class.java))
            }
            "expressMsgList" -> { //expressMsgList 消息中心
                finish()
            }
            "cashRecordDetail" -> { //cashRecordDetail 提现记录详情
                startActivity(Intent(this@NoticeMessageActivity, AccountRecordActivity::class.java).putExtra("INTENT_TAG_STATE", 2))
            }
            "expressDetail" -> { //expressDetail 账户明细
                startActivity(Intent(this@NoticeMessageActivity, AccountRecordActivity::class.java))
            }
            "expressBond" -> { //expressBond 保证金认证
                startActivity(Intent(this@NoticeMessageActivity, SecurityFundAuthActivity::class.java))
            }
            "expressInfo" -> { //expressInfo 配送员信息
                startActivity(Intent(this@NoticeMessageActivity, UserInfoActivity::class.java))
            }
            "orderDetail" -> { //orderDetail 订单详情
                // linkParam is parsed as JSON; for example {"orderNo":"X","state":5} gives orderNo
                // "X" and state 5.
                val num = Gson().fromJson<OrderNum>(bean.linkParam, OrderNum::class.java)
                val orderNo = num?.orderNo ?: ""
                LogUtils.d("orderNo", "orderNo:${orderNo}")
                val state = num?.state
                // With no order number, nothing is opened, but the read event has already been
                // posted.
                if (orderNo.isNotEmpty()) {
                    // State 5 opens OrderDetailsActivity with order state 3, and state 6 opens it
                    // with 1; any other state, including null, opens OrderInfoActivity and passes
                    // the state through unchanged.
                    when (state) {
                        5 -> startActivity(Intent(this@NoticeMessageActivity, OrderDetailsActivity::class.java).putExtra("INTENT_TAG_EXPRESS_NO", orderNo).putExtra("INTENT_TAG_ORDER_STATE", 3))
                        6 -> startActivity(Intent(this@NoticeMessageActivity, OrderDetailsActivity::class.java).putExtra("INTENT_TAG_EXPRESS_NO", orderNo).putExtra("INTENT_TAG_ORDER_STATE", 1))
                        else -> startActivity(Intent(this@NoticeMessageActivity, OrderInfoActivity::class.java).putExtra("INTENT_TAG_EXPRESS_NO", orderNo).putExtra("INTENT_TAG_EXPRESS_STATE", state))
                    }
                }
            }
            "expressAccount" -> { //expressAccount 账户管理
                startActivity(Intent(this@NoticeMessageActivity, MineAccountActivity::class.java))
            }
            else -> {
                finish()
            }
        }
    }
    /**
     * Both fields are nullable because the JSON may leave either one out.
     */
    data class OrderNum(val orderNo:String?, val state:Int?)

    private fun getEmptyView(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.view_rv_data_null, null, false)
        val tv = view.findViewById<AppCompatTextView>(R.id.tv_content)
        tv.text = getString(R.string.message_null_label)
        return view
    }

    override fun numberResult(data: MessageNumberBean?) {
    }

    override fun msgListResult(data: MutableList<MessageBean>?) {
        // Every response stops the refresh spinner and both load-more footers, whichever adapter
        // is attached.
        smartRefreshLayout.finishRefresh()
        msgAdapter.loadMoreComplete()
        orderMsgAdapter.loadMoreComplete()
        try {
            // A refresh replaces the list, while a load-more keeps the old rows and appends to
            // them.
            if (isRefresh) {
                msgData.clear()
            }
            data?.let {
                LogUtils.d("消息列表", "消息列表")
                if (type != 2) {
                    msgData.addAll(data)
                    orderMsgAdapter.notifyDataSetChanged()
                    // A page shorter than the requested 20 ends paging: 13 rows call loadMoreEnd,
                    // while a full 20 leaves load-more enabled. A null list appends nothing and
                    // leaves paging open.
                    if (it.size < 20) {
                        orderMsgAdapter.loadMoreEnd()
                    }
                } else {
                    msgData.addAll(data)
                    msgAdapter.notifyDataSetChanged()
                    if (it.size < 20) {
                        msgAdapter.loadMoreEnd()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun msgAllReadSuccess() {
    }

    override fun onFail() {
        // Both footers switch to their failed state, so the user can trigger load-more again.
        smartRefreshLayout.finishRefresh()
        msgAdapter.loadMoreFail()
        orderMsgAdapter.loadMoreFail()
        // A failed next page is asked for again on retry.
        if (!isRefresh) {
            page--
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        // A refresh always restarts from the first page, whatever was loaded before.
        page = 1
        // The 20 here is the page size that msgListResult compares against to detect the last
        // page.
        mPresenter.getMessageList(this, type, page, 20, 1)
    }

    override fun onLoadMoreRequested() {
        isRefresh = false
        // page advances before the request (onFail steps it back), so the first load-more asks
        // for page 2.
        page++
        mPresenter.getMessageList(this, type, page, 20, 1)
    }


}
