/*
 * Empty marker interface; DefaultModel implements it to tag itself.
 */
package app.mvp.contract;

public interface BaseView {
}
