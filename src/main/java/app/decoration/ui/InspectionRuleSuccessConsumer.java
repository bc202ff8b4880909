/*
 * Handles the inspection-rule response for RegistPresenter. The loading indicator is hidden first
 * in every case. A web page titled with the point-rule string is opened only when the response
 * carries a non-empty rule.
 */
package app.decoration.ui;

import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.H5Activity;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.decoration.bean.InspectionRuleBean;

import io.reactivex.functions.Consumer;

public class InspectionRuleSuccessConsumer implements Consumer<BaseResponse<InspectionRuleBean>> {
    public final RegistPresenter presenter;

    public InspectionRuleSuccessConsumer(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<InspectionRuleBean> response) throws Exception {
        RegistPresenter.viewOf(presenter).hideLoading();
        if (response.getParams() != null
                && !TextUtils.isEmpty(response.getParams().getRule())) {
            // Uses the Activity given to the presenter's constructor, not the view's, both to
            // start the page and to resolve the title string.
            H5Activity.startPage(RegistPresenter.activityOf(presenter), RegistPresenter.activityOf(presenter).getString(R.string.patrol_regist_point_rule), "", response.getParams().getRule());
        }
    }
}
