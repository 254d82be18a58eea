/*
 * Supplies the pages of a view pager: the page count is fixed at construction, and positions 0 to
 * 6 each map to a new fragment for one remote model.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PioneerPagerAdapter extends FragmentStatePagerAdapter {

    int pageCount;

    public PioneerPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 6 match no case and return null, so pageCount must not exceed 7.
        // Each call builds a new fragment instance.
        Fragment fragment = null;
        switch(position) {
            case 0:
                fragment = new PioneerPro107Fragment();
                break;
            case 1:
                fragment = new PioneerPro117Fragment();
                break;
            case 2:
                fragment = new PioneerPro119Fragment();
                break;
            case 3:
                fragment = new PioneerPro510Fragment();
                break;
            case 4:
                fragment = new PioneerPro610Fragment();
                break;
            case 5:
                fragment = new PioneerPro620Fragment();
                break;
            case 6:
                fragment = new PioneerPro1000Fragment();
                break;
        }

        return fragment;
    }
}
