/*
 * Keeps a unit row's text view, check box and layout so getView skips findViewById when a row is
 * reused.
 */
package com.pelbevan.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class UnitViewHolder {
	final UnitListAdapter owner;
	TextView valueText;
	CheckBox checkBox;
	RelativeLayout itemLayout;
	public UnitViewHolder(UnitListAdapter adapter){
		owner=adapter;
	}
}
