/*
 * Supplies the pages of a ViewPager: position 0 gets a new SkyworthEFCFragment, position 1 a new
 * SkyworthOBCFragment, and the page count is whatever the creator passes in.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class SkyworthPagerAdapter extends FragmentStatePagerAdapter {
    int pageCount;

    public SkyworthPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Any position other than 0 or 1 yields null, so a pageCount above 2 leaves the later
        // pages without a fragment.
        switch (position) {
            case 0:
                fragment = new SkyworthEFCFragment();
                break;
            case 1:
                fragment = new SkyworthOBCFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

}
