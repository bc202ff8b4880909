/*
 * Keeps the praise rating bar at one star or more by setting it back to 1 whenever a change brings
 * it below 1.
 */
package app.repair.listener;

import android.widget.RatingBar;

import com.telvozo.property.work.repair.view.activity.PraiseRepairActivity;

public class PraiseRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final PraiseRepairActivity activity;

    public PraiseRatingListener(PraiseRepairActivity activity) {this.activity =
                                                                        activity;}

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // setRating fires this listener again with rating 1 and fromUser false, which passes the
        // check, so dragging to 0 settles at 1 after one extra call.
        if (rating < 1) {
            activity.mRatingbar.setRating(1);
        }
    }
}
