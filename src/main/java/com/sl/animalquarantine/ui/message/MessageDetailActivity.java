/*
 * Reads the MessageBean from the intent once in initView and fills three text views with it;
 * nothing changes them afterwards.
 */
package com.sl.animalquarantine.ui.message;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MessageBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

/**
 * 消息详情: title, time and content of the message passed as extra "bean".
 */
public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_message_detail_title)
    TextView tvMessageDetailTitle;
    @BindView(R.id.tv_message_detail_time)
    TextView tvMessageDetailTime;
    @BindView(R.id.tv_message_detail_content)
    TextView tvMessageDetailContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("消息详情");
        // The extra must hold a MessageBean: if it is missing, getSerializableExtra returns null
        // and the next line throws, and any other type makes the cast fail.
        MessageBean bean = (MessageBean) getIntent().getSerializableExtra("bean");
        tvMessageDetailTitle.setText(bean.getNOTIFICATION_CONTENT_TITLE());
        tvMessageDetailTime.setText(bean.getTime());
        // The body comes from getAdditionalMsgContent, not from the title field shown above it.
        tvMessageDetailContent.setText(bean.getAdditionalMsgContent());
    }
}
