/*
 * ButterKnife binding for ProfileFragment: the constructor finds each required view in the
 * inflated layout, stores it in the fragment's matching field and attaches click listeners that
 * forward to the fragment's handler methods. Views that take clicks are also kept in private
 * fields so unbind can detach their listeners later. unbind clears the fragment's view fields and
 * those listeners, and may run only once per binding.
 */
package ua.midanor.b2c.ui.profile.main;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private ProfileFragment target;

  /**
   * Each holds a view that has a click listener, kept only so unbind can remove that listener.
   */
  private View btnLoginView;
  private View tvPersonalDataView;
  private View tvOrderHistoryView;
  private View tvWriteUsView;
  private View tvWriteUsUnauthorizedView;
  private View tvExitView;
  private View tvUnauthorizedAppLangView;
  private View tvAppLangView;
  private View buttonRegistrationView;

  /**
   * Runs on the main thread with the fragment's inflated root as the source.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the described field or method when the
    // id is missing from the layout, so a layout change fails here rather than later.
    target.mRootView = Utils.findRequiredView(source, R.id.root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.btnLoginProfile, "field 'btnLogin' and method 'onLoginClick'");
    // castView checks the found view's type, here Button for btnLogin, and fails with a similar
    // descriptive error on a mismatch.
    target.btnLogin = Utils.castView(view, R.id.btnLoginProfile, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPersonalDataProfile, "field 'tvPersonalData' and method 'onPersonalInfoClick'");
    target.tvPersonalData = Utils.castView(view, R.id.tvPersonalDataProfile, "field 'tvPersonalData'", TextView.class);
    tvPersonalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonalInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderHistoryProfile, "field 'tvOrderHistory' and method 'onHistoryClick'");
    target.tvOrderHistory = Utils.castView(view, R.id.tvOrderHistoryProfile, "field 'tvOrderHistory'", TextView.class);
    tvOrderHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWriteUsProfile, "field 'tvWriteUs' and method 'onWriteUsClick'");
    target.tvWriteUs = Utils.castView(view, R.id.tvWriteUsProfile, "field 'tvWriteUs'", TextView.class);
    tvWriteUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteUsClick();
      }
    });
    // The signed-out contact entry has its own handler, which calls the same presenter action as
    // the signed-in one.
    view = Utils.findRequiredView(source, R.id.tvWriteUsUnauthorizedProfile, "field 'tvWriteUsUnauthorized' and method 'onWriteUsUnauthorizedClick'");
    target.tvWriteUsUnauthorized = Utils.castView(view, R.id.tvWriteUsUnauthorizedProfile, "field 'tvWriteUsUnauthorized'", TextView.class);
    tvWriteUsUnauthorizedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteUsUnauthorizedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExitProfile, "field 'tvExit' and method 'onExitClick'");
    target.tvExit = Utils.castView(view, R.id.tvExitProfile, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnauthorizedAppLang, "field 'tvUnauthorizedAppLang' and method 'appLangUnauthrizedClick'");
    target.tvUnauthorizedAppLang = Utils.castView(view, R.id.tvUnauthorizedAppLang, "field 'tvUnauthorizedAppLang'", TextView.class);
    tvUnauthorizedAppLangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appLangUnauthrizedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAppLang, "field 'tvAppLang' and method 'appLangClick'");
    target.tvAppLang = Utils.castView(view, R.id.tvAppLang, "field 'tvAppLang'", TextView.class);
    tvAppLangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appLangClick();
      }
    });
    // These panels take no clicks, so they are found and typed in one step and kept only on the
    // fragment.
    target.llAuthorized = Utils.findRequiredViewAsType(source, R.id.llAuthorizedProfile, "field 'llAuthorized'", LinearLayout.class);
    target.llUnauthorized = Utils.findRequiredViewAsType(source, R.id.llUnauthorizedProfile, "field 'llUnauthorized'", LinearLayout.class);
    // The registration button is bound only for its click handler; the fragment holds no field for
    // it.
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.buttonRegistration, "method 'onRegistrationClick'");
    buttonRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistrationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view hierarchy.
    target.mRootView = null;
    target.btnLogin = null;
    target.tvPersonalData = null;
    target.tvOrderHistory = null;
    target.tvWriteUs = null;
    target.tvWriteUsUnauthorized = null;
    target.tvExit = null;
    target.tvUnauthorizedAppLang = null;
    target.tvAppLang = null;
    target.llAuthorized = null;
    target.llUnauthorized = null;

    // Removing each listener drops the view's reference to the fragment held through that
    // listener.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvPersonalDataView.setOnClickListener(null);
    tvPersonalDataView = null;
    tvOrderHistoryView.setOnClickListener(null);
    tvOrderHistoryView = null;
    tvWriteUsView.setOnClickListener(null);
    tvWriteUsView = null;
    tvWriteUsUnauthorizedView.setOnClickListener(null);
    tvWriteUsUnauthorizedView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvUnauthorizedAppLangView.setOnClickListener(null);
    tvUnauthorizedAppLangView = null;
    tvAppLangView.setOnClickListener(null);
    tvAppLangView = null;
    buttonRegistrationView.setOnClickListener(null);
    buttonRegistrationView = null;
  }
}
