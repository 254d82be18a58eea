package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class RemoteFragmentPagerAdapter extends FragmentStatePagerAdapter {

    int count;

    public RemoteFragmentPagerAdapter(final FragmentManager fragmentManager, final int count)
    {
        super(fragmentManager);
        this.count=count;
    }

    @Override
    public int getCount()
    {
        return count;
    }

    @Override
    public Fragment getItem(final int position)
    {
        Fragment fragment= null;
        switch (position)
        {
            case 0:
                fragment = new FullRemoteFragment26();
                break;
            case 1:
                fragment = new FullRemoteFragment25();
                break;
            case 2:
                fragment = new FullRemoteFragment24();
                break;
            case 3:
                fragment= new RemoteControlFragment7();
                break;
            case 4:
                fragment= new FullRemoteFragment23();
                break;
            case 5:
                fragment=new RemoteControlFragment6();
                break;
            case 6:
                fragment= new FullRemoteFragment22();
                break;
            case 7:
                fragment= new RemoteControlFragment5();
                break;
            case 8:
                fragment= new RemoteControlFragment4();
                break;
            case 9:
                fragment= new IrRemoteFragment25();
                break;
            case 10:
                fragment= new RemoteControlFragment3();
                break;
            case 11:
                fragment= new RemoteControlFragment2();
                break;
        }
        return fragment;
    }

}
