package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class RemoteTabsAdapter extends FragmentStatePagerAdapter {

    int pageCount;

    public RemoteTabsAdapter(FragmentManager fm, int pageCount) {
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
        switch(position) {
            case 0:
                fragment = new FullRemoteFragment9();
                break;
            case 1:
                fragment = new FullRemoteFragment10();
                break;
            case 2:
                fragment = new IrRemoteFragment13();
                break;
            case 3:
                fragment = new IrRemoteFragment14();
                break;
            case 4:
                fragment = new IrRemoteFragment15();
                break;
            case 5:
                fragment = new SixthPageFragment();
                break;
            case 6:
                fragment = new RemoteControlFragment();
                break;
        }

        return fragment;
    }
}
