/*
 * The messages list is owned here and shared by reference with MessageAdapter, so each reload
 * refills that same list in place and tells the adapter to redraw.
 */
package com.sl.animalquarantine.ui.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MessageBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: lists the messages stored under pref "message"; a tap opens the message through
 * MessageItemClickListener. The list is reloaded on every resume, so read flags changed by the
 * opened screens show on return.
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    /**
     * Final because the adapter keeps this same instance; replacing it instead of clearing and
     * refilling would leave the adapter showing the old list.
     */
    final List<MessageBean> messages = new ArrayList<>();
    MessageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("消息中心");
        // The click listener is attached before the adapter reaches the RecyclerView, so every
        // bound row already has it.
        adapter = new MessageAdapter(messages, this);
        adapter.setOnItemClickListener(new MessageItemClickListener(this));
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before adding replaces the old contents rather than appending duplicates on
        // each resume.
        messages.clear();
        messages.addAll(preferenceHelper.getList("message", MessageBean.class));
        // A full redraw is used because the whole list may have changed, including read flags.
        adapter.notifyDataSetChanged();
    }
}
