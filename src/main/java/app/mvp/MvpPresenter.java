package app.mvp;

/**
 * Presenter under the name some contracts use.
 */
public interface MvpPresenter<V> extends Presenter<V> {
}
