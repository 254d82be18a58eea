/*
 * Supplies the three page fragments that a view pager shows, building a new fragment each time a
 * position is requested.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class InsigniaPagerAdapter extends FragmentStatePagerAdapter {
    int pageCount;

    public InsigniaPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new InsigniaFirstPageFragment();
            case 1:
                return new InsigniaSecondPageFragment();
            case 2:
                return new InsigniaThirdPageFragment();
            default:
                // Only positions 0 to 2 have pages, so a pageCount above 3 would hand the pager
                // null.
                return null;
        }
    }

    public int getCount() {
        return this.pageCount;
    }
}
