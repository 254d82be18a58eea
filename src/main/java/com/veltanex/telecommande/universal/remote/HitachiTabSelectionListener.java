/*
 * Keeps a ViewPager in step with a TabLayout. Selecting a tab moves the pager to the page at that
 * tab's index, while unselecting or reselecting a tab does nothing.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class HitachiTabSelectionListener implements android.support.design.widget.TabLayout.OnTabSelectedListener
{
    final ViewPager pager;
    final HitachiTV_Models models;

    HitachiTabSelectionListener( final HitachiTV_Models models, ViewPager pager )
    {
        this.models = models;
        this.pager = pager;
    }

    @Override
    public void onTabSelected( final android.support.design.widget.TabLayout.Tab tab )
    {
        // Tab positions map one-to-one onto page indexes, so tabs must be added in the same order
        // as the adapter's pages.
        pager.setCurrentItem( tab.getPosition() );
    }

    @Override
    public void onTabUnselected( final android.support.design.widget.TabLayout.Tab tab )
    {

    }

    @Override
    public void onTabReselected( final android.support.design.widget.TabLayout.Tab tab )
    {

    }
}
