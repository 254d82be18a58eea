/*
 * Keeps a ViewPager in step with a TabLayout: selecting a tab moves the pager to the page whose
 * index equals the tab's position. Unselect and reselect events do nothing.
 */
package com.veltanex.telecommande.universal.remote;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

class RCATabSelectionListener implements TabLayout.OnTabSelectedListener {
  final RCATV_Models models;
  final ViewPager pager;
  
  RCATabSelectionListener(RCATV_Models rcatv_models,ViewPager viewpager)
  {
    models = rcatv_models;
    pager = viewpager;
  }
  
  @Override
  public void onTabSelected(TabLayout.Tab tab)
  {
    pager.setCurrentItem(tab.getPosition());
  }
  
  @Override
  public void onTabUnselected(TabLayout.Tab tab)
  {
  	
  }
  
  @Override
  public void onTabReselected(TabLayout.Tab tab)
  {
  	
  }
}
