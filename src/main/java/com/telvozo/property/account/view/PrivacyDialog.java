/*
 * Shows a centred dialog asking the user to accept privacy terms, with two clickable, blue-tinted
 * link ranges in its body text. The constructor builds everything at once: initContentView
 * inflates the layout, attaches the link spans, sizes the window and binds views with ButterKnife.
 * Confirm dismisses the dialog and calls the listener's onAgree. Cancel dismisses it and opens a
 * non-cancelable ConfirmDialog whose button clicks go to a PrivacyDialogCallback holding this
 * dialog. The static peek methods let such helpers read a given dialog's fields.
 */
package com.telvozo.property.account.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dialog.ConfirmDialog;
import app.account.listener.PrivacyAgreementSpan;
import app.account.listener.PrivacyDialogCallback;
import app.account.listener.PrivacyPolicySpan;
import com.telvozo.property.R;

public class PrivacyDialog extends Dialog {
    @BindView(R.id.tv_confirm)
    public TextView mTvConfirm;

    public ConfirmDialog confirmDialog;

    public interface PrivacyListener {
        /**
         * 接受隐私政策回调
         */
        void onAgree();

        void onDecline();
    }

    public Context context;

    /**
     * onViewClicked calls onAgree on this directly, so it must be set through setListener before
     * the user can tap confirm.
     */
    public PrivacyListener listener;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initContentView();
    }

    public static Context peekContext(PrivacyDialog dialog) {
        return dialog.context;
    }

    public static ConfirmDialog peekConfirmDialog(PrivacyDialog dialog) {
        return dialog.confirmDialog;
    }

    /**
     * Static accessors read a given dialog's fields; peekConfirmDialog returns null until
     * showConfirmDialog has run.
     */
    public static PrivacyListener peekListener(PrivacyDialog dialog) {
        return dialog.listener;
    }

    public void setListener(PrivacyListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm: {
                dismiss();
                listener.onAgree();
            }break;
            case R.id.tv_cancel: {
                dismiss();
                // Declining does not call onDecline here. It opens the follow-up ConfirmDialog
                // instead.
                showConfirmDialog();
            }break;
        }
    }

    public final void applyServiceLink(TextView tv, SpannableStringBuilder spanStr, String content) {
        PrivacyPolicySpan serviceSpan = new PrivacyPolicySpan(this);
        // The link starts 36 characters past the end of the user_privacy prefix and is 6
        // characters long, so a 10-character prefix gives indices 46 to 52. The offsets depend on
        // the exact privacy_content text, and an end index beyond the text makes setSpan throw.
        int startIndex = content.length() + 36;
        int endIndex = startIndex + 6;
        spanStr.setSpan(serviceSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanStr);
        // This colour span is added after setText. It still shows because initContentView calls
        // setText again with the same builder once both links are applied.
        spanStr.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textBlue)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void applyPrivacyLink(TextView tv, SpannableStringBuilder spanStr, String content) {
        PrivacyAgreementSpan clickSpan = new PrivacyAgreementSpan(this);
        // Uses the same scheme as applyServiceLink but starts 29 characters past the prefix, so a
        // 10-character prefix gives indices 39 to 45.
        int startIndex = content.length() + 29;
        int endIndex = startIndex + 6;
        spanStr.setSpan(clickSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanStr);
        spanStr.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textBlue)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void initContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_subpackage, null);
        TextView mContainer = contentView.findViewById(R.id.tv_container);
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        String content = context.getString(R.string.user_privacy);
        String allStr = content + context.getString(R.string.privacy_content);
        spanStr.append(allStr);
        // Both link methods take the prefix so they can offset into allStr. They must run after
        // append, because span indices past the builder's length throw.
        applyPrivacyLink(mContainer, spanStr, content);
        applyServiceLink(mContainer, spanStr, content);
        // LinkMovementMethod makes the clickable spans respond to taps. The transparent highlight
        // hides the colour a tapped link would otherwise show.
        mContainer.setMovementMethod(LinkMovementMethod.getInstance());
        mContainer.setText(spanStr);
        mContainer.setHighlightColor(Color.TRANSPARENT);
        setContentView(contentView);
        // bind runs last and looks up tv_confirm and tv_cancel inside contentView, so mTvConfirm
        // stays null until the constructor has finished.
        adjustWindow();
        ButterKnife.bind(this, contentView);
    }

    /**
     * 弹出拒绝弹窗
     */
    public void showConfirmDialog() {
        confirmDialog = new ConfirmDialog(getContext());
        // Because it is not cancelable, back and outside taps cannot close it, and the user has to
        // press one of its buttons.
        confirmDialog.setCancelable(false);
        confirmDialog.setTitleText(context.getString(R.string.tips));
        confirmDialog.setMessageText(context.getString(R.string.to_use_app_need_agree_privacy));
        confirmDialog.setPositiveText(context.getString(R.string.confirm_agree));
        confirmDialog.setNegativeText(context.getString(R.string.cancel));
        confirmDialog.setPositiveTextColor(ContextCompat.getColorStateList(context, R.color.mainRed));
        confirmDialog.setNegativeTextColor(ContextCompat.getColorStateList(context, R.color.mainRed));
        confirmDialog.setOnButtonClickListener(new PrivacyDialogCallback(this));
        confirmDialog.show();
    }

    public final void adjustWindow() {
        // 去除Dialog的黑色外边框和四个角的黑色
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        WindowManager.LayoutParams p = window.getAttributes();
        // Width is 85% of the screen width in pixels, truncated: a 1080-pixel-wide screen gives
        // 918.
        p.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

}
