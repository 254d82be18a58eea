/*
 * Keeps a ViewPager in step with a TabLayout: selecting a tab moves the pager to that tab's index,
 * while unselect and reselect events do nothing. Tab order must match page order for a tab to land
 * on its page.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class SoniqTabSelectionListener implements android.support.design.widget.TabLayout.OnTabSelectedListener {

    final SoniqTV_Models models;
    final ViewPager pager;

    SoniqTabSelectionListener(SoniqTV_Models soniqtv_models, ViewPager viewpager) {
        models = soniqtv_models;
        pager = viewpager;
    }

    // Moves the pager to the position of the given tab.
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
