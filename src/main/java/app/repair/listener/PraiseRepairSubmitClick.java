/*
 * Sends each click from its view on to the praise screen's onViewClicked together with the clicked
 * view; extending DebouncingOnClickListener means a rapid double tap reaches the activity only
 * once.
 */
package app.repair.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.repair.view.activity.PraiseRepairActivity;
import com.telvozo.property.work.repair.view.activity.PraiseRepairActivity_ViewBinding;

public class PraiseRepairSubmitClick extends DebouncingOnClickListener {
    public final PraiseRepairActivity_ViewBinding binding;
    public final PraiseRepairActivity activity;

    public PraiseRepairSubmitClick(PraiseRepairActivity_ViewBinding binding, PraiseRepairActivity activity) {this.binding =
                                                                                                                 binding;this.activity =
            activity;}

    @Override
    public void doClick(View view) {
        // All behaviour for this click is defined by the activity's handler; this method adds
        // nothing beyond passing the view.
        activity.onViewClicked(view);
    }
}
