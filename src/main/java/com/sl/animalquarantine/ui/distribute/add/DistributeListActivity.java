/*
 * Shows a list of earmark strings passed in by intent and, on confirm, appends one distribution
 * record to a stored list before closing. initView reads the "id" and "list" extras and fills the
 * list view. The button handler then uses those same fields, plus the "farmid" extra, to build a
 * DistributeBean and writes the list back under the "distribute" key.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.DistributeBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.util.List;

@SuppressLint("Registered")
public class DistributeListActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.lv_distribute_list)
    ListView listView;
    @BindView(R.id.cb_distribute_list)
    CheckBox cbDistributeList;
    @BindView(R.id.bt_distribute_list)
    Button btDistributeList;
    private String id;
    private List<String> earmarkList;

    @Override
    public void initBackButton() {
        super.initBackButton();
        btDistributeList.setOnClickListener(view -> {
            // Read, append, write back: the stored list is replaced by a copy that has the new
            // entry at the end.
            List<DistributeBean> list = preferenceHelper.getList("distribute", DistributeBean.class);
            // The second argument is a fixed prefix plus a two-digit number. Math.random() is in
            // [0,1); times 9 plus 1 gives [1,10), and times 10 cast to int gives 10 to 99, so 0.5
            // yields 55. The count is the size of earmarkList.
            list.add(new DistributeBean(id,
                    "460106-201907-00" + (int) ((Math.random() * 9.0 + 1.0) * 10.0),
                    earmarkList.size(), getIntent().getStringExtra("farmid")));
            preferenceHelper.putList("distribute", list);
            ToastUtil.showToast("分配成功");
            finish();
        });
    }

    @Override
    public void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        // "list" is read as a String ArrayList extra into a List<String>, so the sender must supply
        // a matching string list or earmarkList will be null.
        earmarkList = getIntent().getStringArrayListExtra("list");
        toolbarTitle.setText("分配列表");
        // Each string is shown as one text row in the platform's simple list item layout.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, earmarkList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribute_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
