package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

 class PagerTabListener implements android.support.design.widget.as {

    final SkyworthTV_Models models;
    final ViewPager pager;

    PagerTabListener(SkyworthTV_Models models, ViewPager pager) {
        this.models = models;
        this.pager = pager;
    }

    // Shows the page that matches the selected tab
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
