package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.user.DuckUserProfileActivity;
import com.pelravan.zaly.basic.ActivityStack;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckParsePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckParseContract;
import com.pelravan.zaly.bean.DuckSheme;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SitePluginManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.FormatUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.site.ApiGroupProfile;
import com.bralavex.proto.site.ApiSiteConfig;

public class DuckParseActivity extends BaseMvpActivity<DuckParseContract.View, DuckParsePresenter>
    implements DuckParseContract.View {

    /**
     * Starts as the current site and is replaced when the link belongs to another site; every
     * profile request and every launched screen uses it.
     */
    private Site site;
    /**
     * Eight random characters made once per activity, used for both config attempts.
     */
    private String randomKey;
    /**
     * Holds the link still to be resolved while the login screen is open; onActivityResult parses
     * it.
     */
    String pendingUrl = "";
    /** The link before normalizeUrl fills in a scheme and port; the zaly retry starts from it. */
    private String link;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        site = SiteManager.getSite(DuckChatApp.getInstance().getCurrentSiteId());
        randomKey = FormatUtils.randomString(8);
        Uri uri = getIntent().getData();
        //判断是duckchat协议还是http协议
        if (uri.getScheme().equals("duckchat")) {
            //分享链接中的 x 参数：g 开头为群组，u 开头为用户
            String uriString = uri.toString();
            uriString = uriString.replace("duckchat://", "http://");
            requestSiteConfig(uriString);
        } else {
            // Any other scheme must carry action=page.jump and a non-empty jumpUrl; without both
            // there is nothing to open and the activity closes.
            String action = uri.getQueryParameter("action");
            String jumpUrl = uri.getQueryParameter("jumpUrl");
            if ("page.jump".equals(action) && !TextUtils.isEmpty(jumpUrl)) {
                requestSiteConfig(jumpUrl);
            } else {
                finish();
            }
        }

    }

    private void requestSiteConfig(String url) {
        link = url;
        // The http attempt always runs first; onGetSiteConfigFailed decides whether to retry.
        url = FormatUtils.normalizeUrl(url,DuckSheme.http);
        //获取站点配置信息
        presenter.loadSiteConfig(url, randomKey, DuckSheme.http);
    }

    /**
     * 加载用户信息成功
     */
    @Override
    public void onLoadUserProfileSuccess(SiteUser siteUser) {
        // Compares the profile's id with the signed-in user of the site in use; a link to oneself
        // shows a toast and closes instead of opening a profile.
        if (siteUser.getUserId().equals(site.getSiteUserId())) {
            ToastUtils.showShort(getString(R.string.duck_string_dont_scan_your_self_qr_code));
            finish();
        } else {
            //开始跳转到用户信息界面
            Intent intent = new Intent(getContext(), DuckUserProfileActivity.class);
            intent.putExtra("key_user_id", siteUser.getUserId());
            intent.putExtra("key_site", site);
            // launchWithBackStack also finishes this activity.
            launchWithBackStack(intent);
        }
    }

    /**
     * 加载用户信息失败
     */
    @Override
    public void onLoadUserProfileFailed(TaskException exception) {
        ToastUtils.showShort(getString(R.string.duck_activity_parse_load_friend_failed));
        finish();
    }

    /**
     * 加载群组信息成功
     */
    @Override
    public void onLoadGroupProfieSuccess(ApiGroupProfile.ApiGroupProfileResponse response) {
        //当前用户是否在群里面 或者群是否允许游客访问
        if (response.getMemberTypeValue() > 0 || response.getProfile().getCanGuestReadMessage()) {
            //跳转到群消息界面
            Intent intent = new Intent(this, DuckGroupMessageActivity.class);
            // Reached when the member type value is above 0 or guests may read messages; the group
            // id is taken from the response, not from the link.
            intent.putExtra("key_site", site);
            intent.putExtra("key_group_id", response.getProfile().getId());
            launchWithBackStack(intent);
        } else {
            ToastUtils.showShort("功能待实现");
            finish();
        }
    }

    @Override
    public void onLoadGroupProfieFailed(TaskException exception) {
        ToastUtils.showShort(getString(R.string.duck_activity_parse_load_group_failed));
        finish();
    }

    /**
     * 获取站点配置信息成功
     *
     */
    @Override
    public void onGetSiteConfigSuccess(ApiSiteConfig.ApiSiteConfigResponse resp, Site s, String urlKey) {
        // The config's address is compared with the current site's address, looked up fresh by id
        // rather than read from the site field.
        if (s.getSiteAddress().equals(SiteManager.getSite(DuckChatApp.getInstance().getCurrentSiteId()).getSiteAddress())) {
            //当前站点
            handleSharedLink(urlKey);
        } else {
            //判断跳转过来的site是否已连接，已连接则切换到该站点并处理分享的数据，否则先登录该站点

            Site hasSite = SiteManager.findConnectedSite(s.getSiteHost());
            //如果为空 证明是其他站点
            if (hasSite != null) {
                // Switching the current site before handleSharedLink makes the profile request and
                // later screens run against the connected site.
                DuckChatApp.getInstance().setCurrentSiteId(hasSite.getId());
                site = hasSite;
                handleSharedLink(urlKey);
            } else {
                //跳转从未连接的site
                site = s;
                pendingUrl = urlKey;
                // The login plugin named by the config is looked up for site s and passed under
                // "kee_plugin", the same key DuckPluginListActivity uses.
                SitePlugin plugin = SitePluginManager.getPlugin(resp.getLoginPluginProfile().getId(), s.getId());
                Intent intent = new Intent(this, DuckWebActivity.class);
                intent.putExtra("kee_plugin", plugin);
                intent.putExtra("key_site", s);
                // The request code 1008 must match the check in onActivityResult, and the login
                // screen must return 1008 as its result for the pending link to be resumed.
                startActivityForResult(intent,1008);
            }
        }
    }


    private void handleSharedLink(String url) {
        // Example: x=g-7 gives group id 7 and x=u-5 gives user id 5; only the text after the last
        // dash is kept, so x=g-a-7 also gives 7; a missing or empty x, or one starting with
        // another letter, closes the activity.
        Uri parseUri = Uri.parse(url);
        String shareLink = parseUri.getQueryParameter("x");
        if (!TextUtils.isEmpty(shareLink) && shareLink.startsWith("g")) {
            String groupId = shareLink.substring(shareLink.lastIndexOf("-") + 1);
            presenter.loadGroupProfile(site, groupId);
        } else if (!TextUtils.isEmpty(shareLink) && shareLink.startsWith("u")) {
            String otherUserId = shareLink.substring(shareLink.lastIndexOf("-") + 1);
            presenter.loadUserProfile(site, otherUserId);
        }else {
            //其他链接不处理
            finish();
        }
    }


    @Override
    public void onGetSiteConfigFailed(TaskException exception, DuckSheme parseType,String url) {
        // Fallback order is http first, then zaly with the link made again for zaly (its own
        // default port) and the same key. The failure toast appears only after zaly also fails.
        switch (parseType) {
            case http:
                //如果是http协议失败后使用zaly协议继续获取
                presenter.loadSiteConfig(FormatUtils.normalizeUrl(link.replaceFirst("^[^:/?#]+://", ""), DuckSheme.zaly), randomKey, DuckSheme.zaly);
                break;
            case zaly:
                // zaly is the last attempt; after it the screen closes with a connection-failure
                // toast.
                finish();
                //如果zaly协议也失败的话那就提示失败信息
                ToastUtils.showShort(getString(R.string.duck_toast_conn_site_failed));
                break;
        }
    }


    /**
     * 跳转时，若主界面未运行则补全回退栈
     */
    public void launchWithBackStack(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // When DuckActivity is not running, TaskStackBuilder places the target's manifest-declared
        // parent activities beneath it, so back from the target does not leave the app.
        if (ActivityStack.isActivityRunning(this, DuckActivity.class)) {
            startActivity(intent);
        } else {
            TaskStackBuilder.create(this)
                .addParentStack(intent.getComponent())
                .addNextIntent(intent)
                .startActivities();
        }
        // Called on both paths, so this parsing screen is not left in the stack.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1008 && resultCode == 1008) {
            // Re-read by host so the stored record and its id are used rather than the copy built
            // from the config response; that id becomes current before the pending link is parsed.
            site = SiteManager.findSiteByHost(site.getSiteHost());
            DuckChatApp.getInstance().setCurrentSiteId(site.getId());
            handleSharedLink(pendingUrl);
        } else {
            // Any other outcome, including the user backing out of login with a result other than
            // 1008, closes the screen.
            finish();
        }

    }
}
