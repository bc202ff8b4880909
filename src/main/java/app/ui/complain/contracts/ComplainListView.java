/*
 * View calls for a paged list: loading indicator control and current page number.
 */
package app.ui.complain.contracts;

import app.mvp.MvpView;

public interface ComplainListView extends MvpView {

    void showLoading(boolean show, boolean reset);

    int getPageNum();

    void hideLoading(int delay);

}
