/*
 * Drives the app's link screen, the web screen's page routes and the QR scan screen under
 * Robolectric against JobFixture's local site server, and checks which screens each one starts.
 * The open helper builds DuckParseActivity with an ACTION_VIEW intent. Its URI is the fixture's
 * http address with the scheme turned into duckchat. The helper waits for a first start, then
 * drains every queued start into a list of class names. Each test gets its own fixture, and
 * tearDown idles the main looper before stopping it, so tasks the screens posted still run while
 * the fixture is up.
 */
package com.pelravan.zaly.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebView;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.user.DuckUserProfileActivity;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.util.QRCodeEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's links (duckchat://host:port/?x=u-|g-id, as the QR screens make them) and its in-app routes.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkJobsTest {
    /**
     * Rebuilt before every test. login creates site accounts on its server, and address(false)
     * gives the http base address the links and pages are built from.
     */
    private JobFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
    }

    @After
    public void tearDown() {
        // Runs what the tested screens left queued on the main looper while the fixture is still
        // running.
        ShadowLooper.idleMainLooper();
        fixture.stop();
    }

    /** Opens the link; the screens it started (without a running main screen, the target's parent screens come too). */
    private List<String> open(String x) throws Exception {
        Robolectric.buildActivity(DuckParseActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse(fixture.address(false).replace("http", "duckchat") + "/?x=" + x))).setup();
        final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The parse screen can start its targets after setup returns, so the helper waits until at
        // least one start is queued rather than reading the list at once.
        JobFixture.await(() -> app.peekNextStartedActivity() != null);
        List<String> started = new ArrayList<>();
        // getNextStartedActivity removes each intent as it returns it, so the loop ends on null
        // once every started screen, parent screens included, has been collected.
        for (Intent next; (next = app.getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void userAndGroupLinksOpenTheProfileAndTheGroup() throws Exception {
        Site alice = fixture.login(false, "alice");
        Site bob = fixture.login(true, "bob");
        // alice is made current, so the link is resolved from her site, while bob's user id is the
        // u- target.
        DuckChatApp.getInstance().setCurrentSiteId(alice.getSiteId());
        // contains rather than equals, because the list can also hold the target's parent screens.
        assertTrue(open("u-" + bob.getSiteUserId()).contains(DuckUserProfileActivity.class.getName()));

        // The group is created through alice's site API, so the g- link names a group that exists
        // on the server.
        String groupId = SiteClient.create(alice).getSiteApi().createGroup("trip").getData().getProfile().getProfile().getId();
        assertTrue(open("g-" + groupId).contains(DuckGroupMessageActivity.class.getName()));
    }

    @Test
    public void pageLinksTakeTheInAppRoutes() throws Exception {
        Site alice = fixture.login(false, "alice");
        // Each pair maps a page= value to the screen class the web view must start for it.
        String[][] routes = {{"newFriend", DuckNewFriendActivity.class.getName()},
                {"groups", DuckGroupChatListActivity.class.getName()}, {"contracts", DuckActivity.class.getName()}};
        for (String[] route : routes) {
            // A fresh web screen is built for every route, because each route finishes the screen
            // it was taken from.
            DuckWebActivity web = Robolectric.buildActivity(DuckWebActivity.class, new Intent().putExtra("key_site", alice)
                    .putExtra("key_html_url", fixture.address(false) + "/login")).setup().get();
            WebView view = web.findViewById(R.id.duck_web_view);
            // The web client is called directly, as a link click in the page would call it. True
            // means the client handled the URL itself instead of loading it, and only the page
            // parameter differs between routes.
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "duckchat://0.0.0.0/?page=" + route[0]));
            Intent next = shadowOf(web).getNextStartedActivity();
            assertEquals(route[1], next.getComponent().getClassName());
            assertTrue(web.isFinishing());
            if (route[0].equals("contracts")) {
                // getIntExtra returns the default 0 when the extra is missing, so this also proves
                // the contracts route sets the select-fragment extra, to 9092.
                assertEquals(9092, next.getIntExtra("duck_activity_select_fragment", 0));
            }
        }
    }

    @Test
    public void scannedSiteAddressOpensItsLoginPage() throws Exception {
        // The scan screen takes an image file's URI as its data, so the QR code is first written
        // as a PNG into the app cache.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site-qr.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The code is drawn 300 pixels in size, black on white, and compressed losslessly at
            // quality 100.
            QRCodeEncoder.encode(fixture.address(false), 300, Color.BLACK, Color.WHITE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final DuckScanActivity scan = Robolectric.buildActivity(DuckScanActivity.class,
                new Intent().setData(Uri.fromFile(image))).setup().get();
        // The scanned address is handled after setup returns, so the test waits until the login
        // page has been started for a result.
        JobFixture.await(() -> shadowOf(scan).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult login = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(DuckWebActivity.class.getName(), login.intent.getComponent().getClassName());
        // 1008 is the same request code the site manage screen uses when it starts the login page.
        assertEquals(1008, login.requestCode);
        // The site handed to the login page carries exactly the address that was encoded.
        assertEquals(fixture.address(false), ((Site) login.intent.getParcelableExtra("key_site")).getSiteAddress());

        // The site's zaly address answers both the http and the zaly request; still one login page opens.
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The same file is overwritten, so this second screen scans the zaly address and not
            // the http one.
            QRCodeEncoder.encode(fixture.server.zalyUrl(), 300, Color.BLACK, Color.WHITE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final DuckScanActivity zaly = Robolectric.buildActivity(DuckScanActivity.class,
                new Intent().setData(Uri.fromFile(image))).setup().get();
        JobFixture.await(() -> shadowOf(zaly).peekNextStartedActivityForResult() != null);
        // The first answer to arrive has already started one login page.
        assertEquals(1008, shadowOf(zaly).getNextStartedActivityForResult().requestCode);
        Thread.sleep(1000); // the other request's answer from the loopback server is in by now
        ShadowLooper.idleMainLooper();
        // Null here shows the later answer, now delivered, did not start a second login page.
        assertNull(shadowOf(zaly).getNextStartedActivityForResult());
    }

    /** A site link without an action (an http link, not the app's duckchat one) just closes the link screen. */
    @Test
    public void httpLinkWithoutActionClosesTheLinkScreen() throws Exception {
        // The login gives the device a saved site for this address, so the link points at a known
        // site.
        fixture.login(false, "alice");
        DuckParseActivity parse = Robolectric.buildActivity(DuckParseActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse(fixture.address(false) + "/?x=u-someone"))).setup().get();
        // The screen finishes during setup without starting any other screen.
        assertTrue(parse.isFinishing());
        assertNull(shadowOf(parse).getNextStartedActivity());
    }
}
