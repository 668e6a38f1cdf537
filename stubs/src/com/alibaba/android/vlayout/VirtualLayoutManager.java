/* Stand-in for Alibaba vlayout, whose only served build (1.2.40) is made for the old support-library RecyclerView: the members this app calls, on AndroidX RecyclerView. */
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The layout manager for a DelegateAdapter: a GridLayoutManager whose span count and span sizes
 * the DelegateAdapter sets from its sub-adapters' LayoutHelpers, so linear sections take whole
 * rows and grid sections share rows. Vertical unless the orientation is changed.
 */
public class VirtualLayoutManager extends GridLayoutManager {
    /**
     * vlayout's own manager extends LinearLayoutManager; this one is a GridLayoutManager starting
     * at one span.
     */
    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }

    public VirtualLayoutManager(Context context, int orientation) {
        super(context, 1, orientation, false);
    }

    public VirtualLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
    }
}
