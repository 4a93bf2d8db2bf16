/*
 * Wires the study tab's layout into a StudyFragment. bind looks up each required view by id and
 * casts it into the matching fragment field. For clickable views it also installs a debouncing
 * listener that calls the fragment's handler. Views that received a listener are recorded on an
 * InnerUnbinder, which bind returns. Calling unbind on it once clears those listeners and nulls
 * the fragment's fields; a second call throws. rel_usercoin gets only a click handler and no
 * field.
 */
package com.weltenor.xxapp.activity.study;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class StudyFragment$$ViewBinder<T extends StudyFragment> implements ViewBinder<T> {
  /**
   * Runs once per inflated view. The Finder resolves each id against source, the layout root. An
   * id missing from the layout, or bound to a view of the wrong class, aborts binding with an
   * exception that quotes the description string passed alongside. Each clickable view goes
   * through the same steps: find, cast, record on the unbinder, then attach the listener.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as it is found; unbind later
    // needs these exact view references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView does not hand back null for a missing id but fails instead, so the cast and
    // setOnClickListener below can rely on a real view.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'user_icon'");
    target.userIcon = (CircleImageView) finder.castView(view, R.id.user_icon, "field 'userIcon'");
    unbinder.userIconView = view;
    // The anonymous listener captures target, so the fragment stays reachable from the view until
    // unbind clears it. DebouncingOnClickListener drops a second click that arrives before the
    // first has been handled, so a double tap calls user_icon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.user_icon();
      }
    });
    // Display-only views get a field but no listener and are not recorded on the unbinder.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = (TextView) finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.study_iv_persion, "field 'studyIvPersion' and method 'persion'");
    target.studyIvPersion = (ImageView) finder.castView(view, R.id.study_iv_persion, "field 'studyIvPersion'");
    unbinder.persionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.persion();
      }
    });
    view = finder.findRequiredView(source, R.id.pinlun, "field 'pinlun' and method 'pinlun'");
    target.pinlun = (ImageView) finder.castView(view, R.id.pinlun, "field 'pinlun'");
    unbinder.pinlunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pinlun();
      }
    });
    view = finder.findRequiredView(source, R.id.ziyuan, "field 'ziyuan' and method 'ziyuan'");
    target.ziyuan = (ImageView) finder.castView(view, R.id.ziyuan, "field 'ziyuan'");
    unbinder.ziyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ziyuan();
      }
    });
    view = finder.findRequiredView(source, R.id.xuefen_1, "field 'xuefen1'");
    target.xuefen1 = (TextView) finder.castView(view, R.id.xuefen_1, "field 'xuefen1'");
    view = finder.findRequiredView(source, R.id.study_rl_xuefen, "field 'studyRlXuefen' and method 'study_rl_xuefen'");
    target.studyRlXuefen = (RelativeLayout) finder.castView(view, R.id.study_rl_xuefen, "field 'studyRlXuefen'");
    unbinder.studyRlXuefenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.study_rl_xuefen();
      }
    });
    view = finder.findRequiredView(source, R.id.jinpi_1, "field 'jinpi1'");
    target.jinpi1 = (TextView) finder.castView(view, R.id.jinpi_1, "field 'jinpi1'");
    view = finder.findRequiredView(source, R.id.qiandao_1, "field 'qiandao1'");
    target.qiandao1 = (TextView) finder.castView(view, R.id.qiandao_1, "field 'qiandao1'");
    view = finder.findRequiredView(source, R.id.qiandao_2, "field 'qiandao2'");
    target.qiandao2 = (TextView) finder.castView(view, R.id.qiandao_2, "field 'qiandao2'");
    view = finder.findRequiredView(source, R.id.qiandao_3, "field 'qiandao3' and method 'qiandao'");
    target.qiandao3 = (TextView) finder.castView(view, R.id.qiandao_3, "field 'qiandao3'");
    unbinder.qiandao3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.qiandao();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timetable, "field 'tvTimetable' and method 'tv_timetable'");
    target.tvTimetable = (TextView) finder.castView(view, R.id.tv_timetable, "field 'tvTimetable'");
    unbinder.tvTimetableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_timetable();
      }
    });
    // This view calls the no-argument onClick(). The five clickable views further down call the
    // onClick(View) overload with the clicked view, so one handler can branch on its id.
    view = finder.findRequiredView(source, R.id.zhuanti, "field 'tv_zhuanti' and method 'onClick'");
    target.tv_zhuanti = (TextView) finder.castView(view, R.id.zhuanti, "field 'tv_zhuanti'");
    unbinder.zhuantiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.study_tv_certificate, "field 'studyTvCertificate' and method 'study_tv_certificate'");
    target.studyTvCertificate = (TextView) finder.castView(view, R.id.study_tv_certificate, "field 'studyTvCertificate'");
    unbinder.studyTvCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.study_tv_certificate();
      }
    });
    view = finder.findRequiredView(source, R.id.xuexi_tixing, "field 'xuexiTixing'");
    target.xuexiTixing = (ListView) finder.castView(view, R.id.xuexi_tixing, "field 'xuexiTixing'");
    view = finder.findRequiredView(source, R.id.list_toutiao, "field 'listToutiao'");
    target.listToutiao = (ListView) finder.castView(view, R.id.list_toutiao, "field 'listToutiao'");
    view = finder.findRequiredView(source, R.id.jiaoshi_more, "field 'jiaoshiMore' and method 'onClick'");
    target.jiaoshiMore = (TextView) finder.castView(view, R.id.jiaoshi_more, "field 'jiaoshiMore'");
    unbinder.jiaoshiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view itself, so the fragment's switch on getId sees R.id.jiaoshi_more
        // here.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ketang_more, "field 'ketangMore' and method 'onClick'");
    target.ketangMore = (TextView) finder.castView(view, R.id.ketang_more, "field 'ketangMore'");
    unbinder.ketangMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baoming_more, "field 'baomingMore' and method 'onClick'");
    target.baomingMore = (TextView) finder.castView(view, R.id.baoming_more, "field 'baomingMore'");
    unbinder.baomingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1' and method 'onClick'");
    target.line1 = (LinearLayout) finder.castView(view, R.id.line_1, "field 'line1'");
    unbinder.line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2' and method 'onClick'");
    target.line2 = (LinearLayout) finder.castView(view, R.id.line_2, "field 'line2'");
    unbinder.line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_3, "field 'line3' and method 'onClick'");
    target.line3 = (LinearLayout) finder.castView(view, R.id.line_3, "field 'line3'");
    unbinder.line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = (FrameLayout) finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.tixing, "field 'tixing'");
    target.tixing = (RelativeLayout) finder.castView(view, R.id.tixing, "field 'tixing'");
    view = finder.findRequiredView(source, R.id.toutiao_layout, "field 'toutiaoLayout'");
    target.toutiaoLayout = (RelativeLayout) finder.castView(view, R.id.toutiao_layout, "field 'toutiaoLayout'");
    view = finder.findRequiredView(source, R.id.zhengshu_text2, "field 'zhengshuText2'");
    target.zhengshuText2 = (TextView) finder.castView(view, R.id.zhengshu_text2, "field 'zhengshuText2'");
    view = finder.findRequiredView(source, R.id.zhengshu_layout, "field 'zhengshuLayout' and method 'zhengshu'");
    target.zhengshuLayout = (RelativeLayout) finder.castView(view, R.id.zhengshu_layout, "field 'zhengshuLayout'");
    unbinder.zhengshuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zhengshu();
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.xuefen_2, "field 'xuefen2'");
    target.xuefen2 = (TextView) finder.castView(view, R.id.xuefen_2, "field 'xuefen2'");
    // Only a method is bound for rel_usercoin: the view is kept for unbind, but no fragment field
    // is set.
    view = finder.findRequiredView(source, R.id.rel_usercoin, "method 'coin'");
    unbinder.coinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.coin();
      }
    });
    // The caller keeps this unbinder; it is the only handle for later releasing the listeners and
    // fields.
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an InnerUnbinder subclass whose unbind(T) releases
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the fragment and every view given a click listener during bind; the view fields are
   * package-private so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends StudyFragment> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each View field below is the view found for the matching id, stored so its listener can be
     * removed without going through the fragment's own fields.
     */
    View userIconView;

    View persionView;

    View pinlunView;

    View ziyuanView;

    View studyRlXuefenView;

    View qiandao3View;

    View tvTimetableView;

    View zhuantiView;

    View studyTvCertificateView;

    View jiaoshiMoreView;

    View ketangMoreView;

    View baomingMoreView;

    View line1View;

    View line2View;

    View line3View;

    View zhengshuLayoutView;

    View coinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard cannot be skipped: the first call clears the bindings and drops the
     * fragment reference, and a second call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs before target is nulled because unbind(T) writes to the fragment's fields.
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener before nulling the matching field, so the views no longer hold the
     * fragment through their listeners; display-only fields are simply nulled. Assumes bind
     * completed, since every recorded view is dereferenced here.
     */
    protected void unbind(T target) {
      userIconView.setOnClickListener(null);
      target.userIcon = null;
      target.userName = null;
      persionView.setOnClickListener(null);
      target.studyIvPersion = null;
      pinlunView.setOnClickListener(null);
      target.pinlun = null;
      ziyuanView.setOnClickListener(null);
      target.ziyuan = null;
      target.xuefen1 = null;
      studyRlXuefenView.setOnClickListener(null);
      target.studyRlXuefen = null;
      target.jinpi1 = null;
      target.qiandao1 = null;
      target.qiandao2 = null;
      qiandao3View.setOnClickListener(null);
      target.qiandao3 = null;
      tvTimetableView.setOnClickListener(null);
      target.tvTimetable = null;
      zhuantiView.setOnClickListener(null);
      target.tv_zhuanti = null;
      studyTvCertificateView.setOnClickListener(null);
      target.studyTvCertificate = null;
      target.xuexiTixing = null;
      target.listToutiao = null;
      jiaoshiMoreView.setOnClickListener(null);
      target.jiaoshiMore = null;
      ketangMoreView.setOnClickListener(null);
      target.ketangMore = null;
      baomingMoreView.setOnClickListener(null);
      target.baomingMore = null;
      line1View.setOnClickListener(null);
      target.line1 = null;
      line2View.setOnClickListener(null);
      target.line2 = null;
      line3View.setOnClickListener(null);
      target.line3 = null;
      target.idContent = null;
      target.tixing = null;
      target.toutiaoLayout = null;
      target.zhengshuText2 = null;
      zhengshuLayoutView.setOnClickListener(null);
      target.zhengshuLayout = null;
      target.scrollView = null;
      target.xuefen2 = null;
      // coinView has no fragment field, so only its listener is removed.
      coinView.setOnClickListener(null);
    }
  }
}
