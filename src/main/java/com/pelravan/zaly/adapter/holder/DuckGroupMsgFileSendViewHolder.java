/*
 * Binds one outgoing group file message into a reusable list row: the sender's avatar, an optional
 * time header, send-progress and failure markers, and the document's name and size. bind looks the
 * sender up in SiteUserManager and draws the avatar at once. If no user is stored, it starts
 * loadProfile, whose task fetches the profile from the site, saves it through SiteUserManager and
 * passes it to showAvatar. The avatar view's glideid tag holds the URL last requested, so
 * showAvatar can skip a load when a rebind brings the same avatar.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.GroupMessageBean;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageChecker;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.site.ApiFriendProfile;

public class DuckGroupMsgFileSendViewHolder extends RecyclerView.ViewHolder {


    /**
     * Site these rows belong to; it keys the user lookup and is handed to the image loader and the
     * profile request.
     */
    private Site site;
    private Context context;


    @BindView(R.id.duck_msg_send_time_tip)
    TextView duckMsgSendTimeTip;
    @BindView(R.id.duck_msg_send_item_avatar)
    ImageView duckMsgSendItemAvatar;

    @BindView(R.id.tv_duck_msg_item_file_send_name)
    TextView tvDuckMsgItemFileSendName;
    @BindView(R.id.tv_duck_msg_item_file_send_size)
    TextView tvDuckMsgItemFileSendSize;
    @BindView(R.id.cv_duck_msg_item_file_send_content)
    public CardView cvDuckMsgItemFileSendContent;

    @BindView(R.id.duck_msg_send_item_pb)
    ProgressBar duckMsgSendItemPb;
    @BindView(R.id.duck_msg_send_item_faile)
    ImageView duckMsgSendItemFaile;


    /**
     * ButterKnife.bind must run here before any bind call, because every view field that bind
     * touches is set only by it.
     */
    public DuckGroupMsgFileSendViewHolder(View itemView, Site site, Context context) {
        super(itemView);
        this.site = site;
        this.context = context;
        ButterKnife.bind(this, itemView);
    }


    /**
     * Fills the row from bean each time the holder is reused. When the sender is not stored yet,
     * the avatar view is left as it was and only a profile request is started.
     */
    public void bind(final GroupMessageBean bean) {
        SiteUser siteUser = SiteUserManager.getSiteUser(site.getId(), bean.getMessage().getUserId());
        if (siteUser != null) {
            showAvatar(siteUser);
        } else {
            loadProfile(bean.getMessage().getUserId());
        }
        duckMsgSendTimeTip.setVisibility(bean.isShowTime() ? View.VISIBLE : View.GONE);
        duckMsgSendTimeTip.setText(FormatUtils.formatMessageTime(context, bean.getMessage().getTime()));
        // checkMessageState returns the visibility value handed straight to the progress bar, so
        // the rule for when a message counts as pending lives in MessageChecker.
        duckMsgSendItemPb.setVisibility(MessageChecker.checkMessageState(bean.getMessage(), site));
        // status 3 marks a failed send
        duckMsgSendItemFaile.setVisibility(bean.getMessage().getStatus() == 3 ? View.VISIBLE : View.GONE);

        // The content is parsed as a JSON document message. A null builder falls back to the
        // protobuf default instance, whose name is empty and size is 0, so the row still fills
        // instead of throwing.
        MessageOuterClass.DocumentMessage.Builder builder = MessageJsonCodec.parseDocumentMessageBuilder(bean.getMessage().getContent());
        MessageOuterClass.DocumentMessage documentMessage = builder == null
                ? MessageOuterClass.DocumentMessage.getDefaultInstance() : builder.build();
        tvDuckMsgItemFileSendName.setText(documentMessage.getName());
        tvDuckMsgItemFileSendSize.setText(FormatUtils.formatFileSize(documentMessage.getSize()));
    }

    private void showAvatar(SiteUser siteUser) {

        // View.getTag gives null for a tag never set, and equals(null) is false, so the first bind
        // always loads. Example: the tag holds URL A and the user's avatar is A, so nothing
        // reloads; avatar B replaces the tag and loads B.
        if (!siteUser.getAvatar().equals(duckMsgSendItemAvatar.getTag(R.id.glideid))) {
            duckMsgSendItemAvatar.setTag(R.id.glideid, siteUser.getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgSendItemAvatar, siteUser.getAvatar(), site);
        }
    }


    private void loadProfile(final String userId) {

        // The task key is built from the user id. executeTask returns loadUser's result, and
        // onSuccess passes it to showAvatar; a failure does nothing, so the avatar stays as bind
        // left it.
        AsyncTaskManager.execute("api.friend.profile." + userId,
                new AsyncTaskManager.BaseTask() {
                    @Override
                    protected Object executeTask(Object[] params) throws Exception, NetException {
                        return loadUser((Void[]) params);
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        onUserLoaded((SiteUser) result);
                    }

                    // Fetches userId's friend profile from this site, copies the mute flag into
                    // the SiteUser and upserts it through SiteUserManager, the store that bind
                    // reads from, before returning it.
                    protected SiteUser loadUser(Void... params) {
                        ApiFriendProfile.ApiFriendProfileResponse response = SiteClient.create(site).getFriendApi().getFriendProfile(userId);
                        SiteUser user = new SiteUser(response.getProfile().getProfile());
                        user.setMute2(response.getProfile().getMute());
                        SiteUserManager.upsertSiteUser(user, site);
                        return user;
                    }

                    protected void onUserLoaded(SiteUser user) {
                        showAvatar(user);
                    }

                    @Override
                    protected void onFailure(TaskException e) {
                    }
                });
    }

}
