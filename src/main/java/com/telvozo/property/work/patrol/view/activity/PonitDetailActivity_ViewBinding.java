/*
 * Looks up the point detail screen's views in the inflated layout and assigns them to
 * PonitDetailActivity's fields, after the base binding has set up the title and back arrow. Unbind
 * nulls every field it set and then hands over to the base unbind. The order matters at both ends:
 * the base constructor runs first so the title bar is bound before the screen's own views, and the
 * base unbind runs last.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

/**
 * Binds the point detail screen's views; unbind releases them.
 */
public class PonitDetailActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    public PonitDetailActivity target;

    @UiThread
    public PonitDetailActivity_ViewBinding(PonitDetailActivity target, View source) {
        // super binds tv_title and iv_back with optional lookups; those may still be null, unlike
        // the required lookups below.
        super(target, source);
        // Kept in this class's own field because the base class types its target as
        // BaseAppActivity; unbind uses this one to reach the subclass fields.
        this.target = target;

        // findRequiredView throws if the id is missing, naming the field in the message. A layout
        // change that drops any of these views therefore fails when the screen opens rather than
        // later on a null field.
        target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
        target.mTvMissionName = Utils.findRequiredViewAsType(source, R.id.tv_mission_name, "field 'mTvMissionName'", TextView.class);
        target.mTvPointName = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'mTvPointName'", TextView.class);
        target.mRecyMilieuPictures = Utils.findRequiredViewAsType(source, R.id.recy_milieu_pictures, "field 'mRecyMilieuPictures'", RecyclerView.class);
        target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
        target.mRecyOtherPictures = Utils.findRequiredViewAsType(source, R.id.recy_other_pictures, "field 'mRecyOtherPictures'", RecyclerView.class);
        target.mTvDirections = Utils.findRequiredViewAsType(source, R.id.tv_directions, "field 'mTvDirections'", TextView.class);
        target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'", RelativeLayout.class);
        target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
        target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        // The id view_title_bottom_linev is used as spelled; renaming it in the layout means
        // renaming it here.
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.view_title_bottom_linev, "field 'mTitleBottomLine'");
        target.mTvPatrolRequirements = Utils.findRequiredViewAsType(source, R.id.tv_patrol_requirements, "field 'mTvPatrolRequirements'", TextView.class);
        target.mTvOtherPictures = Utils.findRequiredViewAsType(source, R.id.tv_other_pictures, "field 'mTvOtherPictures'", TextView.class);
        target.mTvMilieuPictures = Utils.findRequiredViewAsType(source, R.id.tv_milieu_pictures, "field 'mTvMilieuPictures'", TextView.class);
        target.mTvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'mTvCommitTime'", TextView.class);
        target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mRlLoading'", RelativeLayout.class);
        target.mTvPointAddress = Utils.findRequiredViewAsType(source, R.id.tv_point_address, "field 'mTvPointAddress'", TextView.class);
        target.mTvPointStatus = Utils.findRequiredViewAsType(source, R.id.tv_point_status, "field 'mTvPointStatus'", TextView.class);
        target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    }

    @Override
    public void unbind() {
        PonitDetailActivity target = this.target;
        // A second unbind fails fast; target is cleared before the fields so that this check
        // holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTitleTopBar = null;
        target.mTvMissionName = null;
        target.mTvPointName = null;
        target.mRecyMilieuPictures = null;
        target.mTevNoData = null;
        target.mRecyOtherPictures = null;
        target.mTvDirections = null;
        target.mLayoutTitleBar = null;
        target.mIvTitleRight = null;
        target.mTvTitleLeft = null;
        target.mTvTitleRight = null;
        target.mTitleBottomLine = null;
        target.mTvPatrolRequirements = null;
        target.mTvOtherPictures = null;
        target.mTvMilieuPictures = null;
        target.mTvCommitTime = null;
        target.mRlLoading = null;
        target.mTvPointAddress = null;
        target.mTvPointStatus = null;
        target.mIvLoading = null;

        // The base unbind runs after the subclass fields are cleared and makes its own
        // already-cleared check on its separate target field.
        super.unbind();
    }
}
