/*
 * Screen for creating or editing a feeding record. initView reads the intent extras, picks edit
 * mode when Id is positive and starts loading the source farm list. initBackButton sets today's
 * date and wires up the submit button, the source picker and the radio group. On submit, the
 * quantity and source are checked, then a create or edit request goes through ApiRetrofit on the
 * io scheduler, with results handed on the main thread to CreateRecordSubscriber or
 * EditRecordSubscriber. Those helpers share the package-private fields, such as sourceFarmId,
 * isFromOtherPlace and farmList.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.util.KeyboardUtil;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.CreateRecordRequest;
import com.sl.animalquarantine.bean.request.EditRecordRequest;
import com.sl.animalquarantine.bean.request.GetSoureFarmListRequest;
import com.sl.animalquarantine.bean.request.RequestBean;
import com.sl.animalquarantine.bean.result.GetSoureFarmListResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.PickerPopup;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SiYangManagerActivity extends BaseActivity {


	@BindView(R.id.tv_siyang_date)
	TextView tvSiyangDate;
	@BindView(R.id.et_siyang_number)
	EditText etSiyangNumber;
	@BindView(R.id.tv_declare_commit)
	TextView tvDeclareCommit;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.toolbar_back)
	RelativeLayout toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar_right)
	TextView toolbarRight;
	@BindView(R.id.rb_siyang_1)
	RadioButton rbSiyang1;
	@BindView(R.id.rb_siyang_2)
	RadioButton rbSiyang2;
	@BindView(R.id.rg_siyang)
	RadioGroup rgSiyang;
	@BindView(R.id.tv_siyang_ear)
	TextView tvSiyangEar;
	/**
	 * The chosen ear source farm ID; empty or null blocks submission. It is set by the picker, the
	 * radio listener or the edit-mode intent.
	 */
	String sourceFarmId;
	/**
	 * Taken from the BigFarmid extra. It is sent with create and farm-list requests and used as
	 * the source for the second radio option.
	 */
	String bigFarmId;
	private String contractFarmId;
	/**
	 * Taken from the Id extra: greater than zero means edit mode, 0 means create mode.
	 */
	private int id;
	private int contractQty;
	/**
	 * In edit mode, the new quantity may not be below this Drowqty value.
	 */
	private int drowQty;
	/**
	 * 0 for the first radio option and 1 otherwise; sent only in create requests.
	 */
	int isFromOtherPlace;
	/**
	 * Starts empty so the picker can open before loading finishes; FarmListSubscriber replaces it.
	 */
	List<GetSoureFarmListResult.DataBean> farmList=new ArrayList<>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields through SiYangManagerActivity_ViewBinding.
		ButterKnife.bind(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_siyang;
	}

	@Override
	protected BasePresenter createPresenter() {
		// There is no presenter; this activity makes its requests directly.
		return null;
	}


	/**
	 * 提交新增饲养记录
	 */
	private void submitCreate() {
		showLoadingDialog();
		// The submit handler has already checked that the quantity parses. Create sends the farm,
		// source, origin flag, contract farm, date text and quantity.
		CreateRecordRequest request = new CreateRecordRequest(bigFarmId, sourceFarmId, isFromOtherPlace, contractFarmId, tvSiyangDate.getText().toString(), Integer.parseInt(etSiyangNumber.getText().toString()));
		RequestBean requestBean = new RequestBean(request);
		ApiRetrofit.getInstance().CreateRecord(gson.toJson(requestBean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CreateRecordSubscriber(this));
	}

	/**
	 * 提交编辑饲养记录
	 */
	private void submitEdit() {
		showLoadingDialog();
		// Edit sends only the record ID, date and quantity; in edit mode the source and origin
		// controls are disabled.
		EditRecordRequest request = new EditRecordRequest(id, tvSiyangDate.getText().toString(), Integer.parseInt(etSiyangNumber.getText().toString()));
		RequestBean requestBean = new RequestBean(request);
		ApiRetrofit.getInstance().EditRecord(gson.toJson(requestBean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new EditRecordSubscriber(this));
	}


	/**
	 * 获取分配来源场
	 */
	private void loadFarmList() {
		showLoadingDialog();
		GetSoureFarmListRequest request = new GetSoureFarmListRequest(bigFarmId, "");
		RequestBean requestBean = new RequestBean(request);
		ApiRetrofit.getInstance().GetSoureFarmList(gson.toJson(requestBean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new FarmListSubscriber(this));
	}

	@Override
	public void initBackButton() {
		super.initBackButton();
		tvSiyangDate.setText(DateUtil.today());
		// Checks run in order: quantity present, quantity an integer, source chosen, then in edit
		// mode quantity not below drowQty. Example: with drowQty 30, an input of 25 is refused and
		// 30 is accepted.
		tvDeclareCommit.setOnClickListener(view -> {
			if (TextUtils.isEmpty(etSiyangNumber.getText().toString())) {
				ToastUtil.showToast("请填写数量");
				return;
			}
			// Letters, decimals and values outside the int range fail to parse and are refused
			// here.
			try {
				Integer.parseInt(etSiyangNumber.getText().toString());
			} catch (Exception e) {
				ToastUtil.showToast("请填写正确的数量");
				return;
			}
			if (TextUtils.isEmpty(sourceFarmId)) {
				ToastUtil.showToast("请选择耳标来源");
				return;
			}
			if (id > 0) {
				if (drowQty > Integer.parseInt(etSiyangNumber.getText().toString())) {
					ToastUtil.showToast("饲养量不能小于耳标分配数量");
					return;
				}
				submitEdit();
			} else {
				submitCreate();
			}
		});
		tvSiyangEar.setOnClickListener(view -> {
			// Names are listed in farmList order; SourceFarmItemClickListener maps the chosen name
			// back to an ID.
			List<String> farmNames = Stream.of(farmList).map(bean -> bean.getSourceFarmName()).collect(Collectors.toList());
			PickerPopup.getInstance().showListPopup(this, tvSiyangEar, farmNames, new SourceFarmItemClickListener(this, farmNames));
		});
		rgSiyang.setOnCheckedChangeListener(new RadioCheckedListener(this));

	}


	@Override
	public void initView() {
		super.initView();
		KeyboardUtil.setKeyboardShown(etSiyangNumber, true);
		// A missing Id extra gives 0, so the screen opens in create mode.
		id = getIntent().getIntExtra("Id", 0);
		contractQty = getIntent().getIntExtra("ContractQty", 0);
		if (id > 0) {
			toolbarTitle.setText("编辑饲养记录");
			// Edit mode fills in ContractQty and the source from the intent, then locks the source
			// picker and both radio buttons.
			etSiyangNumber.setText(contractQty+"");
			drowQty= getIntent().getIntExtra("Drowqty", 0);
			tvSiyangEar.setText(getIntent().getStringExtra("SourceFarmName"));
			sourceFarmId = getIntent().getStringExtra("SourceFarmID");
			tvSiyangEar.setEnabled(false);
			isFromOtherPlace = getIntent().getIntExtra("IsFromOtherPlace", 0);
		    if(isFromOtherPlace==0){
				rbSiyang1.setChecked(true);
			}
			else {
				rbSiyang2.setChecked(true);
			}
			rbSiyang1.setEnabled(false);
			rbSiyang2.setEnabled(false);
			// Puts the cursor after the filled-in quantity.
			etSiyangNumber.setSelection(etSiyangNumber.getText().length());
		} else {
			toolbarTitle.setText("新增饲养记录");
		}
		// bigFarmId must be read before loadFarmList, which sends it in its request.
		bigFarmId = getIntent().getStringExtra("BigFarmid");
		contractFarmId= getIntent().getStringExtra("ContractFarmid");
		loadFarmList();
	}
}
