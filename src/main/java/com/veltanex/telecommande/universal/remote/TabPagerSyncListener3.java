package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.as;
import android.support.design.widget.aw;
import android.support.v4.view.ViewPager;

class TabPagerSyncListener3 implements  as {
	final PolaroidTV_Models modelss;
	final ViewPager mViewPager;

	TabPagerSyncListener3(PolaroidTV_Models modelss, ViewPager mViewPager) {
        this.modelss = modelss;
        this.mViewPager = mViewPager;
    }


	@Override
	public void b(aw tab) {        
	}

	@Override
	public void c(aw tab) { 
	}

    @Override
    public void a(aw tab) {
        mViewPager.setCurrentItem(tab.c());
    }

	
}
