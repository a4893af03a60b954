/*
 * Drives the main screen's Me tab through Robolectric against the site server that JobFixture
 * runs, with alice logged in. Each test clicks real views, answers the dialogs and recorded
 * activity starts by hand, then waits with JobFixture.await until both the views and the rows in
 * SiteManager or SiteUserManager show the outcome. setUp leaves the tab's MeFragment in the me
 * field, and every test reaches the tab's views through it. The setting helper opens the three-row
 * settings list, and qrLink and open render a QR screen, decode its image and feed the link back
 * through DuckParseActivity.
 */
package com.pelravan.zaly.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.activitys.DuckGroupMessageActivity;
import com.pelravan.zaly.activitys.DuckParseActivity;
import com.pelravan.zaly.activitys.DuckShowQRCodeActivity;
import com.pelravan.zaly.activitys.group.DuckGroupProfileActivity;
import com.pelravan.zaly.activitys.DuckWebActivity;
import com.pelravan.zaly.activitys.site.DuckSiteManageActivity;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.bean.ImPacket;
import com.bralavex.proto.site.ApiFriendList;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The Me tab from the app's start against the stand-in site: own profile, nickname (and an empty one refused),
 * avatar through the picker and crop, the account-safety page, site mute on the platform, leaving the site.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabJobsTest {
    /**
     * Created fresh for each test and stopped in tearDown after the main looper has been idled.
     */
    private JobFixture fixture;
    private Site site;
    /**
     * Built with setup(), so the main screen has been created, started and resumed before any test
     * runs.
     */
    private DuckActivity main;
    /**
     * Set only as a side effect of meFragment(), and null until the fragment manager holds a
     * MeFragment.
     */
    private MeFragment me;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
        // Logs alice in before the main screen is built, so DuckActivity starts with a saved site
        // whose user row the tests read back.
        site = fixture.login(false, "alice");
        main = Robolectric.buildActivity(DuckActivity.class).setup().get();
        // Clicking the tab is what adds the MeFragment, so without this click meFragment() would
        // never find one.
        main.findViewById(R.id.duck_activity_main_tab_me).performClick();
        // The await relies on meFragment() assigning me before the right-hand check reads it. The
        // user name is filled in asynchronously, so the tests can only assert on it once it is
        // non-empty.
        JobFixture.await(() -> meFragment() != null && me.tvFragmentMeUserName.getText().length() > 0);
    }

    @After
    public void tearDown() {
        // ButterKnife's click debounce re-enables clicks from the main looper, for the next test too.
        ShadowLooper.idleMainLooper();
        fixture.stop();
    }

    private MeFragment meFragment() {
        // Assigns the field instead of returning early, so me is usable right after the await.
        // When no MeFragment exists it returns whatever me already held, which is null at first.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                me = (MeFragment) f;
            }
        }
        return me;
    }

    /**
     * Searches the view tree depth-first for a TextView whose whole text equals text. This finds
     * notices and toast views that have no known id.
     */
    private static boolean shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Because instanceof is part of the loop condition, a view that is not a ViewGroup ends
        // the loop with zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the nickname from the stored site user rather than from the view, so assertions
     * confirm that the site's answer was saved.
     */
    private String nickname() {
        return SiteUserManager.getSiteUser(site.getSiteId(), site.getSiteUserId()).getNickname();
    }

    /** Opens the settings list and picks the item of the given type (1 QR code, 2 nickname, 3 avatar). */
    private void setting(int position) throws Exception {
        // Each click opens a new dialog, so getLatestDialog returns the list dialog this click
        // opened.
        me.getView().findViewById(R.id.rl_duck_me_setting).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.duck_material_dialog_rv);
        // Rows appear only after the adapter fills, so waiting for all three keeps getChildAt from
        // returning null.
        JobFixture.await(() -> list.getChildCount() == 3);
        // position is a zero-based child index: the tests use 0 for the user QR code, 1 for the
        // nickname editor and 2 for the avatar picker.
        list.getChildAt(position).performClick();
    }

    private void enterNickname(String name) throws Exception {
        setting(1);
        // The editor is a second dialog that opens over the list dialog, so it is now the latest
        // one.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.duck_dialog_et_input)).setText(name);
        edit.findViewById(R.id.duck_dialog_btn_ensure).performClick();
    }

    @Test
    public void profileNicknameAndAvatar() throws Exception {
        // The login name shown must be the one passed to fixture.login in setUp.
        assertEquals("alice", me.tvFragmentMeLoginName.getText().toString());
        assertEquals("1.0", me.checkUpdataVersionName.getText().toString());

        enterNickname("Alicia");
        // The view changes only after the site answers, and the stored row is checked only once
        // the view shows the new name.
        JobFixture.await(() -> "Alicia".equals(me.tvFragmentMeUserName.getText().toString()));
        assertEquals("Alicia", nickname());

        // An empty nickname is refused by the site: the name stays.
        enterNickname(" ");
        // The refusal shows up only as this text somewhere in the window, so shown() searches the
        // decor view for it.
        String refused = main.getString(R.string.duck_notice_change_user_nick_name_failed);
        JobFixture.await(() -> shown(main.getWindow().getDecorView(), refused));
        assertEquals("Alicia", nickname());
        // Both the stored row and the label must still hold the name that was accepted earlier.
        assertEquals("Alicia", me.tvFragmentMeUserName.getText().toString());

        // Granted before setting(2) so that tapping the avatar row goes on to start the picker,
        // which the next line expects to find recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        setting(2);
        // Robolectric records activities started for a result instead of running them, so the
        // picker is answered by hand below.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        // A real PNG file is written at the path that is returned as the picker's selection.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths));
        // The picker result makes the app start UCrop. Its intent carries the output Uri where the
        // cropped image is expected.
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri output = UCrop.getOutput(crop);
        // Writes a 20x20 JPEG at that output path, because the crop screen itself never runs.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning the crop intent's own extras lets UCrop.getOutput on the result resolve to the
        // same output Uri.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(crop.getExtras()));
        // The stored avatar becomes non-empty only after the upload, so this waits for the whole
        // chain to finish.
        JobFixture.await(() -> !SiteUserManager.getSiteUser(site.getSiteId(), site.getSiteUserId()).getAvatar().isEmpty());
    }

    @Test
    public void accountSafetyPageOpensItsPlugin() throws Exception {
        // The saved site supplies the account-safety plugin id that the site configured.
        Site current = SiteManager.getSite(site.getSiteId());
        // Waits until that plugin row is saved, because a click before then has no plugin to open.
        JobFixture.await(() -> com.pelravan.zaly.db.dao.SitePluginManager
                .getPlugin(current.getAccountSafePluginId(), current.getSiteId()) != null);
        me.getView().findViewById(R.id.ll_fragment_me_account_safe).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(DuckWebActivity.class.getName(), web.getComponent().getClassName());
        // The plugin arrives as a Parcelable extra, and its id must match the site's
        // account-safety id.
        SitePlugin plugin = web.getParcelableExtra("kee_plugin");
        assertEquals(current.getAccountSafePluginId(), plugin.getPluginId());
    }

    @Test
    public void siteMuteIsSetOnThePlatformAndTurnedOffAgain() throws Exception {
        View mute = me.getView().findViewById(R.id.ll_fragment_me_site_mute);
        mute.performClick();
        // Waits for both the switch and the stored site flag, so the platform call has finished
        // before the setting is toggled back.
        JobFixture.await(() -> me.stFragmentMeSiteMute.isChecked() && SiteManager.getSite(site.getSiteId()).isMute());
        // Runs queued main-looper work, including the click debounce's re-enable, so the second
        // click is not ignored.
        ShadowLooper.idleMainLooper();
        mute.performClick();
        JobFixture.await(() -> !me.stFragmentMeSiteMute.isChecked() && !SiteManager.getSite(site.getSiteId()).isMute());
    }

    @Test
    public void leavingTheSiteRemovesItAndLogsOut() throws Exception {
        // The main screen's start (site config check, then push auth) saves the site as it ends: it ends first.
        JobFixture.await(() -> fixture.server.pushToken(site.getUserId()) != null);
        // Quitting opens a confirmation dialog, and only its positive button carries on.
        me.getView().findViewById(R.id.ll_fragment_me_quit_site).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Leaving the site finishes the main screen and then starts the site manager.
        JobFixture.await(main::isFinishing);
        assertEquals(DuckSiteManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Both the site row and its user row must be deleted locally.
        assertNull(SiteManager.getSite(site.getSiteId()));
        assertNull(SiteUserManager.getSiteUser(site.getSiteId(), site.getSiteUserId()));
        // The old Site object still holds the session, so this request checks that the server
        // dropped that session as well.
        ImPacket request = ImPacket.create("api.friend.list", ApiFriendList.ApiFriendListRequest.getDefaultInstance(), site);
        assertEquals("error.session", SiteClient.create(site).getTransport().sendSync(request).getErrorCode());
    }

    /** Shows the QR screen for the intent and reads its image back with zxing. */
    private static String qrLink(Intent intent) throws Exception {
        // Builds the recorded QR screen directly, because Robolectric never runs started
        // activities by itself.
        DuckShowQRCodeActivity qr = Robolectric.buildActivity(DuckShowQRCodeActivity.class, intent).setup().get();
        ImageView image = qr.findViewById(R.id.duck_iv_show_qrcode_image);
        // The code image can be set after setup returns, so this waits for a drawable to appear.
        JobFixture.await(() -> image.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the pixels row by row with a stride equal to the width, which is the layout
        // RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                // A drawn, unrotated code: without this hint zxing's finder misreads about one in sixty.
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Delivers the link the way an ACTION_VIEW intent from another app would, by setting up
     * DuckParseActivity with it.
     */
    private static DuckParseActivity open(String link) {
        return Robolectric.buildActivity(DuckParseActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    @Test
    public void qrCodesHoldTheLinksThatOpenSiteUserAndGroup() throws Exception {
        // A site link is the duckchat scheme with host, port and a trailing slash. User and group
        // links append an x query parameter to it.
        String siteLink = "duckchat://127.0.0.1:" + fixture.server.getPort() + "/";
        me.getView().findViewById(R.id.ll_fragment_me_share_site).performClick();
        assertEquals(siteLink, qrLink(shadowOf(main).getNextStartedActivity()));
        DuckParseActivity parse = open(siteLink);
        // Handling a site link ends with the parse screen finishing.
        JobFixture.await(parse::isFinishing);

        setting(0);
        String userLink = qrLink(shadowOf(main).getNextStartedActivity());
        // A user link is the site link with x set to u- followed by the site user id.
        assertEquals(siteLink + "?x=u-" + site.getSiteUserId(), userLink);
        open(userLink);
        // Opening your own user link is refused with a toast instead of showing a profile.
        String own = main.getString(R.string.duck_string_dont_scan_your_self_qr_code);
        JobFixture.await(() -> ShadowToast.getLatestToast() != null && shown(ShadowToast.getLatestToast().getView(), own));

        // The group is created through the site API directly, and the new group's id is taken from
        // the answer.
        String groupId = SiteClient.create(site).getSiteApi().createGroup("ducks").getData().getProfile().getProfile().getId();
        // The group profile screen loads from the site and group-id extras.
        DuckGroupProfileActivity profile = Robolectric.buildActivity(DuckGroupProfileActivity.class, new Intent()
                .putExtra("key_site", site).putExtra("key_group_id", groupId)).setup().get();
        profile.findViewById(R.id.ll_group_profile_qr).performClick();
        String groupLink = qrLink(shadowOf(profile).getNextStartedActivity());
        assertEquals(siteLink + "?x=g-" + groupId, groupLink);
        parse = open(groupLink);
        JobFixture.await(parse::isFinishing);
        // A group link finishes the parse screen and opens that group's chat.
        Intent chat = shadowOf(parse).getNextStartedActivity();
        assertEquals(DuckGroupMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(groupId, chat.getStringExtra("key_group_id"));
    }
}
