/*
 * View contract for showing tree data, a page number, an empty-state flag and the button state for
 * a menu type.
 */
package app.decoration.view;

import com.telvozo.property.work.decoration.bean.TreeData;

import app.mvp.MvpView;

import java.util.List;

public interface TreeView extends MvpView {
    void showTree(List<TreeData> treeDataList);

    void showPage(int pageNumber);
    void setEmptyVisible(boolean isEmpty);
    void setButtonState(boolean isFinish,int menuType);
}
