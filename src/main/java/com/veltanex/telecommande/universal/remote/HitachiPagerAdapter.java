/*
 * Supplies the pages of a ViewPager. Each position from 0 to 4 gets a new instance of a different
 * remote fragment, and the page count is whatever value the constructor received.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class HitachiPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Page count that getCount reports to the pager. It is fixed at construction.
     */
    int count;

    public HitachiPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // The state adapter may discard off-screen pages and call getItem again later, so each
        // call builds a fresh fragment rather than reusing one.
        switch (position) {
            case 0:
                fragment = new HitachiHDTVFragment();
                break;
            case 1:
                fragment = new Hitachi48HBT62UKFragment();
                break;
            case 2:
                fragment = new HitachiUltravisionFragment();
                break;
            case 3:
                fragment = new HitachiLCD28LD5200eFragment();
                break;
            case 4:
                fragment = new HitachiLE32H405Fragment();
                break;
        }
        // Any position other than 0 to 4 falls through the switch and returns null, so count is
        // expected to stay at or below five.
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
