/*
 * Supplies a view pager with a new remote fragment for positions 0 to 2. The page count it reports
 * is whatever the constructor received.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class HaierPagerAdapter extends FragmentStatePagerAdapter {
    int pageCount;

    public HaierPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = new HaierL32b1120cFragment();
                break;
            case 1:
                fragment = new HaierTN201AUVFragment();
                break;
            case 2:
                fragment = new HaierTV131AUVFragment();
                break;
        }

        // Positions outside 0 to 2 leave fragment null, so the pager must not be given a page
        // count above 3.
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
