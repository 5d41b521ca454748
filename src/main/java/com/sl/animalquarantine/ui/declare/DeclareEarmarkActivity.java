/*
 * Shows the earmarks from the launching intent as an expandable list grouped by farm code.
 * initData turns each EarmarkBean's earmark into text, groupByFarmCode uses its first 12
 * characters as the group key and the rest as the code, and the result becomes parallel lists of
 * group names and bean lists in first-seen order. Every bean is flagged selected before the lists
 * go to a RecordExpandableAdapter, and all groups start expanded.
 */
package com.sl.animalquarantine.ui.declare;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.distribute.record.RecordExpandableAdapter;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询报检 耳标
 */
public class DeclareEarmarkActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.expandableList)
    ExpandableListView expandableListView;

    public RecordExpandableAdapter adapter;
    /**
     * groupNames and childLists are parallel: entry i of each describes the same farm group.
     */
    private List<String> groupNames = new ArrayList<>();
    private List<List<OneCodeBean>> childLists = new ArrayList<>();
    private List<String> earmarkCodes = new ArrayList<>();
    private List<EarmarkBean> earmarks = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare_earmark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 按养殖户识别号对某个养殖户的所有耳标号进行分组。定义为 Map<养殖户识别号,耳标号数组>
     *
     * @return 分组结果
     */
    private Map<String, ArrayList<OneCodeBean>> groupByFarmCode(List<String> earmarks) {
        // LinkedHashMap keeps groups in the order their farm codes first appear in the input.
        Map<String, ArrayList<OneCodeBean>> farmCodeMap = new LinkedHashMap<>();
        for (String earmark : earmarks) {
            // Each string needs at least 12 characters or substring throws; for 'AAAAAAAAAAAA123'
            // the key is the first 12 characters and the bean's CodeInfo is '123'.
            String farmcode = earmark.substring(0, 12);
            String earmarkcode = earmark.substring(12);
            OneCodeBean oneCodeBean = new OneCodeBean();
            oneCodeBean.CodeInfo = earmarkcode;
            // Repeated earmark strings are not merged; each becomes its own bean in the group.
            if (farmCodeMap.containsKey(farmcode)) {
                farmCodeMap.get(farmcode).add(oneCodeBean);
            } else {
                farmCodeMap.put(farmcode, new ArrayList<OneCodeBean>());
                farmCodeMap.get(farmcode).add(oneCodeBean);
            }
        }
        return farmCodeMap;
    }

    @Override
    public void initData() {
        super.initData();
        // Requires the 'earmark' extra; without it the list is null and the size call below
        // throws.
        earmarks = getIntent().getParcelableArrayListExtra("earmark");

        for (int i = 0; i < earmarks.size(); i++) {
            // String.valueOf turns each earmark value into the text that groupByFarmCode slices.
            earmarkCodes.add(String.valueOf(earmarks.get(i).getEarmark()));
        }

        // With no earmarks no adapter is set, so the list stays empty.
        if(earmarkCodes.size()>0) {
            Map<String, ArrayList<OneCodeBean>> code = groupByFarmCode(earmarkCodes);

            for (String group : code.keySet()) {
                groupNames.add(group);
                ArrayList<OneCodeBean> codeBeans = code.get(group);
                for (int j = 0; j < codeBeans.size(); j ++) {
                    // Every code is flagged isSelect before it reaches the adapter.
                    codeBeans.get(j).isSelect = true;
                }
                childLists.add(codeBeans);
            }
            adapter = new RecordExpandableAdapter(this, groupNames, childLists,false);
            expandableListView.setAdapter(adapter);
            // Passing null removes the default group indicator arrow.
            expandableListView.setGroupIndicator(null);
            // 默认展开所有组
            for (int i = 0; i < groupNames.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("耳标列表");

    }
}
