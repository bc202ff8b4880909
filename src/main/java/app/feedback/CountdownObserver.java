/*
 * Forwards each countdown value to a listener together with the stream's disposable, so the
 * listener can stop early. On completion it disposes the subscription and then signals finish.
 */
package app.feedback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CountdownObserver implements Observer<Integer> {
    public final FeedbackPresenter presenter;
    public final FeedbackPresenter.CountdownListener listener;
    public Disposable disposable;

    public CountdownObserver(FeedbackPresenter presenter, FeedbackPresenter.CountdownListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onNext(Integer integer) {
        listener.onTick(integer, disposable);
    }

    @Override
    public void onComplete() {
        disposable.dispose();
        listener.onFinish(disposable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // RxJava calls onSubscribe before any onNext, so disposable is already set when onTick and
        // onFinish receive it.
        disposable = d;
    }

    @Override
    public void onError(Throwable e) {
        // ignore
    }
}
