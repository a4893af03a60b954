/*
 * Drives the site screens under Robolectric against JobFixture's local servers. Tests connect to
 * an address from DuckSiteManageActivity and finish the login through DuckWebActivity's JavaScript
 * bridge. They switch the current site from DuckActivity, rename, mute and leave a site in
 * DuckSiteContentActivity, and delete sites. Dialogs are read through ShadowDialog's latest
 * dialog, and toasts through the view ToastUtils gives them. One test places an HttpServer in
 * front of the fixture's server to swap the site config's signature.
 */
package com.pelravan.zaly.activitys.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.common.io.ByteStreams;
import com.google.protobuf.Any;
import com.bralavex.proto.core.Net.TransportData;
import com.bralavex.proto.site.ApiSiteConfig;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.activitys.DuckWebActivity;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.im.Conn.ImConnectionManager;
import com.pelravan.zaly.standin.SiteServer;
import com.sun.net.httpserver.HttpServer;
import com.pelravan.zaly.widget.web.JsBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The site jobs from the site list screen the app's start opens: connect, log in, switch, delete, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteJobsTest {
    /**
     * Rebuilt for every test, so each one starts with its own server and no saved sites beyond
     * what it creates.
     */
    private JobFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
        // The user has let the app use storage and camera (the screens ask at start).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    @After
    public void tearDown() {
        // Butter Knife's click debouncer turns itself back on through the main looper, for the next test too.
        ShadowLooper.idleMainLooper();
        fixture.stop();
    }

    @Test
    public void connectThenLogInThroughTheLoginPage() throws Exception {
        final DuckSiteManageActivity manage = Robolectric.buildActivity(DuckSiteManageActivity.class).setup().get();
        ((EditText) manage.findViewById(R.id.et_site_manage_input)).setText(fixture.address(false).substring(7));
        manage.findViewById(R.id.btn_site_manage_conn).performClick();
        JobFixture.await(() -> shadowOf(manage).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult web = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(DuckWebActivity.class.getName(), web.intent.getComponent().getClassName());
        assertEquals(1008, web.requestCode);
        // The site is saved while connecting, before any login has happened.
        Site saved = SiteManager.findSiteByHost(fixture.address(false));
        assertNotNull(saved);

        final DuckWebActivity login = Robolectric.buildActivity(DuckWebActivity.class, web.intent).setup().get();
        // The login page is fetched directly with loginName carol. The regex cuts out the object
        // literal assigned to zalyLogin.
        String page = new OkHttpClient().newCall(new Request.Builder().url(fixture.address(false) + "/login?loginName=carol")
                .build()).execute().body().string();
        Matcher m = Pattern.compile("var zalyLogin = (\\{.*\\});").matcher(page);
        assertTrue(m.find());
        ((JsBridge) shadowOf((WebView) login.findViewById(R.id.duck_web_view)).getJavascriptInterface("Android"))
                .zalyjsLoginSuccess(m.group(1));
        JobFixture.await(login::isFinishing);
        // The login screen finishes with result code 1008.
        assertEquals(1008, shadowOf(login).getResultCode());

        // Robolectric does not pass one built screen's result to another, so the result is
        // delivered here with the same code.
        shadowOf(manage).receiveResult(web.intent, 1008, null);
        Site site = SiteManager.findSiteByHost(fixture.address(false));
        assertFalse(site.getSiteSessionId().isEmpty());
        // A non-empty session id and the site being current show the login was stored.
        assertEquals((long) site.getSiteId(), DuckChatApp.getInstance().getCurrentSiteId());
        assertTrue(manage.isFinishing());
        final long siteId = site.getSiteId();
        // The IM connection opens after the result is handled, and connections is keyed by site
        // id.
        JobFixture.await(() -> ImConnectionManager.connections.containsKey(siteId));
    }

    @Test
    public void switchSiteFromTheMainScreen() throws Exception {
        // A second fixture gives bob a site distinct from alice's, and carol becomes bob's only
        // friend.
        JobFixture other = new JobFixture();
        try {
            Site carol = other.login(true, "carol");
            Site bob = other.login(false, "bob");
            SiteClient.create(carol).getFriendApi().applyFriend(bob.getSiteUserId(), "hi");
            SiteClient.create(bob).getFriendApi().acceptFriend(carol.getSiteUserId(), true);
            Site alice = fixture.login(false, "alice");
            ActivityController<DuckActivity> controller = Robolectric.buildActivity(DuckActivity.class).setup();
            DuckActivity main = controller.get();
            main.findViewById(R.id.rl_duck_toolbar_content).performClick();
            DuckSiteManageActivity manage = Robolectric.buildActivity(DuckSiteManageActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView list = manage.findViewById(R.id.rv_duck_activity_site_manage_list);
            // Giving the list a size creates the view holders that
            // findViewHolderForAdapterPosition returns.
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < manage.sites.size(); i++) {
                // Only the current site's row, alice's, shows the current marker.
                assertEquals(manage.sites.get(i).getSiteId().equals(alice.getSiteId()) ? View.VISIBLE : View.GONE,
                        list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.duck_tv_item_site_manage_current).getVisibility());
            }
            int row = 0;
            // Finds the row index of bob's site, since the list order is not fixed by this test.
            while (!manage.sites.get(row).getSiteId().equals(bob.getSiteId())) {
                row++;
            }
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.duck_rl_item_site_manage_content).performClick();
            assertTrue(manage.isFinishing());

            // Pausing and resuming makes the main screen pick up the switch in its title and
            // contacts.
            controller.pause().resume();
            assertEquals(SiteManager.getSite(bob.getSiteId()).getSiteName(),
                    ((TextView) main.findViewById(R.id.tv_duck_toolbar_title)).getText().toString());
            // Without this check, the title check would also pass if both sites shared a name.
            assertNotEquals(alice.getSiteName(), SiteManager.getSite(bob.getSiteId()).getSiteName());
            final RecyclerView contacts = main.findViewById(R.id.rv_duck_fragment_contacts);
            // bob's contact list holds only carol, and it is filled after resume, so the test
            // waits for it.
            JobFixture.await(() -> contacts.getAdapter().getItemCount() == 1);
            contacts.layout(0, 0, 480, 800);
            assertEquals("carol", ((TextView) contacts.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.contact_name)).getText().toString());
        } finally {
            other.stop();
        }
    }

    private static MaterialDialog dialog() {
        // Returns whichever dialog was shown last, cast to the MaterialDialog type the site
        // screens use.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void siteSettingsRenameMuteThenLeave() throws Exception {
        final Site site = fixture.login(false, "alice");
        final DuckSiteContentActivity content = Robolectric.buildActivity(DuckSiteContentActivity.class,
                new Intent().putExtra("key_site", site)).setup().get();
        content.findViewById(R.id.duck_ll_site_content_nickname).performClick();
        ((EditText) dialog().getCustomView().findViewById(R.id.duck_dialog_et_input)).setText("Alice L.");
        dialog().getCustomView().findViewById(R.id.duck_dialog_btn_ensure).performClick();
        // The new nickname is saved after a server call, so the test waits for the stored user to
        // carry it.
        JobFixture.await(() -> SiteUserManager.getSiteUser(site.getSiteId(), site.getSiteUserId()) != null
                && "Alice L.".equals(SiteUserManager.getSiteUser(site.getSiteId(), site.getSiteUserId()).getNickName()));

        // Lets Butter Knife's click debouncer turn back on, otherwise the next click would be
        // dropped.
        ShadowLooper.idleMainLooper();
        content.findViewById(R.id.duck_ll_site_content_mute).performClick();
        // Both the switch and the stored site must show mute.
        JobFixture.await(() -> ((Switch) content.findViewById(R.id.duck_sw_site_content_mute)).isChecked()
                && SiteManager.getSite(site.getSiteId()).isMute());

        ShadowLooper.idleMainLooper();
        content.findViewById(R.id.duck_ll_site_content_delete).performClick();
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(content.isFinishing());
        // Leaving the site removes it and sets the current site id to 0, after the screen has
        // finished.
        JobFixture.await(() -> SiteManager.getSite(site.getSiteId()) == null && DuckChatApp.getInstance().getCurrentSiteId() == 0L);
    }

    @Test
    public void deleteAllSitesLogsOutOfEach() throws Exception {
        fixture.login(false, "alice");
        fixture.login(true, "bob");
        DuckSiteManageActivity manage = Robolectric.buildActivity(DuckSiteManageActivity.class).setup().get();
        manage.findViewById(R.id.duck_activity_site_manage_tv_delete_all_site).performClick();
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // The switch-site entry hides once no site is left.
        JobFixture.await(() -> manage.findViewById(R.id.duck_activity_site_manage_tv_switch_site).getVisibility() == View.GONE);
        assertTrue(SiteManager.listSitesSafely().isEmpty());
    }

    @Test
    public void deletedSiteWhoseSessionTheServerDroppedIsRemoved() throws Exception {
        Site site = fixture.login(false, "alice");
        // A session id the server never issued, saved so the delete runs with it.
        site.setSessionId("stale");
        SiteManager.saveSite(site, true);
        DuckSiteManageActivity manage = Robolectric.buildActivity(DuckSiteManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.rv_duck_activity_site_manage_list);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.duck_tv_item_site_manage_delete).performClick();
        // Right after the click the site waits in the deleted list. The wait shows it is removed
        // later even though its session is stale.
        assertEquals(1, SiteManager.listDeletedSites().size());
        JobFixture.await(() -> SiteManager.listDeletedSites().isEmpty());
    }

    @Test
    public void emptyOrMalformedAddressIsRefused() {
        DuckSiteManageActivity manage = Robolectric.buildActivity(DuckSiteManageActivity.class).setup().get();
        // The connect button is disabled while the input is empty.
        assertFalse(manage.findViewById(R.id.btn_site_manage_conn).isEnabled());
        ((EditText) manage.findViewById(R.id.et_site_manage_input)).setText("localhost");
        manage.findViewById(R.id.btn_site_manage_conn).performClick();
        ShadowLooper.idleMainLooper();
        // localhost alone is rejected with the invalid-address toast.
        assertEquals(manage.getString(R.string.duck_toast_site_input_invalid_url), toast());
    }

    /** A site whose config is signed with another key (a second stand-in's signature of the same random) is dropped. */
    @Test
    public void siteWithAWrongSignatureIsNotSaved() throws Exception {
        // Port 0 takes a free port, for this second server and for the forger below.
        final SiteServer other = SiteServer.start(0);
        HttpServer forger = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        forger.createContext("/", exchange -> {
            // The same request body goes to the real server and to the other server. Only the
            // signature is taken from the other server's answer.
            byte[] request = ByteStreams.toByteArray(exchange.getRequestBody());
            TransportData real = post(fixture.server.httpUrl() + exchange.getRequestURI(), request);
            String sign = post(other.httpUrl() + exchange.getRequestURI(), request).getBody()
                    .unpack(ApiSiteConfig.ApiSiteConfigResponse.class).getRandomSignBase64();
            // The real answer with only randomSignBase64 replaced, Base64 encoded like the
            // servers' answers that post decodes.
            byte[] answer = Base64.getEncoder().encode(real.toBuilder().setBody(Any.pack(real.getBody()
                    .unpack(ApiSiteConfig.ApiSiteConfigResponse.class).toBuilder().setRandomSignBase64(sign).build()))
                    .build().toByteArray());
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        forger.start();
        try {
            DuckSiteManageActivity manage = Robolectric.buildActivity(DuckSiteManageActivity.class).setup().get();
            ((EditText) manage.findViewById(R.id.et_site_manage_input)).setText("http://127.0.0.1:" + forger.getAddress().getPort());
            manage.findViewById(R.id.btn_site_manage_conn).performClick();
            String failed = manage.getString(R.string.duck_toast_conn_site_failed);
            // The failure toast shows once the signature check has rejected the config.
            JobFixture.await(() -> failed.equals(toast()));
            assertTrue(SiteManager.listSitesSafely().isEmpty());
        } finally {
            forger.stop(0);
            other.stop();
        }
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown yet, which keeps the wait in the signature test
        // polling.
        return toast == null ? null : String.valueOf(((TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }

    private static TransportData post(String url, byte[] body) throws IOException {
        // Posts the raw bytes, decodes the Base64 response body and parses it as TransportData.
        return TransportData.parseFrom(Base64.getDecoder().decode(new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(null, body)).build()).execute().body().bytes()));
    }
}
