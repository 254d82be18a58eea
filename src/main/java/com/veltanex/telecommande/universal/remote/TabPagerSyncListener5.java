package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class TabPagerSyncListener5
        implements android.support.design.widget.as {

    final AkaiTV_Models models;
    final ViewPager pager;

    TabPagerSyncListener5(final AkaiTV_Models models, final ViewPager pager)
    {
        this.models=models;
        this.pager=pager;
    }

    // Shows the page that belongs to the selected tab
    @Override
    public void a(final android.support.design.widget.aw tab)
    {
        pager.setCurrentItem(tab.c());
    }

    @Override
    public void b(final android.support.design.widget.aw tab)
    {

    }

    @Override
    public void c(final android.support.design.widget.aw tab)
    {

    }

}
