/*
 * Reuses the grid adapter's string rows unchanged for a list view.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;

public class FindFragmentListViewAdapter extends FindFragmentGridViewAdapter {
    public FindFragmentListViewAdapter(Context context) {
        super(context);
    }
}
