/*
 * Supplies the Emerson remote pages to a view pager. The page count comes from the constructor,
 * and whenever the pager needs a page it calls getItem, which builds a new fragment for that
 * position.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

//Montrer chaque Fragment Emerson
public class EmersonPagerAdapter extends FragmentStatePagerAdapter{
	/**
	 * Page count reported by getCount, set once in the constructor.
	 */
	int pageCount;

	public EmersonPagerAdapter(FragmentManager fm, int totalpages) {
		super(fm);
		this.pageCount = totalpages;
	}
	
	@Override
	public int getCount() {
		
		return pageCount;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// The switch covers nine positions, 0 through 8. For any other position, fragment stays
		// null and null is returned.
		switch (position) {
		case 0:
			fragment = new EmersonGenericFragment();
			break;
		case 1:
			fragment = new Emerson13inFragment();
			break;
		case 2:
			fragment = new EmersonTC1375Fragment();
			break;
		case 3:
			fragment = new Emerson65Fragment();
			break;
		case 4:
			fragment = new Emerson134Fragment();
			break;
		case 5:
			fragment = new EmersonLC195_EFC132Fragment();
			break;
		case 6:
			fragment = new EmersonLC195_OBC132Fragment();
			break;
		case 7:
			fragment = new EmersonLC320_EFC132Fragment();
			break;
		case 8:
			fragment = new EmersonLC320_OBC132Fragment();
			break;
		}
		
		return fragment;
	}
	
}
