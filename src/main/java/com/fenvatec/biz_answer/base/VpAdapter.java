package com.fenvatec.biz_answer.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter over BasePagers: each page's fixed root view is added when shown and removed when
 * destroyed.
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
            basePagers = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup parent, int position) {
        BasePager bp = basePagers.get(position);
        View root = bp.getRoot();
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
