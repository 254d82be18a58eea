/*
 * Supplies the pages of a Soniq view pager: position 0 builds a new SoniqEFCFragment, position 1 a
 * new SoniqOBCFragment, and the page count is whatever the caller passes in.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class SoniqPagerAdapter extends FragmentStatePagerAdapter {
    int count;

    public SoniqPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.count = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null, so the count given to the constructor
        // should not exceed two.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new SoniqEFCFragment();
                break;
            case 1:
                fragment = new SoniqOBCFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
