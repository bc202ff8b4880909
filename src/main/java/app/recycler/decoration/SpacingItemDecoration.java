/*
 * Item decoration that adds a fixed left offset to every list item except the one at adapter
 * position 0.
 */
package app.recycler.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间的间隔 Item Decoration
 */

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Left offset in pixels applied to each item after the first.
     */
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 如果是第一项, 不需要设置间距
        if (parent.getChildPosition(view) != 0) {
            outRect.left = spacing;
        }
    }
}
