/*
 * Lists the user's bank cards in a dialog with a single check mark. The row whose adapter position
 * equals selectPos shows the selected icon and every other row the normal one.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.MineBankCardListBean;
import com.torlemex.dispatching.util.glide.GlideUtils;

import java.util.List;

/**
 * @Desc 我的银行卡列表
 */
public class MineBankCardDialogAdapter extends BaseQuickAdapter<MineBankCardListBean, BaseViewHolder> {
    public MineBankCardDialogAdapter(@Nullable List<MineBankCardListBean> data) {
        super(R.layout.rv_item_mine_bank_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBankCardListBean mineBankCardListBean) {
        GlideUtils.loadImg(mContext, mineBankCardListBean.getBankIcon(), helper.getView(R.id.iv_head));
        // Shows the bank name with the last four characters of the card number in brackets, so a
        // number ending in 1234 gives the name followed by (1234). The card number needs at least
        // four characters for substring to succeed.
        helper.setText(R.id.tv_bank_name, mineBankCardListBean.getBankName() + "(" + mineBankCardListBean.getCardNo().substring(mineBankCardListBean.getCardNo().length() - 4) + ")");
        if (helper.getAdapterPosition() == selectPos) {
            helper.setImageResource(R.id.iv_check_box, R.mipmap.iv_check_box_select);
        } else {
            helper.setImageResource(R.id.iv_check_box, R.mipmap.iv_check_box_normal);

        }
    }

    /**
     * Starts at 0, so the first row is checked before the user makes any choice.
     */
    private int selectPos = 0;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // Rebinds all rows, so the old check mark clears and the new one appears in the same pass.
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }
}
