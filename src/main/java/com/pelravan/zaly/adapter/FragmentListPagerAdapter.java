/*
 * Supplies a ViewPager with fragments kept in a list, where each page index is a list position and
 * the page count is the list size.
 */
package com.pelravan.zaly.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Appends without calling notifyDataSetChanged, so a caller adding fragments after the pager
     * is attached must call it.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
