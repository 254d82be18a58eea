package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class TabPagerSyncListener implements android.support.design.widget.as
{
    final ViewPager pager;
    final HitachiTV_Models models;

    TabPagerSyncListener( final HitachiTV_Models models, ViewPager pager )
    {
        this.models = models;
        this.pager = pager;
    }

    @Override
    public void a( final android.support.design.widget.aw tab )
    {
        pager.setCurrentItem( tab.c() );
    }

    @Override
    public void b( final android.support.design.widget.aw tab )
    {

    }

    @Override
    public void c( final android.support.design.widget.aw tab )
    {

    }
}
