/*
 * Lets the user type the code by hand instead of scanning it. Pressing OK does nothing but show a
 * toast when the field is empty. Otherwise it shows a loading dialog and sends the text, together
 * with a one-element list holding 10, as a QCAnimalBsRequest. The reply goes to
 * ReceiveInputSubscriber on the main thread.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.QCAnimalBsRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.KeyboardUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 手动输入二维码
 */
public class ReceiveInputActivity extends BaseActivity
{
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.toolbar_back)
	RelativeLayout toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar_right)
	TextView toolbarRight;
	@BindView(R.id.et_input_receive)
	EditText etInputReceive;
	@BindView(R.id.bt_input_ok)
	Button btInputOk;

	public ReceiveInputActivity()
	{
	}

	@Override
	protected BasePresenter createPresenter()
	{
		// This screen uses no presenter.
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_receice_input;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void initBackButton()
	{
		super.initBackButton();
		btInputOk.setOnClickListener((v) -> {

			// Only the empty case is rejected. Whitespace-only text is sent as it is.
			if (TextUtils.isEmpty(etInputReceive.getText().toString()))
			{
				ToastUtil.showToast("请输入内容");
				return;
			}
			queryQc();
		});
	}

	@Override
	public void initView()
	{
		super.initView();
		toolbarTitle.setText("手动输入");
		// Opens the keyboard on the input field as soon as the view is set up.
		KeyboardUtil.setKeyboardShown(etInputReceive,true);
	}

	private void queryQc()
    {
		showLoadingDialog();
		List<Integer> list = new ArrayList<>();
		list.add(10);
		QCAnimalBsRequest qcAnimalBsRequest = new QCAnimalBsRequest(etInputReceive.getText().toString(),list);
		// The request runs on the IO scheduler, and the subscriber receives the reply on the main
		// thread.
		ApiRetrofit.getInstance().QueryQC(buildRequestJson(qcAnimalBsRequest))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ReceiveInputSubscriber(this));
	}
}
