package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.as;
import android.support.design.widget.aw;
import android.support.v4.view.ViewPager;

class SylvaniaTabSelectedListener implements as {

    final SylvaniaTV_Models models;
    final ViewPager pager;

    SylvaniaTabSelectedListener(SylvaniaTV_Models models, ViewPager pager) {

        this.models = models;
        this.pager = pager;
    }

    @Override
    public void a(aw tab) {
        pager.setCurrentItem(tab.c());
    }

    @Override
    public void b(aw tab) {
    }

    @Override
    public void c(aw tab) {
    }


}
