/*
 * Binds one incoming group image message into a list row: sender avatar and nickname, an optional
 * time header, the image, and a tap that opens the image pager. A stored sender is shown at once.
 * Otherwise the avatar and name are blanked and loadProfile fetches the profile, saves it, and
 * shows it only if the holder is still bound to that sender. boundUserId makes that check work
 * across recycling. The glideid tag on the avatar and the messageId tag on the image record what
 * each view last loaded, so rebinding the same data does not reload it.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckImagePageActivity;
import com.pelravan.zaly.bean.GroupMessageBean;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.glide.ImageModel;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.FormatUtils;
import com.bralavex.proto.site.ApiFriendProfile;

public class DuckGroupMsgReceiveImageViewHolder extends RecyclerView.ViewHolder {

    private Site site;
    private Context context;
    /**
     * Sender of the message bound most recently. bind writes it first, so a profile response that
     * arrives after the row was rebound to another sender can be recognised and dropped.
     */
    private String boundUserId;

    @BindView(R.id.duck_msg_receive_time_tip)
    public TextView duckMsgReceiveTimeTip;
    @BindView(R.id.duck_msg_receive_item_avatar)
    public ImageView duckMsgReceiveItemAvatar;
    @BindView(R.id.duck_msg_receive_item_image)
    public ImageView duckMsgReceiveItemImage;
    @BindView(R.id.duck_msg_receive_item_content)
    public RelativeLayout duckMsgReceiveItemContent;
    @BindView(R.id.duck_msg_receive_item_name)
    public TextView duckMsgReceiveItemName;


    public DuckGroupMsgReceiveImageViewHolder(View itemView, Site site, Context context) {
        super(itemView);
        this.site = site;
        this.context = context;
        ButterKnife.bind(this, itemView);
    }


    /**
     * Each call overwrites boundUserId, the avatar, the name, the image (only if the message
     * changed), the time header and the click listener for the new bean.
     */
    public void bind(final GroupMessageBean bean) {
        boundUserId = bean.getMessage().getUserId();
        SiteUser siteUser = SiteUserManager.getSiteUser(site.getId(), bean.getMessage().getUserId());
        if (siteUser != null) {
            showAvatar(siteUser);
        } else {
            // The tag must be cleared as well as the drawable. With the old URL left in glideid, a
            // later showAvatar for a sender with that same avatar would skip the load and the view
            // would stay blank. Blanking also stops a recycled row from showing the previous
            // sender while the profile loads.
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, null);
            duckMsgReceiveItemAvatar.setImageDrawable(null);
            duckMsgReceiveItemName.setText("");
            loadProfile(bean.getMessage().getUserId());
        }

        // Reloads only when the message ID differs from the one tagged on the view. Example:
        // rebinding m1 to a row already showing m1 does nothing; binding m2 retags the view and
        // loads m2's image. ImageModel passes ImageLoaderUtils the message ID as key prefix, the
        // cache-only flag and the site.
        if (!bean.getMessage().getMsgId().equals(duckMsgReceiveItemImage.getTag(R.id.messageId))) {
            duckMsgReceiveItemImage.setTag(R.id.messageId, bean.getMessage().getMsgId());
            ImageModel imageModel = new ImageModel();
            imageModel.setKeyPrefix(bean.getMessage().getMsgId());
            imageModel.setCacheOnly(true);
            imageModel.setSite(site);
            ImageLoaderUtils.loadMessageImageLeft(context, duckMsgReceiveItemImage, bean.getMessage().getContent(), imageModel);
        }
        duckMsgReceiveTimeTip.setVisibility(bean.isShowTime() ? View.VISIBLE : View.GONE);
        duckMsgReceiveTimeTip.setText(FormatUtils.formatMessageTime(context, bean.getMessage().getTime()));

        // A new listener is set on every bind, so a tap always uses the bean bound now and not one
        // from an earlier use of this row. The intent carries room type 0, the room and message
        // IDs and the site to DuckImagePageActivity.
        duckMsgReceiveItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DuckImagePageActivity.class);
                intent.putExtra("key_room_type", 0);
                intent.putExtra("key_room_id", bean.getMessage().getRoomId());
                intent.putExtra("key_site", site);
                intent.putExtra("key_msg_id", bean.getMessage().getMsgId());
                context.startActivity(intent);
            }
        });
    }


    /**
     * Loads the avatar only when its URL differs from the glideid tag (a null tag never matches),
     * but always sets the nickname.
     */
    private void showAvatar(SiteUser siteUser) {

        if (!siteUser.getAvatar().equals(duckMsgReceiveItemAvatar.getTag(R.id.glideid))) {
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, siteUser.getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgReceiveItemAvatar, siteUser.getAvatar(), site);
        }

        duckMsgReceiveItemName.setText(siteUser.getNickname());
    }


    private void loadProfile(final String userId) {

        // The result flows from executeTask to loadUser, then from onSuccess to onUserLoaded. A
        // failure does nothing, which leaves the blank avatar and name that bind set.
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

                    // Fetches the profile, copies the mute flag and upserts the user through
                    // SiteUserManager, the store bind reads from, whether or not the row still
                    // shows this sender.
                    protected SiteUser loadUser(Void... params) {
                        ApiFriendProfile.ApiFriendProfileResponse response = SiteClient.create(site).getFriendApi().getFriendProfile(userId);
                        SiteUser user = new SiteUser(response.getProfile().getProfile());
                        user.setMute2(response.getProfile().getMute());
                        SiteUserManager.upsertSiteUser(user, site);
                        return user;
                    }

                    protected void onUserLoaded(SiteUser user) {
                        // userId is the sender this request was started for. If the row has since
                        // been bound to a different sender, showing this profile would put the
                        // wrong avatar and name on it, so the call is skipped.
                        if (userId.equals(boundUserId)) {
                            showAvatar(user);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException e) {
                    }
                });
    }

}
