/*
 * Lists the user's bank cards in a vertical list, deletes a card after the user confirms, and
 * shows an add button at the top or, when the list is empty, inside the empty view. initView
 * builds the list and registers for events, and initData asks the presenter for the cards and
 * wires up deletion. The presenter answers through mineBankCardResult and deleteSuccess. Both
 * change bankData, refresh the adapter and then decide whether the top add button shows.
 */
package com.torlemex.dispatching.app.account

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torlemex.dispatching.R
import com.torlemex.dispatching.adapter.MineBankListAdapter
import com.torlemex.dispatching.base.BaseActivity
import com.torlemex.dispatching.bean.MineBankCardListBean
import com.torlemex.dispatching.eventbus.AddBankCardSuccessEvent
import com.torlemex.dispatching.mvp.contract.MineBankListContract
import com.torlemex.dispatching.mvp.presenter.MineBankListPresenter
import com.torlemex.dispatching.view.ConfirmBlueButton
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的银行卡列表
 */
class MineBankListActivity : BaseActivity<MineBankListPresenter>(), MineBankListContract.View {

    /**
     * The adapter gets this list when it is built. The result callbacks change it in place and
     * then call notifyDataSetChanged.
     */
    private val bankData: MutableList<MineBankCardListBean> = ArrayList()
    private val bankListAdapter by lazy {
        MineBankListAdapter(bankData)
    }

    private val rvBank by lazy {
        findViewById<RecyclerView>(R.id.rv_bank)
    }

    override fun initPresenter() {
        mPresenter = MineBankListPresenter()
    }

    override fun getLayout(): Int {
        return R.layout.activity_mine_bank_card_list
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.bank_card_label)
        findViewById<ConfirmBlueButton>(R.id.btn_add_bank_card).setEnableds(true, true)
        findViewById<ConfirmBlueButton>(R.id.btn_add_bank_card).setOnClickListener {
            startActivity(Intent(this, AddBankActivity::class.java))
        }
        // The empty view has its own add button, so the top button can be hidden when there are no
        // cards.
        bankListAdapter.setEmptyView(getEmptyView())
        if (rvBank != null) {
            rvBank.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            rvBank.adapter = bankListAdapter
        }
        // Without this registration, addSuccess would never receive the event sent after a card is
        // added.
        isRegisterEventBus(true)
    }

    override fun initData() {
        mPresenter.getMineBankCardList(this)
        // Only a tap on the tv_delete child starts deletion. Other child taps in a row are
        // ignored.
        bankListAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_delete) {
                deleteBank(position)
            }
        })
    }

    private fun deleteBank(pos: Int) {
        showConfirmDialog("提示", null, getString(R.string.delete_bank_card_tips_label)) {
            // The card id is read from bankData when the user confirms. pos also goes to the
            // presenter so that deleteSuccess can remove the same row.
            mPresenter.deleteBankCard(this, bankData[pos].bankCardId, pos)
        }
    }

    /**
     * A null result clears the list, so the empty view shows and the top button is hidden.
     */
    override fun mineBankCardResult(data: List<MineBankCardListBean>?) {
        bankData.clear()
        data?.let {
            bankData.addAll(it)
        }
        bankListAdapter.notifyDataSetChanged()
        updateBtnAddVisibility()
    }

    override fun deleteSuccess(pos: Int) {
        // The row is removed by the position the presenter passes back, not by card id.
        bankData.removeAt(pos)
        updateBtnAddVisibility()
        bankListAdapter.notifyDataSetChanged()
    }

    private fun getEmptyView(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.view_rv_mine_bank_null, null, false)
        view.findViewById<ConfirmBlueButton>(R.id.btn_add_bank).setEnableds(true, true)
        view.findViewById<ConfirmBlueButton>(R.id.btn_add_bank).setOnClickListener {
            startActivity(Intent(this, AddBankActivity::class.java))
        }
        return view
    }

    /**
     * 列表为空时隐藏顶部的添加按钮（空视图自带添加按钮）
     */
    private fun updateBtnAddVisibility() {
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        findViewById<ConfirmBlueButton>(R.id.btn_add_bank_card).visibility =
            if (bankListAdapter.data.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The handler runs on the main thread, and it reloads the whole list instead of inserting the
     * new card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSuccess(event: AddBankCardSuccessEvent) {
        mPresenter.getMineBankCardList(this)
    }

}
