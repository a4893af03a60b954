/*
 * Lists group members with the avatar and nickname taken from each bean's SiteUser. The list is
 * kept by reference from the constructor. Each bind sets a new click listener on the row's content
 * view. That listener holds the bound bean and passes it to the listener registered with
 * setOnMemberClickListener, if there is one.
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
import com.pelravan.zaly.bean.DuckGroupMembersDetailBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageLoaderUtils;

import java.util.List;

public class DuckGroupMembersDetailAdapter extends RecyclerView.Adapter<DuckGroupMembersDetailAdapter.ViewHolder> {

    /**
     * Protected fields let subclasses read the list, context and site.
     */
    protected List<DuckGroupMembersDetailBean> members;
    protected Context                          context;
    protected Site                             site;

    public DuckGroupMembersDetailAdapter(List<DuckGroupMembersDetailBean> members, Context context, Site site) {
        this.members = members;
        this.context = context;
        this.site = site;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .duck_recycle_item_group_members_detail,parent,false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The listener below captures this bean itself, so a click reports the bean directly and
        // needs no position tag.
        DuckGroupMembersDetailBean member = members.get(position);

        // The avatar is requested on every bind, using the site given to the constructor.
        ImageLoaderUtils.loadUserAvatar(context, holder.duckLlGroupMemberDetailsAvatar,
                member.getSiteUser().getAvatar(), site);
        holder.duckLlGroupMemberDetailsName.setText(member.getSiteUser().getNickname());
        holder.duckLlGroupMemberDetailsContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so setting it later also applies to
                // rows already bound; with none set, clicks do nothing.
                if (listener != null) {
                    listener.onMemberClick(view,member);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return members != null ? members.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.duck_ll_group_member_details_avatar)
        ImageView  duckLlGroupMemberDetailsAvatar;
        @BindView(R.id.duck_ll_group_member_details_name)
        TextView   duckLlGroupMemberDetailsName;
        @BindView(R.id.duck_ll_group_member_details_content)
        LinearLayout duckLlGroupMemberDetailsContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnMemberClickListener(OnMemberClickListener listener){
        this.listener = listener;
    }

    private OnMemberClickListener listener;

    public interface OnMemberClickListener{
        void onMemberClick(View view,DuckGroupMembersDetailBean member);
    }
}
