/*
 * Keeps a ViewPager in step with a TabLayout. When a tab is selected, the pager moves to the page
 * at that tab's index; unselect and reselect events do nothing. Tab order must therefore match the
 * adapter's page order.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

class AiwaTabSelectionListener implements TabLayout.OnTabSelectedListener
{
    final AiwaTV_Models models;
    final ViewPager pager;

    /**
     * Only the pager reference is used by the callbacks below.
     */
    AiwaTabSelectionListener(AiwaTV_Models aiwaModels, ViewPager viewPager)
    {
        models = aiwaModels;
        pager = viewPager;
    }

    // Switches the pager to the page of the selected tab.
    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }
}
