/*
 * Shows a list of photos in a swipeable pager: start puts the photo list and a starting index into
 * an Intent, onCreate reads them back through initData, and initView then fills the pager, jumps
 * to that index and writes a current-over-total page label.
 */
package com.telvozo.property.viewphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;

import app.mvp.Presenter;
import app.photo2.PhotoPageChangeListener;
import app.photo2.PhotoPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPhotoActivity extends BaseAppActivity{
    @BindView(R.id.pager)
    public ViewPager mPager;
    @BindView(R.id.tv_page)
    public TextView mTvPage;

    public List<String> photoList;
    public int position;

    public void initData() {
        Intent intent = getIntent();
        photoList = intent.getStringArrayListExtra("BUNDLE_PHOTO_LIST");
        // When the extra is absent, the start index falls back to 0, the first photo.
        position = intent.getIntExtra("BUNDLE_POSITION", 0);
    }

    public final void initView() {
        showTitle(R.string.view_scene_photo);

        mPager.setAdapter(new PhotoPagerAdapter(this));
        mPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        mPager.setCurrentItem(position);
        // The label is one-based, so a start index of 2 in a list of 5 photos shows 3/5; photoList
        // must be non-null here, so the Intent needs the list extra.
        mTvPage.setText((position + 1) + "/" + photoList.size());
    }


    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_scene_photo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, which reads photoList and position.
        initData();
        initView();
    }

    public static void start(Context context,ArrayList<String> photoList,int position){
        Intent intent = new Intent(context, ViewPhotoActivity.class);
        // These keys must match the ones read back in initData.
        intent.putStringArrayListExtra("BUNDLE_PHOTO_LIST",photoList);
        intent.putExtra("BUNDLE_POSITION",position);
        context.startActivity(intent);
    }

}
