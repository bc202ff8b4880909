/*
 * Presenter contract bound to TreeView, adding no methods of its own.
 */
package app.decoration.view;

import app.mvp.Presenter;

public interface TreePresenter extends Presenter<TreeView> {
}
