/*
 * Binds LeftOrderActivity's annotated view fields and its nodata click handler to a layout, and
 * returns an Unbinder that later clears them. bind looks up each view by ID in the given source,
 * casts it to the field's type and stores it on the target. The nodata view is also kept in the
 * unbinder so its listener can be detached.
 */
package com.weltenor.xxapp.activity.left;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class LeftOrderActivity$$ViewBinder<T extends LeftOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted field name when the ID is absent, so a layout
    // missing any of these views stops binding here.
    view = (View) finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = (TopBar) finder.castView(view, R.id.topbar, "field 'topbar'");
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = (ListView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = (View) finder.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = (ImageView) finder.castView(view, R.id.nodata, "field 'nodata'");
    unbinder.nodataView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before forwarding
    // to nodata().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nodata();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LeftOrderActivity> implements Unbinder {
    private T target;

    View nodataView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first one nulled target. The clearing itself goes through
      // the overridable unbind(T).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      nodataView.setOnClickListener(null);
      target.nodata = null;
    }
  }
}
