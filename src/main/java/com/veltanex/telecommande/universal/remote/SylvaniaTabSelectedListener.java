/*
 * Keeps a ViewPager in step with a TabLayout: selecting a tab moves the pager to the page with the
 * same index, while unselecting or reselecting a tab does nothing.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

class SylvaniaTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final SylvaniaTV_Models models;
    final ViewPager pager;

    SylvaniaTabSelectedListener(SylvaniaTV_Models models, ViewPager pager) {

        this.models = models;
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions are used directly as page indices, so tabs must be added in page order.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


}
