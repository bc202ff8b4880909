/*
 * Form screen that creates a repair request, or reopens one when a RepairDTO arrives as an intent
 * extra. It collects reporter, phone and description text plus up to five pictures in a horizontal
 * list, and hands the work to AddRepairPresenterImpl: the presenter owns the picture list the
 * adapter shows, reads the form through the view getters, and runs the pick, crop and compress
 * chain that onActivityResult drives. A successful submit opens RepairActivity and closes this
 * screen.
 */
package com.telvozo.property.work.repair.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.work.repair.bean.RepairDTO;

import app.util.AppLog;
import app.util.AppStateUtils;
import app.photo.WorkTextUtils;
import app.repair.contract.AddRepairView;
import app.repair.presenter.AddRepairPresenterImpl;
import repair.adapter.PictureBoxAdapter;
import app.repair.listener.AddRepairDescTextWatcher;
import app.repair.listener.AddRepairPeopleTextWatcher;
import app.repair.listener.AddRepairPhotoClickListener;
import app.repair.listener.AddRepairPhotoRemoveListener;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

/**
 * desc : 发起报修
 */
public class AddRepairActivity extends BaseAppActivity<AddRepairPresenterImpl> implements AddRepairView, View.OnTouchListener {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTevRepairArea)
    public TextView mTevRepairArea;
    @BindView(R.id.mTevRepairType)
    public TextView mTevRepairType;
    @BindView(R.id.mEdtPeople)
    public EditText mEdtPeople;
    @BindView(R.id.mEdtPhone)
    public EditText mEdtPhone;
    @BindView(R.id.mEdtExplain)
    public EditText mEdtExplain;
    @BindView(R.id.mRecyPicture)
    public RecyclerView mRecyPicture;
    @BindView(R.id.mTvCount)
    public TextView mTvCount;
    /**
     * Built in initView over the presenter's own picture list, so changes to that list appear
     * after notifyDataSetChanged.
     */
    public PictureBoxAdapter pictureAdapter;
    /**
     * Non-null only when the screen was opened with an existing repair.
     */
    public RepairDTO repair;

    public TextWatcher textWatcher = new AddRepairDescTextWatcher(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_repair;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public AddRepairPresenterImpl createPresenter() {
        return new AddRepairPresenterImpl();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first because it creates pictureAdapter, which the branch below notifies, and wires
        // the fields before they are filled.
        initView();
        repair = (RepairDTO) getIntent().getSerializableExtra("BUNDLE_REPAIR_DTO");
        if (null != repair) {
            mEdtPeople.setText(repair.getReporter());
            mEdtPhone.setText(repair.getContact());
            mEdtExplain.setText(repair.getRemark());
            // Cleared so the list holds only this record's pictures plus the add slot. Example: a
            // pictures string splitting into three URLs gives three boxes and one empty slot; five
            // URLs give five boxes and no slot.
            presenter.getPictures().clear();
            for (String picture : WorkTextUtils.splitToList(repair.getPictures())) {
                PictureBox picBox = new PictureBox();
                picBox.setServerUrl(picture);
                presenter.getPictures().add(picBox);
            }
            // append the empty "add picture" slot while fewer than five pictures are shown
            if (presenter.getPictures().size() < 5) {
                presenter.getPictures().add(new PictureBox(0));
            }
            pictureAdapter.notifyDataSetChanged();

        } else {
            // New request: the presenter loads account details; fillAccount below is the view
            // method that writes a name and phone into the form.
            presenter.loadAccountInfo();
        }
    }

    @Override
    public void fillAccount(String name, String phoneNo) {
        AppLog.logError("name = " + name);
        AppLog.logError("phoneNo = " + phoneNo);
        mEdtPeople.setText(name);
        mEdtPhone.setText(phoneNo);
    }


    @Override
    public String getName() {
        // Trimmed, so leading and trailing spaces are dropped; the contact and remark getters
        // below trim the same way.
        return mEdtPeople.getText().toString().trim();
    }

    @Override
    public String getContact() {
        return mEdtPhone.getText().toString().trim();
    }

    @Override
    public String getRemark() {
        return mEdtExplain.getText().toString().trim();
    }

    @Override
    public void refreshPictures() {
        pictureAdapter.notifyDataSetChanged();
    }

    public void initView() {
        mTvTitle.setText(R.string.title_add_repair);
        mTvTitle.setVisibility(View.VISIBLE);
        mEdtExplain.setOnTouchListener(this);
        // In right-to-left layouts the name field is kept left-to-right.
        if (AppStateUtils.isRtl()) {
            this.mEdtPeople.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        mEdtExplain.addTextChangedListener(textWatcher);
        pictureAdapter = new PictureBoxAdapter(R.layout.item_repair_picture, presenter.getPictures());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyPicture.setLayoutManager(manager);
        // Binding attaches the adapter to the RecyclerView; the notify refreshes it with whatever
        // the presenter list already holds.
        pictureAdapter.bindToRecyclerView(mRecyPicture);
        pictureAdapter.notifyDataSetChanged();

        // Taps on a whole item and on an item's child views go to separate listeners, each holding
        // this activity.
        pictureAdapter.setOnItemClickListener(new AddRepairPhotoClickListener(this));
        pictureAdapter.setOnItemChildClickListener(new AddRepairPhotoRemoveListener(this));
        mEdtPeople.addTextChangedListener(new AddRepairPeopleTextWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 is read as a Matisse path result: only the first selected path is used, and
        // its file URI goes to the presenter for cropping.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            List<String> photos = Matisse.obtainPathResult(data);
            File file = new File(photos.get(0));
            AppLog.error("====", "选择图片：" + file.getPath());
            presenter.cropImage(Uri.fromFile(file));
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            Uri uri = UCrop.getOutput(data);
            AppLog.error("====", "裁剪图片：" + uri.getPath());
            presenter.compressImage(uri);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            AppLog.error("====", "裁剪图片失败：" + cropError);
            showToast("裁剪失败");
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While the description can scroll, the parent is told not to intercept so the field
        // scrolls itself; on ACTION_UP interception is handed back. Returning false keeps normal
        // EditText touch handling.
        if (view.getId() == R.id.mEdtExplain && canScroll(mEdtExplain)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * Compares the text layout height with the padded visible height. Example: layout 600 px, view
     * 400 px, paddings 20 and 20 give a range of 600 - 360 = 240, so at scrollY 0 the test 0 < 239
     * is true. When the text fits, the range is zero or negative and the result at scrollY 0 is
     * false.
     */
    public final boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return (scrollY > 0 || scrollY < scrollRange - 1);
    }

    @OnClick({R.id.mTevRepairArea, R.id.mTevRepairType, R.id.cancel_text})
    public void onViewClicked(View view) {
        // A click on cancel_text submits the repair through the presenter.
        switch (view.getId()) {
            case R.id.mTevRepairArea:
                break;
            case R.id.mTevRepairType:
                break;
            case R.id.cancel_text:
                presenter.submitRepair();
                break;
        }
    }

    @Override
    public void onSubmitSuccess() {
        // RepairActivity is started and this screen finished, so Back does not return to the
        // submitted form.
        startActivity(new Intent(this, RepairActivity.class));
        finish();
    }


}
