/*
 * Exercises plugins through Robolectric with alice logged in. The tests start the main screen on
 * its home tab, wait for the plugin grid and for the URL the web view loads, then send requests
 * the way that page would: with OkHttp to the app's proxy port, carrying site-id and plugin-id
 * cookies. One test walks from the More cell to the plugin list and the web screen, then calls the
 * page's JavaScript bridge. Another answers the bridge's image-upload request with a picked file
 * and decodes the Base64 callback the page receives. DuckProxyService is created only by the tests
 * that talk to it, and tearDown destroys it before stopping the fixture.
 */
package com.pelravan.zaly.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.alibaba.fastjson.JSON;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.activitys.DuckGroupChatListActivity;
import com.pelravan.zaly.activitys.DuckPluginListActivity;
import com.pelravan.zaly.activitys.DuckWebActivity;
import com.pelravan.zaly.bean.DuckJSResponse;
import com.pelravan.zaly.db.dao.SitePluginManager;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.widget.web.JsBridge;
import com.zhihu.matisse.ui.MatisseActivity;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.service.DuckProxyService;
import com.pelravan.zaly.widget.web.HomeWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Plugins from the app's start against the stand-in site: the home tab's grid and page, the plugin
 * proxy on 127.0.0.1, the plugin list, the web screen's bridge and an image upload from a page.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginJobsTest {
    private JobFixture fixture;
    private Site site;
    /**
     * Set only by tests that send requests through the proxy and null otherwise, which is why
     * tearDown checks it.
     */
    private ServiceController<DuckProxyService> proxy;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
        site = fixture.login(false, "alice");
    }

    @After
    public void tearDown() {
        if (proxy != null) {
            proxy.destroy();
        }
        fixture.stop();
    }

    /**
     * Throws instead of returning null, so a missing home tab fails the test at the call site.
     */
    private HomePageFragment homeTab(DuckActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) {
                return (HomePageFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The page's own request to the proxy, with the cookies HomeWebView set. */
    private Response page(Request.Builder request, String pluginId) throws Exception {
        // Sends the request synchronously, with cookies naming the site and the plugin. The 999
        // case below shows that the plugin-id cookie decides which plugin the proxy asks the site
        // for.
        return new OkHttpClient().newCall(request
                .header("Cookie", "site-id=" + site.getSiteId() + "; plugin-id=" + pluginId).build()).execute();
    }

    /** The home tab once its grid shows cells and its page is a plugin's. */
    private DuckActivity homeTabShown(final int cells) throws Exception {
        // The select-fragment extra chooses the tab the main screen opens on, and homeTab then
        // finds that tab by type.
        DuckActivity main = Robolectric.buildActivity(DuckActivity.class, new Intent(DuckChatApp.getInstance(),
                DuckActivity.class).putExtra("duck_activity_select_fragment", 9093)).setup().get();
        final HomePageFragment home = homeTab(main);
        // Both the grid count and the page URL arrive from the site asynchronously. The count must
        // equal cells exactly, so a stale cached count keeps the wait going.
        JobFixture.await(() -> home.duckFragmentRvAppList.getAdapter().getItemCount() == cells
                && shadowOf(home.fragmentAppWeb).getLastLoadedUrl().contains("/plugin/"));
        return main;
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates child views only during layout, which Robolectric does not run by
        // itself. Measuring and laying out at 1000x2000 makes the row at position exist.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    @Test
    public void homeTabLoadsTheFirstIndexPluginThroughTheProxy() throws Exception {
        HomePageFragment home = homeTab(homeTabShown(1));
        assertEquals(1, home.duckFragmentRvAppList.getAdapter().getItemCount());
        assertEquals("Square", ((TextView) row(home.duckFragmentRvAppList, 0).findViewById(R.id.duck_item_plugin_name)).getText().toString());
        String local = "http://127.0.0.1:" + DuckChatApp.getInstance().getProxyPort();
        // The page is loaded from the local proxy, not from the site's own address.
        assertEquals(local + "/plugin/square", shadowOf(home.fragmentAppWeb).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(local);
        // cookies doubles as the failure message, so a failed check shows what was actually set.
        assertTrue(cookies, cookies.contains("plugin-id=100") && cookies.contains("site-id=" + site.getSiteId()));

        // Each pull-to-refresh saves the site's plugins again; the grid keeps them.
        for (int i = 0; i < 2; i++) {
            // Refreshing is set first, so the await below can pass only after this refresh has
            // ended.
            home.swipeRefresh.setRefreshing(true);
            home.onRefresh();
            JobFixture.await(() -> !home.swipeRefresh.isRefreshing());
            assertEquals(1, home.duckFragmentRvAppList.getAdapter().getItemCount());
        }

        // The page's requests go through the proxy service the app started.
        assertEquals(DuckProxyService.class.getName(),
                shadowOf(DuckChatApp.getInstance()).getNextStartedService().getComponent().getClassName());
        // The app only recorded a start request for the service, so the test creates one itself to
        // serve the proxy port.
        proxy = Robolectric.buildService(DuckProxyService.class).create();
        try (Response r = page(new Request.Builder().url(local + "/plugin/square").post(
                RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "note=hello+square")), "100")) {
            // The square page echoes the posted note back as a list item.
            assertEquals(200, r.code());
            assertTrue(r.body().string().contains("<li>hello square</li>"));
        }
        // An arbitrary byte array whose exact bytes must come back unchanged from the download.
        byte[] png = new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        String fileId;
        // Uploads through the proxy's upload path as a multipart field named file.
        try (Response r = page(new Request.Builder().url(local + "/_api_file_upload_?fileType=1&fileName=a.png").post(
                new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "a.png",
                        RequestBody.create(MediaType.parse("image/png"), png)).build()), "100")) {
            // The answer is JSON, and the regex pulls out the fileId value, allowing spaces after
            // the colon.
            Matcher m = Pattern.compile("\"fileId\": *\"([^\"]+)\"").matcher(r.body().string());
            assertTrue(m.find());
            fileId = m.group(1);
        }
        try (Response r = page(new Request.Builder().url(local + "/_api_file_download_?fileId=" + fileId), "100")) {
            // The downloaded body must equal the uploaded bytes exactly, byte for byte.
            assertArrayEquals(png, r.body().bytes());
        }
        // A plugin the site doesn't know: the site answers error.plugin.notExists.
        try (Response r = page(new Request.Builder().url(local + "/plugin/square"), "999")) {
            // The proxy turns the site's refusal into HTTP 404.
            assertEquals(404, r.code());
        }
    }

    /** A page's large form post (240 KB, arriving in two pieces) reaches the site whole: the page lists the note in full. */
    @Test
    public void largePagePostThroughTheProxyReachesTheSiteWhole() throws Exception {
        proxy = Robolectric.buildService(DuckProxyService.class).create();
        // 40000 copies of the six-letter word give 240000 characters.
        String note = String.join("", Collections.nCopies(40000, "square")); // 240 KB
        // With the five-byte prefix the form is 240005 bytes.
        final byte[] form = ("note=" + note).getBytes("UTF-8");
        // A hand-written body lets the test decide when each part of the bytes reaches the socket.
        RequestBody body = new RequestBody() {
            public MediaType contentType() {
                return MediaType.parse("application/x-www-form-urlencoded");
            }

            public long contentLength() {
                return form.length;
            }

            public void writeTo(BufferedSink sink) throws IOException {
                // The first 50000 bytes are flushed at once, so they leave as a separate piece
                // before the pause.
                sink.write(form, 0, 50000).flush();
                try {
                    Thread.sleep(300); // the rest of the body follows a moment later, as over a slower link
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                // The remaining 190005 bytes are sent, which is 240005 minus 50000.
                sink.write(form, 50000, form.length - 50000);
            }
        };
        try (Response r = page(new Request.Builder().url("http://127.0.0.1:" + DuckChatApp.getInstance().getProxyPort()
                + "/plugin/square").post(body), "100")) {
            assertEquals(200, r.code());
            // The full note inside a single item shows that the proxy forwarded both pieces as one
            // body.
            assertTrue(r.body().string().contains("<li>" + note + "</li>"));
        }
    }

    @Test
    public void moreCellOpensThePluginListWhosePluginOpensInTheWebScreen() throws Exception {
        // Saves five plugins P1 to P5, numbered 201 to 205, before the main screen starts, so the
        // grid first builds from these cached rows.
        for (int i = 1; i <= 5; i++) {
            SitePluginManager.savePlugin(new SitePlugin(null, site.getSiteId(), 1, 200 + i, "P" + i, "", 1 + i,
                    fixture.address(false) + "/plugin/p" + i, false, 0, 0, ""));
        }
        DuckActivity main = homeTabShown(5);
        final RecyclerView grid = homeTab(main).duckFragmentRvAppList;
        // Cell 4 is "more" once the network load has added the site's own plugin, the sixth.
        JobFixture.await(() -> main.getString(R.string.duck_string_more)
                .contentEquals(((TextView) row(grid, 4).findViewById(R.id.duck_item_plugin_name)).getText()));
        // Clicks the cell's content view, which is the view that carries the click handler for
        // opening the list.
        row(grid, 4).findViewById(R.id.duck_item_plugin_content).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(DuckPluginListActivity.class.getName(), more.getComponent().getClassName());

        // Builds the recorded plugin list screen from its intent, since Robolectric did not start
        // it.
        DuckPluginListActivity list = Robolectric.buildActivity(DuckPluginListActivity.class, more).setup().get();
        final RecyclerView rows = list.findViewById(R.id.duck_rv_plugin_list_more);
        // The cached six, then the site's own list (its one plugin) from the network load.
        JobFixture.await(() -> rows.getAdapter().getItemCount() == 1);
        // The only row left after the network load opens in the web screen.
        row(rows, 0).findViewById(R.id.duck_item_more_plugin_content).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(DuckWebActivity.class.getName(), open.getComponent().getClassName());

        DuckWebActivity web = Robolectric.buildActivity(DuckWebActivity.class, open).setup().get();
        HomeWebView page = web.findViewById(R.id.duck_web_view);
        // Runs posted main-looper work, so the page load has happened before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:" + DuckChatApp.getInstance().getProxyPort() + "/plugin/square",
                shadowOf(page).getLastLoadedUrl());
        // The page's zalyjsGoto goes through SiteUriHandler.
        ((JsBridge) shadowOf(page).getJavascriptInterface("Android")).zalyjsGoto("duckchat://0.0.0.0/?page=groups");
        assertEquals(DuckGroupChatListActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // Handling the goto also finishes the web screen it came from.
        assertTrue(web.isFinishing());
    }

    @Test
    public void imagePickedForAPageIsUploadedAndItsFileIdHandedToThePage() throws Exception {
        // Granted so the bridge's image request can start the picker without a permission prompt.
        shadowOf(DuckChatApp.getInstance()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        DuckActivity main = homeTabShown(1);
        // Each screen gets a distinct callback id, so each answer can be matched to the screen
        // that asked.
        uploadFromPage(main, homeTab(main).fragmentAppWeb, "cb-7");
        // Builds the web screen directly from the site and plugin 100 extras, so the same upload
        // path is checked outside the home tab.
        DuckWebActivity web = Robolectric.buildActivity(DuckWebActivity.class, new Intent().putExtra("key_site", site)
                .putExtra("kee_plugin", SitePluginManager.getPlugin(100, site.getSiteId()))).setup().get();
        uploadFromPage(web, web.findViewById(R.id.duck_web_view), "cb-8");
    }

    /** The page asks for an image upload; the screen's picker answers with one and the page gets its file id. */
    private void uploadFromPage(Activity screen, HomeWebView page, String callbackId) throws Exception {
        ((JsBridge) shadowOf(page).getJavascriptInterface("Android"))
                .zalyjsImageUpload("{\"_zalyjsCallbackId\":\"" + callbackId + "\"}");
        // Idling the main looper lets the bridge's posted work start the picker now.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;

        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        File picked = new File(DuckChatApp.getInstance().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(picked.getPath()))));
        // The upload finishes off the main thread, so this waits until the web view is told to run
        // the callback.
        JobFixture.await(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:zalyjsCallbackHelper.callback('"));
        // Strips the javascript: prefix and the closing quote and parenthesis, leaving only the
        // Base64 argument.
        String arg = shadowOf(page).getLastLoadedUrl().replaceAll("^javascript:zalyjsCallbackHelper.callback\\('|'\\)$", "");
        // The argument decodes from Base64 to JSON, which is then mapped onto DuckJSResponse.
        DuckJSResponse answer = JSON.parseObject(new String(Base64.decode(arg, Base64.DEFAULT)), DuckJSResponse.class);
        assertEquals(callbackId, answer.get_zalyjsCallbackId());
        // The latest dialog must be dismissed by the time the page has its answer.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Downloading the returned file id from the site proves the upload reached it.
        assertTrue(SiteClient.create(site).getFileApi().downloadFile(answer.getFileId(), false, null).getFile().size() > 0);
    }
}
