/*
 * Shows a one-to-one chat as a RecyclerView of U2MessageBean rows, choosing each row's layout from
 * the message type and whether the site user sent it. getItemViewType packs that choice into a
 * number: the type for sent rows, the type plus 100 for received rows, and 1 or 6 for either
 * sender. onCreateViewHolder inflates the layout for that number, and onBindViewHolder casts the
 * holder back by the same number, binds it and attaches listeners. Touch listeners save the press
 * point that long-click callbacks report. Audio rows register their animation and progress bar by
 * message id, so callers can look them up.
 */
package com.pelravan.zaly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.pelravan.zaly.R;
import com.pelravan.zaly.adapter.holder.DuckU2MsgAudioReceiveViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2MsgAudioSendViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2MsgFileReceiveViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2MsgFileSendViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2MsgReceiveImageViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2MsgReceiveViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2MsgSendImageViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2MsgSendViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2MsgWebNoticeViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2MsgWebReceiveViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2MsgWebSendViewHolder;
import com.pelravan.zaly.adapter.holder.DuckU2NoticeViewHolder;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteU2Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class U2MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setListener is called; the long-click and audio-click handlers below call
     * it without a null check, so it must be set before rows can be long-pressed or audio rows
     * clicked.
     */
    private ItemEventListener listener = null;
    /**
     * Maps a message id to the audio icon's animation drawable from the latest bind of a type 4 or
     * 104 row; getAudioAnimation reads it.
     */
    protected Map<String, AnimationDrawable> audioAnimations = new HashMap<>();
    /**
     * Maps a message id to the progress bar of the received-audio holder now showing that message;
     * onBindViewHolder keeps each bar under at most one id, so a recycled holder's bar moves to
     * its new message.
     */
    protected Map<String, ProgressBar> progressBars = new HashMap<>();
    /**
     * Rows in display order; index 0 is where prependMessage inserts and what getFirstMessage
     * returns, and appendMessages adds at the end.
     */
    private List<U2MessageBean> messages = new ArrayList<U2MessageBean>();

    private Context context;
    /**
     * Supplies the site user id that getItemViewType compares with the sender id, and is passed to
     * most holders' bind calls.
     */
    private Site site;
    /**
     * Raw screen coordinates of the latest finger-down on any row, shared by all rows; written by
     * TouchPositionListener and passed on to onMessageLongClick.
     */
    private int lastTouchX;
    private int lastTouchY;

    public U2MessageAdapter(Context context, Site site) {
        this.context = context;
        this.site = site;
    }

    /**
     * Builds the holder for the number returned by getItemViewType. Types 1 to 7 get the sent-side
     * or shared layouts, 102 to 107 the received-side ones. For example, a type 3 message from
     * another user arrives as 103 and gets the image-receive layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_notice, viewGroup, false);
            return new DuckU2NoticeViewHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_txt_send, viewGroup, false);
            return new DuckU2MsgSendViewHolder(view);
        } else if (viewType == 102) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_txt_receive, viewGroup, false);
            return new DuckU2MsgReceiveViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_img_send, viewGroup, false);
            return new DuckU2MsgSendImageViewHolder(view);
        } else if (viewType == 103) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_img_receive, viewGroup, false);
            return new DuckU2MsgReceiveImageViewHolder(view);
        } else if (viewType == 6) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_web_notice, viewGroup, false);
            return new DuckU2MsgWebNoticeViewHolder(view);
        } else if (viewType == 5) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_web_send, viewGroup, false);
            return new DuckU2MsgWebSendViewHolder(view);
        } else if (viewType == 105) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_web_receive, viewGroup, false);
            return new DuckU2MsgWebReceiveViewHolder(view);
        } else if (viewType == 4) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_audio_send, viewGroup, false);
            return new DuckU2MsgAudioSendViewHolder(view);
        } else if (viewType == 104) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_audio_receive, viewGroup, false);
            return new DuckU2MsgAudioReceiveViewHolder(view);
        } else if (viewType == 7) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_file_send, viewGroup, false);
            return new DuckU2MsgFileSendViewHolder(view);
        } else if (viewType == 107) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_file_receive, viewGroup, false);
            return new DuckU2MsgFileReceiveViewHolder(view);
        } else if (viewType > 100) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_txt_receive, viewGroup, false);
            return new DuckU2MsgReceiveViewHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.duck_recycle_item_msg_txt_send, viewGroup, false);
            return new DuckU2MsgSendViewHolder(view);
        }
    }

    /**
     * The branch chain must mirror onCreateViewHolder number for number, since each branch casts
     * the holder to the class created for that number; a mismatch throws ClassCastException.
     * Listeners are created afresh on every bind, replacing those left by the message the recycled
     * holder showed before.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int viewType = viewHolder.getItemViewType();
        // Captured by the anonymous listeners below, so their callbacks report the message bound
        // here.
        final U2MessageBean message = messages.get(position);

        if (viewType == 1) {
            DuckU2NoticeViewHolder noticeViewHolder = (DuckU2NoticeViewHolder) viewHolder;
            noticeViewHolder.bindMessage(message);
            // The tag holds the position for ItemClickListener, which parses it back when the row
            // is clicked.
            noticeViewHolder.messageItemContent.setTag(position);
            noticeViewHolder.messageItemContent.setOnClickListener(new ItemClickListener());
            noticeViewHolder.messageItemContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Reports the point saved by TouchPositionListener on the finger-down that
                    // started this press; returning true consumes the long press, so no click
                    // follows it.
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            // Set on the same view that takes the long click, so the saved coordinates belong to
            // this press and not to another row.
            noticeViewHolder.messageItemContent.setOnTouchListener(new TouchPositionListener());
        } else if (viewType == 2) {
            DuckU2MsgSendViewHolder duckMessageStateViewHolder = (DuckU2MsgSendViewHolder) viewHolder;
            duckMessageStateViewHolder.duckMsgSendItemContent.setTag(position);
            duckMessageStateViewHolder.bindSendTextMessage(context, site, message);
            duckMessageStateViewHolder.duckMsgSendItemContent.setOnClickListener(new ItemClickListener());
            duckMessageStateViewHolder.duckMsgSendItemContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            duckMessageStateViewHolder.duckMsgSendItemContent.setOnTouchListener(new TouchPositionListener());

        } else if (viewType == 102
        ) {
            // Received text row; unlike sent rows it has an avatar whose click reports the
            // position and the captured message.
            final DuckU2MsgReceiveViewHolder receiveViewHolder = (DuckU2MsgReceiveViewHolder) viewHolder;
            receiveViewHolder.bindMessage(context, site, message);
            receiveViewHolder.duckMsgReceiveItemContent.setTag(position);
            receiveViewHolder.duckMsgReceiveItemContent.setOnClickListener(new ItemClickListener());
            receiveViewHolder.duckMsgReceiveItemAvatar.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onAvatarClick(view, position, message);
                            }
                        }
                    }
            );
            receiveViewHolder.duckMsgReceiveItemContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            receiveViewHolder.duckMsgReceiveItemContent.setOnTouchListener(new TouchPositionListener());

        } else if (viewType == 3) {
            final DuckU2MsgSendImageViewHolder sendImageViewHolder = (DuckU2MsgSendImageViewHolder) viewHolder;
            sendImageViewHolder.bindSendImageMessage(context, site, message);
            sendImageViewHolder.duckMsgSendItemContent.setTag(position);
            sendImageViewHolder.duckMsgSendItemContent.setOnClickListener(new ItemClickListener());
            // For sent images the long press and touch tracking sit on the image view, while the
            // item click stays on the content container.
            sendImageViewHolder.duckMsgSendItemImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            sendImageViewHolder.duckMsgSendItemImage.setOnTouchListener(new TouchPositionListener());
        } else if (viewType == 103) {

            DuckU2MsgReceiveImageViewHolder receiveImageViewHolder = (DuckU2MsgReceiveImageViewHolder) viewHolder;
            receiveImageViewHolder.bindMessage(context, site, message);
            receiveImageViewHolder.duckMsgReceiveItemContent.setTag(position);
            receiveImageViewHolder.duckMsgReceiveItemContent.setOnClickListener(new ItemClickListener());
            receiveImageViewHolder.duckMsgReceiveItemAvatar.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                // Reads the list when the avatar is clicked instead of using the
                                // captured message, unlike the type 102 avatar handler.
                                listener.onAvatarClick(view, position, messages.get(position));
                            }
                        }
                    }
            );
            receiveImageViewHolder.duckMsgReceiveItemImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            receiveImageViewHolder.duckMsgReceiveItemImage.setOnTouchListener(new TouchPositionListener());
        } else if (viewType == 6) {
            final DuckU2MsgWebNoticeViewHolder webNoticeViewHolder = (DuckU2MsgWebNoticeViewHolder) viewHolder;
            webNoticeViewHolder.bindWebNoticeMessage(context, site, message);
            // Web notice rows get no tag and no click listener; only long press and touch tracking
            // are attached.
            webNoticeViewHolder.llDuckMsgItemWebNoticeParent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            webNoticeViewHolder.llDuckMsgItemWebNoticeParent.setOnTouchListener(new TouchPositionListener());
        } else if (viewType == 5) {
            final DuckU2MsgWebSendViewHolder webSendViewHolder = (DuckU2MsgWebSendViewHolder) viewHolder;
            webSendViewHolder.bindMessage(context, site, message);
            webSendViewHolder.duckMsgSendItemContent.setTag(position);

            // A click on the web container reports both an item click and the holder's plugin,
            // while a click on the content area below reports only the item click.
            webSendViewHolder.llDuckMsgItemWebSend.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onItemClick(view, position);
                                // Reads the plugin from the holder when clicked, so it returns
                                // what the holder's latest bind stored.
                                listener.onPluginClick(view, webSendViewHolder.getPlugin());
                            }
                        }
                    }
            );
            webSendViewHolder.duckMsgSendItemContent.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onItemClick(view, position);
                            }
                        }
                    }
            );
            webSendViewHolder.duckMsgSendItemContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            webSendViewHolder.duckMsgSendItemContent.setOnTouchListener(new TouchPositionListener());
        } else if (viewType == 105) {
            final DuckU2MsgWebReceiveViewHolder webReceiveViewHolder = (DuckU2MsgWebReceiveViewHolder) viewHolder;
            webReceiveViewHolder.bindWebReceiveMessage(message, context, site);
            webReceiveViewHolder.duckMsgReceiveItemContent.setTag(position);

            webReceiveViewHolder.duckMsgReceiveItemContent.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onItemClick(view, position);
                            }
                        }
                    }
            );
            // For received web rows the container click reports only the plugin, with no item
            // click, unlike the sent web row.
            webReceiveViewHolder.llDuckMsgItemWebReceive.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onPluginClick(view, webReceiveViewHolder.getSitePlugin());
                            }
                        }
                    }
            );
            webReceiveViewHolder.duckMsgReceiveItemContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            webReceiveViewHolder.duckMsgReceiveItemContent.setOnTouchListener(new TouchPositionListener());
        } else if (viewType == 4) {
            final DuckU2MsgAudioSendViewHolder duckMessageStateViewHolder = (DuckU2MsgAudioSendViewHolder) viewHolder;
            duckMessageStateViewHolder.bind(message, context, site);
            duckMessageStateViewHolder.duckMsgSendItemAudioContent.setTag(position);
            duckMessageStateViewHolder.duckMsgSendItemAudioContent.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The audio icon must hold an AnimationDrawable for this cast to
                            // succeed; the listener gets the drawable so it can drive the
                            // animation while the clip plays.
                            listener.onAudioClick(v, message.getMessage(), (AnimationDrawable) duckMessageStateViewHolder.audioIcon.getDrawable());
                        }
                    }
            );
            // Registers the drawable under the message id for getAudioAnimation; binding the same
            // id again replaces the earlier entry.
            audioAnimations.put(message.getMessage().getMsgId(), (AnimationDrawable) duckMessageStateViewHolder.audioIcon.getDrawable());
            duckMessageStateViewHolder.duckMsgSendItemAudioContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            duckMessageStateViewHolder.duckMsgSendItemAudioContent.setOnTouchListener(new TouchPositionListener());
        } else if (viewType == 104) {
            final DuckU2MsgAudioReceiveViewHolder duckMessageStateViewHolder = (DuckU2MsgAudioReceiveViewHolder) viewHolder;
            // If the map does not already link this message to this holder's bar, the bar was last
            // tied to another message, so it is hidden before reuse; rebinding the same message to
            // the same holder leaves its progress visible.
            if (progressBars.get(message.getMessage().getMsgId()) != duckMessageStateViewHolder.mProgressBar) {
                duckMessageStateViewHolder.mProgressBar.setVisibility(View.GONE);
            }
            // Drops the entry that still ties this bar to its previous message, so the bar sits
            // under at most one id before the put below.
            progressBars.values().remove(duckMessageStateViewHolder.mProgressBar);
            // Ties the bar to the message now bound, so getProgressBar returns it for this id.
            progressBars.put(message.getMessage().getMsgId(), duckMessageStateViewHolder.mProgressBar);
            duckMessageStateViewHolder.bind(message, context, site);
            duckMessageStateViewHolder.duckMsgReceiveItemAudioContent.setTag(position);
            audioAnimations.put(message.getMessage().getMsgId(), (AnimationDrawable) duckMessageStateViewHolder.audioIcon.getDrawable());
            duckMessageStateViewHolder.duckMsgReceiveItemAudioContent.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onAudioClick(view, message.getMessage(), (AnimationDrawable) duckMessageStateViewHolder.audioIcon.getDrawable());
                        }
                    }
            );
            duckMessageStateViewHolder.duckMsgReceiveItemAudioContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            duckMessageStateViewHolder.duckMsgReceiveItemAudioContent.setOnTouchListener(new TouchPositionListener());
        } else if (viewType == 7) {
            final DuckU2MsgFileSendViewHolder duckMessageStateViewHolder = (DuckU2MsgFileSendViewHolder) viewHolder;
            duckMessageStateViewHolder.bindMessage(message, context, site);
            duckMessageStateViewHolder.cvDuckMsgItemFileSendContent.setTag(position);
            // File rows report clicks through onMessageClick with the captured message instead of
            // the tag-based ItemClickListener, though the tag is still set.
            duckMessageStateViewHolder.cvDuckMsgItemFileSendContent.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onMessageClick(view, message);
                            }
                        }
                    }
            );
            duckMessageStateViewHolder.cvDuckMsgItemFileSendContent.setOnTouchListener(new TouchPositionListener());
            duckMessageStateViewHolder.cvDuckMsgItemFileSendContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
        } else if (viewType == 107) {
            final DuckU2MsgFileReceiveViewHolder duckMessageStateViewHolder = (DuckU2MsgFileReceiveViewHolder) viewHolder;
            duckMessageStateViewHolder.bindMessage(message, context, site);
            duckMessageStateViewHolder.cvDuckMsgItemFileReceiveContent.setTag(position);
            duckMessageStateViewHolder.cvDuckMsgItemFileReceiveContent.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onMessageClick(view, message);
                            }
                        }
                    }
            );
            duckMessageStateViewHolder.cvDuckMsgItemFileReceiveContent.setOnTouchListener(new TouchPositionListener());
            duckMessageStateViewHolder.cvDuckMsgItemFileReceiveContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
        } else if (viewType > 100) {
            final DuckU2MsgReceiveViewHolder receiveViewHolder = (DuckU2MsgReceiveViewHolder) viewHolder;
            receiveViewHolder.bindMessage(context, site, message);
            receiveViewHolder.duckMsgReceiveItemContent.setTag(position);
            receiveViewHolder.duckMsgReceiveItemContent.setOnClickListener(new ItemClickListener());
            receiveViewHolder.duckMsgReceiveItemAvatar.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onAvatarClick(view, position, messages.get(position));
                            }
                        }
                    }
            );
            receiveViewHolder.duckMsgReceiveItemContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            receiveViewHolder.duckMsgReceiveItemContent.setOnTouchListener(new TouchPositionListener());

        } else {
            final DuckU2MsgSendViewHolder duckMessageStateViewHolder = (DuckU2MsgSendViewHolder) viewHolder;
            duckMessageStateViewHolder.duckMsgSendItemContent.setTag(position);
            duckMessageStateViewHolder.bindSendTextMessage(context, site, message);
            duckMessageStateViewHolder.duckMsgSendItemContent.setOnClickListener(new ItemClickListener());
            duckMessageStateViewHolder.duckMsgSendItemContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onMessageLongClick(view, message, lastTouchX, lastTouchY);
                    return true;
                }
            });
            duckMessageStateViewHolder.duckMsgSendItemContent.setOnTouchListener(new TouchPositionListener());
        }
    }

    /**
     * Types 1 and 6 come back unchanged whatever the sender. A message whose sender id equals the
     * site user id returns its own type, and any other message returns its type plus 100.
     */
    @Override
    public int getItemViewType(int position) {
        // Returns 0 for an empty list, which onCreateViewHolder turns into a sent text row.
        if (messages.isEmpty()) {
            return 0;
        }
        // Types 1 and 6 are tested before the sender, so they never get the 100 offset; for
        // example type 2 from the site user gives 2, while type 2 from anyone else gives 102.
        if (messages.get(position).getMessage().getMsgType() == 1) {
            // notice
            return 1;
        } else if (messages.get(position).getMessage().getMsgType() == 6) {
            // web notice
            return 6;
        } else if (messages.get(position).getMessage().getFromUserId().equals(site.getSiteUserId())) {
            // 发送的消息
            return messages.get(position).getMessage().getMsgType();
        } else {
            // 收到的消息
            return (messages.get(position).getMessage().getMsgType() + 100);
        }
    }

    @Override
    public int getItemCount() {
        // Zero when the list is null, otherwise its size.
        int count = messages != null ? messages.size() : 0;
        return count;
    }

    /**
     * 自定义条目内容的监听事件接口
     */
    public interface ItemEventListener {
        /**
         * position is the adapter position as set at bind time, read from the view tag or captured
         * by the handler.
         */
        void onItemClick(View view, int position);

        void onAvatarClick(View view, int position, U2MessageBean bean);

        void onMessageClick(View view, U2MessageBean msg);

        /**
         * x and y are raw screen coordinates of the finger-down that started the long press.
         */
        void onMessageLongClick(View view, U2MessageBean msg, int x, int y);

        void onPluginClick(View view, SitePlugin plugin);

        /**
         * audioAnimation is the row icon's drawable when clicked, and msg is the SiteU2Message
         * inside the bound bean.
         */
        void onAudioClick(View v, SiteU2Message msg, AnimationDrawable audioAnimation);
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setListener(ItemEventListener listener) {
        this.listener = listener;
    }

    /**
     * Matches by U2MessageBean equals and returns -1 when no element matches.
     */
    public int indexOfMessage(U2MessageBean message) {
        return messages.indexOf(message);
    }

    /**
     * Inserts at the top and notifies only that insertion, so existing rows shift down without
     * being rebound.
     */
    public void prependMessage(U2MessageBean message) {
        messages.add(0, message);
        notifyItemInserted(0);
    }

    /**
     * Removes the first element equal to message, if any, and refreshes the whole list because the
     * removed index is not worked out.
     */
    public void removeMessage(U2MessageBean message) {
        messages.remove(message);
        notifyDataSetChanged();
    }

    /**
     * Adds after the current last row and notifies that range: with 10 rows and 3 new messages,
     * positions 10 to 12 are reported as inserted.
     */
    public void appendMessages(List<U2MessageBean> messageList) {
        int startPosition = messages.size();
        messages.addAll(startPosition, messageList);
        notifyItemRangeInserted(startPosition, messageList.size());
    }

    /**
     * position must lie within the list or set throws IndexOutOfBoundsException; only that row is
     * rebound.
     */
    public void updateMessage(int position, U2MessageBean message) {
        messages.set(position, message);
        notifyItemChanged(position);
    }

    /**
     * Returns null for an empty list, otherwise the row at index 0.
     */
    public U2MessageBean getFirstMessage() {
        if (messages.isEmpty()) {
            return null;
        }
        return messages.get(0);
    }


    public int getMessageCount() {
        return messages.size();
    }

    /**
     * Returns null for an id that has not been bound as an audio row.
     */
    public AnimationDrawable getAudioAnimation(String msgId) {
        return audioAnimations.get(msgId);
    }

    /**
     * Returns null for an id never bound as a received audio row, and also once its bar has been
     * rebound to another message, since the old entry is removed.
     */
    public ProgressBar getProgressBar(String messageId) {
        return progressBars.get(messageId);
    }

    /**
     * Click handler for rows that keep their position in the view tag; it does nothing while no
     * listener is set.
     */
    class ItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The tag was stored as an Integer, so its string form parses back to the same
                // position.
                int position = Integer.parseInt(view.getTag().toString());
                listener.onItemClick(view, position);
            }
        }
    }

    /**
     * Saves where each press begins, so a later long click on the same view can report it.
     */
    class TouchPositionListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // getRawX and getRawY give screen coordinates, not coordinates inside the row.
                    lastTouchX = (int) event.getRawX();
                    lastTouchY = (int) event.getRawY();
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own click and long-click
            // handling still run.
            return false;
        }
    }


}
