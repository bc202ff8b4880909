/*
 * Lets the user enter a close remark and submit it through an AuditDealPresenter, which calls back
 * into this screen. onCreate reads the intent extras and configures the presenter. A submit tap
 * checks the remark and hides the input layout, then starts either the alarm path or the close
 * path. The presenter reads the text through getRemark and then reports onCloseSuccess, which
 * returns a result and finishes, or onRequestError, which shows the layout again. The touch
 * handling lets the remark field scroll inside a scrolling parent.
 */
package com.telvozo.property.work.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;

import app.audit.presenter.contract.AuditDetailView;
import app.audit.presenter.AuditDealPresenter;

public class RequestCloseActivity extends BaseAppActivity<AuditDealPresenter> implements AuditDetailView, View.OnTouchListener {
	/**
	 * Extra key in the result intent; onCloseSuccess stores true under it.
	 */
	public static String RESULT_KEY = "RESULT";
	@BindView(R.id.edt_remark)
	public EditText mEdtRemark;
	@BindView(R.id.layout)
	public RelativeLayout mLayout;
	public String eventId;


	@Override
	public int getLayoutId() {
		return R.layout.activity_close_request;
	}

	@Override
	public AuditDealPresenter createPresenter() {
		return new AuditDealPresenter();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获取传递的参数
		eventId = getIntent().getStringExtra("EVENT_ID");
		// Without this listener onTouch never runs, and the outer scroll container would take
		// drags meant for the remark text.
		mEdtRemark.setOnTouchListener(this);
		//限制100字输入
		mEdtRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

		// The presenter gets the apply number and type here, before any submit can reach it.
		mPresenter.setApplyNoFrom(getIntent().getStringExtra("BUNDLE_APPLY_NO"));
		mPresenter.setApplyType(getIntent().getStringExtra("BUNDLE_APPLY_TYPE"));
	}

	@Override
	public String getRemark() {
		// Trimmed, so a remark of only spaces counts as empty and fails the five-character check
		// on submit.
		return mEdtRemark.getText().toString().trim();
	}

	@Override
	public void onCloseSuccess(String types) {
		Intent intent = new Intent();
		intent.putExtra(RESULT_KEY, true);
		// Result code 1000 plus the RESULT extra is what the calling screen receives; cancel paths
		// finish without setting a result.
		setResult(1000, intent);
		finish();
	}

	/**
	 * Submit hides mLayout, so on failure it must be shown again or the user is left with no
	 * input.
	 */
	@Override
	public void onRequestError() {
		// 请求失败，重新显示输入框
		mLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 处理多层嵌套的ScrollView问题
	 * EditText外面包裹着ScrollView,当文字超出外面ScrollView滑动范围后，导致文件不能被滑动
	 *
	 * @param v     要处理的EditText
	 * @param event 事件
	 * @return false
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the remark field is handled. While its text can scroll, the parent is told not to
		// intercept, so drags move the text; on ACTION_UP the parent is released again. Returning
		// false leaves the EditText's own touch handling in place.
		if (v.getId() == R.id.edt_remark) {
			if (canScroll(mEdtRemark)) {
				v.getParent().requestDisallowInterceptTouchEvent(true);
				if (event.getAction() == MotionEvent.ACTION_UP) {
					v.getParent().requestDisallowInterceptTouchEvent(false);
				}
			}
		}
		return false;
	}

	/**
	 * 判断文字是否超过View的显示范围
	 *
	 * @param editText 需要处理的View
	 * @return 能否出现滚动条
	 */
	public final boolean canScroll(EditText editText) {
		int scrollY = editText.getScrollY();
		// Range is the text layout height minus the visible content height. Example: layout 600,
		// view 300, paddings 20 and 20 give visible 260 and range 340. Short text gives a negative
		// range, which makes the check below false.
		int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
		if (scrollRange == 0) {
			return false;
		}
		// True if already scrolled down or not yet at the bottom. Range 340 with scrollY 0 gives 0
		// < 339, so true.
		return ((scrollY > 0) || (scrollY < scrollRange - 1));
	}

	@OnClick({R.id.btn_submit, R.id.tv_cancel, R.id.layout})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_submit:
				String remark = getRemark();
				// The remark must be at least 5 characters after trimming; the input filter caps
				// it at 100.
				if (remark.length() < 5) {
					showToast(R.string.text_close_request_remark_count_tip);
					return;
				}
				// 隐藏输入框
				mLayout.setVisibility(View.GONE);
				// An EVENT_ID extra selects dealAlarm; without one, submitClose runs on the
				// presenter configured in onCreate.
				if (eventId != null) {
					mPresenter.dealAlarm(eventId);
				} else {
					mPresenter.submitClose();
				}
				break;
			// Tapping the outer layout acts like cancel and closes the screen.
			case R.id.layout:
			case R.id.tv_cancel:
				finish();
				break;
			default:
				break;
		}
	}
}
