package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class RemotePagerAdapter2 extends FragmentStatePagerAdapter {
	int pageCount;

	public RemotePagerAdapter2(FragmentManager fm, int tabCount) {
		super(fm);
		this.pageCount = tabCount;
	}

	@Override
	public Fragment getItem(int position) {

		switch (position) {

		case 0:
			FullRemoteFragment5 FullRemoteFragment21 = new FullRemoteFragment5();
			return FullRemoteFragment21;

		case 1:
			InfraredRemoteFragment GrundigTVFragment21 = new InfraredRemoteFragment();
			return GrundigTVFragment21;
		}
		return null;
	}

	@Override
	public int getCount() {

		return pageCount;
	}
}
