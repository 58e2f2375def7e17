/*
 * Connects a FilterDetailActivity to its layout. The toolbar and the insert-point container go
 * into the activity's fields, and the clear and accept buttons are wired to clearClicked and
 * acceptClicked through debouncing listeners. Those two button views are held in view2131755354
 * and view2131755356 so that unbind can remove the listeners and drop the references.
 */
package ua.midanor.b2c.ui.search.results.filters.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

/**
 * Unlike the other bindings here, this class is not final. Its unbind is marked so that any
 * subclass overriding it must call it.
 */
public class FilterDetailActivity_ViewBinding implements Unbinder {
  private FilterDetailActivity target;

  private View view2131755354;

  private View view2131755356;

  @UiThread
  public FilterDetailActivity_ViewBinding(FilterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterDetailActivity_ViewBinding(final FilterDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field or method if the id is missing
    // from the source view's hierarchy.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llInsertPoint = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.llInsertPoint, "field 'llInsertPoint'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.btnClear, "method 'clearClicked'");
    view2131755354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClicked();
      }
    });
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.btnAccept, "method 'acceptClicked'");
    view2131755356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDetailActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llInsertPoint = null;

    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755356.setOnClickListener(null);
    view2131755356 = null;
  }
}
