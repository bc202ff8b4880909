package ui.about.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.mine.setting.about.bean.Version;

import e.d.a.a.a.g_2;
import e.d.a.a.a.i_2;

import java.util.List;

public class VersionAdapter extends g_2<Version, i_2> {
    public VersionAdapter(int layoutResId, @Nullable List<Version> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(i_2 helper, Version version) {
        // A null or empty pass time is shown as "-", so the update-time field always gets some
        // text.
        if(!TextUtils.isEmpty(version.getPassTime())) {
            helper.a(R.id.tv_update_time, version.getPassTime());
        }else {
            helper.a(R.id.tv_update_time, "-");
        }
        // The version is prefixed with "V"; a null version would read "Vnull".
        helper.a(R.id.tv_version, "V" + version.getVersion());
        helper.a(R.id.tv_function, version.getFunction());
    }
}
