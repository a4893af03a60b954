/*
 * Runs the site, one-to-one message, group member and group managers against the app database in
 * one sequence, then stores one new user from two threads at once. The first test saves a site
 * twice and keys every later message, member and group row on the id the second save returns, then
 * checks each lookup by host, peer, group or site. saveMember and saveGroup fill only the fields
 * those lookups read. The second test makes both threads of each pair wait at a barrier before
 * upserting the same user id, for fifty ids.
 */
package com.pelravan.zaly.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.bralavex.proto.site.ApiSiteConfig;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.db.model.SiteUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The site, message and group jobs on the app's own database (made by DuckChatApp.onCreate). The
 * managers keep their DAO for the process, so one test walks the jobs in order.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteDbJobsTest {

    @Test
    public void siteMessagesAndGroupMembersAreStoredAndFoundPerSite() throws Exception {
        // The application is read so the test can check that saving a site makes it the current
        // one.
        DuckChatApp app = (DuckChatApp) RuntimeEnvironment.getApplication();

        // A site from its config, saved before login and again after it (another user: the row is
        // replaced), is one row found by host.
        Site site = new Site(ApiSiteConfig.ApiSiteConfigResponse.newBuilder().setConfig(
                com.bralavex.proto.core.Site.PublicSiteConfig.newBuilder().setName("s")
                        .setSiteIdPubkBase64("pubk").setServerAddressForApi("http://127.0.0.1:8080")).build());
        // This first save has no user, session or status; the second save below has the same host
        // and must update this row, which the single connected site and the "me" found by host
        // confirm.
        SiteManager.saveSite(site, true);
        site.setSiteUserId("me");
        site.setSessionId("session");
        site.setSiteStatus(1);
        // Every later row is keyed on this returned id.
        long siteId = SiteManager.saveSite(site, true);
        assertEquals(siteId, app.getCurrentSiteId());
        assertEquals("me", SiteManager.findSiteByHost(site.getSiteHost()).getSiteUserId());
        assertEquals(siteId, SiteManager.findConnectedSite(site.getSiteHost()).getSiteId().longValue());
        // The lookup here uses the full API address, not getSiteHost, so the host taken from the
        // address must match the stored one.
        assertEquals(siteId, SiteManager.getSiteIdByHost("http://127.0.0.1:8080"));
        assertEquals(1, SiteManager.listConnectedSites().size());
        assertEquals(siteId, SiteManager.getLatestSite().getSiteId().longValue());
        assertEquals(8080, site.getSitePort());

        // One-to-one messages, sent and received, are listed under their peer only.
        assertTrue(SiteU2MessageManager.saveMessage(SiteU2Message.create(site, "bob", "m1", 2)));
        // Built by hand as a message from bob to me, filed under chat user bob; its server time is
        // one second later than m1's, so it must come first.
        SiteU2Message received = new SiteU2Message();
        received.setSiteId(siteId);
        received.setMsgId("m2");
        received.setFromUserId("bob");
        received.setToUserId("me");
        received.setChatUserId("bob");
        received.setTimeServer(System.currentTimeMillis() + 1000);
        assertTrue(SiteU2MessageManager.saveMessage(received));
        // m3 goes to carol and must not appear in bob's list.
        assertTrue(SiteU2MessageManager.saveMessage(SiteU2Message.create(site, "carol", "m3", 2)));
        // Expects m1 and m2 only, with m2 first because its server time is the later one.
        List<SiteU2Message> withBob = SiteU2MessageManager.listMessages(site, "bob", 0, 20);
        assertEquals(2, withBob.size());
        assertEquals("m2", withBob.get(0).getMsgId());

        // Admins are the members of type 2; removing a member leaves its other groups alone.
        saveMember(siteId, "g1", "ann", 1);
        // Only type 2 counts as admin: ann (1) and own (3) are left out.
        saveMember(siteId, "g1", "adm", 2);
        saveMember(siteId, "g1", "own", 3);
        saveMember(siteId, "g2", "ann", 1);
        List<SiteSetting> admins = SiteGroupMemberManager.listAdmins(siteId, "g1");
        assertEquals(1, admins.size());
        assertEquals("adm", admins.get(0).getUserId());
        // Removes ann from g1 only; her g2 row must survive.
        SiteGroupMemberManager.deleteByIds(siteId, "g1", Collections.singletonList("ann"));
        assertNull(SiteGroupMemberManager.findMember("g1", siteId, "ann"));
        assertNotNull(SiteGroupMemberManager.findMember("g2", siteId, "ann"));

        // The same group id on two sites is two groups.
        saveGroup(siteId, "g1", "here");
        // No site is saved under siteId + 1 here; the group row only needs the id.
        saveGroup(siteId + 1, "g1", "there");
        // findByCode gets no site id, and the test expects the group of siteId, not the one with
        // the same code on siteId + 1.
        assertEquals("here", SiteGroupManager.findByCode("g1").getGroupName());
        assertEquals("there", SiteGroupManager.findBySiteAndCode(siteId + 1, "g1").getGroupName());
    }

    /**
     * A member is stored as a SiteSetting: key is the group id, value the user id, type the role.
     */
    private static void saveMember(long siteId, String groupId, String userId, int type) {
        SiteSetting member = new SiteSetting();
        member.setSiteId(siteId);
        member.setKey(groupId);
        member.setValue(userId);
        member.setType(type);
        SiteGroupMemberManager.save(member);
    }

    private static void saveGroup(long siteId, String groupId, String name) {
        SiteGroup group = new SiteGroup();
        group.setSiteId(siteId);
        group.setGroupId(groupId);
        group.setName(name);
        SiteGroupManager.save(group);
    }

    /** A user unknown until now, stored by two screens at once (a chat's sender and its title's profile), is stored. */
    @Test
    public void newUserStoredFromTwoThreadsAtOnce() throws Exception {
        // Port 8081 gives this site a host different from the other test's site.
        Site site = new Site(ApiSiteConfig.ApiSiteConfigResponse.newBuilder().setConfig(
                com.bralavex.proto.core.Site.PublicSiteConfig.newBuilder().setName("s")
                        .setSiteIdPubkBase64("pubk").setServerAddressForApi("http://127.0.0.1:8081")).build());
        SiteManager.saveSite(site, true);
        ExecutorService pool = Executors.newFixedThreadPool(2);
        for (int i = 0; i < 50; i++) {
            final String userId = "user" + i;
            // Each user id gets its own two-party barrier, so both tasks for that id reach the
            // upsert together.
            final CyclicBarrier together = new CyclicBarrier(2);
            Callable<Boolean> store = () -> {
                SiteUser user = new SiteUser();
                user.setUserId(userId);
                // Waiting here, after the user object is built and before the upsert, lines the
                // two writes up as closely as the test can.
                together.await();
                return SiteUserManager.upsertSiteUser(user, site);
            };
            // invokeAll returns once both tasks end; get rethrows a task's exception, so a failed
            // upsert or barrier fails the test, and each upsert must return true.
            for (Future<Boolean> stored : pool.invokeAll(java.util.Arrays.asList(store, store))) {
                assertTrue(stored.get());
            }
        }
        pool.shutdown();
    }
}
