/*
 * Presenter contract bound to IllegalView, adding no methods of its own.
 */
package app.decoration.view;

import app.mvp.Presenter;

public interface IllegalPresenter extends Presenter<IllegalView> {
}
