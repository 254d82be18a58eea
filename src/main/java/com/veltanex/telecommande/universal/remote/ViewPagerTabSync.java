package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class ViewPagerTabSync implements android.support.design.widget.as {

    final SoniqTV_Models models;
    final ViewPager pager;

    ViewPagerTabSync(SoniqTV_Models soniqtv_models, ViewPager viewpager) {
        models = soniqtv_models;
        pager = viewpager;
    }

    // Moves the pager to the position of the given tab.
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
