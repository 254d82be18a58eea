/*
 * Holds a remote's display name and favourite check state, which FavouriteClickListener sets from
 * the box.
 */
package com.veltanex.telecommande.universal.remote;

public class RemoteModel {
	
	private String name;
	private boolean checked;
	
	public RemoteModel(String name){
		this.name=name;
	}
	public String getName(){
		return name;
	}
	public void setChecked(boolean checked){
		this.checked=checked;
	}

}
