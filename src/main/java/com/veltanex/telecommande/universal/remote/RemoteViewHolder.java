/*
 * Caches a row's name view and favourite check box so getView can skip view lookups when a row is
 * recycled.
 */
package com.veltanex.telecommande.universal.remote;

import android.widget.CheckBox;
import android.widget.TextView;

public class RemoteViewHolder {
	protected TextView nameView;
	protected CheckBox checkBox;
	final RemoteListAdapter adapter;
	public RemoteViewHolder(RemoteListAdapter remoteListAdapter) {
		this.adapter=remoteListAdapter;
		
	}

}
