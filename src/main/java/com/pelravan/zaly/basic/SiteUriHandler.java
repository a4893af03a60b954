package com.pelravan.zaly.basic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.activitys.DuckApplyFriendActivity;
import com.pelravan.zaly.activitys.DuckGroupChatListActivity;
import com.pelravan.zaly.activitys.DuckGroupMessageActivity;
import com.pelravan.zaly.activitys.DuckNewFriendActivity;
import com.pelravan.zaly.activitys.DuckU2MessageActivity;
import com.pelravan.zaly.activitys.DuckWebActivity;
import com.pelravan.zaly.activitys.group.DuckGroupProfileActivity;
import com.pelravan.zaly.activitys.site.DuckSiteManageActivity;
import com.pelravan.zaly.activitys.user.DuckUserProfileActivity;
import com.pelravan.zaly.bean.DuckSheme;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SitePluginManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.KeyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.platform.ApiPushAuth;
import com.bralavex.proto.platform.Common;
import com.bralavex.proto.site.ApiSiteConfig;


public class SiteUriHandler {
    private Activity activity;
    private Site currentSite;
    NavigationCallback listener;
    /**
     * Link held while the login plugin page is open; handleSiteSwitch sets it and reloadSiteManage
     * navigates to it.
     */
    private String pendingJumpUrl = "";
    /**
     * Random 8-character challenge made once per handler and reused for every config request; a
     * response counts only if the site signed this value.
     */
    private String nonce;
    /**
     * Reset before each pair of config requests so that only the first verified response performs
     * the site switch and the second is ignored.
     */
    private boolean siteHandled = false;
    /**
     * Counts failed config requests; onConnectError reports a failure only when the count reaches
     * two and then sets it back to zero, so one failed scheme out of the pair stays silent.
     */
    volatile int failCount = 0;

    public SiteUriHandler(Activity activity, Site currentSite) {
        this.activity = activity;
        this.currentSite = currentSite;
        this.nonce = FormatUtils.randomString(8);
    }

    public void setListener(NavigationCallback callback) {
        this.listener = callback;
    }

    /**
     * Only the scheme prefix of a duckchat link is swapped, so host, path and query pass through
     * unchanged; for other schemes a page.jump link with a jumpUrl is replaced by that jumpUrl,
     * and anything else is routed whole.
     */
    public void handleUri(Uri uri) {
        if ("duckchat".equals(uri.getScheme())) {//duckchat协议的URL转为http
            String routeUrl = uri.toString().replace("duckchat://", "http://");
            routeUrl(routeUrl);
        } else {
            String action = uri.getQueryParameter("action");//兼容jumpUrl
            String jumpUrl = uri.getQueryParameter("jumpUrl");
            if (action != null && action.equals("page.jump") && jumpUrl != null) {
                routeUrl(jumpUrl);
            } else {
                routeUrl(uri.toString());
            }
        }
    }

    private void routeUrl(String url) {
        String siteUrl = FormatUtils.normalizeUrl(url, DuckSheme.http);
        Uri uri = Uri.parse(url);
        // A link without a host cannot name a site, so the listener is told and nothing is
        // requested.
        if (uri.getHost() == null) {
            if (listener != null) listener.onInvalidUri();
            return;
        }
        if ("0.0.0.0".equals(uri.getHost())) {
            navigateTo(url);
        } else {
            siteHandled = false;
            requestSiteConfig(siteUrl, nonce, DuckSheme.http);
            requestSiteConfig(FormatUtils.normalizeUrl(url.replaceFirst("^[^:/?#]+://", ""), DuckSheme.zaly), nonce, DuckSheme.zaly);
        }
    }

