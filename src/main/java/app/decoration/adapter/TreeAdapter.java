/*
 * Shows a flat list of TreeData rows as a collapsible tree in a RecyclerView. data holds every
 * node, and each node's descendants must follow it directly with a greater level, because
 * rebuildVisibleItems hides rows by scanning forward by level. selectedCodes holds the expanded
 * nodes, and visibleItems, which getItemCount and onBindViewHolder read, holds only rows not under
 * a collapsed ancestor. The constructor seeds a selection from the first rows, the first
 * qualifying bind reports it, and TreeClickListener later toggles expansion, refreshes and
 * notifies.
 */
package app.decoration.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.patrol.decoration.PatrolItemDecoration;

import com.telvozo.property.R;
import com.telvozo.property.work.decoration.bean.TreeData;

import e.i.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class TreeAdapter extends RecyclerView.Adapter<d_2> {
    private Context context;
    private List<TreeData> data;
    /**
     * Rebuilt from data and selectedCodes by rebuildVisibleItems; adapter positions index into
     * this list, not into data.
     */
    private List<TreeData> visibleItems;
    /**
     * Codes of expanded nodes. TreeClickListener edits this same list through getSelectedCodes,
     * and the change shows after the next refreshItems.
     */
    private List<String> selectedCodes;
    /**
     * Read directly by TreeClickListener on each tap, as well as by onBindViewHolder for the
     * one-time initial report.
     */
    public OnTreeSelectListener listener;
    /**
     * Code of the highlighted row, which is drawn in white text. It is tracked apart from the
     * expanded set.
     */
    private String selectedCode;
    private String selectedType;
    /**
     * Stays true until a bind finds a listener, so a listener set after the first bind still gets
     * the initial selection on a later bind.
     */
    private boolean selectionPending = true;

    public TreeAdapter(Context context, List<TreeData> data){
        this.context = context;
        this.data = data;
        this.visibleItems = new ArrayList<>(data.size());
        this.selectedCodes = new ArrayList<>();
        for(int i=0;i<data.size();i++){
            TreeData treeData = data.get(i);
            if(treeData.getHasChild()){
            }else {
            }
        }
        // The initial selection descends at most three rows, and a row counts as a child of the
        // one before when its code_id equals that row's code. For codes A, B, C, where B's code_id
        // is A and C's is B, C is selected with C's type, and A and B are expanded. If B's code_id
        // differs, A stays selected and only A is expanded.
        if(data.size()>0){
            selectedCode = data.get(0).getCode();
            selectedType = data.get(0).getType();
            selectedCodes.add(selectedCode);
            // selectedCode must be non-null for equals. The third row is selected but not added to
            // selectedCodes, so it starts collapsed.
            if(data.size()>=2&&selectedCode.equals(data.get(1).getCode_id())){
                selectedCode = data.get(1).getCode();
                selectedType = data.get(1).getType();
                selectedCodes.add(selectedCode);
                if(data.size()>=3&&selectedCode.equals(data.get(2).getCode_id())){
                    selectedCode = data.get(2).getCode();
                    selectedType = data.get(2).getType();
                }
            }
        }
        // Runs after selectedCodes is seeded; with an empty set every node would start collapsed
        // and only top-level rows would show.
        rebuildVisibleItems();
    }

    @NonNull
    @Override
    public d_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new d_2(LayoutInflater.from(context).inflate(R.layout.item_tree,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull d_2 holder, int position) {
        // position indexes visibleItems, so it only matches what the RecyclerView expects once
        // rebuildVisibleItems has run and the adapter has been notified.
        TreeData treeData = visibleItems.get(position);
        LinearLayout itemLayout = (LinearLayout)holder.a(R.id.item_layout);
        TextView textView = holder.a(R.id.mTv_name);
        textView.setText(treeData.getName());
        ImageView imageView = holder.a(R.id.mImg_next);
        int level = treeData.getLevel();
        if (treeData.getHasChild()){
            imageView.setVisibility(View.VISIBLE);
            Drawable expandDrawable;
            if(selectedCodes.contains(treeData.getCode())){
                expandDrawable = context.getResources().getDrawable(R.drawable.ic_expand);
            }else {
                expandDrawable = context.getResources().getDrawable(R.drawable.ic_collapse);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            expandDrawable.setBounds(0,0,expandDrawable.getMinimumWidth(),expandDrawable.getMinimumHeight());
            textView.setCompoundDrawables(null,null,expandDrawable,null);
        }else {
            // Leaf rows clear the icon, since a reused holder may still carry a parent's drawable.
            textView.setCompoundDrawables(null,null,null,null);
        }
        // the initial selection is reported once, on the first bind
        if(listener!=null&&selectedCode!=null&&selectionPending){
            selectionPending = false;
            listener.onTreeSelect(selectedCode,selectedType);
        }
        // Level-1 rows get the green background and deeper rows light_green2. Levels 1 and 2 are
        // cut to one ellipsized line, while deeper levels wrap freely.
        if(treeData.getLevel()==1){
            itemLayout.setBackground(context.getDrawable(R.color.green));
        }else {
                itemLayout.setBackground(context.getDrawable(R.color.light_green2));
        }
        if(treeData.getLevel()==1||treeData.getLevel()==2){
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }else {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize(null);
        }
        // getCode() must be non-null here; the row matching selectedCode gets white text and every
        // other row black.
        if(treeData.getCode().equals(selectedCode)){
            textView.setTextColor(ContextCompat.getColor(context,R.color.text_white));
        }else {
            textView.setTextColor(ContextCompat.getColor(context,R.color.text_black));
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
        // The indent grows by 14 dp per level, so a level-3 row gets a 42 dp left margin,
        // converted to pixels by PatrolItemDecoration.dpToPx.
        layoutParams.setMargins(PatrolItemDecoration.dpToPx(context,level*14),0,0,0);
        textView.setLayoutParams(layoutParams);
        // A new TreeClickListener on each bind captures this row's TreeData, so a reused holder
        // acts on the node it currently shows.
        itemLayout.setOnClickListener(new TreeClickListener(this,treeData));

    }

    public void setOnTreeSelectListener(OnTreeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    public interface OnTreeSelectListener{
        void onTreeSelect(String code,String treeType);
    }

    // collapsed nodes hide all following items of a deeper level
    private void rebuildVisibleItems(){
        // With levels 1,2,3,2,1 and the first node collapsed, index 0 is added and the inner loop
        // passes 1 to 3. It stops at 4 (level 1 ≤ 1) and steps back to 3, and the outer i++
        // resumes at 4, so only rows 0 and 4 show. A node skipped under a collapsed ancestor keeps
        // its entry in selectedCodes and reappears expanded when the ancestor reopens.
        visibleItems.clear();
        for(int i=0;i<data.size();i++){
            TreeData treeData = data.get(i);
            if(selectedCodes.contains(treeData.getCode())){
                visibleItems.add(treeData);
            }else {
                visibleItems.add(treeData);
                int level = treeData.getLevel();
                for(i++;i<data.size();i++){
                    if(data.get(i).getLevel()<=level){
                        i--;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the live field, which TreeClickListener edits in place.
     */
    public List getSelectedCodes(){
        return selectedCodes;
    }

    /**
     * Only changes the highlight; the caller must still call refreshItems and notify the
     * RecyclerView.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    /**
     * Rebuilds visibleItems only and does not notify the RecyclerView, so notifyDataSetChanged
     * must follow before the next layout.
     */
    public void refreshItems(){
        this.rebuildVisibleItems();
    }
}
