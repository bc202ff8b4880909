/*
 * View contract for showing a page number and button state.
 */
package app.decoration.view;

import app.mvp.MvpView;

public interface IllegalView extends MvpView{
    void showPage(int pageNumber);

    void setButtonState(boolean isFinish,int menuType);
}
