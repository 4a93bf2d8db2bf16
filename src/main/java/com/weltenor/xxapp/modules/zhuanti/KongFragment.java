/*
 * Empty PlainFragment subclass; every behaviour comes from PlainFragment.
 */
package com.weltenor.xxapp.modules.zhuanti;

import com.weltenor.xxapp.base.PlainFragment;

public class KongFragment extends PlainFragment {
}
