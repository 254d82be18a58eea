package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class RemotePagerAdapter9 extends
                                 FragmentStatePagerAdapter {

    int pageCount;

    public RemotePagerAdapter9(FragmentManager fragmentManager, int i) {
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
            fragment = new RemotePageFragmentOne();
            break;

        case 1:
            fragment = new RemotePageFragmentTwo();
            break;

        case 2:
            fragment = new RemoteFragment5();
            break;

        default:
            fragment = null;
            break;
        }
        return fragment;
    }
}
