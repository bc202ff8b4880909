/*
 * Forwards a click on a choice row's button to the adapter's position listener.
 */
package app.ui.choice;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterClickListener implements View.OnClickListener
{
    public final ChoiceAdapter adapter;
    public final BaseViewHolder holder;

    public AdapterClickListener(ChoiceAdapter choiceAdapter, BaseViewHolder baseViewHolder)
    {
        adapter = choiceAdapter;
        holder  = baseViewHolder;
    }

    public void onClick(View view)
    {
        // The position is read at click time, so it stays correct after rows move; RecyclerView
        // reports -1 while a layout is pending.
        ChoiceAdapter.getItemClickListener(adapter).onPositionClick(holder.getAdapterPosition());
    }
}
