package about.contract;

import app.mvp.Presenter;

/**
 * 检查更新界面的presenter接口
 */
public interface CheckVersionPresenter extends Presenter<CheckVersionView> {
}
