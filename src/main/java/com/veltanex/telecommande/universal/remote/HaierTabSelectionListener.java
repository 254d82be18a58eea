package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.as;
import android.support.design.widget.aw;
import android.support.v4.view.ViewPager;

class HaierTabSelectionListener implements as {
    final HaierTV_Models models;
    final ViewPager pager;

    HaierTabSelectionListener(final HaierTV_Models models, final ViewPager pager) {
        this.models = models;
        this.pager = pager;
    }

    @Override
    public void a(final aw tab) {
        pager.setCurrentItem(tab.c());
    }

    @Override
    public void b(final aw tab) {
    }

    @Override
    public void c(final aw tab) {
    }
}
