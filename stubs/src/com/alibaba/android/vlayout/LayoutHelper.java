/* Stand-in for Alibaba vlayout, whose only served build (1.2.40) is made for the old support-library RecyclerView: the members this app calls, on AndroidX RecyclerView. */
package com.alibaba.android.vlayout;

/**
 * How the items of one sub-adapter of a DelegateAdapter are laid out. An item takes
 * getSpanSize(...) of the row's total spans; a full row is getSpanCount() units.
 */
public abstract class LayoutHelper {
    /** How many items share a row. */
    public abstract int getSpanCount();

    /**
     * Whether the items of a short last row stretch to fill it.
     */
    public boolean isAutoExpand() {
        return false;
    }
}
