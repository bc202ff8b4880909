/*
 * Fills one list row per Version with the pass time, the version number prefixed with "V", and the
 * function text.
 */
package ui.about.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.mine.setting.about.bean.Version;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VersionAdapter extends BaseQuickAdapter<Version, BaseViewHolder> {
    public VersionAdapter(int layoutResId, @Nullable List<Version> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Version version) {
        // TextUtils.isEmpty treats null and "" alike, so both show "-".
        if(!TextUtils.isEmpty(version.getPassTime())) {
            helper.setText(R.id.tv_update_time, version.getPassTime());
        }else {
            helper.setText(R.id.tv_update_time, "-");
        }
        // A version of 2.1 is shown as V2.1.
        helper.setText(R.id.tv_version, "V" + version.getVersion());
        helper.setText(R.id.tv_function, version.getFunction());
    }
}
