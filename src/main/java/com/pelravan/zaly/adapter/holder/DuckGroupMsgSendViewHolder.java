/*
 * Binds a sent group-chat text message into a RecyclerView row: the sender avatar, the message
 * text with highlighted tappable web links, the optional time header, and the progress and failure
 * indicators. bindMessage first resolves the sender, using the local SiteUserManager store if it
 * has the user. Otherwise it fetches the profile through SiteClient, stores it and shows it
 * through showUser. The avatar view's tag holds the last loaded avatar key, so rebinding the same
 * sender skips the image load.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.pelravan.zaly.widget.LinkedTextView;
import com.bralavex.proto.site.ApiFriendProfile;

public class DuckGroupMsgSendViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.duck_msg_send_item_txt)
    public LinkedTextView duckMsgSendItemTxt;
    @BindView(R.id.duck_msg_send_item_avatar)
    public ImageView duckMsgSendItemAvatar;
    @BindView(R.id.duck_msg_send_item_faile)
    public ImageView duckMsgSendItemFaile;
    @BindView(R.id.duck_msg_send_item_pb)
    public ProgressBar pb;
    @BindView(R.id.duck_msg_send_item_content)
    public RelativeLayout duckMsgSendItemContent;
    @BindView(R.id.duck_msg_send_time_tip)
    public TextView duckMsgSendTimeTip;

    /**
     * The site scopes user lookups, avatar loading and profile requests; the context provides
     * colors and time formatting.
     */
    private Site site;
    private Context context;

    public DuckGroupMsgSendViewHolder(View itemView, Site site, Context context) {
        super(itemView);
        this.site = site;
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Call on each (re)bind; text, time, progress and failure views are all set again because
     * recycled holders keep old values.
     */
    public void bindMessage(final GroupMessageBean bean) {

        // A null result means the sender is not stored locally, so the avatar arrives later
        // through loadUserProfile.
        SiteUser siteUser = SiteUserManager.getSiteUser(site.getSiteId(), bean.getMessage().getSiteUserId());
        if (siteUser != null) {
            showUser(siteUser);
        } else {
            loadUserProfile(bean.getMessage().getSiteUserId());
        }
        // The message content is decoded to its text body before linkifying.
        String txtMsg = MessageJsonCodec.parseTextBody(bean.getMessage().getContent());
        SpannableString s = new SpannableString(txtMsg);
        // Linkify adds a URLSpan for each web address found. For "see example.com now", one span
        // covers the characters from example.com.
        Linkify.addLinks(s, Linkify.WEB_URLS);
        URLSpan[] urlSpans = s.getSpans(0, txtMsg.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            // Each link gets a colour span over exactly the URLSpan's range, so only link text is
            // recoloured.
            s.setSpan(new ForegroundColorSpan(
                            context.getResources().getColor(R.color.msg_herf_url_color)),
                    s.getSpanStart(urlSpan),
                    s.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        duckMsgSendItemTxt.setText(s);
        // Without this movement method the URL spans would be drawn but would not react to taps.
        duckMsgSendItemTxt.setMovementMethod(LinkedTextView.LinkMovement.getInstance());

        duckMsgSendTimeTip.setVisibility(bean.isShowTime() ? View.VISIBLE : View.GONE);
        duckMsgSendTimeTip.setText(FormatUtils.formatMessageTime(context, bean.getMessage().getMsgTime()));
        // The visibility constant comes straight from checkMessageState for this message and site.
        pb.setVisibility(MessageChecker.checkMessageState(bean.getMessage(), site));
        // status 3: sending failed
        duckMsgSendItemFaile.setVisibility(bean.getMessage().getStatus() == 3 ?
                View.VISIBLE : View.GONE);
    }

    private void showUser(SiteUser siteUser) {
        // getTag is null on a fresh holder and equals(null) is false, so the first bind always
        // loads the avatar.
        if (!siteUser.getAvatar().equals(duckMsgSendItemAvatar.getTag(R.id.glideid))) {
            duckMsgSendItemAvatar.setTag(R.id.glideid, siteUser.getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgSendItemAvatar, siteUser.getAvatar(), site);
        }
    }

    private void loadUserProfile(final String userId) {
        // The task key carries the user id, so user u7 gives api.friend.profile.u7.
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

                    // Builds a SiteUser from the response, copies the mute flag and upserts it, so
                    // later binds find the user locally.
                    protected SiteUser fetchProfile(Void... voids) {
                        ApiFriendProfile.ApiFriendProfileResponse response
                                = SiteClient.create(site).getFriendApi().getFriendProfile(userId);
                        SiteUser siteUser = new SiteUser(response.getProfile().getProfile());
                        siteUser.setMute2(response.getProfile().getMute());
                        SiteUserManager.upsertSiteUser(siteUser, site);
                        return siteUser;
                    }

                    // Hands the fetched user to showUser, which loads its avatar into this
                    // holder's avatar view.
                    protected void deliverProfile(SiteUser siteUser) {
                        showUser(siteUser);
                    }
                });
    }
}
