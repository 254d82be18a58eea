package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class ViewPagerTabListener3 implements android.support.design.widget.as {

    final WestingHouseTV_Models models;
    final ViewPager             pager;

    ViewPagerTabListener3(WestingHouseTV_Models models_, ViewPager viewpager) {
        models = models_;
        pager = viewpager;
    }

    @Override
    public void a(android.support.design.widget.aw tab) {
        pager.setCurrentItem(tab.c());
    }

    @Override
    public void b(android.support.design.widget.aw tab) {
    }

    @Override
    public void c(android.support.design.widget.aw tab) {
    }
}
