/*
 * Binds each RemoteModel to a custom_list row showing its name and a favourite check box. The box
 * state is read from the preferences key "CheckBox" plus the row position. Recycled rows reuse a
 * RemoteViewHolder kept as the view tag. Each bind attaches a new FavouriteClickListener for that
 * position, which writes the same key.
 */
package com.veltanex.telecommande.universal.remote;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

public class RemoteListAdapter extends ArrayAdapter{
		final Activity activity;
		final List items;
		
	public RemoteListAdapter(Activity activity, List items){
		super(activity, R.layout.custom_list, items);
		this.activity=activity;
		this.items=items;
		
	}
	@Override
	public View getView(int position,View view,ViewGroup parent){
		RemoteViewHolder holder=null;
		
		// A null view means no recycled row exists, so the layout is inflated and its children
		// looked up once.
		if(view==null){
			LayoutInflater inflater=activity.getLayoutInflater();
			view=inflater.inflate(R.layout.custom_list, null);
			holder=new RemoteViewHolder(this);
			
			holder.nameView=(TextView) view.findViewById(R.id.product_name);
			holder.checkBox=(CheckBox) view.findViewById(R.id.checkBox1);
			
			view.setTag(holder);
			view.setTag(R.id.product_name, holder.nameView);
			view.setTag(R.id.checkBox1, holder.checkBox);
			
		}else{
			holder=(RemoteViewHolder) view.getTag();
		}
		// Replaced on every bind because a recycled view may have shown a different position.
		holder.checkBox.setOnClickListener(new FavouriteClickListener(this, position));
		holder.checkBox.setTag(position);
		
		RemoteModel model =(RemoteModel) items.get(position);
		holder.nameView.setText(model.getName());
		// This overwrites the position tag set just above.
		holder.checkBox.setTag(model);
		
		
		SharedPreferences removeLOAD=activity.getSharedPreferences("UniversalTvRemotePrefsFile",Context.MODE_PRIVATE);
		// Keyed by position, so a row with no stored value shows unchecked.
		holder.checkBox.setChecked(removeLOAD.getBoolean("CheckBox" + position, false));
		return view;
	}

}
