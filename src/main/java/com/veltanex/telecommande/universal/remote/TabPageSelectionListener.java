package com.veltanex.telecommande.universal.remote;

import android.support.v4.view.ViewPager;

class TabPageSelectionListener implements android.support.design.widget.as {
    final DaewooTV_Models models;
    final ViewPager pager;

    TabPageSelectionListener(DaewooTV_Models models, ViewPager pager) {
        this.models = models;
        this.pager = pager;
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
