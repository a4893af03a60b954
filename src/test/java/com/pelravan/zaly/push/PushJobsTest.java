package com.pelravan.zaly.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.blankj.utilcode.util.SPUtils;
import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.basic.SiteUriHandler;
import com.pelravan.zaly.basic.mvp.DuckParsePresenter;
import com.pelravan.zaly.basic.mvp.SiteManagePresenter;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Push registration: the vendor's token goes with api.push.auth to the platform (the stand-in), signed with the
 * device key, and the site's mute state follows the platform's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private JobFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /** The user muted the site on the platform (from another device; MePresenter.setSiteSoundOff's call). */
    private static void muteOnPlatform(Site site) {
        Site platform = new Site();
        platform.setId(0L);
        platform.setRequestUrl("https://platform.example:5208/");
        SiteClient.create(platform).getSiteApi().muteUser(site.getSiteGlobalId(), site.getUserId(), true);
    }

    @Test
    public void theMainScreenRegistersTheTokenAndTheSiteTakesThePlatformsMute() throws Exception {
        ShadowBuild.setManufacturer("Xiaomi");
        PushManager.initByVendor(RuntimeEnvironment.getApplication());
        Site site = fixture.login(false, "alice");
        muteOnPlatform(site);

        Robolectric.setupActivity(DuckActivity.class);
        JobFixture.await(() -> SiteManager.getSite(site.getSiteId()).isMute());
        assertEquals("3:" + SPUtils.getInstance().getString("push_token"), fixture.server.pushToken(site.getUserId()));

        // Other makers get Umeng; its notifications open the main screen.
        ShadowBuild.setManufacturer("unknown");
        PushManager.initByVendor(RuntimeEnvironment.getApplication());
        UmengMessageHandler handler = (UmengMessageHandler) PushAgent.getInstance(RuntimeEnvironment.getApplication()).getMessageHandler();
        Notification notification = handler.getNotification(RuntimeEnvironment.getApplication(),
                new UMessage(new JSONObject("{\"msg_id\":\"1\",\"display_type\":\"notification\",\"body\":{\"title\":\"t\",\"text\":\"hi\"}}")));
        assertEquals(DuckActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * The push token and the session go to the platform over TLS. Through a proxy (this machine has no platform),
     * a client asks for a tunnel with CONNECT, where plain http would send the request itself.
     */
    @Test
    public void pushAuthGoesToThePlatformOverTls() throws Exception {
        Site site = fixture.login(false, "alice");
        System.clearProperty("platform.url");
        try (ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            proxy.setSoTimeout(20000);
            for (String scheme : new String[]{"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(proxy.getLocalPort()));
            }
            new Thread(() -> new DuckParsePresenter().apiPushAuth(site)).start();
            assertEquals("CONNECT open.platform.example:5208 HTTP/1.1", requestLine(proxy));
            new SiteManagePresenter().apiPushAuth(site);
            assertEquals("CONNECT platform.example:5208 HTTP/1.1", requestLine(proxy));
        } finally {
            for (String scheme : new String[]{"http", "https"}) {
                System.clearProperty(scheme + ".proxyHost");
                System.clearProperty(scheme + ".proxyPort");
            }
        }
    }

    /** The first line of the next request to the platform that reaches the proxy (the SDKs' reports pass it too). */
    private static String requestLine(ServerSocket proxy) throws IOException {
        while (true) {
            try (Socket socket = proxy.accept()) {
                String line = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                if (line != null && line.contains("platform.example")) {
                    return line;
                }
            }
        }
    }

    @Test
    public void thePlatformRefusesASignatureNotMadeWithTheDevicesKey() throws Exception {
        Site site = fixture.login(false, "alice");
        muteOnPlatform(site);
        String publicKey = SPUtils.getInstance().getString("PUBLIC_KEY");
        SPUtils.getInstance().put("PUBLIC_KEY", publicKey.replace(publicKey.substring(60, 64), "AAAA"));

        assertFalse(new SiteUriHandler(null, site).refreshMute(site));
        assertFalse(SiteManager.getSite(site.getSiteId()).isMute());
        assertNull(fixture.server.pushToken(site.getUserId()));
    }
}
