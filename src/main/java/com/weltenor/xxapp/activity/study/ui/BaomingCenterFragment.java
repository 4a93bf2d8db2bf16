/*
 * Adds nothing to PlainFragment; all of its behavior comes from that base class.
 */
package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.PlainFragment;

public class BaomingCenterFragment extends PlainFragment {
}
