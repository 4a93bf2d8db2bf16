/*
 * Binds LeftSettingWebViewActivity's topBar and h5_detail fields to views found in source, and
 * returns an Unbinder that clears them.
 */
package com.weltenor.xxapp.activity.left;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

/**
 * For each field, findRequiredView looks up the view by id in source, and castView assigns it to
 * the field. The quoted field description labels the error the finder reports if the view is
 * missing.
 */
public class LeftSettingWebViewActivity$$ViewBinder<T extends LeftSettingWebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.h5_detail, "field 'h5_detail'");
    target.h5_detail = finder.castView(view, R.id.h5_detail, "field 'h5_detail'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LeftSettingWebViewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first call, so a second unbind throws. This keeps the
      // cleanup to exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets both bound fields to null so the activity no longer holds references to its views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.topBar = null;
      target.h5_detail = null;
    }
  }
}
