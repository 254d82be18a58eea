/*
 * Supplies the pages of a tabbed view pager: getCount reports the tab count passed to the
 * constructor, and getItem builds a new fragment for position 0 or 1.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class DaewooPagerAdapter extends FragmentStatePagerAdapter {

    int pageCount;

    public DaewooPagerAdapter(FragmentManager manager, int totalNoOfTabs) {
        super(manager);
        this.pageCount = totalNoOfTabs;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int pos) {
        Fragment fragment = null;
        // Only positions 0 and 1 produce a fragment; any other position returns null. The state
        // adapter may call this again to recreate a page it dropped.
        switch (pos) {
            case 0:
                fragment = new DaewooGenericFragment();
                break;
            case 1:
                fragment = new DaewooCTS2090Fragment();
                break;
        }

        return fragment;
    }
}
