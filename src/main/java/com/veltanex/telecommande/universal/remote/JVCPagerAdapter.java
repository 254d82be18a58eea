/*
 * Builds the three remote-layout fragments that a view pager shows, creating a new fragment each
 * time a position is requested.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class JVCPagerAdapter extends FragmentStatePagerAdapter {
    int pageCount;

    public JVCPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new JVCRM_C542Fragment();
            case 1:
                return new JVCRM_C670Fragment();
            case 2:
                return new JVCRM_C728Fragment();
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
