/*
 * Connects a DashangDialog's inflated views to its fields and routes their clicks to the dialog's
 * single onClick method, then undoes both on request. bind looks up each id in source, casts the
 * view into the matching target field, and for clickable views also records the view in an
 * InnerUnbinder and attaches a listener. The returned InnerUnbinder is the only holder of those
 * recorded views, so clearing the listeners has to go through its unbind, and that works once.
 */
package com.weltenor.xxapp.widget.erweima;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

/**
 * Writes straight into DashangDialog's package-private fields, which works only because this class
 * sits in the same package.
 */
public class DashangDialog$$ViewBinder<T extends DashangDialog> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dashang_1, "field 'dashang1' and method 'onClick'");
    // castView checks that the view fits the field's declared type (TextView, EditText or
    // LinearLayout) and throws if it does not.
    target.dashang1 = finder.castView(view, R.id.dashang_1, "field 'dashang1'");
    unbinder.dashang1View = view;
    // Every listener forwards to the same target.onClick, which tells the views apart by id; the
    // debouncing base class ignores a tap that comes while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dashang_2, "field 'dashang2' and method 'onClick'");
    target.dashang2 = finder.castView(view, R.id.dashang_2, "field 'dashang2'");
    unbinder.dashang2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dashang_5, "field 'dashang5' and method 'onClick'");
    target.dashang5 = finder.castView(view, R.id.dashang_5, "field 'dashang5'");
    unbinder.dashang5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click handler is bound for layout1, so no view is kept for it and unbind only nulls the
    // field.
    view = finder.findRequiredView(source, R.id.layout_1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout_1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.dashang_6, "field 'dashang6' and method 'onClick'");
    target.dashang6 = finder.castView(view, R.id.dashang_6, "field 'dashang6'");
    unbinder.dashang6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dashang_10, "field 'dashang10' and method 'onClick'");
    target.dashang10 = finder.castView(view, R.id.dashang_10, "field 'dashang10'");
    unbinder.dashang10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dashang_other, "field 'dashangOther' and method 'onClick'");
    target.dashangOther = finder.castView(view, R.id.dashang_other, "field 'dashangOther'");
    unbinder.dashangOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout_2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.dashang_button, "field 'dashangButton' and method 'onClick'");
    target.dashangButton = finder.castView(view, R.id.dashang_button, "field 'dashangButton'");
    unbinder.dashangButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifu_type_1, "field 'zhifuType1' and method 'onClick'");
    target.zhifuType1 = finder.castView(view, R.id.zhifu_type_1, "field 'zhifuType1'");
    unbinder.zhifuType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifu_type_2, "field 'zhifuType2' and method 'onClick'");
    target.zhifuType2 = finder.castView(view, R.id.zhifu_type_2, "field 'zhifuType2'");
    unbinder.zhifuType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifu_type_3, "field 'zhifuType3' and method 'onClick'");
    target.zhifuType3 = finder.castView(view, R.id.zhifu_type_3, "field 'zhifuType3'");
    unbinder.zhifuType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DashangDialog> implements Unbinder {
    /**
     * Holds the dialog until the first unbind; null afterwards marks the bindings as cleared.
     */
    private T target;

    /**
     * These ten views are stored only so their listeners can be removed later; the two layouts
     * have none.
     */
    View dashang1View;

    View dashang2View;

    View dashang5View;

    View dashang6View;

    View dashang10View;

    View dashangOtherView;

    View dashangButtonView;

    View zhifuType1View;

    View zhifuType2View;

    View zhifuType3View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Bindings are cleared through the overridable method before the reference is dropped, so an
      // override still sees the dialog.
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached before its field is nulled, because the anonymous listeners
     * capture target and would otherwise keep the dialog reachable from the views.
     */
    protected void unbind(T target) {
      dashang1View.setOnClickListener(null);
      target.dashang1 = null;
      dashang2View.setOnClickListener(null);
      target.dashang2 = null;
      dashang5View.setOnClickListener(null);
      target.dashang5 = null;
      target.layout1 = null;
      dashang6View.setOnClickListener(null);
      target.dashang6 = null;
      dashang10View.setOnClickListener(null);
      target.dashang10 = null;
      dashangOtherView.setOnClickListener(null);
      target.dashangOther = null;
      target.layout2 = null;
      dashangButtonView.setOnClickListener(null);
      target.dashangButton = null;
      zhifuType1View.setOnClickListener(null);
      target.zhifuType1 = null;
      zhifuType2View.setOnClickListener(null);
      target.zhifuType2 = null;
      zhifuType3View.setOnClickListener(null);
      target.zhifuType3 = null;
    }
  }
}
