package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.as;
import android.support.design.widget.aw;
import android.support.v4.view.ViewPager;

class TabPagerSyncListener2 implements as
{
    final AiwaTV_Models models;
    final ViewPager pager;

    TabPagerSyncListener2(AiwaTV_Models aiwaModels, ViewPager viewPager)
    {
        models = aiwaModels;
        pager = viewPager;
    }

    // Switches the pager to the page of the selected tab.
    @Override
    public void a(aw tab)
    {
        pager.setCurrentItem(tab.c());
    }

    @Override
    public void b(aw tab)
    {
    }

    @Override
    public void c(aw tab)
    {
    }
}
