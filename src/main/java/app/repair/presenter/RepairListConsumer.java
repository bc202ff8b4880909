/*
 * Merges one page of repair list results into the list presenter and reports the load state to its
 * view. Page type 1 replaces the list and other pages append to it. The list is re-sorted after
 * each merge, and loading is hidden on both outcomes.
 */
package app.repair.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Repair;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RepairListConsumer implements Consumer<BaseResponse<List<Repair>>> {

    public final RepairListPresenterImpl presenter;
    public final int pageType;

    public RepairListConsumer(RepairListPresenterImpl presenter, int pageType) {
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    public void accept(BaseResponse<List<Repair>> baseResponse) throws Exception {

        if (baseResponse.isOk()) {
            // the first page replaces the current list
            if (pageType == 1) {
                presenter.repairs.clear();
            }

            presenter.repairs.addAll(baseResponse.getParams());
            presenter.sortRepairs(presenter.repairs);

            int count = baseResponse.getParams().size();
            // A full page means more may follow. The first page expects 50 rows and later pages
            // 20, so 50 rows on page one gives true and 19 on a later page gives false.
            boolean hasMore = pageType == 1
                    ? count >= 50
                    : count >= 20;
            presenter.view.showLoaded(hasMore, presenter.repairs.isEmpty());
        } else {
            // A not-ok reply goes to handleError and reports no more pages, keeping the rows
            // already loaded.
            presenter.handleError(presenter.view, baseResponse.getResult(), baseResponse.getMessage());
            presenter.view.showLoaded(false, presenter.repairs.isEmpty());
        }

        presenter.view.hideLoading();
    }
}
