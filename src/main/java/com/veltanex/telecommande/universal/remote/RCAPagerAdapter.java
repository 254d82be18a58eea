/*
 * Pager adapter for the RCA remote pages. getCount returns the page count passed to the
 * constructor. getItem builds a new fragment for positions 0 to 5, one fixed fragment class per
 * position, with the generic remote at position 1. Any other position returns null, and pageCount
 * is not checked against these six cases.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class RCAPagerAdapter extends FragmentStatePagerAdapter {

    int pageCount;

    public RCAPagerAdapter(FragmentManager fm, int pageCount) {

        super(fm);
        this.pageCount = pageCount;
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
                fragment = new RCAFragment();
                break;
            case 1:
                fragment = new RCAGenericFragment();
                break;
            case 2:
                fragment = new RCADTVBoxFragment();
                break;
            case 3:
                fragment = new RCA42PA30RQFragment();
                break;
            case 4:
                fragment = new RCARLDED3258A_BFragment();
                break;
            case 5:
                fragment = new RCARLDED3258A_CFragment();
                break;
        }

        return fragment;
    }

}
