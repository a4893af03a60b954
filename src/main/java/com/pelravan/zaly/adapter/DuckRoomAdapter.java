/*
 * Shows the chat room list: each RoomBean pairs a SiteNotice room with its group or user, and
 * onBindViewHolder fills the row's name and avatar from whichever of the two applies. It then
 * fills the latest message summary read from the message tables, the time and an unread badge. The
 * adapter owns the room list, which is filled with addRooms and clearRooms. Neither of those
 * notifies, so the caller calls notifyDataSetChanged afterwards, while removeRoom notifies by
 * itself. setSite must come before the first bind, since both the avatar loaders and the summary
 * lookup read the site.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.RoomBean;
import com.pelravan.zaly.db.dao.SiteGroupMessageManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SiteNotice;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.util.FormatUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表: one row per chat room with the group's or user's name and avatar, the latest message,
 * its time and the unread count. A tap opens the room and the swipe menu deletes it, both through
 * the RoomItemListener with the row's position.
 */
public class DuckRoomAdapter extends RecyclerView.Adapter<DuckRoomAdapter.ViewHolder> {
    /**
     * Used for avatar loading and time formatting only; inflation takes the parent's context
     * instead.
     */
    private Context context;
    /**
     * Owned by the adapter and changed only through addRooms, clearRooms and removeRoom, so
     * positions reported by the listener index into this list.
     */
    private List<RoomBean> rooms = new ArrayList<>();
    private Site site;
    private RoomItemListener listener;

    public DuckRoomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_recycle_item_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RoomBean roomBean = rooms.get(position);
        SiteNotice room = roomBean.getRoom();
        // Group rooms (type 0) show the group, the others the user.
        if (room.getRoomType() == 0 && roomBean.getGroup() != null) {
            holder.name.setText(roomBean.getGroup().getName());
            ImageLoaderUtils.loadGroupAvatar(context, holder.avatar, roomBean.getGroup().getAvatar(), site);
        } else if (roomBean.getUser() != null) {
            holder.name.setText(roomBean.getUser().getNickname());
            ImageLoaderUtils.loadUserAvatar(context, holder.avatar, roomBean.getUser().getAvatar(), site);
        }
        holder.message.setText(getLatestSummary(room));
        // A room whose latest time is 0 or less shows an empty time instead of a formatted one.
        holder.time.setText(room.getLatestTime() > 0 ? FormatUtils.formatMessageTime(context, room.getLatestTime()) : "");
        // The badge caps its text: 5 shows "5", 150 shows "99+", and 0 hides the badge entirely.
        int unread = room.getUnreadCount();
        holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);

        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // getAdapterPosition is read at tap time, so after removeRoom the rows below
                    // the removed one report their new positions, not the ones they were bound at.
                    listener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The row's swipe layout is passed along with the position, so the listener
                    // can act on the open menu of that row.
                    listener.onItemDelete(view, holder.getAdapterPosition(), holder.swipeMenu);
                }
            }
        });
    }

    /**
     * The room keeps the id of its latest message (SITE_ROOM.MSG_ID); the row shows that message's
     * summary (text body, or the image/audio/file/... label), or nothing when it is not stored.
     */
    private String getLatestSummary(SiteNotice room) {
        // An empty id means the room has no latest message, and the database lookup is skipped.
        String msgId = room.getLatestMessage();
        if (TextUtils.isEmpty(msgId)) {
            return "";
        }
        if (room.getRoomType() == 0) {
            // Group messages are looked up by message id and then site id, while one-to-one
            // messages below take site id first; in both cases a missing row gives an empty
            // summary rather than an error.
            SiteGroupMessage message = SiteGroupMessageManager.findMessage(msgId, site.getSiteId());
            return message == null ? "" : FormatUtils.getMessageSummary(message);
        }
        SiteU2Message message = SiteU2MessageManager.getMessage(site.getSiteId(), msgId);
        return message == null ? "" : FormatUtils.getMessageSummary(message);
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public RoomBean getItem(int position) {
        // Expects a position from 0 to getItemCount() - 1, and List.get throws for anything else.
        return rooms.get(position);
    }

    public void addRooms(List<RoomBean> roomBeans) {
        // Appends after the rooms already held, keeps any duplicates it is given, and does not
        // notify the RecyclerView.
        rooms.addAll(roomBeans);
    }

    public void clearRooms() {
        rooms.clear();
    }

    public void removeRoom(int position) {
        // Uses the int overload of List.remove, so it removes by index, then notifies only that
        // row so the rest shift without a full rebind.
        rooms.remove(position);
        notifyItemRemoved(position);
    }

    public boolean isEmpty() {
        return rooms.isEmpty();
    }

    /**
     * Passed to the avatar loaders, so it should be set before rows are bound.
     */
    public void setSite(Site site) {
        this.site = site;
    }

    public void setRoomItemListener(RoomItemListener listener) {
        this.listener = listener;
    }

    public interface RoomItemListener {
        void onItemClick(View view, int position);

        void onItemDelete(View view, int position, EasySwipeMenuLayout easySwipeMenuLayout);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        EasySwipeMenuLayout swipeMenu;
        View content;
        ImageView avatar;
        TextView name;
        TextView message;
        TextView time;
        TextView unread;
        View delete;

        public ViewHolder(View itemView) {
            super(itemView);
            swipeMenu = (EasySwipeMenuLayout) itemView.findViewById(R.id.duck_esm_item_room);
            content = itemView.findViewById(R.id.duck_rl_item_room_content);
            avatar = (ImageView) itemView.findViewById(R.id.duck_iv_item_room_avatar);
            name = (TextView) itemView.findViewById(R.id.duck_tv_item_room_name);
            message = (TextView) itemView.findViewById(R.id.duck_tv_item_room_message);
            time = (TextView) itemView.findViewById(R.id.duck_tv_item_room_time);
            unread = (TextView) itemView.findViewById(R.id.duck_tv_item_room_unread);
            delete = itemView.findViewById(R.id.duck_tv_item_room_delete);
        }
    }
}
