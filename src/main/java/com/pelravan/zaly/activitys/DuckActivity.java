package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.site.DuckSiteManageActivity;
import com.pelravan.zaly.adapter.FragmentListPagerAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckContract;
import com.pelravan.zaly.bean.BottomMenuItem;
import com.pelravan.zaly.bean.state.BottomMenuEvent;
import com.pelravan.zaly.bean.state.GroupEvent;
import com.pelravan.zaly.bean.state.SiteEvent;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SitePluginManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.fragments.ChatRoomFragment;
import com.pelravan.zaly.fragments.ContactsFragment;
import com.pelravan.zaly.fragments.HomePageFragment;
import com.pelravan.zaly.fragments.MeFragment;
import com.pelravan.zaly.network.receiver.NetworkConnectChangedReceiver;
import com.pelravan.zaly.util.AppLog;
import com.pelravan.zaly.util.FormatUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launcher and tab host: home, chats, contacts and me, in BottomMenuItem order. Without the agreed
 * disclaimer it opens DuckNoResponsibilityActivity, without a logged-in site the site manager. The
 * extra duck_activity_select_fragment picks a tab: 9091 chats, 9092 contacts, 9093 home. The toolbar (the
 * site's name) opens the site manager, where the user switches sites.
 */
public class DuckActivity extends BaseMvpActivity<DuckContract.View, DuckPresenter> implements DuckContract.View, View.OnClickListener {

    /**
     * Set once the current site's config is verified. While it is set, ImConnection posts
     * GroupEvent 4 on a session error, and this screen sends the user to log in again.
     */
    public static boolean siteConfigAllowed = false;

    private ViewPager viewPager;
    private TextView[] tabs;
    private TextView roomBadge;
    private TextView contactsBadge;
    private TextView tvDuckToolbarSubtitle;
    private NetworkConnectChangedReceiver networkReceiver;
    /** The site the toolbar shows; the site manager, opened from the toolbar, may pick another. */
    private Site site;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!DuckChatApp.getInstance().isNoResponsibility()) {
            startActivity(new Intent(this, DuckNoResponsibilityActivity.class));
            finish();
            return;
        }
        if (SiteManager.countSitesWithExtra() == 0) {
            startActivity(new Intent(this, DuckSiteManageActivity.class));
            finish();
            return;
        }
        site = SiteManager.getSite(DuckChatApp.getInstance().getCurrentSiteId());
        if (site == null) {
            site = SiteManager.getLatestSite();
            DuckChatApp.getInstance().setCurrentSiteId(site.getSiteId());
        }
        setContentView(R.layout.duck_activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.tv_duck_toolbar_title)).setText(site.getSiteName());
        tvDuckToolbarSubtitle = findViewById(R.id.tv_duck_toolbar_subtitle);
        findViewById(R.id.rl_duck_toolbar_content).setOnClickListener(this);

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HomePageFragment());
        adapter.addFragment(new ChatRoomFragment());
        adapter.addFragment(new ContactsFragment());
        adapter.addFragment(new MeFragment());
        viewPager = findViewById(R.id.duck_activity_main_vp);
        // All four pages stay alive: the fragments register for events when their view is made.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        tabs = new TextView[]{findViewById(R.id.duck_activity_main_tab_home), findViewById(R.id.duck_activity_main_tab_chats),
                findViewById(R.id.duck_activity_main_tab_contacts), findViewById(R.id.duck_activity_main_tab_me)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        roomBadge = findViewById(R.id.duck_activity_main_badge_chats);
        contactsBadge = findViewById(R.id.duck_activity_main_badge_contacts);
        selectFragment(getIntent());

        EventBus.getDefault().register(this);
        networkReceiver = new NetworkConnectChangedReceiver();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        DuckChatApp.getInstance().startImClient();
        presenter.loadSiteConfig(site, FormatUtils.randomString(8), false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectFragment(intent);
    }

    private void selectFragment(Intent intent) {
        switch (intent.getIntExtra("duck_activity_select_fragment", 0)) {
            case 9091:
                viewPager.setCurrentItem(BottomMenuItem.ROOM.ordinal(), false);
                break;
            case 9092:
                viewPager.setCurrentItem(BottomMenuItem.CONTACTS.ordinal(), false);
                break;
            case 9093:
                viewPager.setCurrentItem(BottomMenuItem.INDEX.ordinal(), false);
                break;
        }
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_duck_toolbar_content) {
            Intent intent = new Intent(this, DuckSiteManageActivity.class);
            intent.putExtra("key_site", site);
            startActivity(intent);
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                viewPager.setCurrentItem(i, false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewPager != null) {
            Site current = SiteManager.getSite(DuckChatApp.getInstance().getCurrentSiteId());
            // Back from the site manager with another site picked: show it and check its config.
            if (current != null && !current.getSiteId().equals(site.getSiteId())) {
                site = current;
                ((TextView) findViewById(R.id.tv_duck_toolbar_title)).setText(site.getSiteName());
                presenter.loadSiteConfig(site, FormatUtils.randomString(8), false);
            }
            updateBadges();
        }
    }

    /**
     * The chats badge counts the current site's unread messages, the contacts badge its new-friend
     * requests.
     */
    private void updateBadges() {
        Site site = SiteManager.getSite(DuckChatApp.getInstance().getCurrentSiteId());
        if (site == null) {
            return;
        }
        showBadge(roomBadge, presenter.getSiteRoomUnread(site));
        showBadge(contactsBadge, DuckChatApp.getInstance().getNewFriendBubble(site.getSiteId()));
    }

    private void showBadge(TextView badge, int count) {
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBottomMenuEvent(BottomMenuEvent event) {
        updateBadges();
    }

    /**
     * 1 network back: reconnect; 2 network lost; 3 / 4 a site's IM connection opened / closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSiteEvent(SiteEvent event) {
        switch (event.getType()) {
            case 1:
                tvDuckToolbarSubtitle.setText("");
                DuckChatApp.getInstance().startImClient();
                break;
            case 2:
                tvDuckToolbarSubtitle.setText(R.string.duck_status_no_network);
                break;
            case 3:
            case 4:
                if (event.getExtras().getLong("key_site_id") == DuckChatApp.getInstance().getCurrentSiteId()) {
                    tvDuckToolbarSubtitle.setText(event.getType() == 3 ? "" : getString(R.string.duck_status_site_disconnected));
                }
                break;
        }
    }

    /**
     * Type 4: the site refused the session. Its config is checked again and the user logs in anew.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupEvent event) {
        if (event.getType() != 4 || !siteConfigAllowed) {
            return;
        }
        Site site = SiteManager.getSite(event.getExtras().getLong("key_site_id"));
        if (site != null) {
            siteConfigAllowed = false;
            presenter.loadSiteConfig(site, FormatUtils.randomString(8), true);
        }
    }

    @Override
    public void onGetSiteConfigSuccess(Site site, boolean errorSession) {
        if (errorSession) {
            Intent intent = new Intent(this, DuckWebActivity.class);
            intent.putExtra("kee_plugin", SitePluginManager.getPlugin(site.getLoginPluginId(), site.getSiteId()));
            intent.putExtra("key_site", site);
            startActivityForResult(intent, 1008);
        } else {
            siteConfigAllowed = true;
            presenter.apiPushAuth(site);
        }
    }

    @Override
    public void onGetSiteConfigFailed() {
        AppLog.log("site config failed");
    }

    @Override
    public void onGetSiteConfigUnVailed() {
        siteConfigAllowed = false;
        startActivity(new Intent(this, DuckSiteManageActivity.class));
    }

    @Override
    public void onPushAuthSuccess() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logged in again (request and result 1008, as DuckSiteManageActivity reads them).
        if (requestCode == 1008 && resultCode == 1008) {
            siteConfigAllowed = true;
            DuckChatApp.getInstance().startImClient();
        }
        // The home tab page's file chooser (DuckWebChromeClient) asks through this activity with 1230.
        if (requestCode == 1230) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            EventBus.getDefault().unregister(this);
        }
    }
}
