/*
 * Binds FindNewsActivity's views by id and wires the category, view-count and time headers to the
 * activity's typeSelect, lookSelect and timeSelect handlers. bind looks up each required view,
 * casts it into the matching field and attaches a click listener where one is needed. It stores
 * the clickable views on an unbinder, and calling unbind removes those listeners and clears every
 * bound field.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class FindNewsActivity$$ViewBinder<T extends FindNewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup, so each clickable view can be kept on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    // This description names both the field and the handler, so an error about a missing view says
    // which binding needed it.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'typeSelect'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    // Kept separately so unbind can still detach the listener after target.tv_type is set to null.
    unbinder.tvTypeView = view;
    // Passes each click to target.typeSelect(), which opens or closes the category popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.rb_look, "field 'tv_look' and method 'lookSelect'");
    target.tv_look = finder.castView(view, R.id.rb_look, "field 'tv_look'");
    unbinder.tvLookView = view;
    // Passes clicks to the view-count sort handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.rb_time, "field 'tv_time' and method 'timeSelect'");
    target.tv_time = finder.castView(view, R.id.rb_time, "field 'tv_time'");
    unbinder.tvTimeView = view;
    // Passes clicks to the time sort handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rg_tab'");
    target.rg_tab = finder.castView(view, R.id.rg_tab, "field 'rg_tab'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    // Only the field is bound here, with no click handler, because the empty-state image is not
    // clickable in this activity.
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindNewsActivity> implements Unbinder {
    private T target;

    /**
     * One stored view for each click binding; fields without a listener need no entry.
     */
    View tvTypeView;

    View tvLookView;

    View tvTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      // Each listener is removed before its field is cleared, so the views no longer call into the
      // activity.
      tvTypeView.setOnClickListener(null);
      target.tv_type = null;
      tvLookView.setOnClickListener(null);
      target.tv_look = null;
      tvTimeView.setOnClickListener(null);
      target.tv_time = null;
      target.rg_tab = null;
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      target.nodata = null;
    }
  }
}
