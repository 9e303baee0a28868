/*
 * Presents the user's bank cards as a bottom sheet list. Tapping a row marks it selected, and the
 * OK button returns the card at the selected position through the listener. initView sizes the
 * window and creates the adapter. initData then attaches the click handlers and needs that adapter
 * to exist, so initView must run first. A separate button opens the add-card screen and closes the
 * dialog without returning a card.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.MineBankCardDialogAdapter;
import com.torlemex.dispatching.app.account.AddBankActivity;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.bean.MineBankCardListBean;
import com.torlemex.dispatching.interfaces.OnBankCardDialogOnClickListener;

import java.util.List;

public class MineBankCardDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.tv_add_bank)
    AppCompatTextView tvAddBank;
    @BindView(R.id.tv_ok)
    AppCompatTextView tvOk;


    private List<MineBankCardListBean> data;

    private MineBankCardDialogAdapter dialogAdapter;

    private OnBankCardDialogOnClickListener listener;

    public MineBankCardDialog(@NonNull Context context, List<MineBankCardListBean> data, OnBankCardDialogOnClickListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void initView() {
        // Pins the window to the bottom edge and makes it full width but only as tall as its
        // content, giving the sheet look.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogAdapter = new MineBankCardDialogAdapter(data);
        rvBank.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvBank.setAdapter(dialogAdapter);
    }

    @Override
    public void initData() {
        // Selection lives only in the adapter, and a row tap just records its position there.
        dialogAdapter.setOnItemClickListener((adapter, view, position) -> dialogAdapter.setSelectPos(position));
        tvOk.setOnClickListener(v -> {
            if (listener != null) {
                // The chosen card is read from the same list the adapter shows, using the
                // adapter's stored position. For example, tapping the third row stores 2, and OK
                // returns data.get(2).
                listener.selectBank(data.get(dialogAdapter.getSelectPos()));
            }
            dismiss();
        });
        ivClose.setOnClickListener(v -> dismiss());

        tvAddBank.setOnClickListener(v -> {
            // Starts the add-card activity from this dialog's context, then dismisses without
            // calling the listener.
            context.startActivity(new Intent(context, AddBankActivity.class));
            dismiss();
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_mine_bank_card;
    }
}
