/*
 * Presenter contract bound to ActivityView, adding no methods of its own.
 */
package app.decoration.view;

import app.mvp.Presenter;

public interface ActivityPresenter extends Presenter<ActivityView> {
}
