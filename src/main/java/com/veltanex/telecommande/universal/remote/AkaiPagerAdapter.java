/*
 * Supplies the pages for the Akai remote pager: the caller sets the page count, and each position
 * builds a new fragment. Positions 0 to 11 map to twelve remote fragments, mostly Akai models, but
 * the first, and the last two are the shared FullRemoteFragment26 and two Sony fragments. As a
 * FragmentStatePagerAdapter, it can destroy pages that scroll out of reach and recreate them
 * through getItem.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class AkaiPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The number of pages the pager shows; only positions 0 to 11 below have a fragment, so this
     * should not be above 12.
     */
    int count;

    public AkaiPagerAdapter(final FragmentManager fragmentManager, final int count)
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
        // Builds a fresh fragment on every call; any position outside 0 to 11 returns null.
        switch (position)
        {
            case 0:
                fragment = new FullRemoteFragment26();
                break;
            case 1:
                fragment = new AkaiTV15Fragment();
                break;
            case 2:
                fragment = new AkaiTVRC5Fragment();
                break;
            case 3:
                fragment= new AkaiTV12Fragment();
                break;
            case 4:
                fragment= new AkaiRC61AFragment();
                break;
            case 5:
                fragment=new AkaiTV10Fragment();
                break;
            case 6:
                fragment= new AkaiTV08Fragment();
                break;
            case 7:
                fragment= new AkaiTV07Fragment();
                break;
            case 8:
                fragment= new AkaiTV05Fragment();
                break;
            case 9:
                // Position 9 is the generic layout whose codes are built in AkaiGenericFragment.
                fragment= new AkaiGenericFragment();
                break;
            case 10:
                fragment= new SonyRM724Fragment();
                break;
            case 11:
                fragment= new SonyKP2Fragment();
                break;
        }
        return fragment;
    }

}
