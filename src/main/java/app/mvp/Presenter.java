package app.mvp;

/**
 * Presenter side of a screen: the screen attaches its view, starts the presenter and detaches the
 * view again when it goes away.
 */
public interface Presenter<V> {

    void attachView(V view);

    void detachView();

    void onStart();
}
