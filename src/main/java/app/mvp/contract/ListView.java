package app.mvp.contract;

import com.app.core.mvp.MvpView;

public interface ListView extends MvpView
{
    /**
     * Called on the main thread after a refresh-all event has been fanned out.
     */
    void showData();
}
