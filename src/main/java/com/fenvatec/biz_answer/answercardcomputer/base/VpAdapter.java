/*
 * PagerAdapter over a list of BasePager objects, in which each page's prebuilt root view serves as
 * its own key.
 */
package com.fenvatec.biz_answer.answercardcomputer.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPagerAdapter
 */
public class VpAdapter extends PagerAdapter {

    protected List<BasePager> basePagers;

    public VpAdapter(List<BasePager> basePagers) {
        this.basePagers = basePagers;
    }

    @Override
    public int getCount() {
        return basePagers.size();
    }

    public void setNewData(List<BasePager> list) {
        if (list != null) {
            basePagers = list;
            notifyDataSetChanged();
        } else {
            // A null list becomes an empty one without notifying the pager.
            basePagers = new ArrayList<>();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {

        BasePager bp = basePagers.get(position);

        View root = bp.getRoot();
        // The same root is re-added each time the page is instantiated, which works because
        // destroyItem removes it from the parent first; initData then runs on every instantiation,
        // not once.
        parent.addView(root);
        bp.initData();
        return root;
    }

    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {

        parent.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        // Identity comparison holds because instantiateItem returns the root view itself.
        return view == object;
    }

}
