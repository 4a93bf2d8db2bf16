/*
 * Connects a FindFragment's views and click handlers to its layout, and later undoes that. bind
 * looks up each view by id, stores it in the matching fragment field, and attaches click listeners
 * that call the fragment's handler methods. It returns an InnerUnbinder that keeps a reference to
 * every view that got a listener. Calling unbind on that object removes those listeners and nulls
 * the fragment's fields. bind must run before the fragment touches its fields, and unbind may run
 * only once per bind.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hejunlin.superindicatorlibray.CircleIndicator;
import com.hejunlin.superindicatorlibray.LoopViewPager;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyGridView;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

/**
 * Binds the views and click listeners of {@link FindFragment}.
 */
public class FindFragment$$ViewBinder<T extends FindFragment> implements ViewBinder<T> {

  /**
   * Each lookup is a pair of steps: findRequiredView fails with the quoted description if the id
   * is absent from source, and castView fails if the view is not of the field's declared type. So
   * a layout missing any of these ids fails the whole bind, not just one field.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each listener-bearing view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.gv_menu, "field 'gv_menu'");
    target.gv_menu = finder.castView(view, R.id.gv_menu, "field 'gv_menu'");
    view = finder.findRequiredView(source, R.id.lay_content, "field 'lay_content'");
    target.lay_content = finder.castView(view, R.id.lay_content, "field 'lay_content'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    // The description names both the field and the method because this view fills menu_find_select
    // and also triggers the method of the same name.
    view = finder.findRequiredView(source, R.id.menu_find_select, "field 'menu_find_select' and method 'menu_find_select'");
    target.menu_find_select = finder.castView(view, R.id.menu_find_select, "field 'menu_find_select'");
    // The view is kept on the unbinder because unbind needs it to clear the listener.
    unbinder.menu_find_select_view = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being handled, so quick double taps open one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_find_select();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_find_news, "field 'menu_find_news' and method 'menu_find_news'");
    target.menu_find_news = finder.castView(view, R.id.menu_find_news, "field 'menu_find_news'");
    unbinder.menu_find_news_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_find_news();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_find_train, "field 'menu_find_train' and method 'menu_find_train'");
    target.menu_find_train = finder.castView(view, R.id.menu_find_train, "field 'menu_find_train'");
    unbinder.menu_find_train_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_find_train();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_find_circle, "field 'menu_find_circle' and method 'menu_find_circle'");
    target.menu_find_circle = finder.castView(view, R.id.menu_find_circle, "field 'menu_find_circle'");
    unbinder.menu_find_circle_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_find_circle();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_find_certificate, "field 'menu_find_certificate' and method 'menu_find_certificate'");
    target.menu_find_certificate = finder.castView(view, R.id.menu_find_certificate, "field 'menu_find_certificate'");
    unbinder.menu_find_certificate_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_find_certificate();
      }
    });
    view = finder.findRequiredView(source, R.id.gv_like, "field 'gv_like'");
    target.gv_like = finder.castView(view, R.id.gv_like, "field 'gv_like'");
    view = finder.findRequiredView(source, R.id.gv_courses, "field 'gv_courses'");
    target.gv_courses = finder.castView(view, R.id.gv_courses, "field 'gv_courses'");
    view = finder.findRequiredView(source, R.id.lv_circle, "field 'lv_circle'");
    target.lv_circle = finder.castView(view, R.id.lv_circle, "field 'lv_circle'");
    view = finder.findRequiredView(source, R.id.gv_title, "field 'gv_title'");
    target.gv_title = finder.castView(view, R.id.gv_title, "field 'gv_title'");
    view = finder.findRequiredView(source, R.id.gv_certificate, "field 'gv_certificate'");
    target.gv_certificate = finder.castView(view, R.id.gv_certificate, "field 'gv_certificate'");
    view = finder.findRequiredView(source, R.id.lv_dynamics, "field 'lv_dynamics'");
    target.lv_dynamics = finder.castView(view, R.id.lv_dynamics, "field 'lv_dynamics'");
    // The tv_more_* views have no field on the fragment, so the only lookup is for the click
    // target and there is no castView step. The unbinder reference is the only place these views
    // are kept.
    view = finder.findRequiredView(source, R.id.tv_more_courses, "method 'tv_more_courses'");
    unbinder.tv_more_courses_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_courses();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_circle, "method 'tv_more_circle'");
    unbinder.tv_more_circle_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_circle();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_title, "method 'tv_more_title'");
    unbinder.tv_more_title_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_title();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_certificate, "method 'tv_more_certificate'");
    unbinder.tv_more_certificate_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_certificate();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_dynamics, "method 'tv_more_dynamics'");
    unbinder.tv_more_dynamics_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_dynamics();
      }
    });
    // The caller must keep this unbinder in order to release the bindings later.
    return unbinder;
  }

  /**
   * bind calls this to get the object that records views. A subclass can override it to return its
   * own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the views that have listeners until unbind clears them.
   */
  protected static class InnerUnbinder<T extends FindFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private T target;

    /**
     * One reference per view that got a click listener in bind, ten in all: the five menu_find_*
     * views and the five tv_more_* views.
     */
    View menu_find_select_view;
    View menu_find_news_view;
    View menu_find_train_view;
    View menu_find_circle_view;
    View menu_find_certificate_view;
    View tv_more_courses_view;
    View tv_more_circle_view;
    View tv_more_title_view;
    View tv_more_certificate_view;
    View tv_more_dynamics_view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so bindings are cleared exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The field-clearing pass runs before target is dropped, because it writes through the
      // target reference.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every fragment field that bind set and detaches every listener bind attached. The
     * fragment must not use these fields after this runs.
     */
    protected void unbind(T target) {
      target.topBar = null;
      target.gv_menu = null;
      target.lay_content = null;
      target.swipeToLoadLayout = null;
      target.nodata = null;
      target.viewpager = null;
      target.indicator = null;

      // For each menu view, the listener is removed before the field is nulled. The view comes
      // from the unbinder's own reference, not the fragment field, so the order of these two steps
      // is not critical.
      menu_find_select_view.setOnClickListener(null);
      target.menu_find_select = null;
      menu_find_news_view.setOnClickListener(null);
      target.menu_find_news = null;
      menu_find_train_view.setOnClickListener(null);
      target.menu_find_train = null;
      menu_find_circle_view.setOnClickListener(null);
      target.menu_find_circle = null;
      menu_find_certificate_view.setOnClickListener(null);
      target.menu_find_certificate = null;
      target.gv_like = null;
      target.gv_courses = null;
      target.lv_circle = null;
      target.gv_title = null;
      target.gv_certificate = null;
      target.lv_dynamics = null;
      // The tv_more_* views only need their listeners removed, since the fragment holds no field
      // for them.
      tv_more_courses_view.setOnClickListener(null);
      tv_more_circle_view.setOnClickListener(null);
      tv_more_title_view.setOnClickListener(null);
      tv_more_certificate_view.setOnClickListener(null);
      tv_more_dynamics_view.setOnClickListener(null);
    }
  }
}
