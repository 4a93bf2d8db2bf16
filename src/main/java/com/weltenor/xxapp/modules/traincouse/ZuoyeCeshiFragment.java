/*
 * Empty PlainFragment subclass with no members of its own.
 */
package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.base.PlainFragment;

public class ZuoyeCeshiFragment extends PlainFragment {
}
