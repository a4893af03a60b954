/*
 * Shows group members on the group description screen, optionally followed by one extra invite
 * row. Members are SiteSetting entries whose value, together with the site id, is used to look up
 * a SiteUser through SiteUserManager. setMembers copies them into the adapter's list. getItemCount
 * adds the invite slot when showInvite is set. Binding and clicks treat the position equal to
 * members.size() as that slot, sending its click to onInviteClick and every other click to
 * onMemberClick with the index.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
/**
 * 群简介界面群成员适配器
 */

public class DuckGroupDescMembersAdapter extends RecyclerView.Adapter<DuckGroupDescMembersAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned list, filled only by copying in setMembers.
     */
    List<SiteSetting> members = new ArrayList<>();
    /**
     * setShowInvite only stores the flag; the row count follows it once the adapter is next
     * refreshed.
     */
    protected boolean showInvite;
    private Site site;

    MembersActionListener listener = null;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .duck_recycle_item_group_desc_members, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public DuckGroupDescMembersAdapter(Context context, Site site, boolean showInvite) {
        this.context = context;
        this.site = site;
        this.showInvite = showInvite;
    }

    public void setShowInvite(boolean showInvite) {
        this.showInvite = showInvite;
    }

    public void setMembers(List<SiteSetting> members) {
        this.members.clear();
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    /**
     * position must be below members.size(); the invite slot has no member behind it.
     */
    public SiteSetting getMember(int position) {
        return members.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The handler keeps the position from this bind. With 3 members, position 3 calls
        // onInviteClick and positions 0 to 2 call onMemberClick.
        holder.membersContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == members.size()) {
                    listener.onInviteClick();
                } else {
                    listener.onMemberClick(view, position);
                }
            }
        });

        // With showInvite false, getItemCount never reaches members.size(), so this branch runs
        // only when the invite row is shown.
        if (position == members.size()) {
            holder.membersName.setText("邀请好友");
            holder.membersAvatar.setImageResource(R.mipmap.duck_ic_group_desc_list_invite);
        } else {
            SiteSetting member = members.get(position);
            // The user is looked up again on every bind, so an edited nickname or avatar shows on
            // the next rebind.
            SiteUser su = SiteUserManager.getSiteUser(site.getId(), member.getValue());
            // When no user is found, the name and avatar are cleared during this bind.
            if (su == null) {
                holder.membersName.setText("");
                holder.membersAvatar.setImageDrawable(null);
                // Returning early still leaves the click listener set above in place, so the blank
                // row reports onMemberClick like any other.
                return;
            }
            holder.membersName.setText(su.getNickname());
            ImageLoaderUtils.loadUserAvatar(context, holder.membersAvatar, su.getAvatar(), site);
        }
    }

    @Override
    public int getItemCount() {
        // An empty member list gives zero rows even with showInvite, so the invite row never
        // appears alone. For example, 3 members give 4 rows with the invite row and 3 rows without
        // it.
        if (showInvite) {
            return members == null || members.isEmpty() ? 0 : (members.size() + 1);
        } else {
            return members == null || members.isEmpty() ? 0 : members.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.duck_item_iv_group_desc_members_avatar)
        ImageView  membersAvatar;
        @BindView(R.id.duck_item_tv_group_desc_members_name)
        TextView   membersName;
        @BindView(R.id.duck_item_ll_group_desc_members_content)
        LinearLayout membersContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnMemberClickListener(MembersActionListener listener) {
        this.listener = listener;
    }

    public interface MembersActionListener {
        /**
         * 成员item点击事件
         *
         * @param view
         * @param index 成员的索引
         */
        void onMemberClick(View view, int index);

        /**
         * 成员item的邀请item点击事件
         */
        void onInviteClick();
    }

}
