// Stand-in for PullRecyclerView's com.holenzhou.pullrecyclerview.layoutmanager.XLinearLayoutManager:
// only the members this app calls.
package com.holenzhou.pullrecyclerview.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A vertical list layout for PullRecyclerView. */
public class XLinearLayoutManager extends LinearLayoutManager {

    public XLinearLayoutManager(Context context) {
        super(context);
    }
}
