package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class RemotePagerAdapter8 extends FragmentStatePagerAdapter {
    int count;

    public RemotePagerAdapter8(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.count = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new IrRemoteFragment20();
                break;
            case 1:
                fragment = new IrRemoteFragment21();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
