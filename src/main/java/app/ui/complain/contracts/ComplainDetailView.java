/*
 * View calls for paging, refreshing, keyword lookup, showing one ComplainDTO and closing.
 */
package app.ui.complain.contracts;

import com.telvozo.property.work.complaint.bean.ComplainDTO;

import app.mvp.MvpView;

public interface ComplainDetailView extends MvpView {

    void loadMore();

    void refresh();

    String getKeyword();

    void showComplain(ComplainDTO complainDTO);

    void close();

}
