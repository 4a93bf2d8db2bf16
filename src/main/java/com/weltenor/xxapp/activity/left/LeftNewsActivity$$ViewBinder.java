/*
 * Connects LeftNewsActivity's annotated view fields to the views in its layout, and routes clicks
 * on the empty-data image to the activity's nodata method. bind finds each required id in source,
 * casts it into the target field, and records the nodata view in an InnerUnbinder so its listener
 * can be removed later. unbind works once: it nulls the fields, detaches the listener and forgets
 * the target, so repeating it throws.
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

public class LeftNewsActivity$$ViewBinder<T extends com.weltenor.xxapp.activity.left.LeftNewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if an id is missing, so the binding stops
    // at the first absent view.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    // The view is kept for unbind, because the target field pointing to it is nulled there.
    unbinder.nodataView = view;
    // The debouncing listener passes a click on to target.nodata(), which reloads from page 1.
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

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.left.LeftNewsActivity> implements Unbinder {
    private T target;

    View nodataView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected, since target becomes null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      // The listener is detached through the stored view before the target's nodata field is
      // cleared.
      nodataView.setOnClickListener(null);
      target.nodata = null;
    }
  }
}
