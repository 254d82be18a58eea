/*
 * Switches the view pager to the page at the selected tab's position and ignores unselect and
 * reselect events.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

class JVCTabSelectionListener implements TabLayout.OnTabSelectedListener {
    final JVC_Models models;
    final ViewPager pager;

    JVCTabSelectionListener(JVC_Models models, ViewPager viewPager) {
        this.models = models;
        this.pager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This relies on the tab order matching the adapter's page order, with one page per tab.
        this.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
