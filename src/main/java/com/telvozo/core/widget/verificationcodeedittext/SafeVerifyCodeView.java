/*
 * Collects a six-character verification code in six one-character EditText boxes with underlines,
 * and keeps the entered characters in codes, encoded through SafeCodeUtil. Each box's text watcher
 * appends the first character typed. refreshInputs then rewrites every box from codes, and
 * updateFocus moves focus, cursor, highlighted underline and keyboard to the box at index
 * codes.size(). The delete key removes the last entry whichever box has focus, and any box that
 * gains focus is redirected the same way, so entry fills from left to right. Once six entries
 * exist, the decoded string goes to the listener.
 */
package com.telvozo.core.widget.verificationcodeedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.core.ui.widget.keyboard.ShowKeyboardTask;
import app.core.ui.widget.security.SafeCodeUtil;

import com.telvozo.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全验证码输入框
 */
public class SafeVerifyCodeView extends RelativeLayout {

    public Context context;
    public InputMethodManager inputManager;

    public EditText codeInput1, codeInput2, codeInput3, codeInput4, codeInput5, codeInput6;
    public View underline1, underline2, underline3, underline4, underline5, underline6;

    /**
     * Encoded entries in entry order. Their count, 0 to 6, decides how many boxes show text and
     * which box is focused.
     */
    public List<String> codes = new ArrayList<>();
    /**
     * Cleared while afterTextChanged runs refreshInputs, whose setText calls re-enter the watchers
     * synchronously.
     */
    public boolean textWatchEnabled = true;

    /**
     * Called without a null check once six entries exist, so it must be set before a code can be
     * completed.
     */
    public OnVerificationCodeChangedListener verifyListener;

    public interface OnVerificationCodeChangedListener {
        void onCodeChanged(CharSequence code);
    }

