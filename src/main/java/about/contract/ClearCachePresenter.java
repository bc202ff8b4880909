package about.contract;

import app.mvp.Presenter;

/**
 * 清楚缓存页面的presenter接口
 */
public interface ClearCachePresenter extends Presenter<ClearCacheView> {
}
