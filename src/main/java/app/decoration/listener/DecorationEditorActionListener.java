/*
 * Editor action listener for the decoration activity that handles no action and always returns
 * false. The keyboard action is therefore left to the text view's default handling.
 */
package app.decoration.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telvozo.property.work.decoration.view.activity.DecorationActivity;

public class DecorationEditorActionListener implements TextView.OnEditorActionListener {

    public final DecorationActivity activity;

    public DecorationEditorActionListener(DecorationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

}
