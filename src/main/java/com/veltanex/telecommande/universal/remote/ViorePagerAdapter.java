/*
 * Creates the pager's pages on demand: position 0 yields a Viore08Fragment, position 1 a
 * VioreAkai15Fragment, and any other position null. getCount reports the constructor's count
 * unchanged, so only counts of one or two give every position a fragment.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ViorePagerAdapter extends FragmentStatePagerAdapter {
    int pageCount;

    public ViorePagerAdapter(FragmentManager fm, int i) {
        super(fm);
        this.pageCount = i;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Viore08Fragment();
            case 1:
                return new VioreAkai15Fragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }
}
