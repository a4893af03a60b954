/*
 * Shows a group chat as a RecyclerView: getItemViewType turns each message into a view type, and
 * onCreateViewHolder picks the matching row holder and layout. onBindViewHolder binds the
 * GroupMessageBean and wires the row's taps to one ItemEventListener. Audio rows register their
 * animation, and received ones also their download progress bar, by msgId. The calling code drives
 * playback and download progress through getAudioAnimation and getProgressBar. The adapter owns
 * the message list and changes it only through prependMessage, appendMessages and updateMessage,
 * each of which notifies the RecyclerView.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.pelravan.zaly.R;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgAudioReceiveViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgAudioSendViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgFileReceiveViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgFileSendViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgReceiveImageViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgReceiveViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgSendImageViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgSendViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgWebNoticeViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgWebReceiveViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupMsgWebSendViewHolder;
import com.pelravan.zaly.adapter.holder.DuckGroupNoticeViewHolder;
import com.pelravan.zaly.bean.GroupMessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SitePlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds group chat messages to the DuckGroupMsg* rows, as U2MessageAdapter does for one-to-one
 * rows: the view type is the message type for the site user's own messages and type + 100 for
 * received ones; types 1 and 6 map to themselves whoever sent them. Received rows also report taps
 * and long presses on the sender's avatar.
 */
