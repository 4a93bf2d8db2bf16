/*
 * Binds the activity's views and click handlers with ButterKnife. bind looks up each view by id in
 * the source and casts it into the matching target field. For clickable views it also stores the
 * view in an InnerUnbinder and attaches a debouncing listener that calls back into the activity.
 * The returned unbinder reverses this: it detaches the stored listeners, nulls every bound field
 * and drops its target. So bind must run before the activity reads these fields, and unbind can be
 * called only once.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

/**
 * Typed on T so a subclass of the activity can reuse these bindings; every assignment below writes
 * straight into the activity's package-visible fields.
 */
public class YuanchengDetailActivity$$ViewBinder<T extends YuanchengDetailActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // Created through an overridable factory so a subclass binder can return its own unbinder
        // that clears further fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Every lookup here is required: if the layout lacks the id, ButterKnife throws and the
        // quoted description names the field in the message, so bind stops at the first missing
        // view. castView likewise fails when the view's class does not match the field's type.
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
        // This view is both a field and a click target, which is why its description names the
        // method too.
        view = finder.findRequiredView(source, R.id.train_couse_detail_img, "field 'trainCouseDetailImg' and method 'onClick'");
        target.trainCouseDetailImg = finder.castView(view, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
        // The view is kept in the unbinder so unbind can still remove its listener after the
        // activity field has been nulled.
        unbinder.trainCouseDetailImgView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread has run the re-enable step it posts after each click, so a fast double tap
        // is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            // Calls the no-argument onClick overload, which opens the program detail; the tab
            // views below call the one-argument overload instead.
            target.onClick();
          }
        });
        view = finder.findRequiredView(source, R.id.train_course_detail_user_icon, "field 'trainCourseDetailUserIcon'");
        target.trainCourseDetailUserIcon = finder.castView(view, R.id.train_course_detail_user_icon, "field 'trainCourseDetailUserIcon'");
        view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
        target.teacher = finder.castView(view, R.id.teacher, "field 'teacher'");
        view = finder.findRequiredView(source, R.id.train_teacher_name, "field 'trainTeacherName'");
        target.trainTeacherName = finder.castView(view, R.id.train_teacher_name, "field 'trainTeacherName'");
        view = finder.findRequiredView(source, R.id.bar_data, "field 'barData'");
        target.barData = finder.castView(view, R.id.bar_data, "field 'barData'");
        view = finder.findRequiredView(source, R.id.day_of_end, "field 'dayOfEnd'");
        target.dayOfEnd = finder.castView(view, R.id.day_of_end, "field 'dayOfEnd'");
        view = finder.findRequiredView(source, R.id.day_of_end_data, "field 'dayOfEndData'");
        target.dayOfEndData = finder.castView(view, R.id.day_of_end_data, "field 'dayOfEndData'");
        view = finder.findRequiredView(source, R.id.time_of_course, "field 'timeOfCourse'");
        target.timeOfCourse = finder.castView(view, R.id.time_of_course, "field 'timeOfCourse'");
        view = finder.findRequiredView(source, R.id.time_of_course_data, "field 'timeOfCourseData'");
        target.timeOfCourseData = finder.castView(view, R.id.time_of_course_data, "field 'timeOfCourseData'");
        view = finder.findRequiredView(source, R.id.paimingicon, "field 'paimingicon'");
        target.paimingicon = finder.castView(view, R.id.paimingicon, "field 'paimingicon'");
        view = finder.findRequiredView(source, R.id.paiming, "field 'paiming'");
        target.paiming = finder.castView(view, R.id.paiming, "field 'paiming'");
        // The five tab views (kechenganpai, kechengxuexi, yearbook, tiwendayi, item_4) all route
        // to onClick(View), passing the clicked view so the activity can switch on its id.
        view = finder.findRequiredView(source, R.id.kechenganpai, "field 'kechenganpai' and method 'onClick'");
        target.kechenganpai = finder.castView(view, R.id.kechenganpai, "field 'kechenganpai'");
        unbinder.kechenganpaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.kechengxuexi, "field 'kechengxuexi' and method 'onClick'");
        target.kechengxuexi = finder.castView(view, R.id.kechengxuexi, "field 'kechengxuexi'");
        unbinder.kechengxuexiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.yearbook, "field 'yearbook' and method 'onClick'");
        target.yearbook = finder.castView(view, R.id.yearbook, "field 'yearbook'");
        unbinder.yearbookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tiwendayi, "field 'tiwendayi' and method 'onClick'");
        target.tiwendayi = finder.castView(view, R.id.tiwendayi, "field 'tiwendayi'");
        unbinder.tiwendayiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.item_4, "field 'item4' and method 'onClick'");
        target.item4 = finder.castView(view, R.id.item_4, "field 'item4'");
        unbinder.item4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // idContent is the container the activity replaces its tab fragments into.
        view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
        target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
        view = finder.findRequiredView(source, R.id.line_1, "field 'line1'");
        target.line1 = finder.castView(view, R.id.line_1, "field 'line1'");
        view = finder.findRequiredView(source, R.id.line_2, "field 'line2'");
        target.line2 = finder.castView(view, R.id.line_2, "field 'line2'");
        view = finder.findRequiredView(source, R.id.line_3, "field 'line3'");
        target.line3 = finder.castView(view, R.id.line_3, "field 'line3'");
        view = finder.findRequiredView(source, R.id.line_4, "field 'line4'");
        target.line4 = finder.castView(view, R.id.line_4, "field 'line4'");
        view = finder.findRequiredView(source, R.id.line_5, "field 'line5'");
        target.line5 = finder.castView(view, R.id.line_5, "field 'line5'");
        // The notice and check-in views each get their own handler method rather than the shared
        // tab handler.
        view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'tv_notice'");
        target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
        unbinder.tvNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.tv_notice();
          }
        });
        view = finder.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'qiandao'");
        target.qiandao = finder.castView(view, R.id.qiandao, "field 'qiandao'");
        unbinder.qiandaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.qiandao();
          }
        });
        // These three views feed the activity's load-more logic: its offset listener compares the
        // app bar offset with collaspLayout's height to decide when swipeToLoadLayout may load
        // more.
        view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
        target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.collaspLayout, "field 'collaspLayout'");
        target.collaspLayout = finder.castView(view, R.id.collaspLayout, "field 'collaspLayout'");

        // The caller keeps this unbinder; it is the only holder of the clickable views needed to
        // detach their listeners later.
        return unbinder;
      }

    protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<>(target);
    }

  /**
   * Holds the target and the eight clickable views bound above. Those views are filled in only by
   * bind, and unbind expects all eight to be set.
   */
  protected static class InnerUnbinder<T extends YuanchengDetailActivity> implements Unbinder {
    private T target;
    View trainCouseDetailImgView;
      View kechenganpaiView;
      View kechengxuexiView;
      View yearbookView;
      View tiwendayiView;
      View item4View;
      View tvNoticeView;
      View qiandaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so subclasses customise unbind(T) instead of this guard. A second call finds target
     * null and throws, so each unbinder is used once; target is dropped only after every field has
     * been cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Follows bind's order: for each clickable view the listener is removed first and then the
     * field is nulled, releasing the activity's references to its views.
     */
    protected void unbind(T target) {
      target.topBar = null;
      trainCouseDetailImgView.setOnClickListener(null);
      target.trainCouseDetailImg = null;
      target.trainCourseDetailUserIcon = null;
      target.teacher = null;
      target.trainTeacherName = null;
      target.barData = null;
      target.dayOfEnd = null;
      target.dayOfEndData = null;
      target.timeOfCourse = null;
      target.timeOfCourseData = null;
      target.paimingicon = null;
      target.paiming = null;
      kechenganpaiView.setOnClickListener(null);
      target.kechenganpai = null;
      kechengxuexiView.setOnClickListener(null);
      target.kechengxuexi = null;
      yearbookView.setOnClickListener(null);
      target.yearbook = null;
      tiwendayiView.setOnClickListener(null);
      target.tiwendayi = null;
      item4View.setOnClickListener(null);
      target.item4 = null;
      target.idContent = null;
      target.line1 = null;
      target.line2 = null;
      target.line3 = null;
      target.line4 = null;
      target.line5 = null;
      tvNoticeView.setOnClickListener(null);
      target.tvNotice = null;
      qiandaoView.setOnClickListener(null);
      target.qiandao = null;
      target.appBarLayout = null;
      target.swipeToLoadLayout = null;
      target.collaspLayout = null;
    }
  }
}
