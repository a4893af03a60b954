/*
 * Renders one received group voice message in a RecyclerView row: the sender's avatar and name, an
 * optional time label, a duration label and a bubble whose width grows with the recording length.
 * The adapter calls bindMessage for each row. It first looks the sender up in the local
 * SiteUserManager store, and on a miss it starts a profile fetch whose result is upserted locally
 * and then handed to bindUser. The boundUserId field is shared between bindMessage and that fetch
 * callback, so a row recycled for another sender before the fetch ends ignores the late result.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.bean.GroupMessageBean;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.site.ApiFriendProfile;

/**
 * Describe:接收到语音消息
 */
public class DuckGroupMsgAudioReceiveViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.duck_msg_receive_time_tip)
    public TextView duckMsgReceiveTimeTip;

    @BindView(R.id.duck_msg_receive_item_avatar)
    public ImageView duckMsgReceiveItemAvatar;
    @BindView(R.id.duck_msg_receive_item_name)
    public TextView duckMsgReceiveItemName;
    @BindView(R.id.audio_icon)
    public ImageView audioIcon;

    @BindView(R.id.audio_duration)
    public TextView audioDuration;

    @BindView(R.id.duck_msg_receive_item_audio_content)
    public LinearLayout duckMsgReceiveItemAudioContent;

    @BindView(R.id.duck_msg_receive_item_content)
    public RelativeLayout duckMsgReceiveItemContent;

    @BindView(R.id.duck_msg_receive_item_pb)
    public ProgressBar mProgressBar;
    /**
     * Site whose users this row shows; used for the local lookup, avatar loading and the profile
     * fetch.
     */
    private Site site;
    private Context context;
    /**
     * Sender id of the message most recently bound, written before any fetch starts so deliverUser
     * can tell whether the row still shows that sender.
     */
    private String boundUserId;

    public DuckGroupMsgAudioReceiveViewHolder(View itemView, Site site, Context context) {
        super(itemView);
        this.site = site;
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Fills the row from one message in this order: sender, time label, duration text, then bubble
     * width.
     */
    public void bindMessage(GroupMessageBean messageBean) {
        // load friend info
        boundUserId = messageBean.getMessage().getUserId();
        SiteUser siteUser = SiteUserManager.getSiteUser(site.getId(), messageBean.getMessage().getUserId());
        if (siteUser != null) {
            bindUser(siteUser);
        } else {
            // When the sender is not stored locally, it is fetched from the site. The avatar and
            // name stay cleared until the fetch returns.
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, null);
            duckMsgReceiveItemAvatar.setImageDrawable(null);
            duckMsgReceiveItemName.setText("");
            loadUserProfile(messageBean.getMessage().getUserId());
        }

        // load message
        duckMsgReceiveTimeTip.setVisibility(messageBean.isShowTime() ? View.VISIBLE : View.GONE);
        // The text is set even when the label is hidden.
        duckMsgReceiveTimeTip.setText(FormatUtils.formatMessageTime(context, messageBean.getMessage().getMsgTime()));

        MessageOuterClass.AudioMessage audioMessage = MessageJsonCodec.parseAudioMessageBuilder(messageBean.getMessage().getContent()).build();
        // Integer division drops the fraction and one is added before the string concatenation,
        // since + runs left to right: 3500 ms gives 3 + 1 = 4 and shows 4", and 0 ms shows 1".
        audioDuration.setText(audioMessage.getTime() / 1000 + 1 + "\"");

        ViewGroup.LayoutParams layoutParams = duckMsgReceiveItemAudioContent.getLayoutParams();
        // Width is 60 sp plus 2 sp per whole second, so 3500 ms gives 60 + 2 * 3 = 66 sp, which is
        // converted to pixels with the display metrics and truncated to int.
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (60 + 2 * (audioMessage.getTime() / 1000)), context.getResources().getDisplayMetrics());
        duckMsgReceiveItemAudioContent.setLayoutParams(layoutParams);
    }

    /**
     * Reloads the avatar only when the image id differs from the one stored in the view tag, so
     * rebinding the same sender skips the load; the name is set on every call.
     */
    private void bindUser(SiteUser siteUser) {
        if (!siteUser.getUserImage().equals(duckMsgReceiveItemAvatar.getTag(R.id.glideid))) {
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, siteUser.getUserImage());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgReceiveItemAvatar, siteUser.getUserImage(), site);
        }
        duckMsgReceiveItemName.setText(siteUser.getUserName());
    }

    private void loadUserProfile(final String friendId) {
        AsyncTaskManager.execute("api.friend.profile." + friendId, new AsyncTaskManager.BaseTask() {

            @Override
            protected void onSuccess(Object data) {
                // The cast matches the SiteUser that executeTask returns.
                SiteUser siteUser = (SiteUser) data;
                deliverUser(siteUser);
            }

            @Override
            protected void onFailure(TaskException exception) {

            }

            @Override
            protected Object executeTask(Object[] params) throws Exception, NetException {
                SiteUser siteUser = requestUser((Void[]) params);
                return siteUser;
            }

            // Requests the profile from the site, copies the mute flag from the response wrapper,
            // and upserts the user so later binds find it without a fetch.
            protected SiteUser requestUser(Void... params) {
                ApiFriendProfile.ApiFriendProfileResponse response = SiteClient.create(site).getFriendApi().getFriendProfile(friendId);
                SiteUser friend = new SiteUser(response.getProfile().getProfile());
                friend.setMute2(response.getProfile().getMute());
                SiteUserManager.upsertSiteUser(friend, site);
                return friend;
            }

            protected void deliverUser(SiteUser siteUser) {
                // Skips binding when the row now shows another sender; requestUser has already
                // stored the user either way.
                if (friendId.equals(boundUserId)) {
                    bindUser(siteUser);
                }
            }
        });
    }

}
