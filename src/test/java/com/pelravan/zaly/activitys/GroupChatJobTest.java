package com.pelravan.zaly.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bralavex.proto.site.ApiSiteLogin;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.db.dao.SiteGroupMessageManager;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.im.ImFacade;
import com.pelravan.zaly.standin.SiteServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Group chat against the stand-in site: a new group opens its chat, where a text is stored by the
 * site (status 2); a member removed from the group sees the site refuse the text (status 3).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobTest {
    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = SiteServer.start(0);
    }

    @After
    public void tearDown() {
        ImFacade.stop();
        server.stop();
        SiteManager.clearSites();
    }

    private Site login(String address, String loginName) throws Exception {
        Site tmp = new Site();
        tmp.setSiteAddress(address);
        Site site = new Site(SiteClient.create(tmp).getSiteApi().getSiteConfig("1").getData());
        site.setSiteAddress(address);
        String page = new OkHttpClient().newCall(new Request.Builder().url(address + "/login?loginName=" + loginName)
                .build()).execute().body().string();
        Matcher m = Pattern.compile("\"preSessionId\":\"(\\w+)\"").matcher(page);
        m.find();
        ApiSiteLogin.ApiSiteLoginResponse resp = SiteClient.create(site).getSiteApi().login(m.group(1), true, loginName)
                .getBody().unpack(ApiSiteLogin.ApiSiteLoginResponse.class);
        site.setSessionId(resp.getSessionId());
        site.setUserId(resp.getProfile().getPublic().getUserId());
        site.setState(1);
        SiteManager.saveSite(site, true);
        return site;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
        }
        assertTrue("timed out", done.call());
    }

    /** Types text into the chat, sends it and returns the stored message once its status is final. */
    private SiteGroupMessage send(DuckGroupMessageActivity chat, Site site, String text) throws Exception {
        ((EditText) chat.findViewById(R.id.et_message_bottom_input)).setText(text);
        chat.findViewById(R.id.btn_message_bottom_send).performClick();
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.duck_rv_group_message)).getAdapter().getItemCount());
        final SiteGroupMessage[] sent = new SiteGroupMessage[1];
        waitFor(() -> (sent[0] = SiteGroupMessageManager.findMessage(chat.messageAdapter.getFirstMessage()
                .getMessage().getMsgId(), site.getSiteId())).getStatus() >= 2);
        return sent[0];
    }

    @Test
    public void newGroupOpensItsChatWhereATextIsStoredBySite() throws Exception {
        Site alice = login(server.httpUrl(), "alice");
        DuckChatApp.getInstance().setCurrentSiteId(alice.getSiteId());
        DuckCreateGroupActivity create = Robolectric.buildActivity(DuckCreateGroupActivity.class,
                new Intent().putExtra("key_site", alice)).setup().get();
        ((EditText) create.findViewById(R.id.et_create_group_input)).setText("club");
        create.findViewById(R.id.btn_create_group).performClick();
        waitFor(create::isFinishing);
        Intent open = shadowOf(create).getNextStartedActivity();
        assertEquals(DuckGroupMessageActivity.class.getName(), open.getComponent().getClassName());

        DuckGroupMessageActivity chat = Robolectric.buildActivity(DuckGroupMessageActivity.class, open).setup().get();
        assertEquals("club", ((android.widget.TextView) chat.findViewById(R.id.tv_duck_toolbar_title)).getText().toString());
        SiteGroupMessage sent = send(chat, alice, "hello club");
        assertEquals(2, sent.getStatus());
        assertEquals(open.getStringExtra("key_group_id"), sent.getGroupId());
    }

    @Test
    public void removedMemberTextIsRefused() throws Exception {
        Site alice = login(server.httpUrl(), "alice");
        Site bob = login(server.httpUrl().replace("127.0.0.1", "localhost"), "bob");
        String groupId = SiteClient.create(alice).getSiteApi().createGroup("club").getData().getProfile().getProfile().getId();
        SiteClient.create(alice).getAccountApi().inviteMembers(Collections.singletonList(bob.getSiteUserId()), groupId);
        SiteClient.create(alice).getAccountApi().removeMembers(groupId, Collections.singletonList(bob.getSiteUserId()));

        DuckChatApp.getInstance().setCurrentSiteId(bob.getSiteId());
        DuckGroupMessageActivity chat = Robolectric.buildActivity(DuckGroupMessageActivity.class,
                new Intent().putExtra("key_site", bob).putExtra("key_group_id", groupId)).setup().get();
        assertEquals(3, send(chat, bob, "still here?").getStatus());
    }
}
