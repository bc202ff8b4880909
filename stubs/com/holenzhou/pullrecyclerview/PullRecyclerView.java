// Stand-in for com.holenzhou.pullrecyclerview.PullRecyclerView (a RecyclerView with pull-to-refresh
// and load-more): only the members this app calls, under the (obfuscated) names the app calls them.
package com.holenzhou.pullrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A RecyclerView inside a SwipeRefreshLayout. Pulling down (when enabled) or a() asks the listener
 * to refresh; scrolling to the end (when load more is enabled) asks it for the next page. h() and
 * g() report that a refresh or a page has come in. With the load-done tip enabled, the tip text
 * shows below the last item once load more is turned off.
 */
public class PullRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private a_2 listener;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private boolean loadDoneTipEnabled;
    private String loadDoneTip;

    public PullRecyclerView(Context context) {
        this(context, null);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(swipeRefreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.b();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && listener != null && loadMoreEnabled && !loadingMore
                        && !swipeRefreshLayout.isRefreshing() && !view.canScrollVertically(1)) {
                    loadingMore = true;
                    listener.a();
                }
            }
        });
        recyclerView.addItemDecoration(new LoadDoneTipDecoration());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setColorSchemeResources(int... colorResIds) {
        swipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public void setOnRecyclerRefreshListener(a_2 listener) {
        this.listener = listener;
    }

    /** Adds an item decoration to the list. */
    public void a(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** Turns pull-to-refresh on or off. */
    public void b(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    /** Turns loading the next page at the end of the list on or off. */
    public void a(boolean enable) {
        loadMoreEnabled = enable;
        recyclerView.invalidateItemDecorations();
    }

    /** Turns on or off the tip (a string resource) shown below the last item when load more is off. */
    public void a(boolean enable, int tipResId) {
        loadDoneTipEnabled = enable;
        loadDoneTip = getContext().getString(tipResId);
        recyclerView.invalidateItemDecorations();
    }

    /** Shows the refresh spinner and asks the listener to refresh. */
    public void a() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                if (listener != null) {
                    listener.b();
                }
            }
        });
    }

    /** A page asked for with a_2.a() has come in. */
    public void g() {
        loadingMore = false;
    }

    /** The refresh asked for with a_2.b() has finished. */
    public void h() {
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
    }

    /** Refresh and load-more callbacks. */
    public interface a_2 {
        /** Load the next page. */
        void a();

        /** Reload from the first page. */
        void b();
    }

    /** Leaves room below the last item for the load-done tip and draws it there. */
    private class LoadDoneTipDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int height = dp(40);

        LoadDoneTipDecoration() {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                    getResources().getDisplayMetrics()));
        }

        private boolean showTip(RecyclerView parent, View child) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            return loadDoneTipEnabled && !loadMoreEnabled && loadDoneTip != null && adapter != null
                    && parent.getChildAdapterPosition(child) == adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (showTip(parent, view)) {
                outRect.bottom = height;
            }
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (showTip(parent, child)) {
                    float y = child.getBottom() + child.getTranslationY() + height / 2f
                            - (paint.descent() + paint.ascent()) / 2f;
                    canvas.drawText(loadDoneTip, parent.getWidth() / 2f, y, paint);
                }
            }
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    getResources().getDisplayMetrics());
        }
    }
}
