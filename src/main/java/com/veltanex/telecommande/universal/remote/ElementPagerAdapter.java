/*
 * Supplies pager pages for the tab count given at construction, building a new fragment for
 * position 0 or 1 on each getItem call.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ElementPagerAdapter extends FragmentStatePagerAdapter {
    int count;

    public ElementPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.count = numOfTabs;
    }

    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions other than 0 and 1 return null. The state adapter may call this again to
        // rebuild a page it saved and destroyed.
        switch (position) {
            case 0:
                fragment = new DaewooGenericFragment();
                break;
            case 1:
                fragment = new ElementFLX_EFragment();
                break;
        }
        return fragment;
    }

    public int getCount() {
        return this.count;
    }
}
