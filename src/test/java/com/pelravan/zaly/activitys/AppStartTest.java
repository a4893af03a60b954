/*
 * Runs the first start under Robolectric with no server. It checks that the application starts
 * DuckProxyService, that a fresh launcher forwards to the disclaimer, and that the disclaimer's
 * agree button leads to site management. Once a site is saved, it checks that the launcher builds
 * the four tab fragments and obeys a tab-selection extra.
 */
package com.pelravan.zaly.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bralavex.proto.site.ApiSiteConfig;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.site.DuckSiteManageActivity;
import com.pelravan.zaly.adapter.FragmentListPagerAdapter;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.fragments.ChatRoomFragment;
import com.pelravan.zaly.fragments.ContactsFragment;
import com.pelravan.zaly.fragments.HomePageFragment;
import com.pelravan.zaly.fragments.MeFragment;
import com.pelravan.zaly.service.DuckProxyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as a device runs it: DuckChatApp, then the launcher DuckActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunShowsDisclaimerThenSitesThenTheFourTabs() {
        DuckChatApp app = (DuckChatApp) RuntimeEnvironment.getApplication();
        // Robolectric records the services the application started while it was created; the proxy
        // service must be the first one recorded.
        assertEquals(DuckProxyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        DuckActivity first = Robolectric.setupActivity(DuckActivity.class);
        // In this fresh state the launcher only forwards and finishes itself; its started intent
        // is read from the shadow, and that intent is not run.
        assertTrue(first.isFinishing());
        assertEquals(DuckNoResponsibilityActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        DuckNoResponsibilityActivity disclaimer = Robolectric.setupActivity(DuckNoResponsibilityActivity.class);
        disclaimer.findViewById(R.id.duck_btn_agree_responsibility).performClick();
        assertEquals(DuckSiteManageActivity.class.getName(), shadowOf(disclaimer).getNextStartedActivity().getComponent().getClassName());

        // The site is built from a locally made config response, so nothing is fetched; only the
        // name, key and API address are set.
        Site site = new Site(ApiSiteConfig.ApiSiteConfigResponse.newBuilder().setConfig(
                com.bralavex.proto.core.Site.PublicSiteConfig.newBuilder().setName("start")
                        .setSiteIdPubkBase64("start-pubk").setServerAddressForApi("http://127.0.0.1:9")).build());
        site.setSiteUserId("starter");
        site.setSessionId("session");
        // Saved before the second launcher is built, so DuckActivity finds a site and opens its
        // tabs instead of forwarding.
        SiteManager.saveSite(site, true);
        // The assertions below expect the value 9092 under duck_activity_select_fragment to land
        // the pager on the contacts tab at index 2.
        DuckActivity main = Robolectric.buildActivity(DuckActivity.class,
                new Intent(app, DuckActivity.class).putExtra("duck_activity_select_fragment", 9092)).setup().get();
        ViewPager pager = main.findViewById(R.id.duck_activity_main_vp);
        FragmentListPagerAdapter tabs = (FragmentListPagerAdapter) pager.getAdapter();
        // getItem is called on the adapter directly, so these lines check the fragment class at
        // each index in the order home, chats, contacts, me.
        assertEquals(HomePageFragment.class, tabs.getItem(0).getClass());
        assertEquals(ChatRoomFragment.class, tabs.getItem(1).getClass());
        assertEquals(ContactsFragment.class, tabs.getItem(2).getClass());
        assertEquals(MeFragment.class, tabs.getItem(3).getClass());
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.duck_activity_main_tab_contacts).isSelected());
        // The managers keep their DAO for the process: later tests start with no site.
        SiteManager.clearSites();
    }
}
