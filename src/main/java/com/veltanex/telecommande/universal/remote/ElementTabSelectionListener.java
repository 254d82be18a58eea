/*
 * Moves the view pager to the page whose index equals the selected tab's position, so tabs and
 * adapter pages must share one order. Reselecting or unselecting a tab does nothing.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class ElementTabSelectionListener implements android.support.design.widget.TabLayout.OnTabSelectedListener {
    final ElementTV_Models models;
    final ViewPager pager;

    ElementTabSelectionListener(ElementTV_Models models, ViewPager pager) {
        this.models = models;
        this.pager = pager;
    }

    @Override
    public void onTabReselected(android.support.design.widget.TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(android.support.design.widget.TabLayout.Tab tab) {
        this.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(android.support.design.widget.TabLayout.Tab tab) {
    }
}
