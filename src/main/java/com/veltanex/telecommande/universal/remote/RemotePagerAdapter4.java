package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class RemotePagerAdapter4 extends FragmentStatePagerAdapter {
    int count;

    public RemotePagerAdapter4 (FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new FullRemoteFragment11();
                break;
            case 1:
                fragment = new IrRemoteFragment16();
                break;
            case 2:
                fragment = new  FullRemoteFragment12();
                break;
            case 3:
                fragment = new  FourthRemoteFragment();
                break;
            case 4:
                fragment = new IrRemoteFragment17();
                break;
        }
        return fragment;
    }
}
