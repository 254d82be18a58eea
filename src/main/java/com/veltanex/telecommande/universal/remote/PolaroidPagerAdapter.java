/*
 * Supplies the pages of a ViewPager. Positions 0 to 4 each get a newly created fragment for one
 * remote layout, and the page count is whatever the caller passes in.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PolaroidPagerAdapter extends FragmentStatePagerAdapter {
    int count;

    public PolaroidPagerAdapter (FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        // Any position outside 0 to 4 leaves fragment null, so a count above 5 would ask for pages
        // this switch has no fragment for.
        switch (i) {
            case 0:
                fragment = new Polaroid4011TLXBFragment();
                break;
            case 1:
                fragment = new PolaroidFLM1511Fragment();
                break;
            case 2:
                fragment = new  PolaroidFLM3701Fragment();
                break;
            case 3:
                fragment = new  PolaroidFLM1514BFragment();
                break;
            case 4:
                fragment = new PolaroidTTM2401Fragment();
                break;
        }
        return fragment;
    }
}
