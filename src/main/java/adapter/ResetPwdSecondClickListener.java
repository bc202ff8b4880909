/*
 * Debounced click handler that hands the clicked view to ResetPwdActivity.onViewClicked, so one
 * activity method serves several reset buttons; the generated binding is kept with it.
 */
package adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.account.view.activity.ResetPwdActivity;
import com.telvozo.property.account.view.activity.ResetPwdActivity_ViewBinding;

public class ResetPwdSecondClickListener extends DebouncingOnClickListener {
    public final ResetPwdActivity_ViewBinding binding;
    public final ResetPwdActivity activity;

    public ResetPwdSecondClickListener(ResetPwdActivity_ViewBinding binding, ResetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener discards clicks arriving before the previous one is
        // dispatched, so this runs once per burst.
        activity.onViewClicked(view);
    }
}
