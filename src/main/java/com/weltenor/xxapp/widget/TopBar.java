/*
 * Builds a horizontal title bar in code: a left button, a title that takes the leftover width,
 * then two right buttons, in that order. Each button starts GONE and appears only once its setter
 * supplies an icon and a click listener. Every child gets a fixed id so it can be found with
 * findViewById.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltenor.xxapp.R;

/**
 * Title bar: left button, title, right button 2, right button; buttons are hidden until set
 */
public class TopBar extends LinearLayout {
    private ImageView left;
    private TextView title;
    private ImageView right2;
    private ImageView right;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.topBarBg));
        // 48 dp in pixels, e.g. 96 px at density 2; it is both the button side and the height of
        // the title row.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        left = addButton(R.id.top_bar_left, size);
        title = new TextView(context);
        title.setId(R.id.top_bar_title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setSingleLine(true);
        // Width 0 with weight 1 makes the title fill whatever the visible buttons leave.
        addView(title, new LayoutParams(0, size, 1));
        right2 = addButton(R.id.top_bar_right2, size);
        right = addButton(R.id.top_bar_right, size);
    }

    private ImageView addButton(int id, int size) {
        ImageView button = new ImageView(getContext());
        button.setId(id);
        // A quarter of the side on each edge: a 96 px button keeps a 48 px area for its icon.
        int padding = size / 4;
        button.setPadding(padding, padding, padding, padding);
        // GONE, not INVISIBLE, so an unset button takes no width from the title.
        button.setVisibility(GONE);
        addView(button, new LayoutParams(size, size));
        return button;
    }

    /**
     * Calling it again on the same button replaces its icon and listener.
     */
    private static void setButton(ImageView button, int iconRes, OnClickListener listener) {
        button.setImageResource(iconRes);
        button.setOnClickListener(listener);
        button.setVisibility(VISIBLE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLeftButtonListener(int iconRes, OnClickListener listener) {
        setButton(left, iconRes, listener);
    }

    public void setRightButtonListener(int iconRes, OnClickListener listener) {
        setButton(right, iconRes, listener);
    }

    public void setRightButton2Listener(int iconRes, OnClickListener listener) {
        setButton(right2, iconRes, listener);
    }
}
