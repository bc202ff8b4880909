/*
 * List view contract: an MvpView that can be told to show its data.
 */
package app.mvp.contract;

import app.mvp.MvpView;

public interface ListView extends MvpView
{
    void showData();
}
