package com.pelravan.zaly.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.site.ApiFriendList;
import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.bean.state.DataEvent;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.im.Conn.ImConnection;
import com.pelravan.zaly.network.im.Conn.ImConnectionManager;
import com.pelravan.zaly.network.im.ImFacade;
import com.pelravan.zaly.network.websocket.WebSocketConnection;
import com.pelravan.zaly.util.ServerAddressConverter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;


/**
 * The network layer against the stand-in site in-process: api requests over HTTP with the session,
 * and a one-to-one text from one user's IM connection to another's.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteNetworkJobsTest {
    private JobFixture fixture;
    private volatile String statusMsgId;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void requestNeedsTheSessionOfTheLogin() throws Exception {
        Site site = new Site();
        site.setSiteAddress(fixture.address(false));
        ImPacket request = ImPacket.create("api.friend.list", ApiFriendList.ApiFriendListRequest.newBuilder()
                .setCount(10).build(), site);
        assertEquals("error.session", SiteClient.create(site).getTransport().sendSync(request).getErrorCode());

        site = fixture.login(false, "alice");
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
        Site alice = fixture.login(false, "alice");
        Site bob = fixture.login(true, "bob");
        EventBus.getDefault().register(this);
        ImFacade.start(bob);

        String msgId = "U2-" + System.currentTimeMillis();
        ImFacade.sendText(new ConnTarget(alice.getConnAddress(), alice.getSiteId()), bob.getSiteUserId(),
                alice.getSiteUserId(), MessageOuterClass.TextMessage.newBuilder().setBody("hi bob").build(), msgId);

        long end = System.currentTimeMillis() + 45000;
        while ((statusMsgId == null || SiteU2MessageManager.getMessage(bob.getSiteId(), msgId) == null)
                && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        EventBus.getDefault().unregister(this);
        assertEquals(msgId, statusMsgId);
        assertEquals(alice.getSiteUserId(), SiteU2MessageManager.getMessage(bob.getSiteId(), msgId).getFromUserId());
    }

    /** A site whose server is down refuses the IM connection at once, so it holds up no other site's connection. */
    @Test
    public void imConnectionToASiteThatIsDownEndsAtOnce() throws Throwable {
        Site alice = fixture.login(false, "alice");
        fixture.server.stop();
        long start = System.currentTimeMillis();
        assertNotNull(ImConnectionManager.getConnection(ServerAddressConverter.toServerAddress(alice)));
        assertTrue(System.currentTimeMillis() - start < 3000);
    }

    /**
     * A second build asked for before the first stored its connection (the 10 s check and a chat screen both found
     * none) runs after it: the live connection, which a send may already hold, stays open.
     */
    @Test
    public void buildAskedForMeanwhileKeepsTheLiveConnection() throws Exception {
        Site alice = fixture.login(false, "alice");
        ConnTarget target = ServerAddressConverter.toServerAddress(alice);
        ImFacade.start(alice);
        JobFixture.await(() -> ImConnectionManager.getExistingConnection(target) != null);
        ImConnection first = ImConnectionManager.getExistingConnection(target);
        ImFacade.connect(target);
        Thread.sleep(1000); // the second build has run by now
        assertSame(first, ImConnectionManager.getExistingConnection(target));
        assertTrue(first.getTransport().isConnected());
    }

    /** A blocking send that finds the socket's lock held for a moment by another send waits for it and gets its reply. */
    @Test
    public void blockingSendWhileAnotherSendHoldsTheLockIsAnswered() throws Exception {
        final Site alice = fixture.login(false, "alice");
        ConnTarget target = ServerAddressConverter.toServerAddress(alice);
        ImFacade.start(alice);
        JobFixture.await(() -> ImConnectionManager.getExistingConnection(target) != null);
        final WebSocketConnection socket = (WebSocketConnection) ImConnectionManager.getExistingConnection(target).getTransport();
        final ImPacket request = ImPacket.create("api.friend.list", ApiFriendList.ApiFriendListRequest.newBuilder()
                .setCount(10).build(), alice);
        socket.connLock.lock();
        Future<ImPacket> reply = Executors.newSingleThreadExecutor().submit(() -> socket.sendSync(request));
        Thread.sleep(200);
        socket.connLock.unlock();
        assertTrue(reply.get(15, TimeUnit.SECONDS).isSuccess());
    }
}
