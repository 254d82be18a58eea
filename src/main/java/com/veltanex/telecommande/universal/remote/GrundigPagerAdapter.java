/*
 * Supplies a view pager with a new remote fragment for position 0 or 1. The page count is whatever
 * the constructor receives, and any other position yields null.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class GrundigPagerAdapter extends FragmentStatePagerAdapter {
	int pageCount;

	public GrundigPagerAdapter(FragmentManager fm, int tabCount) {
		super(fm);
		this.pageCount = tabCount;
	}

	@Override
	public Fragment getItem(int position) {

		switch (position) {

		case 0:
			return new GrundigEleganceFragment();

		case 1:
			return new GrundigGT1401Fragment();
		}
		return null;
	}

	@Override
	public int getCount() {

		return pageCount;
	}
}
