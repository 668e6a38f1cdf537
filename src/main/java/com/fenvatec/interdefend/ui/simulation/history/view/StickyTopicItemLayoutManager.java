/*
 * Linear layout manager whose smooth scrolls run a StickyTopicScroller, so that a smooth scroll to
 * a position stops with that item's start at the start of the list instead of only bringing it
 * into view.
 */
package com.fenvatec.interdefend.ui.simulation.history.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyTopicItemLayoutManager extends LinearLayoutManager {
    private Context mContext;

    public StickyTopicItemLayoutManager(Context context) {
        super(context);
        mContext = context;
    }

    public StickyTopicItemLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public StickyTopicItemLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        StickyTopicScroller scroller=new StickyTopicScroller(mContext);
        // The target must be set before startSmoothScroll hands the scroller to the RecyclerView
        // to run.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
