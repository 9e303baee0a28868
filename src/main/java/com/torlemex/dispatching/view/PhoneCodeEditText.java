/*
 * Four-digit verification code input built as a compound layout: one EditText receives typing and
 * pasting, while four TextViews show the collected digits. Entered characters are moved out of the
 * EditText into codeList, which holds at most four entries. setCode redraws codeList onto the
 * TextViews after every change. When the list reaches four entries, the registered
 * OnPhoneCodeListener receives the joined code, and the delete key removes the last entry.
 */
package com.torlemex.dispatching.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.util.empty.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeEditText extends RelativeLayout {

    @BindView(R.id.tv_num_one)
    TextView tvNumOne;
    @BindView(R.id.tv_num_two)
    TextView tvNumTwo;
    @BindView(R.id.tv_num_three)
    TextView tvNumThree;
    @BindView(R.id.tv_num_four)
    TextView tvNumFour;
    @BindView(R.id.et_code)
    EditText etCode;

    private Context context;
    private View view;

    /**
     * Digits in entry order, size 0 to 4; getPhoneCode joins them, so its result has the same
     * length.
     */
    private List<String> codeList;
    private OnPhoneCodeListener onPhoneCodeListener;

    public PhoneCodeEditText(Context context) {
        super(context);
        initView(context);
    }

    public PhoneCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhoneCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this view as root attaches the layout to it, so ButterKnife.bind(this)
        // finds the four TextViews and the EditText among its children.
        view = LayoutInflater.from(context).inflate(R.layout.view_phone_code, this);
        ButterKnife.bind(this);
        codeList = new ArrayList<>();
        initEvent();
    }

    private void initEvent() {

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (EmptyUtils.isNotEmpty(editable) && editable.length() == 1) {
                    // Clearing the field makes the next keystroke arrive as a fresh one-character
                    // text; the nested callback this triggers sees empty text and matches neither
                    // branch.
                    etCode.setText("");
                    // Once four digits are held, further characters are cleared from the field and
                    // dropped.
                    if (codeList.size() < 4) {
                        codeList.add(editable.toString());
                        setCode();
                        if (codeList.size() == 4 && EmptyUtils.isNotEmpty(onPhoneCodeListener)) {
                            onPhoneCodeListener.complete(getPhoneCode());
                        }
                    }
                } else if (EmptyUtils.isNotEmpty(editable) && editable.length() == 4) {
                    // 粘贴的完整验证码逐位填入
                    for (int i = 0; i < editable.length(); i++) {
                        etCode.setText("");
                        if (codeList.size() < 4) {
                            // Paste example: with ["1", "2"] held, pasting "5678" adds 5 and 6,
                            // reports "1256" and drops 7 and 8; texts of length 2 or 3 match
                            // neither branch and stay in the field.
                            codeList.add(String.valueOf(editable.charAt(i)));
                            setCode();
                            if (codeList.size() == 4 && EmptyUtils.isNotEmpty(onPhoneCodeListener)) {
                                onPhoneCodeListener.complete(getPhoneCode());
                            }
                        }
                    }
                }
            }
        });

        etCode.setOnKeyListener((view, i, keyEvent) -> {
            // Only the key-down half of the delete key is handled, so each press removes one
            // digit, not two.
            if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (codeList.size() > 0) {
                    codeList.remove(codeList.size() - 1);
                    setCode();
                    // Returns true only when a digit was removed; with an empty list, false lets
                    // the EditText handle the key as usual.
                    return true;
                }
            }
            return false;
        });
    }

    private void setCode() {
        String codeOne = "";
        String codeTwo = "";
        String codeThree = "";
        String codeFour = "";
        // Slots beyond the current size get empty text, which clears digits removed with the
        // delete key.
        if (codeList.size() >= 1) {
            codeOne = codeList.get(0);
        }
        if (codeList.size() >= 2) {
            codeTwo = codeList.get(1);
        }
        if (codeList.size() >= 3) {
            codeThree = codeList.get(2);
        }
        if (codeList.size() >= 4) {
            codeFour = codeList.get(3);
        }
        tvNumOne.setText(codeOne);
        tvNumTwo.setText(codeTwo);
        tvNumThree.setText(codeThree);
        tvNumFour.setText(codeFour);
        setCodeBg();
    }

    private void setCodeBg() {
    }

    public String getPhoneCode() {
        StringBuilder phoneCode = new StringBuilder();
        for (String code : codeList) {
            phoneCode.append(code);
        }
        return phoneCode.toString();
    }

    public interface OnPhoneCodeListener {
        void complete(String code);
    }

    public void setOnPhoneCodeListener(OnPhoneCodeListener onPhoneCodeListener) {
        this.onPhoneCodeListener = onPhoneCodeListener;
    }
}
