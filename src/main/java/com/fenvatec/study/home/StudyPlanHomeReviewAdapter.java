/*
 * Feeds an ExpandableListView from a list of StudyPlanReviewBean groups, where each group's
 * children come from its child list. Group and child rows are inflated once and then reused
 * through a holder object kept in the view's tag, so each later bind only resets the text and
 * images. The adapter keeps the caller's list rather than a copy, so that list is read again every
 * time the view asks for counts or rows.
 */
package com.fenvatec.study.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatec.lib_common.util.HiRes;
import com.fenvatec.mylibrary.R;
import com.fenvatec.study.api.StudyPlanReviewBean;
import com.fenvatec.study.views.CircleProgress;

import java.util.List;

public class StudyPlanHomeReviewAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<StudyPlanReviewBean> data;
    private LayoutInflater layoutInflater;

    /**
     * The inflater is built once from the context here and reused by both row builders.
     */
    public StudyPlanHomeReviewAdapter(Context context, List<StudyPlanReviewBean> data) {
        this.context = context;
        this.data = data;

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null or empty counts as having no children. Because of this,
        // getChild is not asked for rows of such a group.
        if(data.get(groupPosition).getChildList() == null || data.get(groupPosition).getChildList().size() == 0){
            return 0;
        }
        return data.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getChildList().get(childPosition);
    }

    /**
     * Ids are only positions, and hasStableIds returns false, so an id does not follow an item
     * once the list changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // A view is inflated only when no recycled one is offered. A recycled view must come from
        // the same layout, since its tag is cast back to GroupHolder.
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_study_review_title,parent,false);
            holder = new GroupHolder();
            holder.tv_content_title = convertView.findViewById(R.id.tv_content_title);
            holder.iv_start_bg = convertView.findViewById(R.id.iv_start_bg);

            convertView.setTag(holder);
        }else {
            holder = (GroupHolder) convertView.getTag();
        }
        StudyPlanReviewBean titleBean = data.get(groupPosition);
        holder.tv_content_title.setText(titleBean.getTitleName());
        // The header shows the down icon when the group is collapsed or has no children. It shows
        // the up icon only when the group is expanded and has at least one child.
        if(data.get(groupPosition).getChildList() == null || data.get(groupPosition).getChildList().size() == 0
                || !isExpanded){
            holder.iv_start_bg.setImageDrawable(HiRes.getDrawable(R.mipmap.icon_review_title_end_down));
        }else {
            holder.iv_start_bg.setImageDrawable(HiRes.getDrawable(R.mipmap.icon_review_title_end_up));
        }
        return convertView;
    }

    static class GroupHolder{
        TextView tv_content_title;
        ImageView iv_start_bg;
    }

    /**
     * Builds or reuses a child row the same way the group view does, with ChildHolder kept in the
     * tag.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_study_review_childs,parent,false);
            holder = new ChildHolder();

            holder.circle_progress = convertView.findViewById(R.id.circle_progress);
            holder.tv_progress = convertView.findViewById(R.id.tv_progress);
            holder.tv_item_title = convertView.findViewById(R.id.tv_item_title);
            holder.tv_week_progress = convertView.findViewById(R.id.tv_week_progress);
            holder.iv_right = convertView.findViewById(R.id.iv_right);

            convertView.setTag(holder);
        }else {
            holder = (ChildHolder) convertView.getTag();
        }

        // Every field is set again on each bind, so a reused row shows nothing left over from its
        // previous child.
        StudyPlanReviewBean.StudyPlanReviewChildBean childBean = data.get(groupPosition).getChildList().get(childPosition);
        holder.tv_item_title.setText(childBean.getTitleName());
        holder.circle_progress.setCurrProgress(childBean.getCurProgress());
        // The same integer drives the ring and the label; a curProgress of 45 sets the ring to 45
        // and shows "45%".
        holder.tv_progress.setText(childBean.getCurProgress()+"%");
        holder.tv_week_progress.setText("本周进度："+childBean.getWeekProgress());

        // VIP rows get the right-arrow icon, and all other rows get the lock icon. Both branches
        // set an image, so a reused row's icon is always replaced.
        if(childBean.isVip()){
            holder.iv_right.setImageDrawable(HiRes.getDrawable(R.mipmap.icon_review_title_end_right));
        }else {
            holder.iv_right.setImageDrawable(HiRes.getDrawable(R.mipmap.icon_review_title_end_lock));
        }

        return convertView;
    }

    static class ChildHolder{
        CircleProgress circle_progress;
        TextView tv_progress;
        TextView tv_item_title;
        TextView tv_week_progress;
        ImageView iv_right;
    }

    /**
     * Every child row can be selected, whatever its VIP flag.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
