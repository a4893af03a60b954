/*
 * Binds one incoming group text message into a list row: sender avatar and nickname, an optional
 * time header, and the message text with web addresses turned into tinted, clickable links. A
 * stored sender is shown at once. Otherwise the avatar and name are blanked, and loadProfile
 * fetches and saves the profile, then shows it if boundUserId still names that sender. The text
 * goes through parseTextBody, Linkify and one colour span per link, then setText and a movement
 * method that lets the links respond to touch.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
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
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.widget.LinkedTextView;
import com.bralavex.proto.site.ApiFriendProfile;

public class DuckGroupMsgReceiveViewHolder extends RecyclerView.ViewHolder {

    private Site site;
    private Context context;
    /**
     * Sender of the message bound most recently; profile callbacks compare against it so that a
     * late response cannot overwrite a row recycled for someone else.
     */
    private String boundUserId;


    @BindView(R.id.duck_msg_receive_time_tip)
    public TextView duckMsgReceiveTimeTip;
    @BindView(R.id.duck_msg_receive_item_avatar)
    public ImageView duckMsgReceiveItemAvatar;
    @BindView(R.id.duck_msg_receive_item_txt)
    public LinkedTextView duckMsgReceiveItemTxt;
    @BindView(R.id.duck_msg_receive_item_content)
    public RelativeLayout duckMsgReceiveItemContent;
    @BindView(R.id.duck_msg_receive_item_name)
    public TextView duckMsgReceiveItemName;


    public DuckGroupMsgReceiveViewHolder(View itemView, Site site, Context context) {
        super(itemView);
        this.site = site;
        this.context = context;
        ButterKnife.bind(this, itemView);
    }


    /**
     * Each call resets the sender, the time header, the text and the movement method for the new
     * bean, so nothing from the row's previous message survives.
     */
    public void bind(final GroupMessageBean bean) {
        boundUserId = bean.getMessage().getUserId();
        SiteUser siteUser = SiteUserManager.getSiteUser(site.getId(), bean.getMessage().getUserId());
        if (siteUser != null) {
            showAvatar(siteUser);
        } else {
            // Clearing the tag and the drawable keeps a recycled row from showing the previous
            // sender. Dropping the tag also makes sure the next showAvatar loads even if the URL
            // equals the old one.
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, null);
            duckMsgReceiveItemAvatar.setImageDrawable(null);
            duckMsgReceiveItemName.setText("");
            loadProfile(bean.getMessage().getUserId());
        }
        duckMsgReceiveTimeTip.setVisibility(bean.isShowTime() ? View.VISIBLE : View.GONE);
        duckMsgReceiveTimeTip.setText(FormatUtils.formatMessageTime(context, bean.getMessage().getTime()));

        // new SpannableString throws on null, so this path depends on parseTextBody returning a
        // string.
        String text = MessageJsonCodec.parseTextBody(bean.getMessage().getContent());

        SpannableString spannableString = new SpannableString(text);
        // 链接
        Linkify.addLinks(spannableString, Linkify.WEB_URLS);
        // Linkify leaves one URLSpan per detected address. Each one gets its own
        // ForegroundColorSpan over the same range, because setting a single span object again
        // would move it rather than add it. Example: a link over characters 4 to 15 is tinted over
        // exactly 4 to 15. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the tint.
        URLSpan[] urlSpans = spannableString.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
            spannableString.setSpan(foregroundColorSpan, spannableString.getSpanStart(urlSpan), spannableString.getSpanEnd(urlSpan),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        duckMsgReceiveItemTxt.setText(spannableString);
        // 使文字的下划线和点击效果生效
        duckMsgReceiveItemTxt.setMovementMethod(LinkedTextView.LinkMovement.getInstance());
    }

    private void showAvatar(SiteUser siteUser) {

        // Compares against the glideid tag so that the same avatar URL is not loaded twice. A null
        // tag never matches, so the first bind and the case cleared by bind both load.
        if (!siteUser.getAvatar().equals(duckMsgReceiveItemAvatar.getTag(R.id.glideid))) {
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, siteUser.getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgReceiveItemAvatar, siteUser.getAvatar(), site);
        }

        duckMsgReceiveItemName.setText(siteUser.getNickname());
    }


    private void loadProfile(final String userId) {

        // The task key is built from the user id. The result passes from executeTask to loadUser,
        // then from onSuccess to onUserLoaded. A failure does nothing, so the row keeps the blank
        // avatar and name.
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

                    // Fetches the profile from the site, copies the mute flag and upserts the user
                    // through SiteUserManager, even if the row has moved on to another sender.
                    protected SiteUser loadUser(Void... params) {
                        ApiFriendProfile.ApiFriendProfileResponse response = SiteClient.create(site).getFriendApi().getFriendProfile(userId);
                        SiteUser user = new SiteUser(response.getProfile().getProfile());
                        user.setMute2(response.getProfile().getMute());
                        SiteUserManager.upsertSiteUser(user, site);
                        return user;
                    }

                    protected void onUserLoaded(SiteUser user) {
                        // Shows the profile only when the holder is still bound to the sender this
                        // request was made for.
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
