/*
 * Supplies the pages of a Sony remote view pager. getItem creates a new fragment for positions 0
 * through 6, one remote layout class per position. getCount reports the tab count given to the
 * constructor. Any position from 7 up has no case and returns null.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class SonyPagerAdapter extends FragmentStatePagerAdapter {
    int count;

    public SonyPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.count = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null unless the position matches one of the seven cases below.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new SonyUniversalFragment();
                break;
            case 1:
                fragment = new SonyRM_Y118Fragment();
                break;
            case 2:
                fragment = new SonyRM921Fragment();
                break;
            case 3:
                fragment = new SonyRM724Fragment();
                break;
            case 4:
                fragment = new SonyKP1Fragment();
                break;
            case 5:
                fragment = new SonyKP2Fragment();
                break;
            case 6:
                fragment = new SonyRM_Y114Fragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
