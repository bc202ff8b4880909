package work.alarm.contract;

import com.app.core.mvp.Presenter;

/**
 * Presenter contract for the dispatch screen, bound to DispatchView.
 */
public interface DispatchContract extends Presenter<DispatchView> {
}
