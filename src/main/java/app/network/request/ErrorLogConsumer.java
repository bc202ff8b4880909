/*
 * Logs the message of any error that reaches the end of NetworkRepository's request chain, under
 * the repository's tag; doOnError only records it, so the error still reaches the subscriber.
 */
package app.network.request;

import app.util.AppLog;

import io.reactivex.functions.Consumer;

public class ErrorLogConsumer implements Consumer<Throwable> {
    public final NetworkRepository repository;

    public ErrorLogConsumer(NetworkRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AppLog.error(NetworkRepository.getTag(), "wrapperObservable() throwable message : " + throwable.getMessage());
    }
}
