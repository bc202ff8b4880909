/*
 * Forwards each debounced click to the capture activity's onClick, passing the clicked view on
 * unchanged. ButterKnife's DebouncingOnClickListener drops any further taps that arrive before its
 * debounce resets, so a quick double tap acts only once.
 */
package app.work.scan.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.work.zxing.android.CaptureActivity;
import com.telvozo.property.work.zxing.android.CaptureActivity_ViewBinding;

public class CaptureFirstClickListener extends DebouncingOnClickListener {

    public final CaptureActivity_ViewBinding binding;

    public final CaptureActivity activity;

    public CaptureFirstClickListener(CaptureActivity_ViewBinding binding, CaptureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
