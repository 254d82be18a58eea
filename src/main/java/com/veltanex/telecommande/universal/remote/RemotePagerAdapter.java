package com.veltanex.telecommande.universal.remote;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

//Montrer chaque Fragment Emerson
public class RemotePagerAdapter extends FragmentStatePagerAdapter{
	int pageCount;

	public RemotePagerAdapter(FragmentManager fm, int totalpages) {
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
		switch (position) {
		case 0:
			fragment = new IrRemoteFragment5();
			break;
		case 1:
			fragment = new RemotePageOneFragment();
			break;
		case 2:
			fragment = new FullRemoteFragment4();
			break;
		case 3:
			fragment = new IrRemoteFragment4();
			break;
		case 4:
			fragment = new IrRemoteFragment3();
			break;
		case 5:
			fragment = new FullRemoteFragment3();
			break;
		case 6:
			fragment = new IrRemoteFragment6();
			break;
		case 7:
			fragment = new IrRemoteFragment7();
			break;
		case 8:
			fragment = new EmersonRemoteFragment();
			break;
		}
		
		return fragment;
	}
	
}
