/*
 * Binds HomeFrament's views the ButterKnife way: the constructor finds each required view by id in
 * source, casts it, and stores it in the target's field. It also attaches a debouncing click
 * listener to every clickable id, and each listener forwards the tapped view to target.onClick.
 * Fields are filled in the constructor, so they are set before any click can arrive. The
 * description strings only name the field and method in the error ButterKnife raises when an id is
 * absent or has the wrong type.
 */
package poetry.to.name.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import named.the.chinese.culturals.R;

public class HomeFrament_ViewBinding implements Unbinder {
  public HomeFrament_ViewBinding(final HomeFrament target, View source) {
    View view;
    // The same found view is cast for the field and then given the listener, so the field and the
    // click source are one object.
    view = Utils.findRequiredView(source, R.id.qib_bbqm, "field 'qibBbqm' and method 'onClick'");
    target.qibBbqm = Utils.castView(view, R.id.qib_bbqm, "field 'qibBbqm'", QMUIAlphaImageButton.class);
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_gsqm, "field 'qibGsqm' and method 'onClick'");
    target.qibGsqm = Utils.castView(view, R.id.qib_gsqm, "field 'qibGsqm'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_ywqm, "field 'qibYwqm' and method 'onClick'");
    target.qibYwqm = Utils.castView(view, R.id.qib_ywqm, "field 'qibYwqm'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // input and the views bound the same way below get no listener. They are only looked up by
    // type, because onClick does not handle them.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_d, "field 'tvD' and method 'onClick'");
    target.tvD = Utils.castView(view, R.id.tv_d, "field 'tvD'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_s, "field 'tvS' and method 'onClick'");
    target.tvS = Utils.castView(view, R.id.tv_s, "field 'tvS'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order of binding does not matter here. tv_nan and tv_n are bound separately, and each
    // forwards its own view so onClick can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_nan, "field 'tvNan' and method 'onClick'");
    target.tvNan = Utils.castView(view, R.id.tv_nan, "field 'tvNan'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_n, "field 'tvN' and method 'onClick'");
    target.tvN = Utils.castView(view, R.id.tv_n, "field 'tvN'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // input2 is declared as a TextView, so the cast only needs the view to be a TextView or a
    // subclass of it.
    target.input2 = Utils.findRequiredViewAsType(source, R.id.input2, "field 'input2'", TextView.class);
    target.input3 = Utils.findRequiredViewAsType(source, R.id.input3, "field 'input3'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    // qibljqm has no matching field, so it is only found and given a listener. Its id still
    // reaches onClick through the view passed in.
    view = Utils.findRequiredView(source, R.id.qibljqm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind leaves the target's fields and listeners as they are.
   */
  @Override
  public void unbind() {
  }
}
