/*
 * Shows one message's title, neighbourhood, time and HTML content. onCreate first uses a
 * serialized message from the intent and renders it directly. Failing that, it asks the presenter
 * to load the message by id, and the MessageItemView callback onMessageLoaded fills the views.
 */
package com.telvozo.property.message.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import app.util.DateUtils;
import app.message.contract.MessageItemView;
import app.message.presenter.MessageItemPresenterImpl;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.db.bean.Message;

/**
 * 消息详情
 */
public class MessageDetailsActivity extends BaseAppActivity<MessageItemPresenterImpl> implements
        MessageItemView {

    @BindView(R.id.tev_msg_title)
    public TextView mTevMsgTitle;
    @BindView(R.id.tev_msg_neigh)
    public TextView mTevMsgNeigh;
    @BindView(R.id.tev_msg_time)
    public TextView mTevMsgTime;
    @BindView(R.id.tv_msg_content)
    public TextView mTvMsgContent;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_message_details;
    }

    @Override
    public MessageItemPresenterImpl createPresenter() {
        return new MessageItemPresenterImpl();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // -1 is the default when no id extra is present, and it is also what blocks the presenter
        // lookup below.
        long msgId = getIntent().getLongExtra("BUNDLE_MESSAGE_ID", -1);
        Message msgJson = (Message) getIntent().getSerializableExtra("BUNDLE_MESSAGE");
        // A serialized message wins over an id. If neither is supplied, the views stay unfilled.
        if (msgJson != null) {
            onMessageLoaded(msgJson);
        } else {
            if (msgId != -1) {
                presenter.loadMessage(msgId);
            }
        }
    }


    public final void initTitle() {
        // mTvTitle belongs to the base activity.
        mTvTitle.setText(getString(R.string.message_details));
    }

    @Override
    public void onMessageLoaded(Message message) {
        mTevMsgTitle.setText(message.getTitle());
        mTevMsgNeigh.setText(message.getNeighName());
        // The message's create time is formatted by DateUtils.formatDateTime.
        mTevMsgTime.setText(DateUtils.formatDateTime(message.getCreateTime()));
        // Empty content leaves the content view unchanged.
        if (!TextUtils.isEmpty(message.getContent())) {
            // API 24 and above use the flag-taking fromHtml, since the one-argument form is
            // deprecated there. Legacy mode matches the older output.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTvMsgContent.setText(Html.fromHtml(message.getContent(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                mTvMsgContent.setText(Html.fromHtml(message.getContent()));
            }
        }
    }
}
