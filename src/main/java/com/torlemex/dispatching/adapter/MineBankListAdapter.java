/*
 * Lists the user's bank cards as styled cards showing bank name, icon and a masked number, with a
 * delete button. Clicks on that button go to the base adapter's child click listener.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.MineBankCardListBean;
import com.torlemex.dispatching.util.glide.GlideUtils;

import java.util.List;

/**
 * @Desc 我的银行卡列表
 */
public class MineBankListAdapter extends BaseQuickAdapter<MineBankCardListBean, BaseViewHolder> {
    public MineBankListAdapter(@Nullable List<MineBankCardListBean> data) {
        super(R.layout.rv_item_mine_bank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBankCardListBean mineBankCardListBean) {

        // Backgrounds follow the layout position. Even positions use style 2, odd multiples of
        // three use style 3 and the rest use style 1, so positions 0 to 5 get 2, 1, 2, 3, 2, 1.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundRes(R.id.cl_bg, R.drawable.bg_list_item_bank_card_manager_2);
        } else if (helper.getLayoutPosition() % 3 == 0) {
            helper.setBackgroundRes(R.id.cl_bg, R.drawable.bg_list_item_bank_card_manager_3);
        } else {
            helper.setBackgroundRes(R.id.cl_bg, R.drawable.bg_list_item_bank_card_manager_1);
        }

        helper.setText(R.id.tv_bank_name, mineBankCardListBean.getBankName());
        setBankCardNumberText(helper.getView(R.id.tv_bank_number), mineBankCardListBean.getCardNo());

        GlideUtils.loadImg(mContext, mineBankCardListBean.getBankIcon(), helper.getView(R.id.iv_icon));

        helper.addOnClickListener(R.id.tv_delete);
    }

    private void setBankCardNumberText(AppCompatTextView tvBankNumber, String cardNo) {
        // Masks each complete group of four characters before the last group and then shows the
        // rest. A 19-digit number gives four "****  " groups and then the last 3 digits; a 16-digit
        // number gives three groups and then the last 4.
        int mulCard = (cardNo.length() - 1) / 4;
        StringBuffer stringBuffer = new StringBuffer();
        // Each masked group adds four stars and two spaces. A 4-character number gives mulCard 0
        // and is shown in full, and an empty number gives empty text.
        for (int i = 0; i < mulCard; i++) {
            stringBuffer.append("****");
            stringBuffer.append("  ");
        }
        stringBuffer.append(cardNo.substring(mulCard * 4));

        tvBankNumber.setText(stringBuffer);
    }
}
