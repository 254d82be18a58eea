/*
 * Supplies the pages of a Westinghouse remote pager. The constructor fixes the page count, and
 * getItem creates a new fragment for positions 0 to 2 in the order L32W1, RMT15, generic.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class WestinghousePagerAdapter extends
                                 FragmentStatePagerAdapter {

    int pageCount;

    public WestinghousePagerAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager);
        pageCount = i;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
        case 0:
            fragment = new WestinghouseL32W1Fragment();
            break;

        case 1:
            fragment = new WestinghouseRMT15Fragment();
            break;

        case 2:
            fragment = new WestinghouseGenericFragment();
            break;

        // Any position other than 0, 1 or 2 gets null.
        default:
            fragment = null;
            break;
        }
        return fragment;
    }
}
