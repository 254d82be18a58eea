/*
 * Lists the names of the brands whose "CheckBox"+index flag is true, in FirstScreen.brandList
 * order, and offers a link back to adding more. Favourites are keyed by position in brandList, so
 * reordering that list changes which brands appear. When the stored version_Code is not 27, every
 * flag is reset only after the list has already been built, so the reset first shows on the next
 * opening.
 */
package com.veltanex.telecommande.universal.remote;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyFavourites extends Activity {
    ArrayList favourites = new ArrayList();
    ArrayAdapter favouritesAdapter;
    int savedVersion;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
//select theme:
        SharedPreferences prefs_theme = this.getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);
        if(prefs_theme.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        }
        else if(prefs_theme.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        }
        else if(prefs_theme.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        }
        else  {
            setTheme(R.style.BlackTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favourites);


        ListView lv = (ListView) findViewById(R.id.list_view_favourites);
        TextView txtView = (TextView) findViewById(R.id.textView2);

       SharedPreferences checkBoxPrefs = getSharedPreferences("UniversalTvRemotePrefsFile", Context.MODE_PRIVATE);
        // Reads flags for indexes 0 to size-1 only; flags stored for indexes beyond the current
        // list size are ignored.
        for (int i=0; i< FirstScreen.brandList.size(); i++) {
            RemoteModel remote = (RemoteModel) FirstScreen.brandList.get(i);
            boolean checked = checkBoxPrefs.getBoolean("CheckBox" + i, false);
            if (checked) {
                favourites.add(remote.getName());
            }
        }




        SharedPreferences versionPrefs = getSharedPreferences("UniversalTvRemotePrefsFile", Context.MODE_PRIVATE);
        savedVersion = versionPrefs.getInt("version_Code", 0);
        Log.d("version_old1",String.valueOf(savedVersion));
        // Clear the stored favourites when the stored version code differs
        if (27!=savedVersion) {
            SharedPreferences.Editor editor = versionPrefs.edit();
            editor.putInt("version_Code", 27);
            editor.commit();
            savedVersion = versionPrefs.getInt("version_Code", 0);
            for (int i=0; i< FirstScreen.brandList.size(); i++) {
                SharedPreferences.Editor editor2 = checkBoxPrefs.edit();
                editor2.putBoolean("CheckBox" + i, false);
                editor2.commit();
            }

        }
        Log.d("version_old",String.valueOf(savedVersion));
        Log.d("version",String.valueOf(27));

        favouritesAdapter = new ArrayAdapter(this, R.layout.my_favourites_list,R.id.textView5, favourites);
        lv.setAdapter(favouritesAdapter);

        // This check and the one below are opposites, so exactly one click listener ends up on
        // txtView.
        if (favourites.isEmpty()){
            lv.setVisibility(View.GONE);
            txtView.setText("Add Your TV Model to Favourites ");
            txtView.setOnClickListener(new FavouritesBackToRemoteListener(MyFavourites.this));
        }

        if (!favourites.isEmpty()){

            lv.setVisibility(View.VISIBLE);
            txtView.setText("Add more TV brands Here ");
            txtView.setOnClickListener(new FavouritesRemoteButtonListener(MyFavourites.this));

        }

        lv.setOnItemClickListener(new BrandListItemClickListener(MyFavourites.this));





    }
}
