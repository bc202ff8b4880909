/*
 * Debounced click handler that passes clicks on its view to the message activity's onViewClicked,
 * which acts according to the clicked view.
 */
package app.message.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.telvozo.property.message.view.activity.MessageActivity;
import com.telvozo.property.message.view.activity.MessageActivity_ViewBinding;

public class MessageEditClickListener extends DebouncingOnClickListener {
    public final MessageActivity_ViewBinding viewBinding;
    public final MessageActivity activity;

    public MessageEditClickListener(MessageActivity_ViewBinding viewBinding, MessageActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
