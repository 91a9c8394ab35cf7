/*
 * Keeps a result row's two text views so a reused row needs no new lookups.
 */
package com.pelbevan.adapter;

import android.widget.TextView;

class ResultViewHolder {
	final ResultListAdapter owner;
	TextView labelText;
	TextView resultText;

	ResultViewHolder(ResultListAdapter adapter) {
		owner = adapter;
	}
}
