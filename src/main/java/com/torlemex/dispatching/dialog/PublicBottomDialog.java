/*
 * Shows a bottom sheet menu built from the strings passed to the constructor. Tapping a row
 * reports its index and text to the listener and closes the sheet, while cancel just closes it.
 * The constructor copies the labels into one list, which both the adapter and the click handler
 * read, so they see the same order. initData uses the adapter created in initView and so depends
 * on initView running first.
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
import com.torlemex.dispatching.adapter.PublicMenuAdapter;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.interfaces.OnPublicBottomOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class PublicBottomDialog extends BaseDialog {
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;

    private OnPublicBottomOnClickListener listener;
    private List<String> list;
    private PublicMenuAdapter menuAdapter;

    public PublicBottomDialog(@NonNull Context context, OnPublicBottomOnClickListener listener, String... args) {
        super(context);
        this.listener = listener;
        list = new ArrayList<>();
        // Labels keep their argument order. With no arguments, the list is empty, and so is the
        // menu.
        for (int i = 0; i < args.length; i++) {
            list.add(args[i]);
        }
    }

    @Override
    public void initView() {
        // Bottom gravity with full width and content height makes the dialog a sheet along the
        // screen's lower edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        tvCancel.setOnClickListener(v -> dismiss());
        menuAdapter = new PublicMenuAdapter(list);
        rvMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvMenu.setAdapter(menuAdapter);
    }

    @Override
    public void initData() {
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                // Index and label follow the argument order. For example, args "A", "B" and a tap
                // on the second row give menuOnClick(1, "B").
                listener.menuOnClick(position, list.get(position));
            }

            dismiss();
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_public_bottom;
    }

    @Override
    public void initPresenter() {

    }
}
