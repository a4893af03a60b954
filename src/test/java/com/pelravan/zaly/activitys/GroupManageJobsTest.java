/*
 * Drives the group screens, with alice as owner, against the site server JobFixture starts. Each
 * change is checked on the site through alice's API and, where a screen stores it, in the local
 * store. Helpers open a screen with site and group extras, follow the intent a screen started,
 * click and then idle the main looper, confirm the latest dialog and answer the member picker.
 * Every wait goes through JobFixture.await, which idles the main looper until the condition holds.
 */
package com.pelravan.zaly.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Switch;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bralavex.proto.core.Group;
import com.bralavex.proto.core.User;
import com.bralavex.proto.site.ApiGroupProfile;
import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.group.DuckGroupProfileActivity;
import com.pelravan.zaly.activitys.group.DuckGroupSpeakerListActivity;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.GroupApi;
import com.pelravan.zaly.network.api.SiteClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Group list, profile, manage, members and speakers against the stand-in site. alice and bob have site rows
 * (127.0.0.1 and localhost); the server binds 127.0.0.1 only, so carol is a third session on alice's address
 * whose row alice's login then replaces: she is only made a member through the app's API calls.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupManageJobsTest {
    /**
     * Rebuilt in setUp, so each test starts with three fresh logins and a new group.
     */
    private JobFixture fixture;
    private Site carol, alice, bob;
    private String groupId;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
        // carol logs in first, so her user id exists on the site even though her local row is
        // replaced later.
        carol = fixture.login(false, "carol");
        bob = fixture.login(true, "bob");
        alice = fixture.login(false, "alice"); // the current site, where the manage screens look
        // Made through the API rather than a screen, so each test starts with alice as owner of
        // "club".
        groupId = SiteClient.create(alice).getSiteApi().createGroup("club").getData().getProfile().getProfile().getId();
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /**
     * Returns the account API typed as GroupApi; every group call in these tests goes through it
     * with the given site's session.
     */
    private static GroupApi api(Site site) throws Exception {
        return SiteClient.create(site).getAccountApi();
    }

    /**
     * Reads the group as the site holds it now, so the checks do not depend on anything a screen
     * cached.
     */
    private Group.PublicGroupProfile onSite() throws Exception {
        return api(alice).getGroupProfile(groupId).getProfile();
    }

    private static <T extends Activity> T open(Class<T> cls, Site site, String groupId) {
        return Robolectric.buildActivity(cls, new Intent().putExtra("key_site", site).putExtra("key_group_id", groupId))
                .setup().get();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Takes the intent the screen started last, fails unless it targets cls, then runs that
        // intent as a real screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Butterknife's clicks stay off until the main looper runs its re-enabling post. */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Presses the positive button of the dialog shown last, which must be a MaterialDialog.
     */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Answers the picker the screen started, as DuckGroupMembersActivity does (its code as result code). */
    private static void pick(Activity screen, int code, String... userIds) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(DuckGroupMembersActivity.class.getName(), picker.getComponent().getClassName());
        // The result code equals the request code passed in (1001, 1002 and 1003 below), with the
        // chosen user ids under key_group_members.
        shadowOf(screen).receiveResult(picker, code,
                new Intent().putStringArrayListExtra("key_group_members", new ArrayList<>(Arrays.asList(userIds))));
    }

    /**
     * Keeps the order of the profiles, so an equality check on the result also checks order.
     */
    private static List<String> ids(List<User.PublicUserProfile> users) {
        List<String> ids = new ArrayList<>();
        for (User.PublicUserProfile u : users) {
            ids.add(u.getUserId());
        }
        return ids;
    }

    @Test
    public void listShowsFirstPageAndOwnerInvitesMutesAndDeletes() throws Exception {
        // Opening the list once stores "club" locally before "band" exists on the site.
        open(DuckGroupChatListActivity.class, alice, null);
        SiteClient.create(alice).getSiteApi().createGroup("band");
        // With "club" cached, the list still fetches the site's first page (S23).
        RecyclerView list = (RecyclerView) open(DuckGroupChatListActivity.class, alice, null)
                .findViewById(R.id.rv_duck_activity_group_chat_list);
        // Two rows mean the second opening fetched "band" from the site instead of showing only
        // the stored group.
        JobFixture.await(() -> list.getAdapter().getItemCount() == 2);

        DuckGroupProfileActivity profile = open(DuckGroupProfileActivity.class, alice, groupId);
        RecyclerView members = (RecyclerView) profile.findViewById(R.id.rv_group_profile_members);
        JobFixture.await(() -> members.getAdapter().getItemCount() == 2); // alice and the invite tile
        // Child 1 is the invite tile after alice's row; clicking it starts the member picker,
        // answered here with request code 1001.
        members.getChildAt(1).findViewById(R.id.duck_item_ll_group_desc_members_content).performClick();
        pick(profile, 1001, bob.getSiteUserId());
        JobFixture.await(() -> members.getAdapter().getItemCount() == 3);
        // Three rows on screen (alice, bob and the tile) match two members on the site.
        assertEquals(2, api(alice).getGroupMembers(groupId, 0, 10).getTotalCount());

        click(profile, R.id.ll_group_profile_mute);
        // The switch is checked only once the mute call has returned, so the site is checked after
        // the wait.
        JobFixture.await(() -> ((Switch) profile.findViewById(R.id.sw_group_profile_mute)).isChecked());
        assertTrue(api(alice).getGroupProfile(groupId).getIsMute());

        click(profile, R.id.btn_group_profile_quit);
        confirm();
        JobFixture.await(profile::isFinishing);
        // After quitting, the local group row's status reads -2; the row is still found.
        assertEquals(-2, SiteGroupManager.findBySiteAndCode(alice.getSiteId(), groupId).getStatus());
    }

    @Test
    public void ownerManagesTheGroupAndARemovedMemberIsNoLongerListed() throws Exception {
        String bandId = SiteClient.create(alice).getSiteApi().createGroup("band").getData().getProfile().getProfile().getId();
        // club gets bob and carol and band only carol, so removing carol from club can be checked
        // to leave band alone.
        api(alice).inviteMembers(Arrays.asList(bob.getSiteUserId(), carol.getSiteUserId()), groupId);
        api(alice).inviteMembers(Collections.singletonList(carol.getSiteUserId()), bandId);
        RecyclerView bandMembers = (RecyclerView) open(DuckGroupProfileActivity.class, alice, bandId)
                .findViewById(R.id.rv_group_profile_members);
        // Opening band's profile first stores its members locally; alice, carol and the invite
        // tile make three rows.
        JobFixture.await(() -> bandMembers.getAdapter().getItemCount() == 3);
        DuckGroupProfileActivity profile = open(DuckGroupProfileActivity.class, alice, groupId);
        RecyclerView members = (RecyclerView) profile.findViewById(R.id.rv_group_profile_members);
        // Four rows: alice, bob, carol and the invite tile.
        JobFixture.await(() -> members.getAdapter().getItemCount() == 4);
        click(profile, R.id.ll_group_profile_manage);
        DuckGroupManageActivity manage = follow(profile, DuckGroupManageActivity.class);

        click(manage, R.id.rl_group_manage_name);
        // The rename dialog's input and ensure button are in its custom view, not among its
        // standard action buttons.
        View dialog = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        ((EditText) dialog.findViewById(R.id.duck_dialog_et_input)).setText("crew");
        dialog.findViewById(R.id.duck_dialog_btn_ensure).performClick();
        JobFixture.await(() -> "crew".equals(onSite().getName()));

        click(manage, R.id.rl_group_manage_desc);
        DuckEditMarkDownActivity desc = follow(manage, DuckEditMarkDownActivity.class);
        ((EditText) desc.findViewById(R.id.et_duck_mark_down_group_desc)).setText("we row");
        // The description is saved from the toolbar menu item, and the wait reads the body back
        // from the site.
        shadowOf(desc).clickMenuItem(R.id.duck_action_group_edit_ok);
        JobFixture.await(() -> "we row".equals(onSite().getDescription().getBody()));

        click(manage, R.id.rl_group_manage_set);
        // Request code 1003 answers the admin picker; the wait checks that bob is among the site's
        // admins.
        pick(manage, 1003, bob.getSiteUserId());
        JobFixture.await(() -> ids(onSite().getAdminsList()).contains(bob.getSiteUserId()));

        click(manage, R.id.rl_group_manage_permiss);
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // Measuring and laying out the dialog's list creates its child rows, which getChildAt
        // needs; item 2 is the choice expected to set admin-only joining.
        items.measure(0, 0);
        items.layout(0, 0, 500, 1000);
        items.getChildAt(2).performClick();
        JobFixture.await(() -> onSite().getPermissionJoin() == Group.GroupJoinPermissionType.GroupJoinPermissionAdmin);

        click(manage, R.id.rl_group_manage_remove_members);
        // Request code 1002 removes carol, after which the site counts only alice and bob.
        pick(manage, 1002, carol.getSiteUserId());
        JobFixture.await(() -> api(alice).getGroupMembers(groupId, 0, 10).getTotalCount() == 2);
        // Removing carol from club leaves band's two stored members as they were.
        assertEquals(2, SiteGroupMemberManager.listMembers(alice.getSiteId(), bandId).size()); // S15

        // The members detail screen opened from the profile lists the two members that remain.
        click(profile, R.id.ll_group_profile_members);
        RecyclerView detail = (RecyclerView) follow(profile, DuckGroupMembersDetailActivity.class)
                .findViewById(R.id.duck_rv_group_members_detail);
        JobFixture.await(() -> detail.getAdapter().getItemCount() == 2);
    }

    /** A group not in the local store: its description and member screens open empty instead of crashing. */
    @Test
    public void descAndMembersScreensOfAnUnstoredGroupOpenEmpty() throws Exception {
        DuckEditMarkDownActivity desc = open(DuckEditMarkDownActivity.class, alice, "no-such-group");
        assertEquals("", ((EditText) desc.findViewById(R.id.et_duck_mark_down_group_desc)).getText().toString());
        assertFalse(desc.isFinishing());
        DuckGroupMembersDetailActivity members = open(DuckGroupMembersDetailActivity.class, alice, "no-such-group");
        // Idling lets the member load post its result before the adapter is checked to be empty.
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((RecyclerView) members.findViewById(R.id.duck_rv_group_members_detail)).getAdapter().getItemCount());
        assertFalse(members.isFinishing());
    }

    @Test
    public void speakersAreSetAndAMemberQuitsThenIsRefused() throws Exception {
        api(alice).inviteMembers(Collections.singletonList(bob.getSiteUserId()), groupId);
        DuckGroupProfileActivity profile = open(DuckGroupProfileActivity.class, alice, groupId);
        RecyclerView members = (RecyclerView) profile.findViewById(R.id.rv_group_profile_members);
        JobFixture.await(() -> members.getAdapter().getItemCount() == 3);
        click(profile, R.id.ll_group_profile_speakers);
        DuckGroupSpeakerListActivity speakers = follow(profile, DuckGroupSpeakerListActivity.class);
        ExpandableListView list = (ExpandableListView) speakers.findViewById(R.id.duck_elv_group_speakers);
        // Group 1 of the list is expected to hold alice and bob in either order; bob's index is
        // taken from whether he is its first child.
        int bobAt = bob.getSiteUserId().equals(((com.pelravan.zaly.db.model.SiteUser) list.getExpandableListAdapter()
                .getChild(1, 0)).getUserId()) ? 0 : 1;
        // getChildView with no recycled view builds a fresh row bound to bob, and that row's
        // add-or-remove button is clicked.
        list.getExpandableListAdapter().getChildView(1, bobAt, false, null, list)
                .findViewById(R.id.duck_item_speaker_add_or_remove).performClick();
        // One child in group 0 shows that the screen saw the site accept bob as a speaker.
        JobFixture.await(() -> list.getExpandableListAdapter().getChildrenCount(0) == 1);
        assertEquals(Collections.singletonList(bob.getSiteUserId()), ids(onSite().getSpeakersList()));
        // The speaker is also written to the stored group row, not only to the site.
        assertTrue(SiteGroupManager.findBySiteAndCode(alice.getSiteId(), groupId).getSpeakers().contains(bob.getSiteUserId()));

        // bob opens the same group from his own site row, as a member, and quits from there.
        DuckGroupProfileActivity bobs = open(DuckGroupProfileActivity.class, bob, groupId);
        JobFixture.await(() -> ((RecyclerView) bobs.findViewById(R.id.rv_group_profile_members)).getAdapter().getItemCount() == 3);
        click(bobs, R.id.btn_group_profile_quit);
        confirm();
        JobFixture.await(bobs::isFinishing);
        // Only alice remains on the site after bob quits.
        assertEquals(1, api(alice).getGroupMembers(groupId, 0, 10).getTotalCount());

        // No longer a member: the site refuses his quitting again.
        DuckGroupProfileActivity again = open(DuckGroupProfileActivity.class, bob, groupId);
        click(again, R.id.btn_group_profile_quit);
        confirm();
        // A refusal only shows a toast, so the test waits for any toast and then checks that the
        // screen stayed open, which tells it apart from a successful quit.
        JobFixture.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(again.isFinishing());
    }
}
