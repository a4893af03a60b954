package com.pelravan.zaly;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bralavex.proto.site.ApiSiteLogin;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.activitys.DuckNoResponsibilityActivity;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.standin.SiteServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs the app as a device starts it (DuckChatApp, then the launcher) against the stand-in site on
 * 127.0.0.1, and prints what the screens show. Not a test: run it by name (README, Start).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRun {

    @Test
    public void run() throws Exception {
        SiteServer server = SiteServer.start(Integer.getInteger("site.port", 0));
        System.out.println("stand-in site: " + server.httpUrl());

        DuckActivity launcher = Robolectric.setupActivity(DuckActivity.class);
        System.out.println("launcher opens: " + shadowOf(launcher).getNextStartedActivity().getComponent().getShortClassName());
        DuckNoResponsibilityActivity disclaimer = Robolectric.setupActivity(DuckNoResponsibilityActivity.class);
        System.out.println("screen: " + ((TextView) disclaimer.findViewById(R.id.tv_duck_toolbar_title)).getText());
        disclaimer.findViewById(R.id.duck_btn_agree_responsibility).performClick();
        System.out.println("agree opens: " + shadowOf(disclaimer).getNextStartedActivity().getComponent().getShortClassName());

        // Logged in as "alice" through the site's login page (what DuckWebActivity does).
        Site site = new Site();
        site.setSiteAddress(server.httpUrl());
        site = new Site(SiteClient.create(site).getSiteApi().getSiteConfig("1").getData());
        site.setSiteAddress(server.httpUrl());
        String page = new OkHttpClient().newCall(new Request.Builder().url(server.httpUrl() + "/login?loginName=alice").build())
                .execute().body().string();
        Matcher m = Pattern.compile("\"preSessionId\":\"(\\w+)\"").matcher(page);
        m.find();
        ApiSiteLogin.ApiSiteLoginResponse resp = SiteClient.create(site).getSiteApi().login(m.group(1), true, "alice")
                .getBody().unpack(ApiSiteLogin.ApiSiteLoginResponse.class);
        site.setSessionId(resp.getSessionId());
        site.setUserId(resp.getProfile().getPublic().getUserId());
        site.setState(1);
        SiteManager.saveSite(site, true);

        DuckActivity main = Robolectric.setupActivity(DuckActivity.class);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ViewPager pager = main.findViewById(R.id.duck_activity_main_vp);
        System.out.println("screen: " + ((TextView) main.findViewById(R.id.tv_duck_toolbar_title)).getText()
                + " | tabs: home, chats, contacts, me (" + pager.getAdapter().getCount() + ") | shown: " + pager.getCurrentItem()
                + " | site config verified: " + DuckActivity.siteConfigAllowed);
        server.stop();
    }
}
