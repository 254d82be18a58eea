/*
 * Links tab taps to the pager. Tab positions are used directly as page indices, so tabs must
 * follow the adapter's page order; unselect and reselect events are ignored.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class VioreTabSelectionListener implements android.support.design.widget.TabLayout.OnTabSelectedListener {

	final VioreTV_Models models;
	final ViewPager pager;

	VioreTabSelectionListener(final VioreTV_Models models,
			final ViewPager pager) {
		this.models = models;
		this.pager = pager;
	}

	// Switches the pager to the page of the selected tab
	@Override
	public void onTabSelected(android.support.design.widget.TabLayout.Tab tab) {
		pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(android.support.design.widget.TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(android.support.design.widget.TabLayout.Tab tab) {
	}
}
