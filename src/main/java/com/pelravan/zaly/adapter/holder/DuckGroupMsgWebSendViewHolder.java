/*
 * Renders one outgoing group message whose content is web page code. It sizes a card to the
 * message's width and height, loads the HTML into an embedded web view under the local server URL,
 * and shows the send time, progress and failure markers. The sender's avatar comes from the local
 * user store or, when absent there, from a background profile request that stores the user and
 * then loads the avatar. Tags on the card and the avatar record what is already shown, so
 * rebinding the same row skips reloading. The plugin built during bind is exposed through
 * getSitePlugin.
 */
package com.pelravan.zaly.adapter.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.glide.ImageSizeUtils;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageChecker;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.widget.web.CookieHelper;
import com.pelravan.zaly.widget.web.MessageWebView;
import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.site.ApiFriendProfile;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送的网页消息
 */
public class DuckGroupMsgWebSendViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.duck_msg_send_time_tip)
  public TextView duckMsgSendTimeTip;//时间提示

  @BindView(R.id.duck_msg_send_item_avatar)
  public ImageView duckMsgSendItemAvatar;

  @BindView(R.id.ll_duck_msg_item_web_send)
  public CardView llDuckMsgItemWebSend;

  @BindView(R.id.duck_msg_send_item_pb)
  public ProgressBar duckMsgSendItemPb;

  @BindView(R.id.duck_msg_send_item_faile)
  public ImageView duckMsgSendItemFaile;

  @BindView(R.id.duck_msg_send_item_content)
  public RelativeLayout duckMsgSendItemContent;

  @BindView(R.id.duck_item_msg_web_send_app)
  public MessageWebView mWebView;

  /**
   * Site used for user lookup, cookies, avatar loading and the profile request; fixed at
   * construction.
   */
  private Site site;
  private Context context;
  /**
   * Built from the message's jump plugin profile on each bind that parses a web message; it stays
   * null until then and keeps its previous value when parsing returns null.
   */
  SitePlugin sitePlugin;

  public DuckGroupMsgWebSendViewHolder(View itemView, Site site, Context context) {
    super(itemView);
    this.site = site;
    this.context = context;
    // Fills the @BindView fields from itemView; bind relies on every one of them being set.
    ButterKnife.bind(this, itemView);
  }

  public SitePlugin getSitePlugin() {
    return sitePlugin;
  }

  public void bind(GroupMessageBean messageBean) {
    // Lookup by site and sender id. A null result starts the asynchronous fetch, and the avatar
    // stays as it was until that request succeeds.
    final SiteUser  siteUser = SiteUserManager.getSiteUser(this.site.getSiteId(), messageBean.getMessage().getFromUserId());
    if (null != siteUser) {
      loadAvatar(siteUser);
    } else {
      loadProfile(messageBean.getMessage().getFromUserId());
    }
    // A null parse result skips sizing, cookies, plugin creation and page loading, leaving the web
    // view with whatever an earlier bind loaded.
    MessageOuterClass.WebMessage message = MessageJsonCodec.parseWebMessage(messageBean.getMessage().getContent());
    if (message != null) {
      // The map is read by the keys height and width and unboxed into the params; a missing key
      // would make the unboxing throw.
      Map<String, Integer> size = ImageSizeUtils.computeFitSizeWithDensity(context, message.getWidth(), message.getHeight());
      ViewGroup.LayoutParams params = llDuckMsgItemWebSend.getLayoutParams();
      params.height = size.get("height");
      params.width = size.get("width");
      llDuckMsgItemWebSend.setLayoutParams(params);

      sitePlugin = new SitePlugin(message.getJumpPluginProfile(), site);
      mWebView.applySettings();
      Map<String, String> cookies = new HashMap<String, String>();
      cookies.put("plugin-id", String.valueOf(sitePlugin.getPluginId()));
      cookies.put("site-id", String.valueOf(site.getSiteId()));
      CookieHelper.syncCookies(context, "127.0.0.1", cookies);
      // The card's messageId tag remembers which message's HTML is loaded, so when a recycled
      // holder shows the same message again the page is not reloaded and keeps its state.
      if (!messageBean.getMessage().getMsgId().equals(llDuckMsgItemWebSend.getTag(R.id.messageId))) {
        mWebView.loadDataWithBaseURL(FormatUtils.getLocalServerUrl(), message.getCode(), "text/html", "utf-8", null);
        // Tag is set only after loading, so the next bind with this message id skips the load.
        llDuckMsgItemWebSend.setTag(R.id.messageId, messageBean.getMessage().getMsgId());
      }
    }

    duckMsgSendTimeTip.setVisibility(messageBean.isShowTime() ? View.VISIBLE : View.GONE);
    duckMsgSendTimeTip.setText(FormatUtils.formatMessageTime(context, messageBean.getMessage().getMsgTime()));


    // checkMessageState returns the visibility constant for the progress bar directly.
    duckMsgSendItemPb.setVisibility(MessageChecker.checkMessageState(messageBean.getMessage(), site));

    // Status 3 shows the icon bound to duckMsgSendItemFaile and every other status hides it, so a
    // recycled row does not keep an earlier row's icon.
    if (messageBean.getMessage().getStatus() == 3) {
      duckMsgSendItemFaile.setVisibility(View.VISIBLE);
    } else {
      duckMsgSendItemFaile.setVisibility(View.GONE);
    }

  }

  private void loadAvatar(SiteUser siteUser) {
    // Compares the avatar string with the glideid tag, so an avatar already requested for this
    // view is not requested again; the tag is updated before the load starts.
    if (!siteUser.getAvatar().equals(duckMsgSendItemAvatar.getTag(R.id.glideid))) {
      duckMsgSendItemAvatar.setTag(R.id.glideid, siteUser.getAvatar());
      ImageLoaderUtils.loadUserAvatar(context, duckMsgSendItemAvatar, siteUser.getAvatar(), site);
    }
  }

  private void loadProfile(final String user_id) {
    // Task key joins a fixed prefix and the user id; for example, user u1 gives
    // api.friend.profile.u1.
    AsyncTaskManager.execute("api.friend.profile." + user_id, new AsyncTaskManager.BaseTask() {
      @Override
      protected Object executeTask(Object[] params) throws Exception, NetException {
        return fetchProfile((Void[]) params);
      }

      @Override
      protected void onSuccess(Object result) {
        applyProfile((SiteUser) result);
      }

      @Override
      protected void onFailure(TaskException exception) {

      }

      protected SiteUser fetchProfile(Void... voids) {
        SiteClient siteClient = SiteClient.create(site);
        // A new client is created for the holder's site on each fetch.
        ApiFriendProfile.ApiFriendProfileResponse response = siteClient.getFriendApi().getFriendProfile(user_id);
        SiteUser siteUser = new SiteUser(response.getProfile().getProfile());
        siteUser.setMute2(response.getProfile().getMute());
        // Storing the user lets later binds find it through getSiteUser and skip this request.
        SiteUserManager.upsertSiteUser(siteUser, site);
        return siteUser;
      }

      protected void applyProfile(SiteUser siteUser) {
        // Goes through loadAvatar, so its tag check also applies to the fetched avatar.
        loadAvatar(siteUser);
      }
    });
  }
}
