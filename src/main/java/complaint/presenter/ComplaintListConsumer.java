/*
 * Handles a complaint list response for ComplaintListPresenter: it merges the returned page into
 * the presenter's list and tells the view whether more pages may exist.
 */
package complaint.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Complaint;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ComplaintListConsumer implements Consumer<BaseResponse<List<Complaint>>> {
    public final ComplaintListPresenter presenter;
    public final int type;

    public ComplaintListConsumer(ComplaintListPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void accept(BaseResponse<List<Complaint>> baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            // Type 1 is a first load, so it replaces the whole list, including any cached rows
            // shown by refreshComplaints; type 2 appends a further page.
            if (type == 1) {
                presenter.complaints.clear();
            }
            presenter.complaints.addAll(baseResponse.getParams());
            // Sorting after every merge keeps the list in descending record id order, which
            // loadMore relies on for its cursor.
            presenter.sortComplaints(presenter.complaints);
            // 首次加载每页50条，加载更多每页20条；返回满页时认为还有更多
            int pageSize = type == 1 ? 50 : 20;
            presenter.listView.showLoading(baseResponse.getParams().size() >= pageSize, presenter.complaints.isEmpty());
        } else {
            presenter.handleError(presenter.listView, baseResponse.getResult(), baseResponse.getMessage());
            presenter.listView.showLoading(false, presenter.complaints.isEmpty());
        }
        presenter.listView.hideLoading(1000);
    }
}
