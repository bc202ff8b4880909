/*
 * Handles the version-check reply. On ok, it stores whether a newer version exists and passes the
 * params to the view, which can then show them. A non-ok response changes neither the stored flag
 * nor the view.
 */
package app.home.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;

import app.feedback.PreferenceStore;

import io.reactivex.functions.Consumer;

public class VersionCheckSubscriber implements Consumer<BaseResponse<CheckVersionResponseParams>> {
    public final HomePresenter presenter;

    public VersionCheckSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(BaseResponse<CheckVersionResponseParams> response) throws Exception {
        if (response.isOk()) {
            CheckVersionResponseParams param = response.getParams();
            // Only existVersion equal to 1 counts as a new version; 0 or any other value stores
            // false.
            boolean existNewVersion = param.getExistVersion() == 1;
            PreferenceStore.setFindNewVersion(existNewVersion);
            presenter.mainView.showVersionInfo(param);
        }
    }
}
