/*
 * Serves a list view's rows from a list of string maps: getCount and getItem index that list by
 * position, and getView fills one list_row layout per map, its title view from the "title" entry
 * and its value view from "Name".
 */
package com.brivobex.converter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The result list of every converter: one row per map, showing the value (key "Name") and the
 * unit (key "title").
 */
public class LazyAdapter5 extends BaseAdapter {
	private final Activity activity;
	/**
	 * The caller's list itself, not a copy, so each call reads whatever it holds at that moment.
	 */
	private final ArrayList<HashMap<String, String>> data;

	public LazyAdapter5(Activity activity, ArrayList<HashMap<String, String>> data) {
		this.activity = activity;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is filled again as it is; list_row is inflated only when none is passed,
		// and it is not attached because the list view adds it itself.
		if (row == null) {
			row = LayoutInflater.from(activity).inflate(R.layout.list_row, parent, false);
		}
		HashMap<String, String> item = data.get(position);
		((TextView) row.findViewById(R.id.title)).setText(item.get("title"));
		((TextView) row.findViewById(R.id.value)).setText(item.get("Name"));
		return row;
	}
}
