/* Stand-in for Alibaba vlayout, whose only served build (1.2.40) is made for the old support-library RecyclerView: the members this app calls, on AndroidX RecyclerView. */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** One item per row. */
public class LinearLayoutHelper extends LayoutHelper {
    private int dividerHeight;

    public LinearLayoutHelper() {
    }

    /**
     * Only stored here; vlayout leaves this gap between items.
     */
    public LinearLayoutHelper(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }
}
