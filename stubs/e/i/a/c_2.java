// Stand-in for the RecyclerView list adapter that the app uses under the obfuscated name e.i.a.c_2
// (a CommonAdapter-style library, not identified): only the members this app calls.
package e.i.a;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One row layout for every item of a list; subclasses fill a row in a(d_2, T). A row click goes to
 * the b_2 listener with the row's position.
 */
public abstract class c_2<T> extends RecyclerView.Adapter<d_2> {

    /** The context the rows are inflated with. */
    protected Context f;
    private int layoutId;
    private List<T> datas;
    private b_2 onItemClickListener;

    public c_2(Context context, int layoutId, List<T> datas) {
        this.f = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public abstract void a(d_2 holder, T t);

    /** The items shown. */
    public List<T> b() {
        return datas;
    }

    /** Shows the items of list in place of the current ones. */
    public void replaceItems(List<T> list) {
        if (list != datas) {
            datas.clear();
            datas.addAll(list);
        }
    }

    /** Adds the items of list after the current ones. */
    public void addItems(List<T> list) {
        if (list != datas) {
            datas.addAll(list);
        }
    }

    public int getDataCount() {
        return datas.size();
    }

    public void setOnItemClickListener(b_2 listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public d_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final d_2 holder = new d_2(LayoutInflater.from(f).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.a(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull d_2 holder, int position) {
        a(holder, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /** Row click listener. */
    public interface b_2 {
        void a(View view, int position);
    }
}
