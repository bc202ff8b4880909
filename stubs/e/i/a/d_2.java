// Stand-in for the view holder that the app uses under the obfuscated name e.i.a.d_2 (the row holder
// of the e.i.a.c_2 list adapter, library not identified): only the members this app calls.
package e.i.a;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class d_2 extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public d_2(View itemView) {
        super(itemView);
    }

    /** The row's own view. */
    public View a() {
        return itemView;
    }

    /** The row's child view with this id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T a(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /** Sets the text of a TextView. */
    public d_2 a(int viewId, String text) {
        TextView view = a(viewId);
        view.setText(text);
        return this;
    }

    /** Sets the text colour of a TextView. */
    public d_2 a(int viewId, int color) {
        TextView view = a(viewId);
        view.setTextColor(color);
        return this;
    }

    /** Shows the view, or hides it (GONE). */
    public d_2 a(int viewId, boolean visible) {
        View view = a(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
