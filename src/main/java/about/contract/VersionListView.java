/*
 * Called once fetched versions are appended to the presenter's list.
 */
package about.contract;

import app.mvp.MvpView;

/**
 * 版本列表界面的view回调接口
 */
public interface VersionListView extends MvpView {

    void onVersionsLoaded();
}
