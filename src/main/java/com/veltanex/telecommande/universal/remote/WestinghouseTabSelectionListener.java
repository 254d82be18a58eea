/*
 * Keeps a ViewPager in step with tab taps: the selected tab's position becomes the pager's current
 * item, so the tabs must be added in the same order as the pages. Unselecting or reselecting a tab
 * does nothing.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class WestinghouseTabSelectionListener implements android.support.design.widget.TabLayout.OnTabSelectedListener {

    final WestingHouseTV_Models models;
    final ViewPager             pager;

    WestinghouseTabSelectionListener(WestingHouseTV_Models models_, ViewPager viewpager) {
        models = models_;
        pager = viewpager;
    }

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
