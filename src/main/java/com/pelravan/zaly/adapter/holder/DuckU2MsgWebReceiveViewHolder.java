/*
 * Shows an incoming web message in a card whose size is fitted to the message's width and height.
 * The holder builds a SitePlugin from the message's jump profile and sets local cookies with the
 * plugin and site ids. It loads the message HTML against the local server URL only when the
 * message id changes. The avatar and time tip follow the same tag-caching and visibility rules as
 * the other holders.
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
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.glide.ImageSizeUtils;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.widget.web.CookieHelper;
import com.pelravan.zaly.widget.web.MessageWebView;
import com.bralavex.proto.core.MessageOuterClass;

import java.util.HashMap;
import java.util.Map;

public class DuckU2MsgWebReceiveViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.duck_msg_receive_time_tip)
    public TextView duckMsgReceiveTimeTip;
    @BindView(R.id.duck_msg_receive_item_avatar)
    public ImageView duckMsgReceiveItemAvatar;
    @BindView(R.id.ll_duck_msg_item_web_receive)
    public CardView llDuckMsgItemWebReceive;
    @BindView(R.id.duck_msg_send_item_faile)
    public ImageView duckMsgSendItemFaile;
    @BindView(R.id.duck_msg_receive_item_content)
    public RelativeLayout duckMsgReceiveItemContent;
    @BindView(R.id.duck_item_msg_web_receive_app)
    public MessageWebView mWebView;
    // plugin of the last bound web message
    SitePlugin sitePlugin;

    public DuckU2MsgWebReceiveViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns the plugin from the latest bind whose content parsed. It is null before any such
     * bind and stays unchanged after a bind that fails to parse.
     */
    public SitePlugin getSitePlugin() {
        return sitePlugin;
    }

    public void bindWebReceiveMessage(U2MessageBean message, Context context, Site site) {

        MessageOuterClass.WebMessage webMessage = MessageJsonCodec.parseWebMessage(message.getMessage().getContent());
        if (webMessage != null) {
            ViewGroup.LayoutParams layoutParams = llDuckMsgItemWebReceive.getLayoutParams();
            // computeFitSizeWithDensity returns a map with "height" and "width" keys, which are
            // unboxed into the card's layout params.
            Map<String, Integer> map = ImageSizeUtils.computeFitSizeWithDensity(context, webMessage.getWidth(), webMessage.getHeight());
            layoutParams.height = map.get("height");
            layoutParams.width = map.get("width");
            llDuckMsgItemWebReceive.setLayoutParams(layoutParams);

            // The plugin is replaced on every bind with parseable content, even when the page is
            // not reloaded.
            sitePlugin = new SitePlugin(webMessage.getJumpPluginProfile(), site);
            mWebView.applySettings();
            // cookies carrying the plugin and site ids for the local page
            Map<String, String> extraCookie = new HashMap<String, String>();
            extraCookie.put("plugin-id", String.valueOf(sitePlugin.getPluginId()));
            extraCookie.put("site-id", String.valueOf(site.getSiteId()));
            // The cookies are synced on every bind and before the load below, including binds
            // where the page stays as it is.
            CookieHelper.syncCookies(context, "127.0.0.1", extraCookie);

            // The page loads only for a new message id, and the tag records that id afterwards.
            if (!message.getMessage().getMsgId().equals(llDuckMsgItemWebReceive.getTag(R.id.messageId))) {
                mWebView.loadDataWithBaseURL(FormatUtils.getLocalServerUrl(), webMessage.getCode(), "text/html", "utf-8", null);
                llDuckMsgItemWebReceive.setTag(R.id.messageId, message.getMessage().getMsgId());
            }
        }

        // The avatar is handled even when the web content fails to parse, so the header still
        // updates.
        if (!message.getFromUser().getAvatar().equals(duckMsgReceiveItemAvatar.getTag(R.id.glideid))) {
            duckMsgReceiveItemAvatar.setTag(R.id.glideid, message.getFromUser().getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgReceiveItemAvatar, message.getFromUser().getAvatar(), site);
        }

        duckMsgReceiveTimeTip.setVisibility(message.isShowTime() ? View.VISIBLE : View.GONE);
        duckMsgReceiveTimeTip.setText(FormatUtils.formatMessageTime(context, message.getMessage().getMsgTime()));

    }
}
