/*
 * Bottom-sheet picker of exception types for an order. initView builds a fixed list of name and
 * code pairs from expressState and attaches it to the RecyclerView through the adapter, and
 * initData then wires the cancel and row clicks. A row click looks up the same list by position,
 * reports the pair to the listener and dismisses. typeAdapter and data are created in initView, so
 * it must run before initData.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.CrashUploadTypeAdapter;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.bean.CrashUploadTypeBean;
import com.torlemex.dispatching.interfaces.OnCrashTypeOnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择异常类型。取件状态（1、3）与送件状态（2、4）列出的类型不同，点击一行回调名称和类型编号。
 */
public class CrashUploadTypeDialog extends BaseDialog {
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;

    private int expressState;
    private OnCrashTypeOnClickListener listener;
    /**
     * Shared by the adapter and the click handler. Click positions index into it, so its order
     * must match what the adapter shows.
     */
    private List<CrashUploadTypeBean> data;
    private CrashUploadTypeAdapter typeAdapter;

    public CrashUploadTypeDialog(@NonNull Context context, int expressState, OnCrashTypeOnClickListener listener) {
        super(context);
        this.expressState = expressState;
        this.listener = listener;
    }

    @Override
    public void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

/*异常类型：
    1 无法履行取件责任
    2 物品异常
    3 用户地址有误
    4 密封异常
    5 配送异常
    6 无法取到订单商品
    7 密码锁丢失*/

        data = new ArrayList<>();
        // States 2 and 4 are the delivery steps (as in OrderInfoActivity); the rest are pickup.
        if (expressState == 2 || expressState == 4) {
            // Delivery list with five types, codes 2, 3, 4, 5 and 7: code 5 is present, codes 1
            // and 6 are not.
            data.add(new CrashUploadTypeBean("物品异常", 2));
            data.add(new CrashUploadTypeBean("用户地址有误", 3));
            data.add(new CrashUploadTypeBean("密封异常", 4));
            data.add(new CrashUploadTypeBean("配送异常", 5));
            data.add(new CrashUploadTypeBean("密码锁丢失", 7));
        } else {
            // Pickup list for every other state, including 0 and unknown values, with six types,
            // codes 1, 2, 3, 4, 6 and 7. Codes are not positions: row 4 here is code 6.
            data.add(new CrashUploadTypeBean("无法履行取件责任", 1));
            data.add(new CrashUploadTypeBean("物品异常", 2));
            data.add(new CrashUploadTypeBean("用户地址有误", 3));
            data.add(new CrashUploadTypeBean("密封异常", 4));
            data.add(new CrashUploadTypeBean("无法取到订单商品", 6));
            data.add(new CrashUploadTypeBean("密码锁丢失", 7));
        }

        typeAdapter = new CrashUploadTypeAdapter(data);
        rvType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvType.setAdapter(typeAdapter);
    }

    @Override
    public void initData() {
        // Cancel closes the dialog without calling the listener.
        tvCancel.setOnClickListener(v -> dismiss());
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no listener the tap still dismisses. For example, in state 2 a tap on row 4
            // reports ("密码锁丢失", 7).
            if (listener != null) {
                listener.crashType(data.get(position).getName(), data.get(position).getType());
            }
            dismiss();
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_crash_upload_type;
    }
}
