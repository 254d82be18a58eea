package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class RemotePagerAdapter6 extends FragmentStatePagerAdapter {

    int pageCount;

    public RemotePagerAdapter6(FragmentManager fm, int pageCount) {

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
                fragment = new IrRemoteFragment18();
                break;
            case 1:
                fragment = new GenericRemoteFragment();
                break;
            case 2:
                fragment = new FullRemoteFragment13();
                break;
            case 3:
                fragment = new IrRemoteFragment19();
                break;
            case 4:
                fragment = new RemoteFragment2();
                break;
            case 5:
                fragment = new FullRemoteFragment14();
                break;
        }

        return fragment;
    }

}
