/*
 * Supplies a ViewPager with fragments and their tab titles from two lists kept in step by index.
 * Both lists are copied in through the constructor or setNewData, and the pager reads them back by
 * position.
 */
package com.fenvatec.biz_home.ai.adapter;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList=new ArrayList<>();
    List<String> dataTitle=new ArrayList<>();


    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> list, List<String>  data) {
        super(fm, behavior);
        this.fragmentList.clear();
        this.fragmentList.addAll(list);
        this.dataTitle.clear();
        this.dataTitle.addAll(data);
    }

    public void  setNewData(List<Fragment> list, List<String>  data){
        this.fragmentList.clear();
        this.fragmentList.addAll(list);
        this.dataTitle.clear();
        this.dataTitle.addAll(data);
        // new Handler() binds to the calling thread's Looper, so setNewData must run on a looper
        // thread; the notification is delivered on a later pass of that loop, not at once.
        Handler handler = new Handler();
        handler.post(this::notifyDataSetChanged);
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // Titles are read by the same index as fragments, so the title list must be at least as
        // long as the fragment list.
        return dataTitle.get(position);
    }
}
