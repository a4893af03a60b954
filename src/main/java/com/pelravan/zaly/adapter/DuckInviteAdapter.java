/*
 * Lists group members as selectable invite rows in a RecyclerView and reports the whole current
 * selection to a listener. addMembers appends items to members and seeds one checked flag per
 * position in checkedStates. onBindViewHolder then uses mode, role and each member's memberType to
 * decide whether a row is locked or editable, and may reset its flag. Tapping an editable row
 * flips its flag, updates the checkbox, and rebuilds the list of checked users from checkedStates
 * and members, so both must stay aligned by position.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.DuckGroupMemberBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.widget.SmoothCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请好友
 */
public class DuckInviteAdapter extends RecyclerView.Adapter<DuckInviteAdapter.DuckInviteFriendListViewHolder> {
    /**
     * Owned by the adapter and only grown by addMembers; the element at position i matches key i
     * in checkedStates.
     */
    private List<DuckGroupMemberBean> members = new ArrayList<>();
    private OnSelectionChangedListener listener = null;
    /**
     * Checked flag keyed by adapter position. addMembers adds the keys, and a bind that locks a
     * row rewrites its key to false. Every bound position needs a key, because binds and taps
     * unbox the stored value.
     */
    private Map<Integer, Boolean> checkedStates;
    private Context context;
    private Site site;
    /**
     * Compared only with 1003 and 1002 in onBindViewHolder; for any other mode, rows that have a
     * SiteSetting get no enabled or checked state set.
     */
    private int mode;
    // 目前只针对mode为1002的情况
    private int role;

    public DuckInviteAdapter(Context context, Site site, int mode, int role) {
        this.checkedStates = new HashMap<>();
        this.context = context;
        this.site = site;
        this.mode = mode;
        this.role = role;
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public DuckInviteFriendListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.duck_recycle_item_invite_friend, parent, false);
        DuckInviteFriendListViewHolder viewHolder = new DuckInviteFriendListViewHolder(viewItem);

