/*
 * click handler that leaves FirstScreen for the Select_Theme activity.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.Intent;
import android.view.View;

class ThemeSelectClickListener implements View.OnClickListener{
	final FirstScreen screen;
	
	ThemeSelectClickListener(FirstScreen screen){
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(screen.getApplicationContext(), Select_Theme.class);
		screen.startActivity(intent);
		// finishing after the launch removes FirstScreen, so back from the theme screen does not
		// return to it.
		screen.finish();
	}
	
}
