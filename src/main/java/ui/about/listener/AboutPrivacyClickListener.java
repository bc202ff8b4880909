/*
 * Stores the about binding and activity and sends each debounced tap, with its view, to the
 * activity's handler. Nothing here reads the binding.
 */
package ui.about.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.mine.setting.about.view.view.AboutActivity;
import com.telvozo.property.mine.setting.about.view.view.AboutActivity_ViewBinding;

/**
 * Click handler for one view; DebouncingOnClickListener drops rapid repeat taps before the view
 * reaches onViewClicked.
 */
public class AboutPrivacyClickListener extends DebouncingOnClickListener {
    public final AboutActivity_ViewBinding binding;
    public final AboutActivity activity;

    public AboutPrivacyClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same onViewClicked serves every about-screen listener, so the view argument alone
        // decides which action runs.
        activity.onViewClicked(view);
    }
}
