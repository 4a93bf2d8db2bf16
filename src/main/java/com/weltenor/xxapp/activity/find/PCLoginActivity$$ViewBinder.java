/*
 * Binds PCLoginActivity's topbar field and its login and cancel click handlers to views found in
 * source, and returns an Unbinder that undoes them. A missing view fails in findRequiredView with
 * the given description. Clicks go through DebouncingOnClickListener, which drops rapid repeats.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class PCLoginActivity$$ViewBinder<T extends PCLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    // Stored so unbind can remove this listener later.
    unbinder.btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cannel, "method 'cancel'");
    unbinder.btnCannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PCLoginActivity> implements Unbinder {
    private T target;

    View btnLoginView;

    View btnCannelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws; after the first, target is cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls topbar and removes both listeners, so the released views no longer call into the
     * activity.
     */
    protected void unbind(T target) {
      target.topbar = null;

      btnLoginView.setOnClickListener(null);
      btnCannelView.setOnClickListener(null);
    }
  }
}
