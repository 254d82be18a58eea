package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class ViewPagerTabListener2 implements android.support.design.widget.as {

	final VioreTV_Models models;
	final ViewPager pager;

	ViewPagerTabListener2(final VioreTV_Models models,
			final ViewPager pager) {
		this.models = models;
		this.pager = pager;
	}

	// Switches the pager to the page of the selected tab
	@Override
	public void a(android.support.design.widget.aw tab) {
		pager.setCurrentItem(tab.c());
	}

	@Override
	public void b(android.support.design.widget.aw tab) {
	}

	@Override
	public void c(android.support.design.widget.aw tab) {
	}
}
