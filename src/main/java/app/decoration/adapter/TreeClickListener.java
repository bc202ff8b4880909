/*
 * Handles a tap on a tree row. It toggles the node's code in the adapter's expanded set, reports
 * the node to the select listener and highlights it. It then rebuilds the visible rows before
 * notifying the RecyclerView, so the item count read after the notification already matches.
 */
package app.decoration.adapter;

import android.view.View;

import com.telvozo.property.work.decoration.bean.TreeData;

public class TreeClickListener implements View.OnClickListener{
    final TreeData treeData;
    private final TreeAdapter adapter;
    TreeClickListener(TreeAdapter adapter,TreeData treeData){
        this.adapter = adapter;
        this.treeData = treeData;
    }
    @Override
    public void onClick(View v) {
        if(adapter.getSelectedCodes().contains(treeData.getCode())){
            adapter.getSelectedCodes().remove(treeData.getCode());
        }else{
            adapter.getSelectedCodes().add(treeData.getCode());
        }

        if(adapter.listener!=null){
            adapter.listener.onTreeSelect(treeData.getCode(),treeData.getType());
        }

        adapter.setSelectedCode(treeData.getCode());
        adapter.refreshItems();
        adapter.notifyDataSetChanged();
    }
}
