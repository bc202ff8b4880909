/*
 * Feeds a keyboard grid from the key strings held by Keyboard, so count, items and labels all read
 * Keyboard.getKeys. Two view types keep recycled views apart. The cell at position 11 gets the
 * delete layout and no text, and every other cell gets a text layout with a ViewHolder tag whose
 * TextView shows the key at that position.
 */
package app.paycode.keyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvozo.core.R;
import com.telvozo.core.widget.paymentcode.Keyboard;

public class KeyboardAdapter extends BaseAdapter {

    public final Keyboard keyboard;

    public KeyboardAdapter(Keyboard keyboard) {
        this.keyboard = keyboard;
    }

    public int getCount() {
        return Keyboard.getKeys(keyboard).size();
    }

    @Override
    public Object getItem(int position) {
        return Keyboard.getKeys(keyboard).get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so getItemViewType's test on the id is really a test on the
        // position.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 11 is type 1, which uses the delete layout. Every other position is type
        // 0, a text key.
        return getItemId(position) == 11 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no view is recycled. Only a type-0 view gets a ViewHolder tag.
        if (convertView == null) {
            if (getItemViewType(position) == 0) {
                convertView = LayoutInflater.from(Keyboard.getContext(keyboard)).inflate(R.layout.item_grid_keyboard, parent, false);
                Keyboard.ViewHolder keyboardViewHolder = new Keyboard.ViewHolder(convertView);
                convertView.setTag(keyboardViewHolder);
            } else {
                convertView = LayoutInflater.from(Keyboard.getContext(keyboard)).inflate(R.layout.item_grid_keyboard_delete, parent, false);
            }
        }
        if (getItemViewType(position) == 0) {
            // Recycling hands back only views of the same type, so a type-0 convertView was built
            // in the branch above and carries its ViewHolder.
            Keyboard.ViewHolder keyboardViewHolder = (Keyboard.ViewHolder) convertView.getTag();
            Keyboard.ViewHolder.getTextView(keyboardViewHolder).setText(Keyboard.getKeys(keyboard).get(position));
        }
        return convertView;
    }
}
