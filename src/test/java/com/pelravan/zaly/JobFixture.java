package com.pelravan.zaly;

import com.blankj.utilcode.util.SPUtils;
import com.bralavex.proto.site.ApiSiteLogin;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.im.ImFacade;
import com.pelravan.zaly.standin.SiteServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * For the job tests: the stand-in site server in-process on a free loopback port, and users logged in to it
 * the way the login page and DuckWebPresenter do (api.site.config, the page's preSessionId, api.site.login).
 * A second user on the same server takes the address with "localhost", as the app keeps one site row per address.
 */
public final class JobFixture {
    public final SiteServer server;

    public JobFixture() throws Exception {
        // An IM connection that an earlier test's background build stored after that test closed them all would
        // otherwise serve this test's site of the same local id, towards the earlier server.
        ImFacade.stop();
        server = SiteServer.start(Integer.getInteger("site.port", 0));
        DuckChatApp.getInstance().setNoResponsibility(true);
        // The platform (api.push.auth, api.site.mute) is the stand-in too (Site.setPlatformUrl).
        System.setProperty("platform.url", server.httpUrl());
    }

    public String address(boolean second) {
        return second ? server.httpUrl().replace("127.0.0.1", "localhost") : server.httpUrl();
    }

    /** Logs loginName in (registering it on first use), saves the site and makes it the current one. */
    public Site login(boolean second, String loginName) throws Exception {
        String address = address(second);
        Site site = new Site();
        site.setSiteAddress(address);
        site = new Site(SiteClient.create(site).getSiteApi().getSiteConfig("1").getData());
        site.setSiteAddress(address);
        String page = new OkHttpClient().newCall(new Request.Builder().url(address + "/login?loginName=" + loginName)
                .build()).execute().body().string();
        Matcher m = Pattern.compile("\"preSessionId\":\"(\\w+)\".*\"isRegister\":(\\w+)").matcher(page);
        m.find();
        ApiSiteLogin.ApiSiteLoginResponse resp = SiteClient.create(site).getSiteApi()
                .login(m.group(1), Boolean.parseBoolean(m.group(2)), loginName)
                .getBody().unpack(ApiSiteLogin.ApiSiteLoginResponse.class);
        site.setSessionId(resp.getSessionId());
        site.setUserId(resp.getProfile().getPublic().getUserId());
        site.setState(1);
        SiteManager.saveSite(site, true);
        site = SiteManager.findSiteByHost(site.getSiteHost());
        DuckChatApp.getInstance().setCurrentSiteId(site.getSiteId());
        return site;
    }

    /** Runs the main looper until the condition holds (background tasks post their results there), or fails. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    public void stop() {
        // Work still queued on the main looper runs now (ButterKnife re-enables clicks by a post there).
        ShadowLooper.idleMainLooper();
        ImFacade.stop();
        server.stop();
        System.clearProperty("platform.url");
        SiteManager.clearSites();
        // blankj's SPUtils keeps its preferences object for the process: later tests start afresh.
        SPUtils.getInstance().clear();
        // So does EventBus its default bus: this test's screens, still subscribed, would act on the next test's
        // events (a chat screen's reload cancels the next chat's load under the same task action).
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
