/*
 * Shows pending friend applications in a RecyclerView, one row per User.ApplyUserProfile. Each row
 * shows the applicant's nickname, or a fallback string when it is empty, together with the
 * greeting text and an avatar loaded for the given site. Taps on the row body, the button and the
 * left delete icon are forwarded to an OnFriendActionListener with the row position. The click
 * handlers call the listener without a null check, so setListener is expected to be called before
 * rows can be tapped.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.bralavex.proto.core.User;

import java.util.List;

public class DuckNewFriendAdapter extends RecyclerView.Adapter<DuckNewFriendAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so the caller owns the list and must notify the adapter after
     * changing it.
     */
    private List<User.ApplyUserProfile> friends;
    private OnFriendActionListener listener;
    /**
     * Passed to the avatar loader with each avatar reference.
     */
    private Site site;

    public DuckNewFriendAdapter(Context context, List<User.ApplyUserProfile> friends, Site site) {
        this.context = context;
        this.friends = friends;
        this.site = site;
    }


    @NonNull
    @Override
    public DuckNewFriendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_recycle_item_new_friend, parent, false);
        DuckNewFriendAdapter.ViewHolder holder = new DuckNewFriendAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final DuckNewFriendAdapter.ViewHolder holder, final int position) {
        User.PublicUserProfile publicProfile = friends.get(position).getPublic();
        // TextUtils.isEmpty is true for both null and "", so either case shows the no-nickname
        // string instead of a blank name.
        holder.duckTvNewFriendName.setText(TextUtils.isEmpty(publicProfile.getNickname()) ?context.getString(R.string.duck_string_no_nickname):publicProfile.getNickname());
        holder.duckTvNewFriendNotice.setText(friends.get(position).getGreetings());
        holder.content.setTag(position);
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is bound; the row body and the button report
                // the same callback, so the listener tells them apart by the view it receives.
                listener.onItemClick(view, position);
            }
        });
        holder.duckBtnNewFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position);
            }
        });
        //加载用户头像.
        ImageLoaderUtils.loadUserAvatar(context, holder.ivDuckNewFriendAvatar,friends.get(position).getPublic().getAvatar(), site);
        holder.ivNewFriendLeftDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also passes the row's swipe menu layout, so the listener can act on that row's
                // menu.
                listener.onDeleteClick(view, position, holder.duckEsmItemNewFriendContent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        return friends == null ? 0 : friends.size();
    }

    public void setListener(OnFriendActionListener listener) {
        this.listener = listener;
    }

    public interface OnFriendActionListener {
        void onItemClick(View view, int position);

        /**
         * Receives the swipe layout of the row whose delete icon was tapped.
         */
        void onDeleteClick(View view, int position, EasySwipeMenuLayout esmLayout);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the generated ViewBinding
     * class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_duck_new_friend_avatar)
        ImageView ivDuckNewFriendAvatar;
        @BindView(R.id.duck_tv_new_friend_name)
        TextView duckTvNewFriendName;
        @BindView(R.id.duck_btn_new_friend)
        Button duckBtnNewFriend;
        @BindView(R.id.duck_rl_item_new_friend_content)
        RelativeLayout content;
        @BindView(R.id.duck_tv_new_friend_notice)
        TextView duckTvNewFriendNotice;
        @BindView(R.id.iv_new_friend_left_delete)
        ImageView ivNewFriendLeftDelete;
        @BindView(R.id.duck_esm_item_new_friend_content)
        EasySwipeMenuLayout duckEsmItemNewFriendContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
