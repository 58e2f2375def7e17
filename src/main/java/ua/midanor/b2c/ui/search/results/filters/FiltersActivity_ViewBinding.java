/*
 * Connects a FiltersActivity to its layout. The constructor looks up the toolbar, the insert-point
 * container and the scroll view and stores them in the activity's fields. It then wires the clear
 * and accept buttons to the activity's click methods. The two button views are kept in
 * view2131755354 and view2131755356 so that unbind can detach their listeners. Binding needs the
 * activity's content view to exist already, and unbind may run only once.
 */
package ua.midanor.b2c.ui.search.results.filters;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public final class FiltersActivity_ViewBinding implements Unbinder {
  private FiltersActivity target;

  private View view2131755354;

  private View view2131755356;

  @UiThread
  public FiltersActivity_ViewBinding(FiltersActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must sit somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiltersActivity_ViewBinding(final FiltersActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so the fields are never left null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llInsertPoint = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.llInsertPoint, "field 'llInsertPoint'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.scroll, "field 'scroll'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.btnClear, "method 'clearClicked$app_prodSatuRelease'");
    view2131755354 = view;
    // The debouncing listener ignores taps that come too soon after a previous click, so a quick
    // double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClicked$app_prodSatuRelease();
      }
    });
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.btnAccept, "method 'acceptClicked$app_prodSatuRelease'");
    view2131755356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptClicked$app_prodSatuRelease();
      }
    });
  }

  @Override
  public void unbind() {
    FiltersActivity target = this.target;
    // Nulling target first marks this binding as spent, which is what makes any repeated unbind
    // throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llInsertPoint = null;
    target.scroll = null;

    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755356.setOnClickListener(null);
    view2131755356 = null;
  }
}
