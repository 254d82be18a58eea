package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.as;
import android.support.design.widget.aw;
import android.support.v4.view.ViewPager;

class InsigniaTabSelectionListener implements as {
    final InsigniaTV_Models models;
    final ViewPager pager;

    InsigniaTabSelectionListener(InsigniaTV_Models models, ViewPager viewPager) {
        this.models = models;
        this.pager = viewPager;
    }

    @Override
    public void a(aw tab) {
        this.pager.setCurrentItem(tab.c());
    }

    @Override
    public void b(aw tab) {
    }

    @Override
    public void c(aw tab) {
    }
}
