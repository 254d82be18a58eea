package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TvPagerAdapter extends FragmentStatePagerAdapter {

    int pageCount;

    public TvPagerAdapter(FragmentManager manager, int totalNoOfTabs) {
        super(manager);
        this.pageCount = totalNoOfTabs;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int pos) {
        Fragment fragment = null;
        switch (pos) {
            case 0:
                fragment = new FirstTabFragment();
                break;
            case 1:
                fragment = new FullRemoteFragment();
                break;
        }

        return fragment;
    }
}
