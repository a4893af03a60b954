/*
 * Renders one received group file message: the sender's avatar and name, an optional time label,
 * and the document's name and formatted size. bindMessage looks the sender up locally. On a miss
 * it clears the avatar and name and starts a profile fetch; the fetched user is upserted and bound
 * only if boundUserId still matches, so a recycled row ignores a stale result. bindMessage takes
 * its own context and site for the lookup and time label, while avatar loading and the fetch use
 * the ones passed to the constructor.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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

public class DuckGroupMsgFileReceiveViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.duck_msg_receive_time_tip)
    TextView duckMsgReceiveTimeTip;

    @BindView(R.id.duck_msg_receive_item_avatar)
    public ImageView duckMsgReceiveItemAvatar;

    @BindView(R.id.duck_msg_receive_item_name)
    TextView duckMsgReceiveItemName;
    @BindView(R.id.tv_duck_msg_item_file_receive_name)
    TextView tvDuckMsgItemFileReceiveName;
    @BindView(R.id.tv_duck_msg_item_file_receive_size)
    TextView tvDuckMsgItemFileReceiveSize;

    @BindView(R.id.cv_duck_msg_item_file_receive_content)
    public CardView cvDuckMsgItemFileReceiveContent;


    /**
     * Site given to the constructor; bindUser and loadUserProfile use this one, not the site
     * argument of bindMessage.
     */
    private Site site;
    private Context context;
    /**
     * Sender id of the latest bind, compared against the fetched id in deliverUser.
     */
    private String boundUserId;

    public DuckGroupMsgFileReceiveViewHolder(View itemView, Site site, Context context) {
        super(itemView);
        this.site = site;
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * mContext formats the time label and the site argument drives the local lookup, separate from
     * the context and site fields.
     */
    public void bindMessage(GroupMessageBean messageBean, Context mContext, Site site) {

        // load friend info
        SiteUser siteUser = SiteUserManager.getSiteUser(site.getId(), messageBean.getMessage().getUserId());
        // Recorded before any fetch starts, so the check in deliverUser sees this message's
        // sender.
        boundUserId = messageBean.getMessage().getUserId();

        if (siteUser != null) {
            bindUser(siteUser);
        } else {
            // A null tag never equals an image id, so bindUser reloads the avatar when the fetch
            // returns, even for an unchanged image.
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, null);
            duckMsgReceiveItemAvatar.setImageDrawable(null);
            duckMsgReceiveItemName.setText("");
            loadUserProfile(messageBean.getMessage().getUserId());
        }


        // load message
        duckMsgReceiveTimeTip.setVisibility(messageBean.isShowTime() ? View.VISIBLE : View.GONE);
        duckMsgReceiveTimeTip.setText(FormatUtils.formatMessageTime(mContext, messageBean.getMessage().getMsgTime()));
        // The name view is made visible on every bind, whether or not the sender was found.
        duckMsgReceiveItemName.setVisibility(View.VISIBLE);

        MessageOuterClass.DocumentMessage.Builder builder = MessageJsonCodec.parseDocumentMessageBuilder(messageBean.getMessage().getContent());
        // A null builder from the codec falls back to the default instance, so the name and size
        // show protobuf defaults instead of throwing.
        MessageOuterClass.DocumentMessage documentMessage = builder == null
                ? MessageOuterClass.DocumentMessage.getDefaultInstance() : builder.build();
        tvDuckMsgItemFileReceiveName.setText(documentMessage.getName());
        tvDuckMsgItemFileReceiveSize.setText(FormatUtils.formatFileSize(documentMessage.getSize()));
    }

    /**
     * A null user leaves the views untouched; otherwise the avatar reloads only when the tag holds
     * a different image id, and the name is always set.
     */
    private void bindUser(SiteUser siteUser) {
        if (siteUser != null) {
            if (!siteUser.getUserImage().equals(duckMsgReceiveItemAvatar.getTag(R.id.glideid))) {
                duckMsgReceiveItemAvatar.setTag(R.id.glideid, siteUser.getUserImage());
                ImageLoaderUtils.loadUserAvatar(context, duckMsgReceiveItemAvatar, siteUser.getUserImage(), site);
            }
            duckMsgReceiveItemName.setText(siteUser.getUserName());
        }
    }

    private void loadUserProfile(final String userId) {
        AsyncTaskManager.execute("api.friend.profile." + userId, new AsyncTaskManager.BaseTask() {

            @Override
            protected void onSuccess(Object data) {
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

            // Requests the profile, copies the mute flag from the response wrapper, and upserts
            // the user so later binds find it locally.
            protected SiteUser requestUser(Void... params) {
                ApiFriendProfile.ApiFriendProfileResponse response = SiteClient.create(site).getFriendApi().getFriendProfile(userId);
                SiteUser tmpFriend = new SiteUser(response.getProfile().getProfile());
                tmpFriend.setMute2(response.getProfile().getMute());
                SiteUserManager.upsertSiteUser(tmpFriend, site);
                return tmpFriend;
            }

            protected void deliverUser(SiteUser siteUser) {
                // Drops the result when the row has since been bound to another sender; the user
                // is still stored.
                if (userId.equals(boundUserId)) {
                    bindUser(siteUser);
                }
            }
        });
    }
}
