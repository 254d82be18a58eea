package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class RemotePagerAdapter7 extends FragmentStatePagerAdapter {
    int pageCount;

    public RemotePagerAdapter7(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new RemoteFragment3();
                break;
            case 1:
                fragment = new FullRemoteFragment15();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

}
