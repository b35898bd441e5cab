/*
 * Merges several SimpleAdapters into one list, placing a header row before each section in
 * insertion order. Every position query walks the sections, treating each one as a header plus its
 * rows, and subtracts section sizes until the position falls inside a section. View type 0 is used
 * for headers, and each section's own types are offset after those of the sections before it.
 * Headers are not clickable because isEnabled rejects type 0.
 */
package com.selneto.gamecenter.local;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.SimpleAdapter;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AchievementAdapter extends BaseAdapter {
	/**
	 * LinkedHashMap keeps sections in insertion order, which matches the order of the headers, so
	 * header index and section index agree.
	 */
	public final Map sections = new LinkedHashMap();
	public final ArrayAdapter headers;

	public AchievementAdapter(Context context) {
		headers = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
	}

	/**
	 * Adding the same name twice adds a second header but replaces the map entry, so header and
	 * section counts then differ.
	 */
	public void addSection(String section, SimpleAdapter adapter) {
		headers.add(section);
		sections.put(section, adapter);
	}

	@Override
	public Object getItem(int position) {
		for (Object section : this.sections.keySet()) {
			Adapter adapter = (Adapter) sections.get(section);
			// Example: with sections of 2 and 3 rows, positions 0-2 and 3-6 belong to them;
			// position 4 drops to 1 after subtracting 3, which gives the second section's first
			// row.
			int size = adapter.getCount() + 1;

			// check if position inside this section
			if (position == 0) return section;
			if (position < size) return adapter.getItem(position - 1);

			// otherwise jump into next section
			position -= size;
		}
		// A position past the last row yields null.
		return null;
	}

	@Override
	public int getCount() {
		// total together all sections, plus one for each section header
		int total = 0;
		for (SimpleAdapter adapter : (Collection<SimpleAdapter>) this.sections.values())
			total += adapter.getCount() + 1;
		return total;
	}

	@Override
	public int getViewTypeCount() {
		// assume that headers count as one, then total all sections
		int total = 1;
		for (SimpleAdapter adapter : (Collection<SimpleAdapter>) this.sections.values())
			total += adapter.getViewTypeCount();
		return total;
	}

	@Override
	public int getItemViewType(int position) {
		int type = 1;
		for(Object section : this.sections.keySet()) {
			Adapter adapter = (Adapter) sections.get(section);
			int size = adapter.getCount() + 1;

			// check if position inside this section
			if (position == 0) return 0;
			if (position < size) return type + adapter.getItemViewType(position - 1);

			// otherwise jump into next section
			position -= size;
			// Shifting by this section's type count keeps later sections' types apart; with one
			// type per section, section 1 rows are type 1 and section 2 rows are type 2.
			type += adapter.getViewTypeCount();
		}
		return -1;
	}

	@Override
	public boolean isEnabled(int position) {
		// Header rows (type 0) can't be selected; an out-of-range position returns -1 and so
		// counts as enabled.
		return (getItemViewType(position) != 0);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int sectionnum = 0;
		for (Object section : this.sections.keySet()) {
			Adapter adapter = (Adapter) sections.get(section);
			int size = adapter.getCount() + 1;

			// sectionnum picks the matching header row, which relies on headers and sections being
			// in the same order.
			if (position == 0) return headers.getView(sectionnum, convertView, parent);
			if (position < size) return adapter.getView(position - 1, convertView, parent);
			// otherwise jump into next section
			position -= size;
			sectionnum++;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they shift whenever sections or rows are added.
		return position;
	}
}
