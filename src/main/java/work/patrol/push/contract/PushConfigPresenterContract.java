/*
 * Presenter contract tied to PushConfigView through the generic Presenter type; it declares no
 * methods of its own.
 */
package work.patrol.push.contract;

import app.mvp.Presenter;

public interface PushConfigPresenterContract extends Presenter<PushConfigView> {
}
