/*
 * Lays out a numeric keypad as a three-column grid over a fixed list of twelve labels, and hands
 * itself to a KeyboardAdapter and a KeyboardItemClickListener. The static getters expose the
 * labels, context and listener to code outside the view. A key's identity is its index in the
 * list, because two entries share the empty label.
 */
package com.telvozo.core.widget.paymentcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telvozo.core.R;

import app.paycode.keyboard.KeyboardAdapter;
import app.paycode.keyboard.KeyboardItemClickListener;

import java.util.Arrays;
import java.util.List;

/**
 * 支付密码数字键盘: three columns of keys 1-9, a blank key, 0 and the delete key (position 11). A tap
 * reports the key's position and text to the OnKeyClickListener.
 */
public class Keyboard extends GridView {

    public interface OnKeyClickListener {
        void onKeyClick(int position, String value);
    }

    public static class ViewHolder {
        public TextView textView;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.tv_keyboard_keys);
        }

        public static TextView getTextView(ViewHolder holder) {
            return holder.textView;
        }
    }

    public Context context;
    /**
     * Index i sits at row i / 3, column i % 3. Positions 9 and 11 both have empty labels, so only
     * the position tells them apart. SafePayEditText maps stored positions back to labels through
     * this list.
     */
    public List<String> keys = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "");
    public OnKeyClickListener onKeyClickListener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With twelve keys, three columns give four rows.
        setNumColumns(3);
        setAdapter(new KeyboardAdapter(this));
        setOnItemClickListener(new KeyboardItemClickListener(this));
    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        onKeyClickListener = listener;
    }

    public static List<String> getKeys(Keyboard keyboard) {
        // Returns the list itself, not a copy. Arrays.asList allows set but not add or remove.
        return keyboard.keys;
    }

    public static Context getContext(Keyboard keyboard) {
        return keyboard.context;
    }

    public static OnKeyClickListener getOnKeyClickListener(Keyboard keyboard) {
        // Null until setOnKeyClickListener is called.
        return keyboard.onKeyClickListener;
    }
}
