package about.contract;

import app.mvp.Presenter;

/**
 * 版本列表界面的presenter接口
 */
public interface VersionListPresenter extends Presenter<VersionListView> {
}
