/*
 * Binds LeftSettingActivity's top bar field and wires five setting rows to its click methods,
 * returning an Unbinder that undoes the wiring. Each row view is looked up as required, given a
 * debouncing listener that calls the matching activity method, and kept in the unbinder. Only
 * topbar is stored on the activity itself. unbind then nulls topbar and removes all five
 * listeners, and it may run only once.
 */
package com.weltenor.xxapp.activity.left;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class LeftSettingActivity$$ViewBinder<T extends LeftSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = (TopBar) finder.castView(view, R.id.topbar, "field 'topbar'");
    // The description names a method rather than a field because this view is used only for its
    // click. findRequiredView still throws if the ID is missing from the layout.
    view = (View) finder.findRequiredView(source, R.id.setting_modify, "method 'setting_modify'");
    // Kept here so unbind(T) can detach the listener later, since the activity holds no reference
    // to this view.
    unbinder.settingModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_modify();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.setting_bind, "method 'setting_bind'");
    unbinder.settingBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_bind();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.setting_feedback, "method 'setting_feedback'");
    unbinder.settingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_feedback();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.setting_descriptions, "method 'setting_descriptions'");
    unbinder.settingDescriptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_descriptions();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.setting_about, "method 'setting_about'");
    unbinder.settingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_about();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LeftSettingActivity> implements Unbinder {
    private T target;

    View settingModifyView;

    View settingBindView;

    View settingFeedbackView;

    View settingDescriptionsView;

    View settingAboutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target works as the bound/cleared flag: it stays non-null until the first unbind, so a
      // second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      // The row views are not nulled; removing their listeners drops the references those
      // listeners hold to target.
      settingModifyView.setOnClickListener(null);
      settingBindView.setOnClickListener(null);
      settingFeedbackView.setOnClickListener(null);
      settingDescriptionsView.setOnClickListener(null);
      settingAboutView.setOnClickListener(null);
    }
  }
}
