package com.pelravan.zaly.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.activitys.DuckWebActivity;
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

/**
 * The IM connection's life from the main screen: the site's ws:// IM address, ping/pong, a pushed friend request
 * reaching the contacts badge, and after the site server restarts (its sessions gone) the network-back broadcast
 * reconnecting, the site answering error.session, and the log-in page opening.
 */
@RunWith(RobolectricTestRunner.class)
public class ImConnectionJobsTest {
    private JobFixture fixture;
    private SiteServer restarted;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
    }

    @After
    public void tearDown() {
        if (restarted != null) {
            restarted.stop();
        }
        fixture.stop();
    }

    @Test
    public void connectsByWebSocketBadgesPushesAndAfterARestartAsksToLogInAgain() throws Exception {
        Site bob = fixture.login(true, "bob");
        Site alice = fixture.login(false, "alice");
        DuckActivity main = Robolectric.setupActivity(DuckActivity.class);

        JobFixture.await(() -> SiteEvent.pendingCount == 3);
        assertTrue(ImConnectionManager.connections.get(alice.getSiteId()).isPersistent());
        TextView subtitle = main.findViewById(R.id.tv_duck_toolbar_subtitle);
        assertEquals("", subtitle.getText().toString());

        SiteClient.create(bob).getFriendApi().applyFriend(alice.getUserId(), "hi");
        TextView contactsBadge = main.findViewById(R.id.duck_activity_main_badge_contacts);
        JobFixture.await(() -> contactsBadge.getVisibility() == View.VISIBLE);
        assertEquals("1", contactsBadge.getText().toString());

        int port = fixture.server.getPort();
        fixture.server.stop();
        restarted = SiteServer.start(port);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent[] started = new Intent[1];
        JobFixture.await(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(DuckWebActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
