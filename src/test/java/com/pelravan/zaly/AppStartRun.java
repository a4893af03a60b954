package com.pelravan.zaly;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.activitys.DuckNoResponsibilityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/**
 * Runs the app as a device starts it (DuckChatApp, then the launcher) against the stand-in site on
 * 127.0.0.1, and prints what the screens show. Not a test: run it by name (README, Start).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRun {

    @Test
    public void run() throws Exception {
        JobFixture fixture = new JobFixture();
        DuckChatApp.getInstance().setNoResponsibility(false);
        System.out.println("stand-in site: " + fixture.server.httpUrl());

        DuckActivity launcher = Robolectric.setupActivity(DuckActivity.class);
        System.out.println("launcher opens: " + shadowOf(launcher).getNextStartedActivity().getComponent().getShortClassName());
        DuckNoResponsibilityActivity disclaimer = Robolectric.setupActivity(DuckNoResponsibilityActivity.class);
        System.out.println("screen: " + ((TextView) disclaimer.findViewById(R.id.tv_duck_toolbar_title)).getText());
        disclaimer.findViewById(R.id.duck_btn_agree_responsibility).performClick();
        System.out.println("agree opens: " + shadowOf(disclaimer).getNextStartedActivity().getComponent().getShortClassName());

        // Logged in as "alice" through the site's login page (what DuckWebActivity does).
        fixture.login(false, "alice");

        DuckActivity main = Robolectric.setupActivity(DuckActivity.class);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ViewPager pager = main.findViewById(R.id.duck_activity_main_vp);
        System.out.println("screen: " + ((TextView) main.findViewById(R.id.tv_duck_toolbar_title)).getText()
                + " | tabs: home, chats, contacts, me (" + pager.getAdapter().getCount() + ") | shown: " + pager.getCurrentItem()
                + " | site config verified: " + DuckActivity.siteConfigAllowed);
        fixture.stop();
    }
}
