/*
 * Binds one sent web-card chat message into a recycled list row. The message content is parsed
 * into a web message, which sizes the card, builds the plugin and sets cookies before its HTML is
 * loaded into the web view. Tags on the card and the avatar record the message id and avatar
 * already bound. Reloading the page or the image is skipped when the row is rebound to the same
 * values. The time tip, progress bar and failure icon are then set from the message.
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
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.glide.ImageSizeUtils;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageChecker;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.widget.web.CookieHelper;
import com.pelravan.zaly.widget.web.MessageWebView;
import com.bralavex.proto.core.MessageOuterClass;

import java.util.HashMap;
import java.util.Map;

public class DuckU2MsgWebSendViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.duck_msg_send_time_tip)
    public TextView duckMsgSendTimeTip;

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
     * Replaced on every bind whose content parses to a web message. A bind that fails to parse
     * keeps the previous row's plugin, and the field is null before the first successful bind.
     */
    SitePlugin plugin;

    public SitePlugin getPlugin() {
        return plugin;
    }

    public DuckU2MsgWebSendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    public void bindMessage(Context context, Site currentSite, U2MessageBean message) {
        MessageOuterClass.WebMessage webMessage = MessageJsonCodec.parseWebMessage(message.getMessage().getContent());

        ViewGroup.LayoutParams params = llDuckMsgItemWebSend.getLayoutParams();
        if (webMessage != null) {
            // The fitted size comes back as a map keyed "height" and "width", and both entries are
            // written into the card's layout params.
            Map<String, Integer> mWH = ImageSizeUtils.computeFitSizeWithDensity(context, webMessage.getWidth(), webMessage.getHeight());
            params.height = mWH.get("height");
            params.width = mWH.get("width");
            llDuckMsgItemWebSend.setLayoutParams(params);

            plugin = new SitePlugin(webMessage.getJumpPluginProfile(), currentSite);
            final MessageWebView mWebViewCopy = mWebView;
            // Settings are applied on every bind, before the cookies are synced and the page is
            // loaded below.
            mWebViewCopy.applySettings();
            Map<String, String> cookies = new HashMap<>();
            cookies.put("plugin-id", String.valueOf(plugin.getPluginId()));
            cookies.put("site-id", String.valueOf(currentSite.getSiteId()));
            CookieHelper.syncCookies(context,"127.0.0.1", cookies);
        }

        // The card's messageId tag holds the id of the page last loaded into this row. If it
        // matches, the reload is skipped, so scrolling back to a row does not restart its page. A
        // null web message loads nothing and leaves the tag unchanged.
        if (!message.getMessage().getMessageId().equals(llDuckMsgItemWebSend.getTag(R.id.messageId)) && webMessage != null) {
            mWebView.loadDataWithBaseURL(
                    FormatUtils.getLocalServerUrl(),
                    webMessage.getCode(),
                    "text/html",
                    "utf-8",
                    null);

            // The tag is written only after the load has been issued, so a row that never loaded
            // keeps its old id.
            llDuckMsgItemWebSend.setTag(R.id.messageId, message.getMessage().getMessageId());
        }

        // The avatar follows the same rule under the glideid tag, and the image loads only when
        // the URL differs from the one already bound.
        if (!message.getFromUser().getAvatar().equals(duckMsgSendItemAvatar.getTag(R.id.glideid))) {
            duckMsgSendItemAvatar.setTag(R.id.glideid, message.getFromUser().getAvatar());
            ImageLoaderUtils.loadUserAvatar(context, duckMsgSendItemAvatar, message.getFromUser().getAvatar(), currentSite);
        }

        duckMsgSendTimeTip.setVisibility(message.isShowTime() ? View.VISIBLE : View.GONE);
        // The text is set even when the tip is hidden.
        duckMsgSendTimeTip.setText(FormatUtils.formatMessageTime(context, message.getMessage().getTimestamp()));

        // checkMessageState returns the visibility constant itself, and that value is applied
        // directly to the progress bar.
        duckMsgSendItemPb.setVisibility(MessageChecker.checkMessageState(message.getMessage(), currentSite));
        // status 3 marks a message that failed to send
        duckMsgSendItemFaile.setVisibility(message.getMessage().getStatus() == 3 ? View.VISIBLE : View.GONE);
    }

}
