package app.ui.complain.contracts;

import app.property.base.mvp.MvpView;

/**
 * View contract for the complaint list: loading state and current page number.
 */
public interface ComplainListView extends MvpView {

    void showLoading(boolean show, boolean reset);

    int getPageNum();

}
