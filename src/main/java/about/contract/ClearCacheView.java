/*
 * View callback run after an ok cache-clear response arrives.
 */
package about.contract;

import app.mvp.MvpView;

/**
 * 清除缓存界面的view回调接口
 */
public interface ClearCacheView extends MvpView {

    void onCacheCleared();
}
