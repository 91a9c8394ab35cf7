/*
 * Shows a list of Unit objects as rows of name and factor, and highlights the row at
 * selectedPosition. getView inflates a row once, keeps its two text views in a ResultViewHolder
 * stored as the row's tag, and on reuse reads them back from that tag.
 */
package com.pelbevan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelbevan.convertall.R;
import com.pelbevan.listen.Unit;

import java.util.List;

public class ResultListAdapter extends ArrayAdapter {

	/**
	 * Starts at 0, so the first row is highlighted until this changes; getView reads it only when
	 * a row is bound.
	 */
	public int selectedPosition = 0;
	private Context context;
	private int layoutResId;
	private List items;
	private LayoutInflater inflater;

	public ResultListAdapter(Context context, int layoutResourceId,
			List listItems) {
		super(context, layoutResourceId, listItems);
		this.context = context;
		layoutResId = layoutResourceId;
		items = listItems;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ResultViewHolder rvh = null;

		// A recycled row already carries its holder, so the findViewById lookups run only for
		// newly inflated rows.
		if (convertView == null) {
			rvh = new ResultViewHolder(this);
			convertView = inflater.inflate(layoutResId, null);
			rvh.labelText = ((TextView) convertView
					.findViewById(R.id.unitLabel));
			rvh.resultText = ((TextView) convertView.findViewById(R.id.result));
			convertView.setTag(rvh);
		} else {

			rvh = (ResultViewHolder) convertView.getTag();
		}

		Unit item = null;
		// The selected row is highlighted with inverted colours
		if (position == selectedPosition) {
			// Both branches set all three colours because a recycled row may still carry another
			// position's highlight.
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.grid_item_click));
			rvh.labelText.setTextColor(Color.WHITE);
			rvh.resultText.setTextColor(Color.WHITE);
		} else {
			convertView.setBackgroundColor(Color.WHITE);
			rvh.labelText.setTextColor(Color.BLACK);
			rvh.resultText.setTextColor(Color.BLACK);
		}
		item = (Unit) getItem(position);
		// The label keeps its Unit as a tag so code holding only the view can get the item back.
		rvh.labelText.setTag(item);
		rvh.labelText.setText(item.getName());
		rvh.resultText.setText(item.getFactor() + "");
		// Selected state is what lets a TextView set to marquee scroll its text.
		rvh.resultText.setSelected(true);
		rvh.labelText.setSelected(true);
		return convertView;
	}
}
