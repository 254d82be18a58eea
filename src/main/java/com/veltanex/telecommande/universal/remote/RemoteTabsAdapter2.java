package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class RemoteTabsAdapter2 extends FragmentStatePagerAdapter {
    int count;

    public RemoteTabsAdapter2(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.count = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new FullRemoteFragment19();
                break;
            case 1:
                fragment = new FullRemoteFragment17();
                break;
            case 2:
                fragment = new FullRemoteFragment18();
                break;
            case 3:
                fragment = new RemoteControlFragment3();
                break;
            case 4:
                fragment = new IrRemoteFragment22();
                break;
            case 5:
                fragment = new RemoteControlFragment2();
                break;
            case 6:
                fragment = new FullRemoteFragment16();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
