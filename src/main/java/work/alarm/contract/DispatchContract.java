/*
 * Presenter contract for the dispatch screen, bound to DispatchView.
 */
package work.alarm.contract;

import app.mvp.Presenter;

public interface DispatchContract extends Presenter<DispatchView> {
}
