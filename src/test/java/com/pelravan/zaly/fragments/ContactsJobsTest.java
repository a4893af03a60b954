/*
 * Drives the contacts screens through Robolectric for alice and bob, both logged in by JobFixture
 * before every test and stopped after it. Friendships and applications are made straight through
 * SiteClient's friend API; screens are then built as activities and checked by list counts,
 * labels, badges, toasts and the intents they start. Clicks only record the intent, so next()
 * takes it and the test builds the following activity from it. Background work is waited out with
 * JobFixture.await, wrapped here for list counts, visibility, finishing and toasts. friendRows
 * reads the friend table through the DAO SiteUserFriendManager holds.
 */
package com.pelravan.zaly.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.basic.friendsync.FriendSync;
import com.pelravan.zaly.db.dao.SiteUserFriendManager;
import com.pelravan.zaly.db.greendao.SiteUserFriendDao;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUserFriend;
import com.pelravan.zaly.network.api.SiteClient;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.activitys.DuckApplyFriendActivity;
import com.pelravan.zaly.activitys.DuckNewFriendActivity;
import com.pelravan.zaly.activitys.DuckNewFriendConfirmActivity;
import com.pelravan.zaly.activitys.DuckSearchActivity;
import com.pelravan.zaly.activitys.DuckShowQRCodeActivity;
import com.pelravan.zaly.activitys.DuckU2MessageActivity;
import com.pelravan.zaly.activitys.user.DuckUserProfileActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Friends and contacts from the app's start against the stand-in site, alice and bob on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobsTest {
    private JobFixture fixture;
    private Site alice;
    private Site bob;

    @Before
    public void setUp() throws Exception {
        // A new fixture for each test, so its logins and friendships do not carry over.
        fixture = new JobFixture();
        alice = fixture.login(false, "alice");
        bob = fixture.login(true, "bob");
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /**
     * bob applies first so alice has an application to accept.
     */
    private void befriend() throws Exception {
        SiteClient.create(bob).getFriendApi().applyFriend(alice.getSiteUserId(), "hi");
        SiteClient.create(alice).getFriendApi().acceptFriend(bob.getSiteUserId(), true);
    }

    private static List<SiteUserFriend> friendRows(Site site) {
        // The managers keep the DAO of the app that first used them (a static field, one for the test JVM):
        // read where FriendSync writes, whichever test came first.
        try {
            // The name must match SiteUserFriendManager's private static field; if it changes,
            // this throws and the test fails with an AssertionError.
            Field dao = SiteUserFriendManager.class.getDeclaredField("siteUserFriendDao");
            dao.setAccessible(true);
            // get(null) because the field is static; the query keeps only rows of the given site.
            return ((SiteUserFriendDao) dao.get(null)).queryBuilder()
                    .where(SiteUserFriendDao.Properties.SiteId.eq(site.getSiteId())).list();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView contactsOf(Site site) {
        // Set before the activity is built, so the screen opens on this site.
        DuckChatApp.getInstance().setCurrentSiteId(site.getSiteId());
        // The extra selects which fragment DuckActivity shows; the tests need the contacts list,
        // whose RecyclerView is returned.
        DuckActivity main = Robolectric.buildActivity(DuckActivity.class, new Intent(DuckChatApp.getInstance(),
                DuckActivity.class).putExtra("duck_activity_select_fragment", 9092)).setup().get();
        return main.findViewById(R.id.rv_duck_fragment_contacts);
    }

    @Test
    public void contactsTabShowsFriendsAndSyncKeepsOnlyCurrentOnes() throws Exception {
        befriend();
        // The sync finishes in the background, so the test waits for the row instead of reading it
        // at once.
        FriendSync.syncFriends(alice.getSiteId());
        JobFixture.await(new Callable<Boolean>() {
            public Boolean call() {
                return friendRows(alice).size() == 1;
            }
        });
        assertEquals(bob.getSiteUserId(), friendRows(alice).get(0).getFriendId());
        // The stored row must keep the friend version the site reports.
        assertEquals(SiteClient.create(alice).getFriendApi().getFriendVersion(0), friendRows(alice).get(0).getVersion());

        RecyclerView contacts = contactsOf(alice);
        awaitCount(contacts, 1);
        assertEquals("bob", ((TextView) row(contacts, 0).findViewById(R.id.contact_name)).getText().toString());

        // After deleting on the site, a second sync must remove the local row too.
        SiteClient.create(alice).getFriendApi().deleteFriend(bob.getSiteUserId());
        FriendSync.syncFriends(alice.getSiteId());
        JobFixture.await(new Callable<Boolean>() {
            public Boolean call() {
                return friendRows(alice).isEmpty();
            }
        });
    }

    @Test
    public void contactsAreListedInSectionOrder() throws Exception {
        // The site lists friends in the order they were made: Z, B, Z.
        for (String name : new String[]{"zed", "bob", "zoe"}) {
            // bob is already logged in; zed and zoe are new users.
            Site friend = "bob".equals(name) ? bob : fixture.login(true, name);
            SiteClient.create(friend).getFriendApi().applyFriend(alice.getSiteUserId(), "hi");
            SiteClient.create(alice).getFriendApi().acceptFriend(friend.getSiteUserId(), true);
        }
        RecyclerView contacts = contactsOf(alice);
        awaitCount(contacts, 3);
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            letters.append(((TextView) row(contacts, i).findViewById(R.id.contact_name)).getText().charAt(0));
        }
        // The screen groups by first letter, so B comes before both Zs whatever order the site
        // gives.
        assertEquals("bzz", letters.toString());
    }

    /** Lays the list out and returns the view of its row at position. */
    private static View row(RecyclerView list, int position) {
        // A fixed 480 by 800 layout makes the list create its row views; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void awaitCount(final RecyclerView list, final int count) throws Exception {
        JobFixture.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == count;
            }
        });
    }

    private static void awaitToast(final String text) throws Exception {
        JobFixture.await(new Callable<Boolean>() {
            public Boolean call() {
                // utilcode's toasts carry their text in their own view
                android.widget.Toast toast = ShadowToast.getLatestToast();
                View message = toast == null ? null : toast.getView().findViewById(android.R.id.message);
                // A toast with no view, or another text, keeps the wait going.
                return message != null && text.equals(((TextView) message).getText().toString());
            }
        });
    }

    private static Intent next(android.app.Activity from, Class<?> expected) {
        // Takes the next recorded start, so each click's intent is read once and in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void searchListsMatchingUsersAndOpensTheirProfile() throws Exception {
        // The list's context is the activity hosting the contacts fragment.
        DuckActivity main = (DuckActivity) contactsOf(bob).getContext();
        main.findViewById(R.id.duck_fragment_contact_add_friend).performClick();
        DuckSearchActivity search = Robolectric.buildActivity(DuckSearchActivity.class,
                next(main, DuckSearchActivity.class)).setup().get();
        EditText keyword = search.findViewById(R.id.et_duck_search_keyword);
        RecyclerView result = search.findViewById(R.id.rv_duck_search_result);

        // A blank keyword is searched first; the single toast asserted below shows it made none.
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        keyword.setText("nobody");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitToast(search.getString(R.string.duck_toast_search_friend_none));
        assertEquals(1, ShadowToast.shownToastCount());

        // A partial name is enough to find alice.
        keyword.setText("ali");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitCount(result, 1);
        row(result, 0).findViewById(R.id.ll_duck_contacts_item_content).performClick();
        // The profile screen is given the user id of the clicked result.
        Intent profile = next(search, DuckUserProfileActivity.class);
        assertEquals(alice.getSiteUserId(), profile.getStringExtra("key_user_id"));
    }

    /**
     * Opens, as the user of site, the profile of the user of of.
     */
    private static DuckUserProfileActivity profile(Site site, Site of) {
        return Robolectric.buildActivity(DuckUserProfileActivity.class, new Intent(DuckChatApp.getInstance(),
                DuckUserProfileActivity.class).putExtra("key_site", site).putExtra("key_user_id", of.getSiteUserId()))
                .setup().get();
    }

    private static void awaitVisible(final View view) throws Exception {
        JobFixture.await(new Callable<Boolean>() {
            public Boolean call() {
                return view.getVisibility() == View.VISIBLE;
            }
        });
    }

    private static void awaitFinishing(final android.app.Activity activity) throws Exception {
        JobFixture.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /** The profile of a user not stored yet, the site not answering: its QR row still opens the QR screen. */
    @Test
    public void unstoredUsersProfileOpensItsQrWhileTheSiteIsDown() throws Exception {
        // The server is stopped before the profile is built, so nothing about bob can be loaded;
        // the QR row must be visible straight away.
        fixture.server.stop();
        DuckUserProfileActivity profile = profile(alice, bob);
        View qr = profile.findViewById(R.id.ll_user_profile_show_qr);
        assertEquals(View.VISIBLE, qr.getVisibility());
        qr.performClick();
        assertEquals(bob.getSiteUserId(), next(profile, DuckShowQRCodeActivity.class).getStringExtra("key_user_id"));
    }

    /** bob asks alice from her profile; asked again once friends, the site answers error.friend.is. */
    @Test
    public void applyFromProfileReachesTheOtherUserAndAlreadyFriendsIsTold() throws Exception {
        DuckUserProfileActivity profile = profile(bob, alice);
        View add = profile.findViewById(R.id.ll_user_profile_add);
        // The add row only shows once the profile has loaded.
        awaitVisible(add);
        add.performClick();
        DuckApplyFriendActivity apply = Robolectric.buildActivity(DuckApplyFriendActivity.class,
                next(profile, DuckApplyFriendActivity.class)).setup().get();
        final TextView name = apply.findViewById(R.id.duck_tv_new_friend_apply_name);
        // Sending waits until alice's name is filled in.
        JobFixture.await(new Callable<Boolean>() {
            public Boolean call() {
                return "alice".equals(name.getText().toString());
            }
        });
        ((EditText) apply.findViewById(R.id.duck_et_new_friend_apply_reason)).setText("bob here");
        shadowOf(apply).clickMenuItem(R.id.duck_action_apply_friend_send);
        awaitFinishing(apply);
        awaitToast(apply.getString(R.string.duck_toast_apply_friend_sent));
        // The typed reason reaches alice as the greeting of her first application.
        assertEquals("bob here", SiteClient.create(alice).getFriendApi().getApplyList(0, 10).getList(0).getGreetings());

        SiteClient.create(alice).getFriendApi().acceptFriend(bob.getSiteUserId(), true);
        // Now friends, the apply screen is opened again from a hand-built intent carrying the same
        // site and user keys.
        apply = Robolectric.buildActivity(DuckApplyFriendActivity.class,
                new Intent(apply, DuckApplyFriendActivity.class).putExtra("key_site", bob)
                        .putExtra("key_user_id", alice.getSiteUserId())).setup().get();
        shadowOf(apply).clickMenuItem(R.id.duck_action_apply_friend_send);
        awaitFinishing(apply);
        awaitToast(apply.getString(R.string.duck_toast_apply_friend_is_friend));
    }

    @Test
    public void agreeingANewFriendMakesBothSeeEachOtherInContacts() throws Exception {
        SiteClient.create(bob).getFriendApi().applyFriend(alice.getSiteUserId(), "hi alice");
        DuckActivity main = (DuckActivity) contactsOf(alice).getContext();
        // The application's IM event reaches alice's started client first; the list then sets the same count.
        JobFixture.await(() -> DuckChatApp.getInstance().getNewFriendBubble(alice.getSiteId()) > 0);
        main.findViewById(R.id.duck_fragment_contact_new_friend).performClick();
        DuckNewFriendActivity newFriends = Robolectric.buildActivity(DuckNewFriendActivity.class,
                next(main, DuckNewFriendActivity.class)).setup().get();
        RecyclerView applies = newFriends.findViewById(R.id.duck_rv_new_friend_list);
        awaitCount(applies, 1);
        // The badge sits on the contacts screen and follows the new-friend count.
        TextView badge = main.findViewById(R.id.tv_fragment_contact_friend_apply);
        awaitVisible(badge);
        assertEquals("1", badge.getText().toString());

        // The row's button leads to the confirm screen, not straight to agreeing.
        row(applies, 0).findViewById(R.id.duck_btn_new_friend).performClick();
        DuckNewFriendConfirmActivity confirm = Robolectric.buildActivity(DuckNewFriendConfirmActivity.class,
                next(newFriends, DuckNewFriendConfirmActivity.class)).setup().get();
        // The confirm screen shows bob's greeting.
        assertEquals("hi alice", ((TextView) confirm.findViewById(R.id.duck_tv_new_friend_confirm_notice)).getText().toString());
        confirm.findViewById(R.id.duck_btn_new_friend_confirm_agree).performClick();
        awaitFinishing(confirm);
        // Agreeing clears the last application, so the badge hides.
        assertEquals(View.GONE, badge.getVisibility());

        RecyclerView aliceContacts = contactsOf(alice);
        awaitCount(aliceContacts, 1);
        assertEquals("bob", ((TextView) row(aliceContacts, 0).findViewById(R.id.contact_name)).getText().toString());
        // Agreeing on alice's side must also show alice in bob's contacts.
        RecyclerView bobContacts = contactsOf(bob);
        awaitCount(bobContacts, 1);
        assertEquals("alice", ((TextView) row(bobContacts, 0).findViewById(R.id.contact_name)).getText().toString());
    }

    @Test
    public void profileSetsRemarkAndMuteOpensQrAndChatAndDeletesTheFriend() throws Exception {
        befriend();
        final DuckUserProfileActivity profile = profile(alice, bob);
        // The send button shows only for a friend, so this waits until the profile knows bob is
        // one.
        awaitVisible(profile.findViewById(R.id.btn_user_profile_send));

        profile.findViewById(R.id.ll_user_profile_change_nickname).performClick();
        // The remark is typed into the latest dialog's custom view.
        View edit = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        ((EditText) edit.findViewById(R.id.duck_dialog_et_input)).setText("Bobby");
        edit.findViewById(R.id.duck_dialog_btn_ensure).performClick();
        final TextView nickname = profile.findViewById(R.id.tv_user_profile_nickname);
        // The shown nickname changes to the remark once the site has saved it.
        JobFixture.await(new Callable<Boolean>() {
            public Boolean call() {
                return "Bobby".equals(nickname.getText().toString());
            }
        });

        profile.findViewById(R.id.ll_user_profile_mute).performClick();
        final Switch mute = profile.findViewById(R.id.sw_user_profile_mute);
        JobFixture.await(new Callable<Boolean>() {
            public Boolean call() {
                return mute.isChecked();
            }
        });
        // The mute must be stored on the site, not only shown by the switch.
        assertTrue(SiteClient.create(alice).getFriendApi().getFriendProfile(bob.getSiteUserId()).getProfile().getMute());

        profile.findViewById(R.id.ll_user_profile_show_qr).performClick();
        // The QR screen is built to check it starts from the profile's intent.
        Robolectric.buildActivity(DuckShowQRCodeActivity.class, next(profile, DuckShowQRCodeActivity.class)).setup();
        profile.findViewById(R.id.btn_user_profile_send).performClick();
        assertEquals(bob.getSiteUserId(), next(profile, DuckU2MessageActivity.class).getStringExtra("key_user_id"));

        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
        profile.findViewById(R.id.ll_user_profile_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        awaitFinishing(profile);
        // After the profile closes, alice's friend list on the site is empty.
        assertEquals(0, SiteClient.create(alice).getFriendApi().getFriendList(0, 10).getFriendsCount());
    }
}
