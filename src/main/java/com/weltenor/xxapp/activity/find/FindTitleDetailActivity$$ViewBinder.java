/*
 * Binds FindTitleDetailActivity's annotated fields and click handlers to views found in source,
 * and returns an Unbinder that later clears them. Each field view is fetched with
 * findRequiredView, which fails when the id is absent, and is then cast to the field's type. The
 * description strings name the field or method in that failure message. The two click views are
 * kept on the unbinder so their listeners can be removed. Both use DebouncingOnClickListener, so
 * rapid repeated taps collapse into one call.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

public class FindTitleDetailActivity$$ViewBinder<T extends FindTitleDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the click views can be stored on it while binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused as a scratch variable for each lookup.
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.hegexuefen, "field 'hegexuefen'");
    target.hegexuefen = finder.castView(view, R.id.hegexuefen, "field 'hegexuefen'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_sum, "field 'tv_sum'");
    target.tv_sum = finder.castView(view, R.id.tv_sum, "field 'tv_sum'");
    view = finder.findRequiredView(source, R.id.tv_sorse, "field 'tv_sorse'");
    target.tv_sorse = finder.castView(view, R.id.tv_sorse, "field 'tv_sorse'");
    view = finder.findRequiredView(source, R.id.tv_certificate, "field 'tv_certificate'");
    target.tv_certificate = finder.castView(view, R.id.tv_certificate, "field 'tv_certificate'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_classCount, "field 'tv_classCount'");
    target.tv_classCount = finder.castView(view, R.id.tv_classCount, "field 'tv_classCount'");
    view = finder.findRequiredView(source, R.id.tv_categoryName, "field 'tv_categoryName'");
    target.tv_categoryName = finder.castView(view, R.id.tv_categoryName, "field 'tv_categoryName'");
    view = finder.findRequiredView(source, R.id.tv_descr, "field 'tv_descr'");
    target.tv_descr = finder.castView(view, R.id.tv_descr, "field 'tv_descr'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    // tv_class has no field: it is looked up only to attach the listener, and is stored so unbind
    // can detach it.
    view = finder.findRequiredView(source, R.id.tv_class, "method 'tv_class'");
    unbinder.tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_class();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sumbit, "method 'tv_sumbit_click'");
    unbinder.tvSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sumbit_click();
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an extended InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; setting it to null marks the bindings as released.
   */
  protected static class InnerUnbinder<T extends FindTitleDetailActivity> implements Unbinder {
    private T target;

    View tvClassView;

    View tvSumbitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and detaches both click listeners, so the activity no longer holds
     * these views or receives their clicks.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.hegexuefen = null;
      target.iv_head = null;
      target.tv_title = null;
      target.tv_sum = null;
      target.tv_sorse = null;
      target.tv_certificate = null;
      target.tv_price = null;
      target.tv_classCount = null;
      target.tv_categoryName = null;
      target.tv_descr = null;
      target.lv = null;

      tvClassView.setOnClickListener(null);
      tvSumbitView.setOnClickListener(null);
    }
  }
}
