/*
 * Lists a site's groups in a RecyclerView, with name and avatar per row. The group list is kept by
 * reference from the constructor, so changes to it appear only after the caller notifies the
 * adapter. One ContentClickListener is attached to each row's content view when its holder is
 * created. onBindViewHolder then rewrites that view's position tag, which the listener parses to
 * report the clicked index.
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
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.glide.ImageLoaderUtils;

import java.util.List;

/**
 * 群聊分组列表适配器
 */

public class DuckGroupChatListAdatper extends RecyclerView.Adapter<DuckGroupChatListAdatper
        .DuckGroupChatListViewHolder> {

    private List<SiteGroup> groups;
    private Context         context;
    private Site            site;

    public DuckGroupChatListAdatper(List<SiteGroup> groups, Context context, Site site) {
        this.groups = groups;
        this.context = context;
        this.site = site;
    }

    @Override
    public DuckGroupChatListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .duck_recycle_item_group_list, parent, false);
        DuckGroupChatListViewHolder vh = new DuckGroupChatListViewHolder(v);
        // Attaching the listener once per holder works because the index comes from the tag, which
        // every bind rewrites.
        vh.llDuckGroupListItemContent.setOnClickListener(new ContentClickListener());
        return vh;
    }

    class ContentClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Clicks before setOnItemClickListener has been called are ignored.
            if (listener != null) {
                int index = Integer.parseInt(view.getTag().toString());
                listener.onItemClick(view, index);
            }
        }
    }

    @Override
    public void onBindViewHolder(DuckGroupChatListViewHolder holder, int position) {
        // Must run on every bind; otherwise a recycled holder would report the position it had
        // before.
        holder.llDuckGroupListItemContent.setTag(position);
        holder.tvDuckGroupListItemName.setText(groups.get(position).getName());
        // The group avatar is requested on every bind, with no check of what the ImageView already
        // shows.
        ImageLoaderUtils.loadGroupAvatar(context, holder.ivDuckGroupListItemAvatar, groups.get
                (position).getAvatar(), site);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return groups != null ? groups.size() : 0;
    }


    public static class DuckGroupChatListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_duck_group_list_item_content)
        LinearLayout llDuckGroupListItemContent;
        @BindView(R.id.iv_duck_group_list_item_avatar)
        ImageView    ivDuckGroupListItemAvatar;
        @BindView(R.id.tv_duck_group_list_item_name)
        TextView     tvDuckGroupListItemName;

        public DuckGroupChatListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private OnItemClickListener listener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }
}
