/*
 * Binds a received group web message into a RecyclerView row: the sender name and avatar, a sized
 * card holding an HTML WebView, and the optional time header. bindMessage records which user the
 * row shows, then resolves the sender locally or fetches the profile asynchronously. It decodes
 * the web message into a SitePlugin, syncs plugin-id and site-id cookies, sizes the card and loads
 * the HTML against the local server URL. boundUserId lets a late profile result be dropped when
 * the row has since been rebound to another sender.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.GroupMessageBean;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.glide.ImageSizeUtils;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.widget.web.CookieHelper;
import com.pelravan.zaly.widget.web.MessageWebView;
import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.site.ApiFriendProfile;

import java.util.HashMap;
import java.util.Map;

public class DuckGroupMsgWebReceiveViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.duck_msg_receive_item_name)
    public TextView duckMsgReceiveItemName;
    @BindView(R.id.duck_msg_receive_item_avatar)
    public ImageView duckMsgReceiveItemAvatar;
    @BindView(R.id.duck_msg_send_item_faile)
    public ImageView duckMsgSendItemFaile;
    @BindView(R.id.duck_item_msg_web_receive_app)
    public MessageWebView mWebView;
    @BindView(R.id.ll_duck_msg_item_web_receive)
    public CardView llDuckMsgItemWebReceive;
    @BindView(R.id.duck_msg_receive_item_content)
    public RelativeLayout duckMsgReceiveItemContent;
    @BindView(R.id.duck_msg_receive_time_tip)
    public TextView duckMsgReceiveTimeTip;

    private Site site;
    private Context context;
    /**
     * Set from the last decoded web message and exposed through getPlugin. If a bind's content
     * fails to decode, the plugin from an earlier bind stays.
     */
    SitePlugin plugin;
    /**
     * The sender of the currently bound message, compared in deliverProfile against the user a
     * fetch was started for.
     */
    private String boundUserId;

    public DuckGroupMsgWebReceiveViewHolder(View itemView, Site site, Context context) {
        super(itemView);
        this.site = site;
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public SitePlugin getPlugin() {
        return plugin;
    }

    public void bindMessage(final GroupMessageBean bean) {
        // This is recorded before the fetch starts so that a result arriving after the row is
        // recycled can be recognised as stale.
        boundUserId = bean.getMessage().getSiteUserId();
        SiteUser siteUser = SiteUserManager.getSiteUser(site.getSiteId(), bean.getMessage().getSiteUserId());
        if (siteUser != null) {
            showUser(siteUser);
        } else {
            // Clearing the avatar tag, image and name keeps a recycled row from showing the
            // previous sender. The null tag also forces showUser to load the avatar when the
            // profile arrives.
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, null);
            duckMsgReceiveItemAvatar.setImageDrawable(null);
            duckMsgReceiveItemName.setText("");
            loadUserProfile(bean.getMessage().getSiteUserId());
        }

        MessageOuterClass.WebMessage webMessage = MessageJsonCodec
                .parseWebMessage(bean.getMessage().getContent());
        if (webMessage != null) {
            // The plugin is rebuilt on every bind with a parsed message, so the cookie headers
            // below always use this message's plugin id.
            this.plugin = new SitePlugin(webMessage.getJumpPluginProfile(), site);
            mWebView.applySettings();
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("plugin-id", String.valueOf(plugin.getPluginId()));
            headers.put("site-id", String.valueOf(site.getSiteId()));
            CookieHelper.syncCookies(context, "127.0.0.1", headers);
            // The returned map is read by the keys height and width. The Integer values are
            // unboxed when assigned to the layout params.
            Map<String, Integer> sizeMap = ImageSizeUtils.computeFitSizeWithDensity(context,
                    webMessage.getWidth(), webMessage.getHeight());
            ViewGroup.LayoutParams layoutParams = llDuckMsgItemWebReceive.getLayoutParams();
            layoutParams.height = sizeMap.get("height");
            layoutParams.width = sizeMap.get("width");
            llDuckMsgItemWebReceive.setLayoutParams(layoutParams);
            // The message-id tag stops a rebind of the same message from reloading the page.
            // Sizing and cookie sync still run on every bind.
            if (!bean.getMessage().getMsgId().equals(llDuckMsgItemWebReceive.getTag(R.id.messageId))) {
                mWebView.loadDataWithBaseURL(FormatUtils.getLocalServerUrl(), webMessage.getCode(),
                        "text/html", "utf-8", null);
                llDuckMsgItemWebReceive.setTag(R.id.messageId, bean.getMessage().getMsgId());
            }
        }

        duckMsgReceiveTimeTip.setVisibility(bean.isShowTime() ? View.VISIBLE : View.GONE);
        duckMsgReceiveTimeTip.setText(FormatUtils.formatMessageTime(context, bean.getMessage().getMsgTime()));
    }

    private void showUser(SiteUser siteUser) {
        // A null or different tag triggers the load. The name is set every time because it has no
        // tag check.
        if (!siteUser.getAvatar().equals(duckMsgReceiveItemAvatar.getTag(R.id.glideid))) {
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, siteUser.getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgReceiveItemAvatar, siteUser.getAvatar(), site);
        }
        duckMsgReceiveItemName.setText(siteUser.getNickname());
    }

    private void loadUserProfile(final String userId) {
        // The task key includes the user id, so user u3 gives api.friend.profile.u3.
        AsyncTaskManager.execute("api.friend.profile." + userId,
                new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {

                    @Override
                    protected SiteUser executeTask(Void... voids) throws Exception, NetException {
                        return fetchProfile(voids);
                    }

                    @Override
                    protected void onSuccess(SiteUser siteUser) {
                        deliverProfile(siteUser);
                    }

                    @Override
                    protected void onFailure(TaskException e) {

                    }

                    // Builds the SiteUser, copies the mute flag and upserts it, so later binds
                    // find the user without a fetch.
                    protected SiteUser fetchProfile(Void... voids) {
                        ApiFriendProfile.ApiFriendProfileResponse response
                                = SiteClient.create(site).getFriendApi().getFriendProfile(userId);
                        SiteUser siteUser = new SiteUser(response.getProfile().getProfile());
                        siteUser.setMute2(response.getProfile().getMute());
                        SiteUserManager.upsertSiteUser(siteUser, site);
                        return siteUser;
                    }

                    protected void deliverProfile(SiteUser siteUser) {
                        // Example: a fetch starts for u1, then the row is rebound to u2. When the
                        // u1 result arrives it does not match boundUserId u2 and is dropped.
                        if (userId.equals(boundUserId)) {
                            showUser(siteUser);
                        }
                    }
                });
    }
}
