/*
 * Drives the group chat screens against the site server JobFixture starts, with users logged in
 * through it. Each test gets a fresh fixture, stopped afterwards, and waits through
 * JobFixture.await for results that background work posts to the main looper. A message's status
 * is read from the local store by its id: 2 once the site stored it, 3 once the site refused it or
 * the send timer ran out.
 */
package com.pelravan.zaly.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMessageManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.network.api.SiteClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Group chat against the stand-in site: a group made from the group list's menu opens its chat,
 * where a text is stored by the site (status 2); a member removed from the group sees the site
 * refuse the text (status 3); a text the site never answers shows failed after the send timer.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobTest {
    private JobFixture fixture;

    @Before
    public void setUp() throws Exception {
        // A new fixture per test starts its own server and logins, so no site state carries over
        // between tests.
        fixture = new JobFixture();
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /** Types text into the chat, sends it and returns the stored message once its status is final. */
    private SiteGroupMessage send(DuckGroupMessageActivity chat, Site site, String text) throws Exception {
        ((EditText) chat.findViewById(R.id.et_message_bottom_input)).setText(text);
        chat.findViewById(R.id.btn_message_bottom_send).performClick();
        // The chat must be empty before sending, so the adapter holds exactly the one new row as
        // soon as the click returns, before the site answers.
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.duck_rv_group_message)).getAdapter().getItemCount());
        // A one-element array lets the lambda keep the message it last looked up, since a lambda
        // cannot assign a local variable.
        final SiteGroupMessage[] sent = new SiteGroupMessage[1];
        // Polls the store by the id of the adapter's first message; any status of 2 or more counts
        // as final.
        JobFixture.await(() -> (sent[0] = SiteGroupMessageManager.findMessage(chat.messageAdapter.getFirstMessage()
                .getMessage().getMsgId(), site.getSiteId())).getStatus() >= 2);
        return sent[0];
    }

    @Test
    public void newGroupOpensItsChatWhereATextIsStoredBySite() throws Exception {
        Site alice = fixture.login(false, "alice");
        DuckGroupChatListActivity groups = Robolectric.buildActivity(DuckGroupChatListActivity.class,
                new Intent().putExtra("key_site", alice)).setup().get();
        shadowOf(groups).clickMenuItem(R.id.duck_action_create_group);
        DuckCreateGroupActivity create = Robolectric.buildActivity(DuckCreateGroupActivity.class,
                shadowOf(groups).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.et_create_group_input)).setText("club");
        create.findViewById(R.id.btn_create_group).performClick();
        // Group creation finishes in background work; the create screen finishing shows the result
        // arrived and the chat was started.
        JobFixture.await(create::isFinishing);
        Intent open = shadowOf(create).getNextStartedActivity();
        assertEquals(DuckGroupMessageActivity.class.getName(), open.getComponent().getClassName());

        DuckGroupMessageActivity chat = Robolectric.buildActivity(DuckGroupMessageActivity.class, open).setup().get();
        assertEquals("club", ((TextView) chat.findViewById(R.id.tv_duck_toolbar_title)).getText().toString());
        SiteGroupMessage sent = send(chat, alice, "hello club");
        assertEquals(2, sent.getStatus());
        // The group id the create screen passed to the chat must be the one the sent message was
        // stored under.
        assertEquals(open.getStringExtra("key_group_id"), sent.getGroupId());
    }

    @Test
    public void removedMemberTextIsRefused() throws Exception {
        Site alice = fixture.login(false, "alice");
        // bob logs in on the localhost form of the address, so his site row stays apart from
        // alice's.
        Site bob = fixture.login(true, "bob");
        String groupId = SiteClient.create(alice).getSiteApi().createGroup("club").getData().getProfile().getProfile().getId();
        SiteClient.create(alice).getAccountApi().inviteMembers(Collections.singletonList(bob.getSiteUserId()), groupId);
        // Invited and then removed through alice's API, so bob holds the group id without being a
        // member when his chat opens.
        SiteClient.create(alice).getAccountApi().removeMembers(groupId, Collections.singletonList(bob.getSiteUserId()));

        DuckGroupMessageActivity chat = Robolectric.buildActivity(DuckGroupMessageActivity.class,
                new Intent().putExtra("key_site", bob).putExtra("key_group_id", groupId)).setup().get();
        assertEquals(3, send(chat, bob, "still here?").getStatus());
    }

    @Test
    public void textSentWhileTheSiteIsDownShowsFailedAfterTheTimer() throws Exception {
        Site alice = fixture.login(false, "alice");
        String groupId = SiteClient.create(alice).getSiteApi().createGroup("club").getData().getProfile().getProfile().getId();
        DuckGroupMessageActivity chat = Robolectric.buildActivity(DuckGroupMessageActivity.class,
                new Intent().putExtra("key_site", alice).putExtra("key_group_id", groupId)).setup().get();
        // The server goes down after the chat has opened, so the send itself gets no answer.
        fixture.server.stop();
        ((EditText) chat.findViewById(R.id.et_message_bottom_input)).setText("anyone?");
        chat.findViewById(R.id.btn_message_bottom_send).performClick();
        // Moves the main looper's clock seven seconds ahead and runs the posts due in that time;
        // the send timer must fire within it for status 3 to be set.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(3, SiteGroupMessageManager.findMessage(chat.messageAdapter.getFirstMessage().getMessage().getMsgId(),
                alice.getSiteId()).getStatus());
    }

    /** A web message and a web notice that do not parse still show their rows in the group chat. */
    @Test
    public void unparsableWebAndWebNoticeShowTheirRows() throws Exception {
        Site alice = fixture.login(false, "alice");
        SiteGroup group = new SiteGroup();
        group.setSiteId(alice.getSiteId());
        group.setGroupId("club");
        // The group exists only in the local store; no call to the site creates it.
        SiteGroupManager.save(group);
        for (int type : new int[]{6, 5}) {
            // Both messages get content that is not JSON, one of type 6 and one of type 5, so the
            // screen must build their rows without a parsed body.
            SiteGroupMessage m = new SiteGroupMessage(null, alice.getSiteId(), "G-" + type, "bob-id", "club", "not json",
                    type, 2, type, type, type, 0);
            SiteGroupMessageManager.save(m);
        }
        DuckGroupMessageActivity chat = Robolectric.buildActivity(DuckGroupMessageActivity.class,
                new Intent().putExtra("key_site", alice).putExtra("key_group_id", "club")).setup().get();
        final RecyclerView rows = chat.findViewById(R.id.duck_rv_group_message);
        // Waits until both stored messages are laid out as child rows of the list.
        JobFixture.await(() -> rows.getChildCount() == 2);
        // Row 0 must carry the web notice layout and row 1 the received web layout.
        assertNotNull(rows.getChildAt(0).findViewById(R.id.duck_item_msg_web_notice_app));
        assertNotNull(rows.getChildAt(1).findViewById(R.id.duck_item_msg_web_receive_app));
    }
}
