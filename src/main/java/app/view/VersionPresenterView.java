/*
 * Presenter contract bound to VersionView through the generic Presenter type.
 */
package app.view;

import app.mvp.Presenter;

public interface VersionPresenterView extends Presenter<VersionView> {
}
