/*
 * Keeps a ViewPager in step with a TabLayout by showing the page whose index equals the selected
 * tab's position. Unselect and reselect events are ignored.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

class PolaroidTabSelectionListener implements  TabLayout.OnTabSelectedListener {
	final PolaroidTV_Models modelss;
	final ViewPager mViewPager;

	PolaroidTabSelectionListener(PolaroidTV_Models modelss, ViewPager mViewPager) {
        this.modelss = modelss;
        this.mViewPager = mViewPager;
    }


	@Override
	public void onTabUnselected(TabLayout.Tab tab) {        
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) { 
	}

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs must be added in page order for this index match to hold.
        mViewPager.setCurrentItem(tab.getPosition());
    }

	
}
