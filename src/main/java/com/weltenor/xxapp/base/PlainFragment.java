package com.weltenor.xxapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.R;

/**
 * A Fragment that is only opened: shows the received arguments as plain text (one key=value per line)
 */
public abstract class PlainFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plain_fragment, container, false);
        ((TextView) view.findViewById(R.id.plain_text)).setText(PlainActivity.toLines(getArguments()));
        return view;
    }
}
