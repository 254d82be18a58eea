/*
 * Supplies the pages of a ViewPager. The page count is fixed when the adapter is built, and each
 * page is a Sylvania fragment created on demand for its position.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class SylvaniaPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Number of pages reported to the pager; getItem creates fragments for positions 0, 1 and 2.
     */
    int count;


    public SylvaniaPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;

    }


    @Override
    public int getCount() {

        return count;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment f = null;
        // A new fragment is built on each call, and FragmentStatePagerAdapter saves the state of
        // pages it destroys.
        switch (i) {

            case 0:
                f = new SylvaniaGenericFragment();
                break;
            case 1:
                f = new Sylvania0150Fragment();
                break;
            case 2:
                f = new Sylvania2127SFragment();
                break;

        }
        return f;
    }


}