        return viewHolder;
    }

    /**
     * New positions start unchecked, except memberType 2 in mode 1003, which starts checked. For
     * example, 3 existing members plus 2 new items add keys 3 and 4. The bound stays fixed during
     * the loop because addAll runs afterwards.
     */
    public void addMembers(List<DuckGroupMemberBean> items) {
        for (int i = members.size(); i < members.size() + items.size(); i++) {
            // 默认选中的状态也需要改变
            SiteSetting setting = items.get(i - members.size()).getMember();
            checkedStates.put(i, mode == 1003 && setting != null && setting.getMemberType() == 2);
        }
        members.addAll(items);
        // A full refresh rebinds every row, so the lock rules are applied again to earlier rows as
        // well as the new ones.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DuckInviteFriendListViewHolder holder, int position) {
        final DuckInviteFriendListViewHolder viewHolder = holder;
        // The tap handler uses this captured position as its key. That stays correct because rows
        // are only appended and each append triggers a full rebind.
        final int selectedPosition = position;

        final DuckGroupMemberBean bean = this.members.get(position);
        SiteUser siteUser = bean.getUser();

        viewHolder.tvDuckInviteFriendItemName.setText(siteUser.getNickname());
        ImageView imageView = viewHolder.ivDuckInviteFriendItemAvatar;
        ImageLoaderUtils.loadUserAvatar(context, imageView,
                siteUser.getAvatar(), site);

        viewHolder.llDuckInviteFriendItemContent.setTag(selectedPosition);

        // 默认所有的CheckBox都不可以进行选择的
        viewHolder.cbDuckInviteFriendItemSelect.setClickable(false);

        SiteSetting siteSetting = bean.getMember();
        // Members without a SiteSetting get an editable row showing their stored flag.
        if (siteSetting != null) {
            // In mode 1003 the state follows memberType. Type 3 is locked and unchecked, type 2
            // starts checked and editable, and any other type starts unchecked and editable. Editable
            // rows show their stored flag on each bind.
            if (mode == 1003) {
                if (siteSetting.getMemberType() == 3) {
                    // Forcing the flag to false before drawing keeps a locked row out of the
                    // selection that a later tap on another row rebuilds.
                    checkedStates.put(selectedPosition, false);
                    viewHolder.cbDuckInviteFriendItemSelect.setEnabled(false);
                    viewHolder.llDuckInviteFriendItemContent.setClickable(false);
                    viewHolder.llDuckInviteFriendItemContent.setEnabled(false);
                    viewHolder.cbDuckInviteFriendItemSelect.setChecked(false);
                } else if (siteSetting.getMemberType() == 2) {
                    viewHolder.cbDuckInviteFriendItemSelect.setEnabled(true);
                    viewHolder.llDuckInviteFriendItemContent.setClickable(true);
                    viewHolder.llDuckInviteFriendItemContent.setEnabled(true);
                    viewHolder.cbDuckInviteFriendItemSelect.setChecked(checkedStates.get(selectedPosition));
                } else {
                    //用户默认状态
                    viewHolder.cbDuckInviteFriendItemSelect.setEnabled(true);
                    viewHolder.llDuckInviteFriendItemContent.setClickable(true);
                    viewHolder.llDuckInviteFriendItemContent.setEnabled(true);
                    viewHolder.cbDuckInviteFriendItemSelect.setChecked(checkedStates.get(selectedPosition));
                }
            } else if (mode == 1002) {
                // In mode 1002, role 3 makes every row editable and shows its stored flag. Role 2
                // locks memberType 2 and 3 and leaves other rows editable. Any other role locks
                // every row.
                if (role == 3) {
                    viewHolder.cbDuckInviteFriendItemSelect.setEnabled(true);
                    viewHolder.llDuckInviteFriendItemContent.setClickable(true);
                    viewHolder.llDuckInviteFriendItemContent.setEnabled(true);
                    viewHolder.cbDuckInviteFriendItemSelect.setChecked(checkedStates.get(selectedPosition));
                } else if (role == 2) {
                    if (siteSetting.getMemberType() == 3 ||
                            siteSetting.getMemberType() == 2) {
                        checkedStates.put(selectedPosition, false);
                        viewHolder.cbDuckInviteFriendItemSelect.setEnabled(false);
                        viewHolder.llDuckInviteFriendItemContent.setClickable(false);
                        viewHolder.llDuckInviteFriendItemContent.setEnabled(false);
                        viewHolder.cbDuckInviteFriendItemSelect.setChecked(false);
                    } else {
                        viewHolder.cbDuckInviteFriendItemSelect.setEnabled(true);
                        viewHolder.llDuckInviteFriendItemContent.setClickable(true);
                        viewHolder.llDuckInviteFriendItemContent.setEnabled(true);
                        // This branch reads the stored flag instead of resetting it, so
                        // selections made here survive rebinding.
                        viewHolder.cbDuckInviteFriendItemSelect.setChecked(checkedStates.get(selectedPosition));
                    }
                } else {
                    checkedStates.put(selectedPosition, false);
                    viewHolder.cbDuckInviteFriendItemSelect.setEnabled(false);
                    viewHolder.llDuckInviteFriendItemContent.setClickable(false);
                    viewHolder.llDuckInviteFriendItemContent.setEnabled(false);
                    viewHolder.cbDuckInviteFriendItemSelect.setChecked(false, true);
                }
            }
        } else {
            viewHolder.cbDuckInviteFriendItemSelect.setEnabled(true);
            viewHolder.llDuckInviteFriendItemContent.setClickable(true);
            viewHolder.llDuckInviteFriendItemContent.setEnabled(true);
            viewHolder.cbDuckInviteFriendItemSelect.setChecked(checkedStates.get(selectedPosition));
        }

        // Each bind sets a new listener, replacing the one left from the row's previous position.
        viewHolder.llDuckInviteFriendItemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locked rows were made unclickable during binding, so a tap that still arrives is
                // ignored here.
                if (!viewHolder.llDuckInviteFriendItemContent.isClickable()) {
                    return;
                }
                // Flips the stored flag, then reads it back for the checkbox; for example, false
                // becomes true and setChecked(true, true) follows.
                checkedStates.put(selectedPosition, !checkedStates.get(selectedPosition));
                boolean checked = checkedStates.get(selectedPosition).booleanValue();
                viewHolder.cbDuckInviteFriendItemSelect.setChecked(checked, true);

                // Rebuilt from scratch on each tap by scanning every key, so the listener always
                // gets the whole selection. With keys 0 to 4 and only 1 and 3 true, it gets the
                // users at positions 1 and 3, in the map's iteration order.
                List<SiteUser> selectedUsers = new ArrayList<>();
                for (int key : checkedStates.keySet()) {
                    if (checkedStates.get(key)) {
                        selectedUsers.add(members.get(key).getUser());
                    }
                }

                // 选择人员变化了。要进行变化
                listener.onSelectionChanged(selectedUsers);
            }
        });

    }

    /**
     * Must be set before any row is tapped, because the tap handler calls the listener without a
     * null check.
     */
    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Called after every accepted tap with all checked users, which is an empty list once the last
     * one is unchecked.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<SiteUser> users);
    }

    /**
     * The constructor binds the four views through ButterKnife, so the fields are ready before
     * onBindViewHolder runs.
     */
    public static class DuckInviteFriendListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_duck_invite_friend_item_avatar)
        ImageView ivDuckInviteFriendItemAvatar;
        @BindView(R.id.tv_duck_invite_friend_item_name)
        TextView tvDuckInviteFriendItemName;
        @BindView(R.id.rb_duck_invite_friend_item_select)
        SmoothCheckBox cbDuckInviteFriendItemSelect;
        @BindView(R.id.ll_duck_invite_friend_item_content)
        LinearLayout llDuckInviteFriendItemContent;

        public DuckInviteFriendListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
