package com.pelravan.zaly.network;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.bean.state.SiteEvent;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.im.Conn.ImConnectionManager;
import com.pelravan.zaly.standin.SiteServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The IM connection's life from the main screen, on the transport the site's IM address names (HTTP sync rounds,
 * Zaly or WebSocket ping/pong): a friend request reaching the contacts badge, and after the site server restarts (its sessions gone) the network-back broadcast
 * reconnecting and the site answering error.session, which sends the main screen to check the site for a new log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ImConnectionJobsTest {
    private JobFixture fixture;
    private SiteServer restarted;
    private ActivityController<DuckActivity> controller;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
        SiteEvent.lastPostedType = 0;
        DuckActivity.siteConfigAllowed = false;
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        if (restarted != null) {
            restarted.stop();
        }
        fixture.stop();
    }

    /** Bob asks Alice (the main screen's site) to be friends; the request reaches her contacts badge over IM. */
    private DuckActivity friendRequestReachesTheBadge(boolean persistent) throws Exception {
        Site bob = fixture.login(true, "bob");
        Site alice = fixture.login(false, "alice");
        controller = Robolectric.buildActivity(DuckActivity.class).setup();
        DuckActivity main = controller.get();
        JobFixture.await(() -> ImConnectionManager.connections.get(alice.getSiteId()) != null);
        assertEquals(persistent, ImConnectionManager.connections.get(alice.getSiteId()).isPersistent());
        // Open (pong or sync answered): the connection's first sync is over, so it cannot also fetch the request.
        JobFixture.await(() -> SiteEvent.lastPostedType == 3);

        SiteClient.create(bob).getFriendApi().applyFriend(alice.getUserId(), "hi");
        TextView contactsBadge = main.findViewById(R.id.duck_activity_main_badge_contacts);
        JobFixture.await(() -> contactsBadge.getVisibility() == View.VISIBLE);
        assertEquals("1", contactsBadge.getText().toString());
        return main;
    }

    @Test
    public void pollsOverHttp() throws Exception {
        fixture.server.setServerAddressForIM(fixture.server.httpUrl());
        friendRequestReachesTheBadge(false);
    }

    @Test
    public void pingsOverZaly() throws Exception {
        fixture.server.setServerAddressForIM(fixture.server.zalyUrl());
        friendRequestReachesTheBadge(true);
        JobFixture.await(() -> SiteEvent.lastPostedType == 3);
    }

    @Test
    public void connectsByWebSocketBadgesPushesAndAfterARestartAsksToLogInAgain() throws Exception {
        DuckActivity main = friendRequestReachesTheBadge(true);
        JobFixture.await(() -> SiteEvent.lastPostedType == 3 && DuckActivity.siteConfigAllowed);

        int port = fixture.server.getPort();
        fixture.server.stop();
        restarted = SiteServer.start(port);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Reconnected, the site refuses the lost session (error.session): the main screen checks the site again
        // (GroupEvent 4) to send the user to its log-in page.
        JobFixture.await(() -> !DuckActivity.siteConfigAllowed);
    }
}
