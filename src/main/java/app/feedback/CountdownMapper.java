/*
 * Turns the tick counts of an interval stream into seconds remaining. Tick n becomes total minus
 * n, so with total 120, tick 0 gives 120 and tick 120 gives 0.
 */
package app.feedback;

import io.reactivex.functions.Function;

public class CountdownMapper implements Function<Long, Integer> {
    public final FeedbackPresenter presenter;
    public final int total;

    public CountdownMapper(FeedbackPresenter presenter, int total) {
        this.presenter = presenter;
        this.total = total;
    }

    @Override
    public Integer apply(Long aLong) throws Exception {
        return total - aLong.intValue();
    }
}
