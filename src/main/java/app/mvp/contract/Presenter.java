/*
 * Presenter contract that fixes the MvpPresenter view type to ListView.
 */
package app.mvp.contract;

import app.mvp.MvpPresenter;

public interface Presenter extends MvpPresenter<ListView>
{
}
