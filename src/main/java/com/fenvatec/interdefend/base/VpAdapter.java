package com.fenvatec.interdefend.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 每页一个 BasePager 的 ViewPager 适配器。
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

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup parent, int position) {
        BasePager bp = basePagers.get(position);
        View root = bp.getRoot();
        // A page's single root view can be attached once; drop a stale parent first.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        parent.addView(root);
        bp.initData();
        return root;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
        parent.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
