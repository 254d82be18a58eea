/*
 * Keeps a ViewPager in step with a TabLayout: selecting a tab moves the pager to the page at that
 * tab's position, while unselect and reselect events do nothing.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

class SonyTabSelectionListener implements TabLayout.OnTabSelectedListener {
    final SonyTV_Models models;
    final ViewPager pager;

    SonyTabSelectionListener(SonyTV_Models models, ViewPager pager) {
        this.models = models;
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

}
