package ua.midanor.b2c.ui.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

/**
 * Connects the container, the text field and the clear button of the search view. unbind clears
 * them again.
 */
public class SearchViewCustom_ViewBinding implements Unbinder {
  private SearchViewCustom target;

  @UiThread
  public SearchViewCustom_ViewBinding(SearchViewCustom target) {
    this(target, target);
  }

  @UiThread
  public SearchViewCustom_ViewBinding(SearchViewCustom target, View source) {
    this.target = target;

    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.edit_search_view, "field 'searchView'", EditText.class);
    target.searchClear = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'searchClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewCustom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContainer = null;
    target.searchView = null;
    target.searchClear = null;
  }
}
