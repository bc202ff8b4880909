package app.mvp.contract;

import com.app.core.mvp.MvpPresenter;

/**
 * Fixes ListView as the view type this presenter contract drives.
 */
public interface Presenter extends MvpPresenter<ListView>
{
}
