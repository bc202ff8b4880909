/*
 * Forwards grid taps to the Keyboard's key-click listener, giving the position and the key string
 * at that position. It does nothing when no listener is set or the position is negative.
 */
package app.paycode.keyboard;

import android.view.View;
import android.widget.AdapterView;

import com.telvozo.core.widget.paymentcode.Keyboard;

public class KeyboardItemClickListener implements AdapterView.OnItemClickListener {

    public final Keyboard keyboard;

    public KeyboardItemClickListener(Keyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (Keyboard.getOnKeyClickListener(keyboard) != null && position >= 0) {
            // Position 11 also passes keys.get(11), even though that cell shows no text.
            Keyboard.getOnKeyClickListener(keyboard).onKeyClick(position, Keyboard.getKeys(keyboard).get(position));
        }
    }
}
