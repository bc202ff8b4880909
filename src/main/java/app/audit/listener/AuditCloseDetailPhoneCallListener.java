package app.audit.listener;

import android.view.View;

import app.audit.list.AuditDetailPresenter;

import com.telvozo.property.R;
import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;

/**
 * Handles child clicks in the flow list. Only the message line, which shows the operator's phone,
 * is acted on, and other child ids are ignored.
 */
public class AuditCloseDetailPhoneCallListener  implements OnItemChildClickListener {
   public final AuditCloseDetailActivity activity;
    public AuditCloseDetailPhoneCallListener(AuditCloseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.tv_msg:
                // only flow steps of type 4 or 5 can be called
                if (activity.presenter.getFlowList().get(position).getType()==4 || activity.presenter.getFlowList().get(position).getType()==5 ) {
                    activity.flowAdapter.dial(activity.presenter.getFlowList().get(position).getOperatorPhone());
                }
                break;
        }
    }
}
