package com.pelravan.zaly.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.ContextWrapper;

import com.blankj.utilcode.util.Utils;
import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.site.ApiFriendList;
import com.bralavex.proto.site.ApiSiteLogin;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.bean.state.DataEvent;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.im.ImFacade;
import com.pelravan.zaly.standin.SiteServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The network layer against the stand-in site in-process: api requests over HTTP with the session,
 * and a one-to-one text from one user's IM connection to another's.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteNetworkJobsTest {
    private SiteServer server;
    private volatile String statusMsgId;

    @Before
    public void setUp() throws Exception {
        DuckChatApp app = new DuckChatApp();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        DuckChatApp.instance = app;
        Method initDatabase = DuckChatApp.class.getDeclaredMethod("initDatabase");
        initDatabase.setAccessible(true);
        initDatabase.invoke(app);
        server = SiteServer.start(0);
    }

    @After
    public void tearDown() {
        ImFacade.stop();
        server.stop();
    }

    /** A site from the config at address, logged in as loginName through the login page's preSessionId. */
    private Site login(String address, String loginName) throws Exception {
        Site tmp = new Site();
        tmp.setSiteAddress(address);
        Site site = new Site(SiteClient.create(tmp).getSiteApi().getSiteConfig("1").getData());
        site.setSiteAddress(address);
        String page = new OkHttpClient().newCall(new Request.Builder().url(address + "/login?loginName=" + loginName)
                .build()).execute().body().string();
        Matcher m = Pattern.compile("\"preSessionId\":\"(\\w+)\"").matcher(page);
        m.find();
        ImPacket reply = SiteClient.create(site).getSiteApi().login(m.group(1), true, loginName);
        ApiSiteLogin.ApiSiteLoginResponse resp = reply.getBody().unpack(ApiSiteLogin.ApiSiteLoginResponse.class);
        site.setSessionId(resp.getSessionId());
        site.setUserId(resp.getProfile().getPublic().getUserId());
        site.setState(1);
        SiteManager.saveSite(site, true);
        return site;
    }

    @Test
    public void requestNeedsTheSessionOfTheLogin() throws Exception {
        Site site = new Site();
        site.setSiteAddress(server.httpUrl());
        ImPacket request = ImPacket.create("api.friend.list", ApiFriendList.ApiFriendListRequest.newBuilder()
                .setCount(10).build(), site);
        assertEquals("error.session", SiteClient.create(site).getTransport().sendSync(request).getErrorCode());

        site = login(server.httpUrl(), "alice");
        assertNotNull(SiteClient.create(site).getFriendApi().getFriendList(0, 10));
    }

    @Subscribe
    public void onDataEvent(DataEvent event) {
        if (event.getType() == 100) {
            statusMsgId = event.getExtras().getString("key_msg_id");
        }
    }

    @Test
    public void u2TextReachesTheOtherUserAndTheSenderGetsItsStatus() throws Exception {
        Site alice = login(server.httpUrl(), "alice");
        Site bob = login(server.httpUrl().replace("127.0.0.1", "localhost"), "bob");
        EventBus.getDefault().register(this);
        ImFacade.start(bob);

        String msgId = "U2-" + System.currentTimeMillis();
        ImFacade.sendText(new ConnTarget(alice.getConnAddress(), alice.getSiteId()), bob.getSiteUserId(),
                alice.getSiteUserId(), MessageOuterClass.TextMessage.newBuilder().setBody("hi bob").build(), msgId);

        long end = System.currentTimeMillis() + 20000;
        while ((statusMsgId == null || SiteU2MessageManager.getMessage(bob.getSiteId(), msgId) == null)
                && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        EventBus.getDefault().unregister(this);
        assertEquals(msgId, statusMsgId);
        assertEquals(alice.getSiteUserId(), SiteU2MessageManager.getMessage(bob.getSiteId(), msgId).getFromUserId());
    }
}
