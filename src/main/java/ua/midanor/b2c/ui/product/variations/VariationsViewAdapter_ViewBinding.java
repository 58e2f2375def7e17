/*
 * Looks up five views and the save button in the given source view, assigns the views to the
 * adapter's fields, and routes save-button clicks to the adapter's handler. The button view is
 * kept so that unbind can remove the listener. unbind then nulls every bound field and may run
 * only once.
 */
package ua.midanor.b2c.ui.product.variations;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

/**
 * Binds the views of the variations screen to VariationsViewAdapter's fields, and the save button
 * to saveButtonClick; clears them again on unbind.
 */
public final class VariationsViewAdapter_ViewBinding implements Unbinder {
  private VariationsViewAdapter target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View saveButtonView;

  @UiThread
  public VariationsViewAdapter_ViewBinding(final VariationsViewAdapter target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing from source or has another
    // type.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerView'", ViewGroup.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textView, "field 'nameTextView'", TextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_imageView, "field 'photoImageView'", ImageView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_textView, "field 'priceTextView'", TextView.class);
    target.oldPriceTextView = Utils.findRequiredViewAsType(source, R.id.oldPrice_textView, "field 'oldPriceTextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.saveButton, "method 'saveButtonClick'");
    saveButtonView = view;
    // Butter Knife's debouncing listener drops clicks repeated in quick succession, so a double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked button view.
        target.saveButtonClick$b2c(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VariationsViewAdapter target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.nameTextView = null;
    target.photoImageView = null;
    target.priceTextView = null;
    target.oldPriceTextView = null;

    // Removing the listener drops the button's reference to the adapter.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
