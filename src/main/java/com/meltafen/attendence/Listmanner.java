package com.meltafen.attendence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter over three parallel lists. The count comes from rollNos, so names and phoneNumbers
 * must be at least that long.
 */
public class Listmanner extends BaseAdapter {

	LayoutInflater inflate;
	Context context;

	ArrayList<String> names = new ArrayList<String>();
	ArrayList<String> rollNos = new ArrayList<String>();
	ArrayList<String> phoneNumbers = new ArrayList<String>();

	public Listmanner() {
		super();
	}

	public Listmanner(Context ctx, ArrayList<String> names, ArrayList<String> rollNos, ArrayList<String> phoneNumbers) {
		this.names=names;
		this.rollNos=rollNos;
		this.phoneNumbers=phoneNumbers;
		context=ctx;
		inflate=LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		return rollNos.size();
	}

	@Override
	public Object getItem(int position) {
		// The item is the roll number; Studentlist casts it to the roll number it marks.
		return rollNos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TextView tv1,tv2,tv3;
			// A fresh row view is inflated on every call and convertView is never reused.
			inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflate.inflate(R.layout.activity_listmanner, null);

			tv1 = (TextView) v.findViewById(R.id.tv1);
			tv2 = (TextView) v.findViewById(R.id.tv2);
			tv3 = (TextView) v.findViewById(R.id.tv3);

			tv1.setText(names.get(position));
			tv2.setText(rollNos.get(position));
			tv3.setText(phoneNumbers.get(position));

		return v;
	}

}
