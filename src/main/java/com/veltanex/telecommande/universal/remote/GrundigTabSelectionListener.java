/*
 * Keeps a ViewPager in step with a TabLayout: selecting a tab moves the pager to the page whose
 * index equals that tab's position.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

class GrundigTabSelectionListener implements TabLayout.OnTabSelectedListener {
    final GrundigTV_Models models;
    final ViewPager pager;

    GrundigTabSelectionListener(final GrundigTV_Models models, final ViewPager pager) {
        this.models = models;
        this.pager = pager;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition());
    }

    /**
     * Unselecting or reselecting a tab needs no action, so the pager stays on the page it already
     * shows.
     */
    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
    }
}
