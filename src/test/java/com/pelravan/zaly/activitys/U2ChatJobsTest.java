package com.pelravan.zaly.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.im.ImFacade;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * One-to-one chat from the chat screen and the chat list, alice and bob on the stand-in site.
 */
@RunWith(RobolectricTestRunner.class)
public class U2ChatJobsTest {
    private JobFixture fixture;
    private Site alice;
    private Site bob;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
        bob = fixture.login(true, "bob");
        alice = fixture.login(false, "alice");
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    private static DuckU2MessageActivity openChat(Site me, String peerId) {
        DuckChatApp.getInstance().setCurrentSiteId(me.getSiteId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuckU2MessageActivity.class)
                .putExtra("key_site", me).putExtra("key_user_id", peerId);
        return Robolectric.buildActivity(DuckU2MessageActivity.class, intent).setup().get();
    }

    private static U2MessageBean send(DuckU2MessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_message_bottom_input)).setText(text);
        chat.findViewById(R.id.btn_message_bottom_send).performClick();
        return chat.messageAdapter.getFirstMessage();
    }

    @Test
    public void textGoesOutGetsSentAndReachesThePeerChatAndList() throws Exception {
        DuckU2MessageActivity chat = openChat(alice, bob.getSiteUserId());
        final U2MessageBean sent = send(chat, "hi bob");
        JobFixture.await(() -> sent.getMessage().getStatus() == 2);
        final String msgId = sent.getMessage().getMsgId();
        assertEquals(2, SiteU2MessageManager.getMessage(alice.getSiteId(), msgId).getStatus());

        ImFacade.start(bob);
        JobFixture.await(() -> SiteU2MessageManager.getMessage(bob.getSiteId(), msgId) != null);
        DuckChatApp.getInstance().setCurrentSiteId(bob.getSiteId());
        DuckActivity main = Robolectric.buildActivity(DuckActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DuckActivity.class).putExtra("duck_activity_select_fragment", 9091)).setup().get();
        final RecyclerView rooms = main.findViewById(R.id.duck_rv_fragment_room);
        JobFixture.await(() -> rooms.getAdapter().getItemCount() == 1 && rooms.getChildCount() == 1);
        assertEquals(1, SiteRoomManager.getUnreadCount(alice.getSiteUserId(), bob.getSiteId()));
        rooms.getChildAt(0).findViewById(R.id.duck_rl_item_room_content).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(alice.getSiteUserId(), open.getStringExtra("key_user_id"));

        final DuckU2MessageActivity peerChat = Robolectric.buildActivity(DuckU2MessageActivity.class, open).setup().get();
        JobFixture.await(() -> peerChat.messageAdapter.getMessageCount() == 1);
        assertEquals(msgId, peerChat.messageAdapter.getFirstMessage().getMessage().getMsgId());
        peerChat.leaveChat();
        assertEquals(0, SiteRoomManager.getUnreadCount(alice.getSiteUserId(), bob.getSiteId()));
    }

    @Test
    public void textToAnUnknownPeerOrWithoutStatusInTimeIsShownFailed() throws Exception {
        DuckU2MessageActivity chat = openChat(alice, "nobody");
        final U2MessageBean refused = send(chat, "anyone?");
        JobFixture.await(() -> refused.getMessage().getStatus() == 3);

        ImFacade.stop();
        U2MessageBean late = send(chat, "late");
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(3, late.getMessage().getStatus());
        assertEquals(3, SiteU2MessageManager.getMessage(alice.getSiteId(), late.getMessage().getMsgId()).getStatus());
    }
}
