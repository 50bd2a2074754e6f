package com.meltafen.attendence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter over three parallel lists. The count comes from mob, so nm and mob1 must be at least
 * that long.
 */
public class Listmanner extends BaseAdapter {

	LayoutInflater inflate;
	Context context;

	ArrayList<String> nm = new ArrayList<String>();
	ArrayList<String> mob = new ArrayList<String>();
	ArrayList<String> mob1 = new ArrayList<String>();

	public Listmanner() {
		super();
	}

	public Listmanner(Context ctx, ArrayList<String> names, ArrayList<String> fullname, ArrayList<String> full) {
		nm=names;
		mob=fullname;
		mob1=full;
		context=ctx;
		inflate=LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		return mob.size();
	}

	@Override
	public Object getItem(int position) {
		// The item is the mob entry; Studentlist casts it to the roll number it marks.
		return mob.get(position);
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

			tv1.setText(nm.get(position));
			tv2.setText(mob.get(position));
			tv3.setText(mob1.get(position));

		return v;
	}

}
