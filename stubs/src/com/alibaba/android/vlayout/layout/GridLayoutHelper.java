/* Stand-in for Alibaba vlayout, whose only served build (1.2.40) is made for the old support-library RecyclerView: the members this app calls, on AndroidX RecyclerView. */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** spanCount items per row; by default the items of a short last row stretch to fill it. */
public class GridLayoutHelper extends LayoutHelper {
    private int spanCount;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    @Override
    public boolean isAutoExpand() {
        return autoExpand;
    }
}
