/*
 * Empty interface that AccountPresenter implements, and it declares no methods.
 */
package app.mine.contract;

public interface AccountContract {
}
