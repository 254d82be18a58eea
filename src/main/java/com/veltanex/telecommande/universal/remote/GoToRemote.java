package com.veltanex.telecommande.universal.remote;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

public class GoToRemote extends Activity {
	
	/** Go to full remote
	 * 
	 * 
	 */

	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Read selected theme from SharedPreferences and set theme accordingly
		
		SharedPreferences prefs = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);

		// Must come before super.onCreate. Any value other than the three named falls back to
		// BlackTheme.
		if (prefs.getString("selected_theme", "themeBlack").equals("themeChoco")){
			setTheme(R.style.ChocoTheme);
		} else if (prefs.getString("selected_theme", "themeBlack").equals("themeGray")){
			setTheme(R.style.GrayTheme);
		} else if (prefs.getString("selected_theme", "themeBlack").equals("themePink")){
			setTheme(R.style.PinkTheme);
		} else  {
			setTheme(R.style.BlackTheme);
		}
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.go_to_remote);

		
		// List view for brand class

		listView = (ListView) findViewById(R.id.list_view);
		// Items come from FirstScreen's shared adapter, and BrandSelectListener handles the
		// clicks.
		listView.setAdapter(FirstScreen.adapter);

		// list item on click listener to listen for click event

		listView.setOnItemClickListener(new BrandSelectListener(this));

	}

}
