/*
 * Pages through a list of PrepareBean items passed in the launching intent, with one
 * PrepareDetailPager per item in a ViewPager. The constructor reads the list and the start
 * position from the intent. setAdapter builds the pages, shows the start item and its title, and
 * keeps the up and next labels colored by position through initState. setOnListener adds back,
 * previous and next buttons that move the pager one item and update the title.
 */
package com.fenvatec.interdefend.ui.prepare;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePager;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePresenter;
import com.fenvatec.biz_answer.answercardcomputer.base.VpAdapter;
import com.fenvatec.interdefend.bean.PrepareBean;
import com.fenvatec.interdefend.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PrepareDetailPresenter extends BasePresenter {
  private PrepareDetailActivity mContext;
  private int position;
  private PrepareDetailPager pager;
  private VpAdapter adapter;
  private List<BasePager> basePagers = new ArrayList<>();
  private ArrayList<PrepareBean> mList;
  private FaceViewModel faceViewModel = new FaceViewModel();
  private UserInfo userInfo = UserManager.INSTANCE.getUserInfo();

  public PrepareDetailPresenter(Activity activity) {
    super(activity);
    mContext = (PrepareDetailActivity) activity;
    // data is a parcelable list from the caller, and a missing position extra defaults to 0, the
    // first item.
    mList = activity.getIntent().getParcelableArrayListExtra("data");
    position = activity.getIntent().getIntExtra("position", 0);
  }

  @Override
  public void setAdapter() {
    // With no list or an empty one there is nothing to page, so a toast is shown and the activity
    // finishes.
    if (mList == null || mList.size() == 0) {
      ToastUtil.centerToast(mContext, "未查询到数据");
      mContext.finish();
    } else {
      //设置标题
      mContext.tvTitle.setText(mList.get(position).getTitle());

      //为每一项创建页面
      basePagers.clear();
      for (int i = 0; i < mList.size(); i++) {
        // Each page gets its own bean; the pager field keeps only the last one created.
        pager = new PrepareDetailPager(mContext, mList.get(i));
        basePagers.add(pager);
      }

      adapter = new VpAdapter(basePagers);
      mContext.mViewPager.setAdapter(adapter);
      mContext.mViewPager.setCurrentItem(position);

      // initState is called directly because the opening selection happens before the page-change
      // listener below is added, so the listener never reports it.
      initState(position);
      mContext.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
          initState(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {


        }
      });
    }
  }

  private void initState(int position) {
    LogUtils.e("test", "position = " + position);
    // Position 0 is checked first, so with a single item the first branch applies. Otherwise
    // color_CCC goes on the label pointing past an end of the list and color_333 on the other;
    // between the ends both labels use color_333.
    if (position == 0) {
      mContext.tvUp.setTextColor(mContext.getResources().getColor(R.color.color_CCC));
      mContext.tvNext.setTextColor(mContext.getResources().getColor(R.color.color_333));
    } else if (position == mList.size() - 1) {
      mContext.tvNext.setTextColor(mContext.getResources().getColor(R.color.color_CCC));
      mContext.tvUp.setTextColor(mContext.getResources().getColor(R.color.color_333));
    } else {
      mContext.tvNext.setTextColor(mContext.getResources().getColor(R.color.color_333));
      mContext.tvUp.setTextColor(mContext.getResources().getColor(R.color.color_333));
    }
  }

  @Override
  public void setOnListener() {
    mContext.ivBack.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      mContext.finish();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    mContext.tvUp.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      if (mContext.mViewPager.getCurrentItem() > 0) {
        // The title is set from the target item before moving, and the page change then reaches
        // initState through onPageSelected; on index 2 this shows index 1's title and moves to
        // index 1.
        mContext.tvTitle.setText(mList.get(mContext.mViewPager.getCurrentItem() - 1).getTitle());
        mContext.mViewPager.setCurrentItem(mContext.mViewPager.getCurrentItem() - 1);
      } else {
        ToastUtil.showToast(mContext, "已是第一项");
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    mContext.tvNext.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      // The limit is mList.size() - 1, so with 5 items next stops at index 4 and shows a toast
      // instead.
      if (mContext.mViewPager.getCurrentItem() < mList.size() - 1) {
        mContext.tvTitle.setText(mList.get(mContext.mViewPager.getCurrentItem() + 1).getTitle());
        mContext.mViewPager.setCurrentItem(mContext.mViewPager.getCurrentItem() + 1);
      } else {
        ToastUtil.showToast(mContext, "已是最后一项");
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }
}
