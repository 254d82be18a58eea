package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    int count;

    public TabFragmentAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new FullRemoteFragment7();
                break;
            case 1:
                fragment = new IrRemoteFragment8();
                break;
            case 2:
                fragment = new IrRemoteFragment10();
                break;
            case 3:
                fragment = new FullRemoteFragment8();
                break;
            case 4:
                fragment = new IrRemoteFragment9();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