public class GroupMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemEventListener listener = null;
    /**
     * Maps msgId to the animation of the row currently showing that message; setAudioClick keeps
     * each drawable under at most one msgId.
     */
    protected Map<String, AnimationDrawable> audioAnimations = new HashMap<>();
    /**
     * Maps msgId to the progress bar of the received audio row currently showing that message,
     * kept the same way as audioAnimations.
     */
    protected Map<String, ProgressBar> progressBars = new HashMap<>();
    private List<GroupMessageBean> messages = new ArrayList<GroupMessageBean>();

    private Context context;
    /**
     * Its siteUserId decides whether a message counts as sent or received, and it is handed to
     * every row holder except the two notice rows.
     */
    private Site site;

    public GroupMessageAdapter(Context context, Site site) {
        this.context = context;
        this.site = site;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 1) {
            return new DuckGroupNoticeViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_notice, viewGroup, false));
        } else if (viewType == 3) {
            return new DuckGroupMsgSendImageViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_img_send, viewGroup, false), site, context);
        } else if (viewType == 103) {
            return new DuckGroupMsgReceiveImageViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_img_receive, viewGroup, false), site, context);
        } else if (viewType == 6) {
            return new DuckGroupMsgWebNoticeViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_web_notice, viewGroup, false));
        } else if (viewType == 5) {
            return new DuckGroupMsgWebSendViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_web_send, viewGroup, false), site, context);
        } else if (viewType == 105) {
            return new DuckGroupMsgWebReceiveViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_web_receive, viewGroup, false), site, context);
        } else if (viewType == 4) {
            return new DuckGroupMsgAudioSendViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_audio_send, viewGroup, false), site, context);
        } else if (viewType == 104) {
            return new DuckGroupMsgAudioReceiveViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_audio_receive, viewGroup, false), site, context);
        } else if (viewType == 7) {
            return new DuckGroupMsgFileSendViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_file_send, viewGroup, false), site, context);
        } else if (viewType == 107) {
            return new DuckGroupMsgFileReceiveViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_file_receive, viewGroup, false), site, context);
        } else if (viewType > 100) {
            // Text (102) and received types with no row of their own.
            return new DuckGroupMsgReceiveViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_txt_receive, viewGroup, false), site, context);
        } else {
            // Text (2), and viewType 0 or unknown sent types.
            return new DuckGroupMsgSendViewHolder(inflater.inflate(R.layout.duck_recycle_item_msg_txt_send, viewGroup, false), site, context);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The holder's own view type is used, so each branch casts to the holder class that
        // onCreateViewHolder made for that same type.
        int viewType = viewHolder.getItemViewType();
        final GroupMessageBean message = messages.get(position);

        if (viewType == 1) {
            DuckGroupNoticeViewHolder holder = (DuckGroupNoticeViewHolder) viewHolder;
            holder.bind(message);
            setItemClick(holder.messageItemContent, position);
        } else if (viewType == 3) {
            // The image opens the image page from the holder itself.
            DuckGroupMsgSendImageViewHolder holder = (DuckGroupMsgSendImageViewHolder) viewHolder;
            holder.bindMessage(message);
            setItemClick(holder.duckMsgSendItemContent, position);
        } else if (viewType == 103) {
            DuckGroupMsgReceiveImageViewHolder holder = (DuckGroupMsgReceiveImageViewHolder) viewHolder;
            holder.bind(message);
            setItemClick(holder.duckMsgReceiveItemContent, position);
            setAvatarEvents(holder.duckMsgReceiveItemAvatar, position, message);
        } else if (viewType == 6) {
            ((DuckGroupMsgWebNoticeViewHolder) viewHolder).bindMessage(message);
        } else if (viewType == 5) {
            final DuckGroupMsgWebSendViewHolder holder = (DuckGroupMsgWebSendViewHolder) viewHolder;
            holder.bind(message);
            setItemClick(holder.duckMsgSendItemContent, position);
            // A tap on the web card of a sent row reports both an item click at the bind-time
            // position and the plugin, while the received web row below reports only the plugin.
            holder.llDuckMsgItemWebSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, position);
                        listener.onPluginClick(view, holder.getSitePlugin());
                    }
                }
            });
        } else if (viewType == 105) {
            final DuckGroupMsgWebReceiveViewHolder holder = (DuckGroupMsgWebReceiveViewHolder) viewHolder;
            holder.bindMessage(message);
            setItemClick(holder.duckMsgReceiveItemContent, position);
            setAvatarEvents(holder.duckMsgReceiveItemAvatar, position, message);
            holder.llDuckMsgItemWebReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onPluginClick(view, holder.getPlugin());
                    }
                }
            });
        } else if (viewType == 4) {
            final DuckGroupMsgAudioSendViewHolder holder = (DuckGroupMsgAudioSendViewHolder) viewHolder;
            holder.bindMessage(message);
            // The cast requires the audio icon's drawable to be an AnimationDrawable; any other
            // drawable throws ClassCastException here.
            setAudioClick(holder.duckMsgSendItemAudioContent, (AnimationDrawable) holder.audioIcon.getDrawable(), message);
        } else if (viewType == 104) {
            final DuckGroupMsgAudioReceiveViewHolder holder = (DuckGroupMsgAudioReceiveViewHolder) viewHolder;
            // The bar shows while the audio file downloads on a first play.
            if (progressBars.get(message.getMessage().getMsgId()) != holder.mProgressBar) {
                // The holder may be recycled from another message whose download bar was showing,
                // so the bar is hidden unless this msgId is already registered to it.
                holder.mProgressBar.setVisibility(View.GONE);
            }
            // Example: a holder showing message A is rebound to B. The map holds A to bar, B's
            // lookup misses so the bar hides, and A's entry is dropped before B to bar is added.
            // getProgressBar(A) then returns null instead of B's bar.
            progressBars.values().remove(holder.mProgressBar);
            progressBars.put(message.getMessage().getMsgId(), holder.mProgressBar);
            holder.bindMessage(message);
            setAudioClick(holder.duckMsgReceiveItemAudioContent, (AnimationDrawable) holder.audioIcon.getDrawable(), message);
            setAvatarEvents(holder.duckMsgReceiveItemAvatar, position, message);
        } else if (viewType == 7) {
            DuckGroupMsgFileSendViewHolder holder = (DuckGroupMsgFileSendViewHolder) viewHolder;
            holder.bind(message);
            // File rows pass the bean itself, so the listener gets the right message even if rows
            // have shifted since binding.
            setMessageClick(holder.cvDuckMsgItemFileSendContent, message);
        } else if (viewType == 107) {
            DuckGroupMsgFileReceiveViewHolder holder = (DuckGroupMsgFileReceiveViewHolder) viewHolder;
            // Unlike the sent file row, the received one also takes the context and site at bind
            // time.
            holder.bindMessage(message, context, site);
            setMessageClick(holder.cvDuckMsgItemFileReceiveContent, message);
            setAvatarEvents(holder.duckMsgReceiveItemAvatar, position, message);
        } else if (viewType > 100) {
            DuckGroupMsgReceiveViewHolder holder = (DuckGroupMsgReceiveViewHolder) viewHolder;
            holder.bind(message);
            setItemClick(holder.duckMsgReceiveItemContent, position);
            setAvatarEvents(holder.duckMsgReceiveItemAvatar, position, message);
        } else {
            DuckGroupMsgSendViewHolder holder = (DuckGroupMsgSendViewHolder) viewHolder;
            holder.bindMessage(message);
            setItemClick(holder.duckMsgSendItemContent, position);
        }
    }

    private void setItemClick(View view, final int position) {
        // The bean is captured at bind time and its index is looked up at tap time, so after
        // prependMessage shifts the list the current position is reported; indexOf gives -1 if the
        // bean is no longer in the list.
        final GroupMessageBean message = messages.get(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, messages.indexOf(message));
                }
            }
        });
    }

    /**
     * File rows report the message itself, like U2MessageAdapter's.
     */
    private void setMessageClick(View view, final GroupMessageBean message) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMessageClick(view, message);
                }
            }
        });
    }

    /**
     * The drawable is registered by msgId so playback driven from the activity can reach it.
     */
    private void setAudioClick(View view, final AnimationDrawable animation, final GroupMessageBean message) {
        // Removes the first entry holding this drawable, which a recycled holder left under its
        // previous msgId, before registering it under the current one; getAudioAnimation for the
        // old msgId then returns null rather than this row's drawable.
        audioAnimations.values().remove(animation);
        audioAnimations.put(message.getMessage().getMsgId(), animation);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAudioClick(view, message.getMessage(), animation);
                }
            }
        });
    }

    private void setAvatarEvents(View avatar, final int position, final GroupMessageBean message) {
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the position from bind time together with the bean, unlike
                    // setItemClick, which looks the index up at tap time.
                    listener.onAvatarClick(view, position, message);
                }
            }
        });
        avatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onAvatarLongClick(view, message);
                }
                // Returning true consumes the long press even with no listener, so no plain click
                // follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields 0, which onCreateViewHolder maps to the sent text row.
        if (messages.isEmpty()) {
            return 0;
        }
        // Any message type other than 1 or 6 needs a non-null fromUserId, since equals is called
        // on it; msgType 3 from the site user gives 3, and from anyone else 103.
        SiteGroupMessage message = messages.get(position).getMessage();
        if (message.getMsgType() == 1) {
            return 1;
        } else if (message.getMsgType() == 6) {
            return 6;
        } else if (message.getFromUserId().equals(site.getSiteUserId())) {
            // 发送的消息
            return message.getMsgType();
        } else {
            // 收到的消息
            return message.getMsgType() + 100;
        }
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    public interface ItemEventListener {
        void onItemClick(View view, int position);

        void onAvatarClick(View view, int position, GroupMessageBean bean);

        void onAvatarLongClick(View view, GroupMessageBean bean);

        void onMessageClick(View view, GroupMessageBean msg);

        void onPluginClick(View view, SitePlugin plugin);

        void onAudioClick(View v, SiteGroupMessage msg, AnimationDrawable audioAnimation);
    }

    public void setListener(ItemEventListener listener) {
        this.listener = listener;
    }

    /**
     * Relies on GroupMessageBean's equals and gives -1 when the bean is absent.
     */
    public int indexOfMessage(GroupMessageBean message) {
        return messages.indexOf(message);
    }

    public void prependMessage(GroupMessageBean message) {
        messages.add(0, message);
        // Inserting at 0 shifts every existing row down by one, which the tap-time lookup in
        // setItemClick accounts for.
        notifyItemInserted(0);
    }

    public void appendMessages(List<GroupMessageBean> messageList) {
        int startPosition = messages.size();
        // With 10 messages held and 5 new ones, the new ones take positions 10 to 14, and exactly
        // that range is notified.
        messages.addAll(startPosition, messageList);
        notifyItemRangeInserted(startPosition, messageList.size());
    }

    public void updateMessage(int position, GroupMessageBean message) {
        // Replaces the bean and rebinds the row; the view type is computed again, so a changed
        // msgType gets a matching holder.
        messages.set(position, message);
        notifyItemChanged(position);
    }

    public GroupMessageBean getFirstMessage() {
        if (messages.isEmpty()) {
            // Null on an empty list, so callers check before reading the message.
            return null;
        }
        return messages.get(0);
    }

    public int getMessageCount() {
        return messages.size();
    }

    public AnimationDrawable getAudioAnimation(String msgId) {
        // Null when no audio row has been bound for that msgId, or when its drawable has since
        // been registered to another message.
        return audioAnimations.get(msgId);
    }

    public ProgressBar getProgressBar(String messageId) {
        return progressBars.get(messageId);
    }
}
