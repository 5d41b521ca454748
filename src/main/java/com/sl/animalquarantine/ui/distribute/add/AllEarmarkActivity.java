/*
 * Shows a batch's available ear tags as groups in an expandable list so several can be ticked and
 * saved at once. initView reads the launch extras, then initData sends a query for the batch.
 * handleQueryResponse sorts the returned numbers and splits each into a group key and a tail. It
 * pre-ticks tails already stored locally for this farmer guid and passes the parallel groupKeys
 * and groupedCodeLists to ExpandableCodeAdapter. On confirm, the ticked entries are rebuilt into
 * strings, mapped back to full numbers from the response, and written to the local earmark store
 * before the screen closes.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.bean.request.QueryRequest;
import com.sl.animalquarantine.bean.result.QurryResult;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.distribute.ExpandableCodeAdapter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 耳标分配-发放
 */
public class AllEarmarkActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.expandableList)
    ExpandableListView expandableListView;
    @BindView(R.id.Close_btn)
    Button CloseBtn;
    @BindView(R.id.rg_btn)
    Button rgBtn;
    /**
     * Items from the last successful query. The confirm and save paths look up full numbers and
     * statuses here, so it must be filled before either of them runs.
     */
    private List<QurryResult.DataBean> earmarkDataList;
    private String farmId;// 农场Id
    private int useType;
    private int objId;
    /**
     * Zero selects the getAPI4 query endpoint; any other value selects getAPI5.
     */
    private int bindFarmObjId;
    private int objSsoUserId;
    private int earmarkStatus;
    private int animal;
    private String declarationAndFarmerGuid;// 申报和农场guid
    private String countyCode;// 区县代码
    /**
     * Raw "earmark" extra. It is parsed as a long for the request, so it must be a numeric string,
     * and it is also handed to the adapter as the preselected code.
     */
    private String earmarkExtra;
    private String unifiedCode;
    /**
     * Group headers. Index i here names the list at index i of groupedCodeLists, and both are
     * given to the adapter, so they must grow together.
     */
    private List<String> groupKeys = new ArrayList<>();
    private List<List<OneCodeBean>> groupedCodeLists = new ArrayList<>();
    private List<String> earmarkStrings = new ArrayList<>();
    /**
     * Earmarks already stored locally for this farmer guid, kept as strings and used to pre-tick
     * matching codes.
     */
    private ArrayList<String> existingEarmarkStrings = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earmark_all;
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void requestEarmarkList() {
        earmarkExtra = getIntent().getStringExtra("earmark");
        farmId = getIntent().getStringExtra("farmId");
        // 批次号
        unifiedCode = getIntent().getStringExtra("unifiedCode");

        showLoadingDialog();
        // Built from animal, countyCode and bindFarmObjId, which only initView assigns, so
        // initView has to have run first. countyCode must parse as an int and the earmark extra as
        // a long, or this line throws before any request is sent.
        QueryRequest queryRequest = new QueryRequest(animal, Long.parseLong(earmarkExtra), unifiedCode, Integer.parseInt(countyCode));
        Call<QurryResult> call;
        if (bindFarmObjId == 0) {
            call = ApiRetrofit.getInstance().getAPI4().query(queryRequest);
        } else {
            call = ApiRetrofit.getInstance().getAPI5().query(queryRequest);
        }
        LogUtil.log(TAG, gson.toJson(queryRequest));
        // Runs asynchronously, so the callbacks fire after this method returns. Only a successful
        // HTTP response reaches handleQueryResponse; any other response just closes the loading
        // dialog.
        call.enqueue(new Callback<QurryResult>() {
            @Override
            public void onResponse(Call<QurryResult> call, Response<QurryResult> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    handleQueryResponse(response);
                }
            }

            @Override
            public void onFailure(Call<QurryResult> call, Throwable t) {
                // Closes the dialog first, then picks a toast for one of three cases: an unknown
                // host, a failure message containing "404", or anything else.
                dismissProgressDialog();
                // 处理错误
                if (t instanceof UnknownHostException) {
                    // 处理网络不可用的情况
                    ToastUtil.showToast("服务器地址错误");
                } else if (t.getMessage() != null && t.getMessage().contains("404")) {
                    ToastUtil.showToast("网络请求接口错误");
                } else {
                    // 处理其他错误
                    ToastUtil.showToast("服务器开小差了");
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        requestEarmarkList();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();

        CloseBtn.setOnClickListener(view -> {
            // groupedCodeLists is empty only before a response has been handled, which is also
            // when earmarkAdapter is still null, so this check keeps the adapter calls below from
            // running then.
            if (groupedCodeLists.size() == 0) {
                ToastUtil.showToast("请先选择耳标");
            } else {
                // Clears every flag in place on the lists that were given to the adapter, then
                // asks the adapter to redraw.
                for (int i = 0; i < groupedCodeLists.size(); i++) {
                    for (OneCodeBean code : groupedCodeLists.get(i)) {
                        if (code.isSelect) {
                            code.isSelect = false;
                        }
                    }
                }
                earmarkAdapter.selecting = false;
                earmarkAdapter.notifyDataSetChanged();
            }
        });

        rgBtn.setOnClickListener(view -> {
            if (groupedCodeLists.size() == 0) {
                ToastUtil.showToast("请先选择耳标");
            } else {
                // Maps each group key to its ticked codes. Groups with nothing ticked still get an
                // empty list, which adds nothing further on.
                HashMap<String, ArrayList<OneCodeBean>> hashMap = new HashMap<>();
                for (int i = 0; i < groupedCodeLists.size(); i++) {
                    ArrayList<OneCodeBean> tempList = new ArrayList<>();
                    for (OneCodeBean code : groupedCodeLists.get(i)) {
                        if (code.isSelect) {
                            tempList.add(code);
                        }
                    }
                    hashMap.put(groupKeys.get(i), tempList);
                }


                List<String> list = toEarmarkList(hashMap);

                List<Long> earmarkList = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    final int position = i;
                    // Both grouping forms give a 12-character key plus the tail, so characters 8
                    // to 14 are the digits after the eighth character. For example,
                    // "1234567*9012345" and "123456789012345" both yield "9012345". single()
                    // requires exactly one response number ending in those digits.
                    earmarkList.add(Stream.of(earmarkDataList).filter(item -> String.valueOf(item.getEarmark()).endsWith(list.get(position).substring(8, 15))).single().getEarmark());
                }

                saveSelectedEarmarks(earmarkList);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("批量戴标");
        objSsoUserId = getIntent().getIntExtra("ObjSSOUserID", 0);
        objId = getIntent().getIntExtra("ObjID", 0);
        animal = getIntent().getIntExtra("animal", 0);
        useType = getIntent().getIntExtra("UseType", 0);
        earmarkStatus = getIntent().getIntExtra("EarmarkStatus", 0);
        declarationAndFarmerGuid = getIntent().getStringExtra("DeclarationAndFarmerGuid");
        countyCode = getIntent().getStringExtra("CountyCode");
        bindFarmObjId = getIntent().getIntExtra("BindFarmObjID", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Turns a query response into grouped list data and the adapter. response.body() is read
     * without a null check, so this relies on a successful response carrying a body.
     */
    void handleQueryResponse(Response<QurryResult> response) {
        QurryResult qurryResult = response.body();
        earmarkStrings.clear();
        if (!qurryResult.isIsError()) {
            earmarkDataList = qurryResult.getData();
            List<Long> earmarkList = new ArrayList<>();
            for (QurryResult.DataBean dataBean : earmarkDataList) {
                earmarkList.add(dataBean.getEarmark());
            }
            if (earmarkList.size() > 0) {
                for (long code : earmarkList) {
                    earmarkStrings.add(code + "");
                }
            }

            if (earmarkStrings.size() == 0) {
                ToastUtil.showToast("该批次下没有可用耳标");
            }

            //对数组中的字符串按照第12位之后的数字进行升序排序
            Collections.sort(earmarkStrings, (o1, o2) -> {
                // Compares only the numeric tail from index 12, so "123456789012345" sorts by 345
                // and codes with equal tails but different prefixes rank equal. Each string must
                // be longer than 12 characters and have a numeric tail.
                int a = Integer.parseInt(o1.substring(12)) - Integer.parseInt(o2.substring(12));
                if (a == 0) {
                    a = Integer.parseInt(o1.substring(12)) - Integer.parseInt(o2.substring(12));
                }
                return a;


            });


            Map<String, ArrayList<OneCodeBean>> maps = new HashMap<>();
            // The first sorted string alone decides the grouping for the whole list. A leading "7"
            // groups by characters 0-6 plus 8-11; anything else groups by the first 12 characters.
            if (earmarkStrings != null && earmarkStrings.size() > 0 && earmarkStrings.get(0).startsWith("7")) {
                maps = groupByFarmPrefix(earmarkStrings);
            } else {
                //对数组中的字符串按照前12位进行分组
                maps = groupByFullCode(earmarkStrings);
            }
            Set<String> set = maps.keySet();

            List<EarmarkBean> earmarkBeanList = earmarkDaoHelper.queryEarmarkBeanListForFarmer(declarationAndFarmerGuid);

            if (earmarkBeanList != null && earmarkBeanList.size() > 0) {
                for (int i = 0; i < earmarkBeanList.size(); i++) {
                    existingEarmarkStrings.add(String.valueOf(earmarkBeanList.get(i).getEarmark()));
                }
            }

            // Both helpers return a LinkedHashMap, so keys come out in the order they first appear
            // in the sorted strings, and groupKeys takes that order.
            for (String key : set) {
                groupKeys.add(key);
                ArrayList<OneCodeBean> codeList = maps.get(key);
                for (int i = 0; i < codeList.size(); i++) {

                    for (int j = 0; j < existingEarmarkStrings.size(); j++) {
                        //前七位相等，且第9至15位相等

                        String tempCode = key + codeList.get(i).CodeInfo;

                        // Character 7 is skipped because the farm-prefix key puts "*" there, so
                        // only positions 0-6 and 8-14 have to match. Stored earmarks are trimmed
                        // and need at least 15 characters.
                        if (tempCode.substring(0, 7).equals(existingEarmarkStrings.get(j).trim().substring(0, 7))
                                && tempCode.substring(8, 15).equals(existingEarmarkStrings.get(j).trim().substring(8, 15))
                        ) {
                            codeList.get(i).isSelect = true;
                        }

                    }
                }
                groupedCodeLists.add(codeList);
            }

            // The adapter receives the group keys, the code lists and mHandler.
            earmarkAdapter = new ExpandableCodeAdapter(this, groupKeys, groupedCodeLists, mHandler);
            expandableListView.setAdapter(earmarkAdapter);

            if (earmarkExtra != null) {
                earmarkAdapter.setSelectedCode(earmarkExtra);
            }
            // 设置组指示器为空
            expandableListView.setGroupIndicator(null);
            // Expands every group up front; the group indicator was hidden just before.
            for (int i = 0; i < groupKeys.size(); i++) {
                expandableListView.expandGroup(i);
            }

            // When the adapter reports a child, that child's flag is cleared and both the
            // reporting adapter and earmarkAdapter are refreshed.
            earmarkAdapter.setOnChildSelectListener((adapter, groupPosition, childPosition) -> {
                // 更新数据
                groupedCodeLists.get(groupPosition).get(childPosition).setSelect(false);
                earmarkAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            });
        } else {
            // When the response carries the error flag, the server's message is shown, and
            // pressing the dialog button closes the screen.
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage(response.body().getMessage())
                    .setNegativeButton("知道了", (dialog, which) -> finish())
                    .create()
                    .show();
        }
    }

    public ExpandableCodeAdapter earmarkAdapter;

    /**
     * Created together with the activity object, so it exists before handleQueryResponse passes it
     * to the adapter.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new EarmarkRefreshHandler(this);

    /**
     * Writes one local record per number under this farmer guid, using the "id" extra as the
     * declaration guid. A number already stored under the same declaration is skipped. A number
     * stored under another declaration gets an extra new record. Status is copied from the single
     * matching response item. The screen closes afterwards, even when the list is empty.
     */
    private void saveSelectedEarmarks(List<Long> list) {
        for (long code : list) {
            EarmarkBean earmarkBean;
            earmarkBean = earmarkDaoHelper.queryEarmarkBean(declarationAndFarmerGuid, code);
            if (earmarkBean != null && earmarkBean.getDeclarationGuid().equals(getIntent().getStringExtra("id"))) {
                continue;
            }

            earmarkBean = new EarmarkBean();
            earmarkBean.setDeclarationAndFarmerGuid(declarationAndFarmerGuid);
            earmarkBean.setDeclarationGuid(getIntent().getStringExtra("id"));
            earmarkBean.setEarmark(code);
            earmarkBean.setStatus(Stream.of(earmarkDataList).filter(item -> item.getEarmark() == code).single().getStatus());
            earmarkBean.setObjSSOUserID(objSsoUserId);
            earmarkBean.setObjID(objId);
            earmarkBean.setTimeCreated(DateUtil.getCurrentTime());
            earmarkDaoHelper.addEarmarkBean(earmarkBean);
        }

        finish();
    }

    /**
     * Splits each code at index 12, so "123456789012345" goes to key "123456789012" with tail
     * "345". The LinkedHashMap keeps keys in first-seen order; a code shorter than 12 characters
     * throws.
     */
    private Map<String, ArrayList<OneCodeBean>> groupByFullCode(List<String> codes) {
        //对所有字符串按照前12位进行分组
        LinkedHashMap<String, ArrayList<OneCodeBean>> groups = new LinkedHashMap<>();
        for (String code : codes) {
            // 取前12位
            String prefix = code.substring(0, 12);
            // 取剩余部分
            String suffix = code.substring(12);
            // 判断map中是否已经存在该前缀的分组，如果不存在则创建一个新的ArrayList
            OneCodeBean one = new OneCodeBean();
            one.CodeInfo = suffix;
            if (!groups.containsKey(prefix)) {
                groups.put(prefix, new ArrayList<>());
                groups.get(prefix).add(one);
            } else {
                groups.get(prefix).add(one);
            }
        }


        return groups;
    }


    /**
     * Joins each key with each of its tails back into one string. The result follows HashMap
     * iteration order, not group order.
     */
    public ArrayList<String> toEarmarkList(HashMap<String, ArrayList<OneCodeBean>> hashMap) {

        ArrayList<String> all = new ArrayList<>();

        Set<String> set = hashMap.keySet();

        for (String code : set) {
            List<OneCodeBean> codeList = hashMap.get(code);
            for (OneCodeBean i : codeList) {
                all.add(code + i.CodeInfo);
            }
        }

        return all;
    }

    /**
     * Builds each key from characters 0-6, a "*" and characters 8-11, dropping character 7, so
     * "123456789012345" gives key "1234567*9012" and tail "345". Codes that differ only at index 7
     * therefore fall into one group.
     */
    public static Map<String, ArrayList<OneCodeBean>> groupByFarmPrefix(List<String> codeList) {
        LinkedHashMap<String, ArrayList<OneCodeBean>> groups = new LinkedHashMap<>();
        for (String code : codeList) {
            // 取前7位和第9至12位组合作为key
            String key = code.substring(0, 7) + "*" + code.substring(8, 12);
            // 取第12位之后的剩余部分作为value
            String value = code.substring(12);
            OneCodeBean one = new OneCodeBean();
            one.CodeInfo = value;
            if (!groups.containsKey(key)) {
                groups.put(key, new ArrayList<>());
                groups.get(key).add(one);
            } else {
                groups.get(key).add(one);
            }
        }

        return groups;
    }
}
