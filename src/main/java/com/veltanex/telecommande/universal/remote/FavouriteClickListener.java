/*
 * Handles taps on a remote row's favourite check box: it copies the box state into the row's
 * RemoteModel, flips the stored favourite flag for that row position and shows a toast naming the
 * remote.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

class FavouriteClickListener implements View.OnClickListener{
final RemoteListAdapter adapter; 
final int position;


	FavouriteClickListener(RemoteListAdapter remoteListAdapter,int position) {
		this.adapter=remoteListAdapter;
		this.position=position;
		
	}

@Override
public void onClick(View v) {
	CheckBox cb=(CheckBox)v;
	// getView sets the model as the box's last tag, so this cast finds a RemoteModel.
	RemoteModel model=(RemoteModel) cb.getTag();
	model.setChecked(cb.isChecked());
	
	SharedPreferences removeLOAD=
			adapter.activity.getSharedPreferences("UniversalTvRemotePrefsFile", Context.MODE_PRIVATE);
	// The stored flag picks the branch, not the box state; a missing key reads false, so the first
	// tap stores true.
	if((removeLOAD.getBoolean("CheckBox" + position, false))==false){
		SharedPreferences.Editor editor = removeLOAD.edit();
		editor.putBoolean("CheckBox" + position, true);
		editor.commit();
		Toast.makeText(adapter.activity, ((RemoteModel) adapter.items.get(position)).getName() + " added to favourites",
                Toast.LENGTH_SHORT).show();
	}else{
		SharedPreferences.Editor editor = removeLOAD.edit();
		editor.putBoolean("CheckBox" + position, false);
		editor.commit();
		Toast.makeText(adapter.activity,((RemoteModel) adapter.items.get(position)).getName() + " removed from favourites",
                Toast.LENGTH_SHORT).show();
	}
	}

}
