package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.as;
import android.support.design.widget.aw;
import android.support.v4.view.ViewPager;

class GrundigTabSelectionListener implements as {
    final GrundigTV_Models models;
    final ViewPager pager;

    GrundigTabSelectionListener(final GrundigTV_Models models, final ViewPager pager) {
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