    private void requestSiteConfig(final String url, final String nonce, DuckSheme scheme) {
        // The task name includes the scheme, so the http and zaly requests run as separately named
        // tasks.
        AsyncTaskManager.execute("api.site.config." + scheme, new AsyncTaskManager.BaseTask() {
            // Set during the background fetch and read in onSuccess, so handleSiteSwitch receives
            // the saved site carrying its local id.
            private Site configSite;

            @Override
            protected Object executeTask(Object[] args) throws Exception, NetException {
                return fetchSiteConfig((Void[]) args);
            }

            @Override
            protected void onSuccess(Object obj) {
                handleConfigResponse((ApiSiteConfig.ApiSiteConfigResponse) obj);
            }

            // Queries the config through a temporary Site of id 0 built from the URL origin;
            // returns null when the signature check fails, so onSuccess skips the switch.
            protected ApiSiteConfig.ApiSiteConfigResponse fetchSiteConfig(Void... params) {
                Site site = new Site();
                site.setSiteAddress(FormatUtils.getUriOrigin(Uri.parse(url)));
                site.setId(0L);
                ApiSiteConfig.ApiSiteConfigResponse resp = (ApiSiteConfig.ApiSiteConfigResponse) SiteClient.create(site)
                        .getSiteApi().getSiteConfig(nonce).getData();
                if (!isSignedBySite(resp, nonce)) {
                    return null;
                }
                final Site connectedSite = new Site(resp);
                configSite = connectedSite;
                //已存在的站点,沿用本地数据
                Site existedSite = SiteManager.findSiteByHost(connectedSite.getSiteHost());
                if (existedSite != null) {
                    connectedSite.setMute(existedSite.isMute());
                    connectedSite.setSessionId(existedSite.getSessionId());
                    connectedSite.setLoginName(existedSite.getLoginName());
                }
                //先保存site,本地在获取siteId后,再设置
                long siteId = SiteManager.saveSite(connectedSite, resp.getIsSessionValid());
                connectedSite.setId(siteId);
                // The instance is not stored; handleSiteSwitch later reads the login plugin back
                // through SitePluginManager by profile id and site id.
                new SitePlugin(resp.getLoginPluginProfile(), connectedSite);
                //刷新该site下的消息免打扰和推送
                try {
                    refreshMute(connectedSite);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return resp;
            }

            // Runs when either request completes; the check-and-set on siteHandled lets only the
            // first non-null response switch sites, and a null response (signature mismatch) is
            // dropped without counting as a failure.
            protected void handleConfigResponse(ApiSiteConfig.ApiSiteConfigResponse resp) {
                try {
                    if (resp != null) {
                        if (!siteHandled) {
                            siteHandled = true;
                            handleSiteSwitch(resp, configSite, url);
                        }
                    }
                } catch (Throwable e) {
                    onConnectError(null, scheme, url);
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(TaskException exception) {
                onConnectError(exception, scheme, url);
            }
        });
    }

    /**
     * Checks that the random signature is the nonce signed with the public key given in the
     * config; a verification exception is rethrown as IllegalStateException out of the background
     * fetch instead of returning false.
     */
    private static boolean isSignedBySite(ApiSiteConfig.ApiSiteConfigResponse resp, String nonce) {
        try {
            return KeyUtils.getInstance().verify(resp.getConfig().getSiteIdPubkBase64(), nonce, resp.getRandomSignBase64());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Authenticates the stored push token using a copy of the site with id 0, then stores the
     * returned mute flag on the given site and saves it; with no response it returns false and
     * leaves the site unchanged.
     */
    public boolean refreshMute(Site site) {
        Site mSite = new Site();
        mSite.setId(0L);
        mSite.setSessionId(site.getSessionId());
        mSite.setPlatformUrl("https://push.example:5208/");
        mSite.setSiteUserId(site.getSiteUserId());
        mSite.setSiteName(site.getSiteName());
        mSite.setSiteHost(site.getSiteHost());
        mSite.setSiteAddress(site.getSiteAddress());
        mSite.setIdPubkBase64(site.getIdPubkBase64());
        String push_token = SPUtils.getInstance().getString("push_token");
        ApiPushAuth.ApiPushAuthResponse resp = SiteClient.create(mSite).getPushApi().pushAuth(push_token, Common.PushTokenType.forNumber(SPUtils.getInstance().getInt("push_token_type")));
        if (resp == null) {
            return false;
        }
        site.setMute(resp.getSiteIsMute());
        SiteManager.saveSite(site, false);
        return resp.getSiteIsMute();
    }

    /**
     * Each link fires two requests, so for example http fails (count 1), then zaly fails (count 2,
     * reset to 0), and only then do the listener and toast report it.
     */
    public void onConnectError(TaskException exception, DuckSheme scheme, String url) {
        failCount++;
        if (failCount >= 2) {
            failCount = 0;
            if (listener != null) listener.onConnectFailed();
            ToastUtils.showShort(activity.getString(R.string.duck_toast_conn_site_failed));
        }
    }

    /**
     * Three cases: the link's site is the active one, so navigate at once; it is already connected
     * locally, so make it current and navigate; otherwise open the login plugin for a result and
     * keep the link for reloadSiteManage.
     */
    private void handleSiteSwitch(ApiSiteConfig.ApiSiteConfigResponse resp, Site site, String url) {
        Site currentConnectedSite = SiteManager.getSite(DuckChatApp.getInstance().getCurrentSiteId());
        if (currentConnectedSite != null && site.getSiteHost().equals(currentConnectedSite.getSiteHost())) {
            navigateTo(url);
            return;
        }
        Site nonExitedSite = SiteManager.findConnectedSite(site.getSiteHost());
        if (nonExitedSite != null) {
            DuckChatApp.getInstance().setCurrentSiteId(nonExitedSite.getId().longValue());
            currentSite = nonExitedSite;
            navigateTo(url);
        } else {
            currentSite = site;
            pendingJumpUrl = url;
            SitePlugin sitePlugin = SitePluginManager.getPlugin(resp.getLoginPluginProfile().getId(), site.getId().longValue());
            Intent intent = new Intent(activity, DuckWebActivity.class);
            intent.putExtra("kee_plugin", sitePlugin);
            intent.putExtra("key_site", site);
            // The result returns to the hosting activity under request code 1008.
            activity.startActivityForResult(intent, 1008);
        }
    }

    /**
     * Any link without a recognised page finishes the hosting activity without starting anything.
     */
    private void navigateTo(String url) {
        Uri uri = Uri.parse(url);
        String action = uri.getQueryParameter("action");
        String jumpUrl = uri.getQueryParameter("jumpUrl");
        // duckchat links reach here without the page.jump unwrap done in handleUri, so it is
        // repeated here.
        if (!TextUtils.isEmpty(action) && action.equals("page.jump") && !TextUtils.isEmpty(jumpUrl)) {
            uri = Uri.parse(jumpUrl);
        }
        String x = uri.getQueryParameter("x");
        String path = uri.getPath();
        // A link with an empty or root path and only an x parameter is mapped by prefix: /?x=u-42
        // becomes page=u2Profile&x=u-42, /?x=g-7 becomes page=groupProfile; any other prefix is
        // rejected as invalid.
        if ((TextUtils.isEmpty(path) || (!TextUtils.isEmpty(path) && path.equals("/"))) && !TextUtils.isEmpty(x)) {
            if (x.startsWith("u-")) {
                uri = Uri.parse("duckchat://0.0.0.0/?page=u2Profile&x=" + x);
            } else if (x.startsWith("g-")) {
                uri = Uri.parse("duckchat://0.0.0.0/?page=groupProfile&x=" + x);
            } else {
                listener.onInvalidUri();
                return;
            }
        }
        Intent intent = new Intent();
        String page = uri.getQueryParameter("page");
        if (TextUtils.isEmpty(page)) {
            activity.finish();
            return;
        }
        switch (page) {
            case "chats"://会话
                intent.setClass(activity, DuckActivity.class);
                intent.putExtra("duck_activity_select_fragment", 9091);
                break;
            case "home"://首页
                intent.setClass(activity, DuckActivity.class);
                intent.putExtra("duck_activity_select_fragment", 9093);
                break;
            case "contracts"://联系人
                intent.setClass(activity, DuckActivity.class);
                intent.putExtra("duck_activity_select_fragment", 9092);
                break;
            case "newFriend"://新的朋友
                intent.setClass(activity, DuckNewFriendActivity.class);
                intent.putExtra("key_site", currentSite);
                break;
            case "u2Msg"://二人消息
                // stripPrefix turns u-42 into 42, so the activity receives the bare id.
                String userId = stripPrefix(uri.getQueryParameter("x"));
                intent.setClass(activity, DuckU2MessageActivity.class);
                intent.putExtra("key_site", currentSite);
                intent.putExtra("key_user_id", userId);
                break;
            case "groupMsg"://群聊消息
                String groupId = stripPrefix(uri.getQueryParameter("x"));
                intent.setClass(activity, DuckGroupMessageActivity.class);
                intent.putExtra("key_site", currentSite);
                intent.putExtra("key_group_id", groupId);
                break;
            case "addFriend"://添加好友
                String toUserId = stripPrefix(uri.getQueryParameter("x"));
                intent.setClass(activity, DuckApplyFriendActivity.class);
                intent.putExtra("key_user_id", toUserId);
                intent.putExtra("key_site", currentSite);
                break;
            case "groups"://群聊列表
                intent.setClass(activity, DuckGroupChatListActivity.class);
                intent.putExtra("key_site", currentSite);
                break;
            case "u2Profile"://二人资料
                String profileUserId = stripPrefix(uri.getQueryParameter("x"));
                intent.setClass(activity, DuckUserProfileActivity.class);
                intent.putExtra("key_user_id", profileUserId);
                intent.putExtra("key_site", currentSite);
                break;
            case "groupProfile"://群聊资料
                String profileGroupId = stripPrefix(uri.getQueryParameter("x"));
                intent.setClass(activity, DuckGroupProfileActivity.class);
                intent.putExtra("key_group_id", profileGroupId);
                intent.putExtra("key_site", currentSite);
                break;
            default:
                activity.finish();
                return;
        }
        // Finishing after the launch keeps the routing activity off the back stack.
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Drops a leading u- or g- whatever the page, and returns other ids and null unchanged.
     */
    private String stripPrefix(String id) {
        if (id == null) {
            return null;
        }
        return (id.startsWith("u-") || id.startsWith("g-")) ? id.substring(2, id.length()) : id;
    }

    /**
     * Implemented by the host to react to a link with no usable host or target (onInvalidUri) and
     * to two failed config requests (onConnectFailed).
     */
    public interface NavigationCallback {
        void onConnectFailed();
        void onInvalidUri();
    }

    /**
     * Resumes the link parked by handleSiteSwitch: it rereads the site by host so it has its
     * stored id, makes it current and opens the link, and if the site management screen is on top
     * it also starts the IM client and closes that screen.
     */
    public void reloadSiteManage() {
        currentSite = SiteManager.findSiteByHost(currentSite.getSiteHost());
        DuckChatApp.getInstance().setCurrentSiteId(currentSite.getId().longValue());
        navigateTo(pendingJumpUrl);
        if (ActivityStack.isTopActivity(DuckSiteManageActivity.class, activity)) {
            DuckSiteManageActivity siteManageActivity = (DuckSiteManageActivity) ActivityStack.getInstance().getActivity("DuckSiteManageActivity");
            if (siteManageActivity != null) {
                DuckChatApp.getInstance().startImClient();
                siteManageActivity.exitPage();
            }
        }
    }
}