    public SafeVerifyCodeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SafeVerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 获取验证码
     *
     * @return
     */
    public String getPhoneCode() {
        // Decodes each stored entry and joins them in order; with fewer than six entries, the
        // result is shorter.
        StringBuilder result = new StringBuilder();
        for (String code : codes) {
            result.append(toDisplayCode(code));
        }
        return result.toString();
    }

    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.verifyListener = listener;
    }

    /**
     * 初始化view
     */
    public final void initView() {
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Inflates with this view as parent, so the boxes and underlines become children that
        // bindViews can find by id.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_verify_code, this);

        bindViews(view);
        // Must follow bindViews, because the listeners are attached to the fields it fills.
        bindListeners();
    }

    /**
     * 绑定控件
     *
     * @param itemView
     */
    public final void bindViews(View itemView) {
        codeInput1 = itemView.findViewById(R.id.et_code1);
        codeInput2 = itemView.findViewById(R.id.et_code2);
        codeInput3 = itemView.findViewById(R.id.et_code3);
        codeInput4 = itemView.findViewById(R.id.et_code4);
        codeInput5 = itemView.findViewById(R.id.et_code5);
        codeInput6 = itemView.findViewById(R.id.et_code6);

        underline1 = itemView.findViewById(R.id.bottom_line_1);
        underline2 = itemView.findViewById(R.id.bottom_line_2);
        underline3 = itemView.findViewById(R.id.bottom_line_3);
        underline4 = itemView.findViewById(R.id.bottom_line_4);
        underline5 = itemView.findViewById(R.id.bottom_line_5);
        underline6 = itemView.findViewById(R.id.bottom_line_6);
    }

    /**
     * 绑定事件监听
     */
    public final void bindListeners() {
        // Each box gets its own watcher, key listener and focus listener instances, but all of
        // them share codes and textWatchEnabled through the outer view.
        codeInput1.addTextChangedListener(new CodeTextWatcher());
        codeInput2.addTextChangedListener(new CodeTextWatcher());
        codeInput3.addTextChangedListener(new CodeTextWatcher());
        codeInput4.addTextChangedListener(new CodeTextWatcher());
        codeInput5.addTextChangedListener(new CodeTextWatcher());
        codeInput6.addTextChangedListener(new CodeTextWatcher());

        codeInput1.setOnKeyListener(new KeyDeleteListener());
        codeInput2.setOnKeyListener(new KeyDeleteListener());
        codeInput3.setOnKeyListener(new KeyDeleteListener());
        codeInput4.setOnKeyListener(new KeyDeleteListener());
        codeInput5.setOnKeyListener(new KeyDeleteListener());
        codeInput6.setOnKeyListener(new KeyDeleteListener());

        codeInput1.setOnFocusChangeListener(new FocusChangeListener());
        codeInput2.setOnFocusChangeListener(new FocusChangeListener());
        codeInput3.setOnFocusChangeListener(new FocusChangeListener());
        codeInput4.setOnFocusChangeListener(new FocusChangeListener());
        codeInput5.setOnFocusChangeListener(new FocusChangeListener());
        codeInput6.setOnFocusChangeListener(new FocusChangeListener());
    }

    /**
     * 显示键盘
     */
    public final void showKeyboard(final EditText v) {
        if (inputManager != null && v != null) {
            // The keyboard task is posted on the box with a 200 ms delay instead of running at
            // once.
            v.postDelayed(new ShowKeyboardTask(this, v), 200);
        }
    }

    /**
     * 显示第一个可以输入的输入框,光标获得焦点
     */
    public final void updateFocus() {
        // 先将所有下划线设为未选中颜色
        underline1.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        underline2.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        underline3.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        underline4.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        underline5.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        underline6.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));

        // The focused box index equals codes.size(); for example, two entries focus box 3. Five
        // and six entries both focus box 6, so a full code leaves the last box active.
        if (codes.size() == 0) {
            underline1.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));

            // Made focusable before requestFocus, which has no effect on a view that cannot take
            // focus.
            codeInput1.setFocusable(true);
            codeInput1.setFocusableInTouchMode(true);
            codeInput1.requestFocus();

            // Puts the caret after any text already in the box.
            codeInput1.setSelection(codeInput1.getText().length());
            showKeyboard(codeInput1);

            codeInput1.setCursorVisible(true);
            codeInput2.setCursorVisible(false);
            codeInput3.setCursorVisible(false);
            codeInput4.setCursorVisible(false);
            codeInput5.setCursorVisible(false);
            codeInput6.setCursorVisible(false);
        }
        if (codes.size() == 1) {
            underline2.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));

            codeInput2.setFocusable(true);
            codeInput2.setFocusableInTouchMode(true);
            codeInput2.requestFocus();
            codeInput2.setSelection(codeInput2.getText().length());
            showKeyboard(codeInput2);

            codeInput1.setCursorVisible(false);
            codeInput2.setCursorVisible(true);
            codeInput3.setCursorVisible(false);
            codeInput4.setCursorVisible(false);
            codeInput5.setCursorVisible(false);
            codeInput6.setCursorVisible(false);
        }
        if (codes.size() == 2) {
            underline3.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));

            codeInput3.setFocusable(true);
            codeInput3.setFocusableInTouchMode(true);
            codeInput3.requestFocus();
            codeInput3.setSelection(codeInput3.getText().length());
            showKeyboard(codeInput3);

            codeInput1.setCursorVisible(false);
            codeInput2.setCursorVisible(false);
            codeInput3.setCursorVisible(true);
            codeInput4.setCursorVisible(false);
            codeInput5.setCursorVisible(false);
            codeInput6.setCursorVisible(false);
        }
        if (codes.size() == 3) {
            underline4.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));

            codeInput4.setFocusable(true);
            codeInput4.setFocusableInTouchMode(true);
            codeInput4.requestFocus();
            codeInput4.setSelection(codeInput4.getText().length());
            showKeyboard(codeInput4);

            codeInput1.setCursorVisible(false);
            codeInput2.setCursorVisible(false);
            codeInput3.setCursorVisible(false);
            codeInput4.setCursorVisible(true);
            codeInput5.setCursorVisible(false);
            codeInput6.setCursorVisible(false);
        }
        if (codes.size() == 4) {
            underline5.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));

            codeInput5.setFocusable(true);
            codeInput5.setFocusableInTouchMode(true);
            codeInput5.requestFocus();
            codeInput5.setSelection(codeInput5.getText().length());
            showKeyboard(codeInput5);

            codeInput1.setCursorVisible(false);
            codeInput2.setCursorVisible(false);
            codeInput3.setCursorVisible(false);
            codeInput4.setCursorVisible(false);
            codeInput5.setCursorVisible(true);
            codeInput6.setCursorVisible(false);
        }
        if (codes.size() >= 5) {
            underline6.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));

            codeInput6.setFocusable(true);
            codeInput6.setFocusableInTouchMode(true);
            codeInput6.requestFocus();
            codeInput6.setSelection(codeInput6.getText().length());
            showKeyboard(codeInput6);

            codeInput1.setCursorVisible(false);
            codeInput2.setCursorVisible(false);
            codeInput3.setCursorVisible(false);
            codeInput4.setCursorVisible(false);
            codeInput5.setCursorVisible(false);
            codeInput6.setCursorVisible(true);
        }
    }

    /**
     * 文本框监听
     */
    class CodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 刷新文本时会再次触发监听，需要跳过
            if (textWatchEnabled) {
                // 防止死循环
                textWatchEnabled = false;
                // Only the first character is kept, so pasted text adds one entry. Once six
                // entries exist, new input is dropped and refreshInputs restores the box. For
                // example, typing into box 2 with one entry grows codes to 2, clears boxes 3 to 6
                // and focuses box 3.
                if (codes.size() < 6 && s.length() > 0) {
                    // 截取字符串
                    final String c = s.toString().substring(0, 1);
                    // 添加到集合中
                    codes.add(SafeCodeUtil.encode(c));
                }
                // 更新
                refreshInputs();
                // Re-enabled only after refreshInputs finishes, so the nested watcher calls from
                // its setText do not add entries.
                textWatchEnabled = true;
            }
            // This check sits outside the guard, so it also runs for the nested watcher calls
            // raised by refreshInputs.
            if (codes.size() >= 6) {
                verifyListener.onCodeChanged(getPhoneCode());
            }
        }
    }

    /**
     * 删除键监听
     */
    class KeyDeleteListener implements OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts on key down only, so one press removes one entry, and it always takes the last
            // entry rather than the focused box's.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
                codes.remove(codes.size() - 1);

                refreshInputs();
                // Consumed so the box does not also apply its own delete; with no entries,
                // returning false leaves the key to the EditText.
                return true;
            }
            return false;
        }
    }

    class FocusChangeListener implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {

                // For example, tapping box 1 after three entries moves focus to box 4.
                updateFocus();
            }
        }
    }

    /**
     * 刷新文本显示
     */
    public final void refreshInputs() {
        if (codes.size() >= 1) {
            String code = getDisplayCodeAt(0);
            // setText is skipped when the box already shows this text, which avoids an extra
            // watcher call for that box.
            if (!code.equals(codeInput1.getText().toString())) {
                codeInput1.setText(code);
            }
        } else {
            // Boxes past the entry count are cleared even when they are already empty, and each
            // such setText fires that box's watcher.
            codeInput1.setText("");
        }

        if (codes.size() >= 2) {
            String code = getDisplayCodeAt(1);
            if (!code.equals(codeInput2.getText().toString())) {
                codeInput2.setText(code);
            }
        } else {
            codeInput2.setText("");
        }

        if (codes.size() >= 3) {
            String code = getDisplayCodeAt(2);
            if (!code.equals(codeInput3.getText().toString())) {
                codeInput3.setText(code);
            }
        } else {
            codeInput3.setText("");
        }

        if (codes.size() >= 4) {
            String code = getDisplayCodeAt(3);
            if (!code.equals(codeInput4.getText().toString())) {
                codeInput4.setText(code);
            }
        } else {
            codeInput4.setText("");
        }

        if (codes.size() >= 5) {
            String code = getDisplayCodeAt(4);
            if (!code.equals(codeInput5.getText().toString())) {
                codeInput5.setText(code);
            }
        } else {
            codeInput5.setText("");
        }

        if (codes.size() >= 6) {
            String code = getDisplayCodeAt(5);
            if (!code.equals(codeInput6.getText().toString())) {
                codeInput6.setText(code);
            }
        } else {
            codeInput6.setText("");
        }

        // Runs after all boxes are rewritten, so the target box already holds its final text when
        // setSelection places the caret.
        updateFocus();
    }


    /**
     * 获取某个位数列表中的数据
     *
     * @param index
     * @return
     */
    public final String getDisplayCodeAt(int index) {
        // The index must be below codes.size(); refreshInputs only asks for indices that exist.
        return SafeCodeUtil.decode(codes.get(index));
    }

    // 转换为显示的验证码
    public final String toDisplayCode(String code) {
        // The same decoding as getDisplayCodeAt, applied to a raw entry; getPhoneCode uses it.
        return SafeCodeUtil.decode(code);
    }
}
