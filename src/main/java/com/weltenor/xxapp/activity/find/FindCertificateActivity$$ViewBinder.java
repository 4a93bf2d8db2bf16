/*
 * Binds FindCertificateActivity's views by id and wires the empty-state image's click to the
 * activity's nodata method, which reloads the list. bind fills each annotated field from the
 * layout, then returns an unbinder that holds the target and the clickable view. Calling unbind
 * later removes that listener and sets the fields back to null.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class FindCertificateActivity$$ViewBinder<T extends FindCertificateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable view can be stored on it as the binding goes
    // on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rg_tab'");
    target.rg_tab = finder.castView(view, R.id.rg_tab, "field 'rg_tab'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    // The description names both the field and the method, so an error about a missing view shows
    // which binding needed it.
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    // The unbinder keeps its own reference here, so it can still remove the listener after
    // clearing target.nodata.
    unbinder.nodataView = view;
    // Each click is passed on to target.nodata(), which runs a refresh.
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

  protected static class InnerUnbinder<T extends FindCertificateActivity> implements Unbinder {
    private T target;

    View nodataView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is cleared after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.rg_tab = null;
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      // The listener is removed through the stored view, because the field on the target may
      // already be cleared.
      nodataView.setOnClickListener(null);
      target.nodata = null;
    }
  }
}
