/*
 * Fetches the tags linked to a scanned code, shows them in an expandable list grouped by a
 * 12-character prefix, and lets the user select, clear and submit them. initViews reads the extras
 * and views, and initData starts queryEarmark. The query callback returns through onQueryResult
 * into handleQueryResult, which fills typeList and codeList and builds the adapter. Selection
 * lives in each OneCodeBean's isSelect flag. submitAllotment rebuilds full tags as prefix plus
 * suffix and limits their number to ContractQty minus Drowqty before calling ThirdAssign.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.bean.QuareEarmarkBean;
import com.sl.animalquarantine.bean.ThirdAssignBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.BaseActivity;
import com.sl.animalquarantine_js.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChoiceEarMarkActivity extends BaseActivity {
    private int type;
    ExpandableEarmarkAdapter earMarkAdapter;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    private List<String> earmarkList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    /**
     * Entry i holds the tag suffixes of the group whose prefix is typeList entry i. The two lists
     * are filled together in handleQueryResult.
     */
    private List<List<OneCodeBean>> codeList = new ArrayList<>();
    /**
     * The suffix list of the group built in handleQueryResult. It is the same list object that is
     * added to codeList.
     */
    private ArrayList<OneCodeBean> childData = new ArrayList<>();
    private int defaultMode = 1;

    /**
     * Read from the Drowqty and ContractQty extras in initViews, defaulting to 0. Their difference
     * caps how many tags one submission may assign.
     */
    private int drowQty;
    private int contractQty;


    private TextView titleView;
    private ExpandableListView expandableList;
    private Button closeButton, confirmButton;
    String policyId;
    String pack;
    String box;
    private String result;
    private TextView rightInfoView;


	/**
	 * With no groups loaded there is nothing to clear, so it only shows a toast. Otherwise it
	 * unsets every selected flag and redraws the list.
	 */
	private void clearSelection() {
        if (codeList.size() == 0) {
            Toast.makeText(ChoiceEarMarkActivity.this, "请先选择耳标", Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < codeList.size(); i++) {
                for (OneCodeBean bean : codeList.get(i)) {
                    if (bean.isSelect) {
                        bean.isSelect = false;
                    }
                }
            }
            earMarkAdapter.notifyDataSetChanged();
        }
    }

    private void submitAllotment() {
        HashMap<String, ArrayList<OneCodeBean>> map = new HashMap<>();
        boolean isSelected = false;
        // First pass, which only checks whether any tag in any group is selected.
        for (int i = 0; i < codeList.size(); i++) {
            for (OneCodeBean bean : codeList.get(i)) {
                if (bean.isSelect) {
                    isSelected = true;
                }
            }
        }
        if (isSelected == false) {
            ToastUtil.showToast("请先选择耳标");
        } else {

            for (int i = 0; i < codeList.size(); i++) {
                ArrayList<OneCodeBean> list = new ArrayList<>();
                for (OneCodeBean bean : codeList.get(i)) {
                    if (bean.isSelect) {
                        list.add(bean);
                    }
                }
                // Every group is added, even one with an empty list. Groups with the same prefix
                // share one key, and the later list replaces the earlier.
                map.put(typeList.get(i), list);
            }

            ArrayList<String> allCodes = flattenCodes(map);

            List<Long> allocatedEartags = new ArrayList<>();
            for (int i = 0; i < allCodes.size(); i++) {
                // Long.parseLong throws NumberFormatException if a rebuilt tag has any non-digit
                // character.
                allocatedEartags.add(Long.parseLong(allCodes.get(i)));
            }

            // For example, with ContractQty 50 and Drowqty 45 at most 5 tags may be sent, so 6
            // selected tags are refused and no request is made.
            if (allocatedEartags.size() > contractQty - drowQty) {
                ToastUtil.showToast("分配的耳标数量不能大于饲养数量");

                return;

            }

            Calendar calendar1;
            calendar1 = Calendar.getInstance();
            calendar1.setTime(new Date());
            // Computed the same way as ChoiceBoxActivity.accessCode: year times the one-based
            // month, divided by the day of the month, using integer arithmetic.
            int divide = calendar1.get(Calendar.YEAR) * (calendar1.get(Calendar.MONTH) + 1) / calendar1.get(Calendar.DATE);
            // Passes the policy id, pack and box taken from the query response, and the frid extra
            // defaults to 0.
            ThirdAssignBean bean = new ThirdAssignBean(divide + "", getIntent().getIntExtra("frid", 0), policyId, pack, box, allocatedEartags);
            LogUtil.log("tag_kang", new Gson().toJson(bean));
            ToastUtil.showLoading(this);
            ApiRetrofit.getInstance()
                    .getAPI3()
                    .ThirdAssign(bean).enqueue(new AssignResultCallback(this));
        }

    }

    private void queryEarmark() {

        Calendar calendar1;
        calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date());
        int divide = calendar1.get(Calendar.YEAR) * (calendar1.get(Calendar.MONTH) + 1) / calendar1.get(Calendar.DATE);

        Call<QuareEarmarkBean> call;
        ToastUtil.showLoading(this);
        // Type 0 looks up a single tag. Any other type looks up by package, and both send the
        // earmark extra.
        if (type == 0) {
            call = ApiRetrofit.getInstance()
                    .getAPI3()
                    .QueryEarmark(divide + "", getIntent().getIntExtra("frid", 0), getIntent().getStringExtra("earmark"));
        } else {
            call = ApiRetrofit.getInstance()
                    .getAPI3()
                    .QueryEarmarkByPackage(divide + "", getIntent().getIntExtra("frid", 0), getIntent().getStringExtra("earmark"));
        }

        // The loading indicator shown above stays up until the callback handles the response.
        call.enqueue(new QuareEarmarkCallback(this));
    }

    /**
     * Static entry point used by the query callback. The raw Response is passed to the typed
     * handler.
     */
    static void onQueryResult(ChoiceEarMarkActivity activity, Response response) {
        activity.handleQueryResult(response);
    }

    private void handleQueryResult(Response<QuareEarmarkBean> response) {
        QuareEarmarkBean bean = response.body();
        // Only earmarkList is cleared. typeList and codeList keep any earlier group, so another
        // call would add a second group.
        earmarkList.clear();

        if (!bean.isIsError()) {
            policyId = bean.getData().getPolicyid();
            pack = bean.getData().getPack();
            box = bean.getData().getBox();

            // The response's tag string is comma-separated.
            String[] eartags = bean.getData().getEarmark().split(",");

            for (String eartag : eartags) {
                if (eartag.length() >= 12) {
                    earmarkList.add(eartag);
                }
            }
            // Tags shorter than the 12-character prefix are skipped, so an empty string leaves
            // the list empty and nothing is shown.
            if (earmarkList.size() == 0) {
                return;

            }
            // The group is named after the first tag's 12-character prefix. The other tags'
            // prefixes are not compared, and flattenCodes later rebuilds each of them with this
            // one.
            typeList.add(earmarkList.get(0).substring(0, 12));
            Comparator<String> nameComparator = new EarMarkNumberComparator(this);

            // Sorted before the suffixes are taken, so the list shows the tags in the comparator's
            // order.
            Collections.sort(earmarkList, nameComparator);
            for (int m = 0; m < earmarkList.size(); m++) {
                // The suffix is everything after the 12-character prefix, so a tag exactly 12
                // characters long gives an empty suffix.
                OneCodeBean temp = new OneCodeBean(earmarkList.get(m).substring(12, earmarkList.get(m).length()), false);
                childData.add(temp);
            }
            codeList.add(childData);


            // The adapter receives mHandler, so selection changes can be reported back to the
            // activity through ChoiceEarMarkHandler.
            earMarkAdapter = new ExpandableEarmarkAdapter(ChoiceEarMarkActivity.this, typeList, codeList, mHandler);
            expandableList.setAdapter(earMarkAdapter);
            expandableList.setGroupIndicator(null);
            // Every group is expanded, so the suffixes are visible without tapping the group
            // header.
            for (int i = 0; i < typeList.size(); i++) {
                expandableList.expandGroup(i);
            }
        } else {
            // On a server error the message is shown and the screen closes.
            ToastUtil.showToast(bean.getMessage());
            finish();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        titleView.setText("耳标分配-按耳标分配");
        result = getIntent().getStringExtra("result");

        queryEarmark();
    }


    @Override
    public void setListeners() {
        setOnClick(closeButton);
        setOnClick(confirmButton);
    }

    @Override
    public void initViews() {
        // The back row closes the screen through this lambda. setListeners registers only the two
        // buttons with processOnclick.
        toolbarBack.setOnClickListener(view -> finish());
        titleView = (TextView) findView(R.id.toolbar_title);
        rightInfoView = (TextView) findView(R.id.toolbar_right);
        rightInfoView.setVisibility(View.GONE);
        // type decides which query endpoint queryEarmark calls.
        type = getIntent().getIntExtra("type", 0);
        drowQty = getIntent().getIntExtra("Drowqty", 0);
        contractQty = getIntent().getIntExtra("ContractQty", 0);
        expandableList = (ExpandableListView) findView(R.id.expandableList_choice_earmark);
        closeButton = (Button) findView(R.id.Close_btn_choice_earmark);
        confirmButton = (Button) findView(R.id.rg_btn_choice_earmark);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_earmark;
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rg_btn_choice_earmark:
                submitAllotment();
                break;
            case R.id.Close_btn_choice_earmark:
                clearSelection();
                break;
        }
    }

    /**
     * The handler keeps a reference to this activity from the moment the activity is constructed.
     */
    public Handler mHandler = new ChoiceEarMarkHandler(this);

    /**
     * Turns each group back into full tags by joining the map key and each suffix, for example a
     * key P with suffix "0007" gives P + "0007". The result follows HashMap order, so the groups
     * come out in no fixed order.
     */
    public ArrayList<String> flattenCodes(HashMap<String, ArrayList<OneCodeBean>> codeList) {
        ArrayList<String> allCodes = new ArrayList<>();

        for (String keyType : codeList.keySet()) {

            ArrayList<OneCodeBean> codes = codeList.get(keyType);
            for (OneCodeBean code : codes) {
                allCodes.add(keyType + code.CodeInfo);
            }
        }
        return allCodes;
    }



}
