/*
 * Wires a LoginActivity's views and click handlers from its layout, and returns an object that
 * undoes that wiring. bind looks up each view id in source through the Finder, stores the view in
 * the matching field on the target, and for clickable views attaches a DebouncingOnClickListener
 * that forwards to the target's handler method. Each view that gets a listener is also kept on the
 * InnerUnbinder, so unbind can detach those listeners as well as null the target's fields. bind
 * must run before any of the target's view fields are read, and a binding can be unbound only
 * once.
 */
package com.weltenor.xxapp.activity.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // that view is found below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails the whole bind when the id is absent from source. The quoted text
    // only names the field or method in that failure message, and castView then casts the view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.rb_fang, "field 'rb_fang'");
    target.rb_fang = finder.castView(view, R.id.rb_fang, "field 'rb_fang'");
    view = finder.findRequiredView(source, R.id.rb_msg, "field 'rb_msg'");
    target.rb_msg = finder.castView(view, R.id.rb_msg, "field 'rb_msg'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tv_qq' and method 'qq'");
    target.tv_qq = finder.castView(view, R.id.tv_qq, "field 'tv_qq'");
    // Kept so that unbind can detach this listener later. It is the same view object the target
    // field holds.
    unbinder.qqView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // dispatched, so a quick double tap does not run qq twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.qq();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sinawebo, "field 'tv_sinawebo' and method 'sina'");
    target.tv_sinawebo = finder.castView(view, R.id.tv_sinawebo, "field 'tv_sinawebo'");
    unbinder.sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sina();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'wechat'");
    target.tv_wechat = finder.castView(view, R.id.tv_wechat, "field 'tv_wechat'");
    unbinder.wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.wechat();
      }
    });
    view = finder.findRequiredView(source, R.id.login_phone, "field 'login_phone'");
    target.login_phone = finder.castView(view, R.id.login_phone, "field 'login_phone'");
    view = finder.findRequiredView(source, R.id.login_secret, "field 'login_secret'");
    target.login_secret = finder.castView(view, R.id.login_secret, "field 'login_secret'");
    view = finder.findRequiredView(source, R.id.tv_regist, "field 'tv_regist' and method 'onClick'");
    target.tv_regist = finder.castView(view, R.id.tv_regist, "field 'tv_regist'");
    unbinder.registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_scan, "field 'login_scan' and method 'erweima'");
    target.login_scan = finder.castView(view, R.id.login_scan, "field 'login_scan'");
    unbinder.scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // erweima and fklogin_btn receive the clicked view. The other handlers take no argument.
        target.erweima(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_forget_pass, "field 'tvForgetPass' and method 'login_forget_pass'");
    target.tvForgetPass = finder.castView(view, R.id.login_forget_pass, "field 'tvForgetPass'");
    unbinder.forgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login_forget_pass();
      }
    });
    view = finder.findRequiredView(source, R.id.lay_login_out, "field 'lay_login_out'");
    target.lay_login_out = finder.castView(view, R.id.lay_login_out, "field 'lay_login_out'");
    // The last three views have no field on the target and are bound only for their click
    // handlers, so unbind clears only their listeners.
    view = finder.findRequiredView(source, R.id.fklogin_btn, "method 'fklogin_btn'");
    unbinder.fkloginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fklogin_btn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_next, "method 'login_next'");
    unbinder.loginNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login_next();
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "method 'login_btn'");
    unbinder.loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login_btn();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass can return its own InnerUnbinder subtype with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs, plus every view that received a listener in bind.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View qqView;

    View sinaView;

    View wechatView;

    View registView;

    View scanView;

    View forgetPassView;

    View fkloginBtnView;

    View loginNextView;

    View loginBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws instead of repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after the cleanup marks this binding as spent.
      target = null;
    }

    /**
     * Nulls every field bind assigned and removes every listener it set. Listener views are read
     * from this unbinder's own fields, which also covers the three views that never had a field on
     * the target.
     */
    protected void unbind(T target) {
      target.rb_fang = null;
      target.rb_msg = null;
      qqView.setOnClickListener(null);
      target.tv_qq = null;
      sinaView.setOnClickListener(null);
      target.tv_sinawebo = null;
      wechatView.setOnClickListener(null);
      target.tv_wechat = null;
      target.login_phone = null;
      target.login_secret = null;
      registView.setOnClickListener(null);
      target.tv_regist = null;
      scanView.setOnClickListener(null);
      target.login_scan = null;
      forgetPassView.setOnClickListener(null);
      target.tvForgetPass = null;
      target.lay_login_out = null;
      fkloginBtnView.setOnClickListener(null);
      loginNextView.setOnClickListener(null);
      loginBtnView.setOnClickListener(null);
    }
  }
}
