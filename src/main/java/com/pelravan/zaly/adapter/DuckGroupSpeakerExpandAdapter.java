/*
 * Shows speaker lists in an expandable list. Each ExpandSpeaker in speakers becomes a header
 * showing its name, and its site users become child rows with an avatar, a nickname and an action
 * button. Group 0 is handled differently from the rest: its header gets a clear-all button while
 * it has users, and its children get a remove action, while children of every later group get an
 * add action. Clicks are only forwarded to the listener set through setListener; no shown method
 * changes speakers.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.ExpandSpeaker;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;

import java.util.List;

public class DuckGroupSpeakerExpandAdapter extends BaseExpandableListAdapter {
    protected Context context;
    protected Site site;
    /**
     * Kept as passed in, not copied, so changes the caller later makes to this list are what the
     * getters read; each header position indexes it directly.
     */
    protected List<ExpandSpeaker> speakers;
    /**
     * Only its memberType is read, to decide whether child rows show the add-or-remove button.
     */
    protected SiteGroup group;
    /**
     * May stay null; every click handler here checks it before calling, so clicks are then
     * ignored.
     */
    private OnSpeakerChangeListener listener;

    public DuckGroupSpeakerExpandAdapter(List<ExpandSpeaker> speakers, Context context, Site site, SiteGroup group) {
        this.speakers = speakers;
        this.context = context;
        this.site = site;
        this.group = group;
    }

    @Override
    public int getGroupCount() {
        return speakers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child counts come from each speaker's getSiteUsers list, so that list must be non-null
        // for every header.
        return speakers.get(groupPosition).getSiteUsers().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return speakers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return speakers.get(groupPosition).getSiteUsers().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds reports false, so an id follows the position, not
     * the item.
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

    /**
     * Each call inflates a fresh header and binds a new holder; convertView is not used. The
     * clear-all button shows only on the first header and only while it has users: group 0 with 2
     * users shows it, while group 0 with none, or group 1, hides it.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_expand_item_speaker, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.duckExpandItemName.setText(speakers.get(groupPosition).getName());
        if (groupPosition == 0 && !speakers.get(groupPosition).getSiteUsers().isEmpty()) {
            holder.duckExpandItemBtn.setVisibility(View.VISIBLE);
            holder.duckExpandItemBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cancleAllSpeaker(v);
                    }
                }
            });
        } else {
            holder.duckExpandItemBtn.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Builds the row for user childPosition of group groupPosition, again inflating fresh instead
     * of reusing convertView. In group 0 the button uses the bordered shape, primary text color
     * and the 取消 label and calls onRemoveSpeaker; in any other group it uses the filled shape,
     * white text and the 添加 label and calls onAddSpeaker. With memberType 1 or lower the button is
     * hidden and no click listener is attached.
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_recycle_item_group_speakers_detail, parent, false);
        ChildViewHolder holder = new ChildViewHolder(view);
        // Final so the click handler reports the user this row was built for, not whatever the row
        // shows later.
        final SiteUser user = speakers.get(groupPosition).getSiteUsers().get(childPosition);
        ImageLoaderUtils.loadUserAvatar(context, holder.duckLlGroupSpeakerAvatar, user.getAvatar(), site);
        holder.duckLlGroupSpeakerName.setText(user.getNickname());
        if (group.getMemberType() > 1) {
            holder.duckItemSpeakerAddOrRemove.setVisibility(View.VISIBLE);
            if (groupPosition == 0) {
                holder.duckItemSpeakerAddOrRemove.setBackgroundResource(R.drawable.corner_border_btn_shape);
                holder.duckItemSpeakerAddOrRemove.setText("取消");
                holder.duckItemSpeakerAddOrRemove.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.duckItemSpeakerAddOrRemove.setBackgroundResource(R.drawable.corner_btn_shape);
                holder.duckItemSpeakerAddOrRemove.setText("添加");
                holder.duckItemSpeakerAddOrRemove.setTextColor(context.getResources().getColor(R.color.white));
            }
            holder.duckItemSpeakerAddOrRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (groupPosition == 0) {
                            listener.onRemoveSpeaker(v, user);
                        } else {
                            listener.onAddSpeaker(v, user);
                        }
                    }
                }
            });
        } else {
            holder.duckItemSpeakerAddOrRemove.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Returning true lets child rows be selected and clicked in the list.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setListener(OnSpeakerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The three callbacks match the three buttons: add from a later group, remove from group 0,
     * and clear all from group 0's header; each gets the clicked view.
     */
    public interface OnSpeakerChangeListener {
        void onAddSpeaker(View view, SiteUser user);

        void onRemoveSpeaker(View view, SiteUser user);

        void cancleAllSpeaker(View view);
    }

    static class ViewHolder {
        @BindView(R.id.duck_expand_item_name)
        TextView duckExpandItemName;
        @BindView(R.id.duck_expand_item_btn)
        TextView duckExpandItemBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the three fields, so they are set before
     * getChildView reads them.
     */
    static class ChildViewHolder {
        @BindView(R.id.duck_ll_group_speaker_avatar)
        ImageView duckLlGroupSpeakerAvatar;
        @BindView(R.id.duck_ll_group_speaker_name)
        TextView duckLlGroupSpeakerName;
        @BindView(R.id.duck_item_speaker_add_or_remove)
        AppCompatButton duckItemSpeakerAddOrRemove;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
