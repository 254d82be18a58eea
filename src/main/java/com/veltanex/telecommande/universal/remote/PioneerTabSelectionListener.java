/*
 * Keeps the ViewPager in step with a TabLayout: selecting a tab shows the page at the same
 * position, so tab order must match page order. Unselect and reselect do nothing, and the stored
 * models reference is never read here.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class PioneerTabSelectionListener implements android.support.design.widget.TabLayout.OnTabSelectedListener {

    final PioneerTV_Models models;
    final ViewPager pager;

    PioneerTabSelectionListener(PioneerTV_Models models, ViewPager pager) {
        this.models = models;
        this.pager = pager;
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
