/*
 * Serves two fixed remote pages to a swipeable pager: the caller sets the page count, and each
 * position builds a new fragment of its own.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class AiwaPagerAdapter extends FragmentStatePagerAdapter {
    int pageCount;

    public AiwaPagerAdapter(FragmentManager fm, int pc) {
        super(fm);
        pageCount = pc;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new AiwaGenericFragment();
                break;

            case 1:
                fragment = new AiwaLCT2060Fragment();
                break;
        }

        return fragment;
    }

}
