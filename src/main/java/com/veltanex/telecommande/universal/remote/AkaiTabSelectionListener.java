/*
 * Keeps a ViewPager in step with a TabLayout: selecting a tab moves the pager to the page at that
 * tab's position, while unselecting or reselecting a tab changes nothing.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class AkaiTabSelectionListener
        implements android.support.design.widget.TabLayout.OnTabSelectedListener {

    final AkaiTV_Models models;
    final ViewPager pager;

    AkaiTabSelectionListener(final AkaiTV_Models models, final ViewPager pager)
    {
        this.models=models;
        this.pager=pager;
    }

    // Shows the page that belongs to the selected tab
    @Override
    public void onTabSelected(final android.support.design.widget.TabLayout.Tab tab)
    {
        // This shows the right page only if tab positions and page indexes correspond one to one.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(final android.support.design.widget.TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(final android.support.design.widget.TabLayout.Tab tab)
    {

    }

}
