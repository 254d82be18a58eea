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
			GrundigEleganceFragment VioreAkai15Fragment = new GrundigEleganceFragment();
			return VioreAkai15Fragment;

		case 1:
			GrundigGT1401Fragment GrundigTVFragment21 = new GrundigGT1401Fragment();
			return GrundigTVFragment21;
		}
		return null;
	}

	@Override
	public int getCount() {

		return pageCount;
	}
}
