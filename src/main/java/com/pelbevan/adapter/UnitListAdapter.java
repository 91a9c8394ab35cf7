/*
 * Shows Unit objects as rows with a name and a check box, and keeps each unit's status in step
 * with its box: 1 when checked, 0 when not. onCheckedChanged writes box changes back to the Unit
 * in the box's tag, and onClick lets a tap anywhere on the row toggle its box.
 */
package com.pelbevan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbevan.convertall.R;
import com.pelbevan.listen.Unit;

import java.util.List;

public class UnitListAdapter extends ArrayAdapter implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	private int selectedPosition = 0;
	private Context context;
	private int layoutResId;
	private List items;
	private LayoutInflater inflater;

	public UnitListAdapter(Context context, int layoutResourceId,
			List listItems) {
		super(context, layoutResourceId, listItems);
		this.context = context;
		layoutResId = layoutResourceId;
		items = listItems;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UnitViewHolder uvh = null;

		if (convertView == null) {
			uvh = new UnitViewHolder(this);

			convertView = inflater.inflate(R.layout.list_item, null);
			uvh.valueText = ((TextView) convertView
					.findViewById(R.id.unitValue));
			uvh.checkBox = ((CheckBox) convertView
					.findViewById(R.id.checkBox));
			uvh.itemLayout = ((RelativeLayout) convertView
					.findViewById(R.id.listItemRl));
			// The listener is added once per inflated row; it finds its Unit through the box's
			// tag, so one listener serves every item the row later shows.
			uvh.checkBox.setOnCheckedChangeListener(this);
			convertView.setTag(uvh);
		} else {

			uvh = (UnitViewHolder) convertView.getTag();
		}
		Unit item = (Unit) getItem(position);
		// Clicking the whole row toggles the check box stored in its tag
		uvh.itemLayout.setOnClickListener(this);
		uvh.itemLayout.setTag(uvh.checkBox);
		uvh.valueText.setText(item.getName());
		// The tag must be set before setChecked: setChecked fires onCheckedChanged when the state
		// changes, and a recycled box still tagged with its old Unit would overwrite that unit's
		// status.
		uvh.checkBox.setTag(item);
		int status = item.getStatus();

		// Any status other than 1 shows unchecked; a status of 2 on a recycled box that was
		// checked makes setChecked(false) fire the listener and store 0.
		if (status == 1) {
			uvh.checkBox.setChecked(true);

		} else {
			uvh.checkBox.setChecked(false);

		}

		return convertView;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Unit unit = (Unit) buttonView.getTag();
		if (isChecked) {
			unit.setStatus(1);

		} else {

			unit.setStatus(0);
		}
	}

	@Override
	public void onClick(View v) {
		// v is the row layout, whose tag is its check box; toggling the box runs onCheckedChanged,
		// which updates the Unit.
		CheckBox cb = (CheckBox) v.getTag();
		cb.setChecked(!cb.isChecked());

	}
}
