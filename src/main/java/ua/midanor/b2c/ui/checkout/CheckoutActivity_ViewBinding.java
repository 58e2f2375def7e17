/*
 * Binds the checkout activity's layout views to its fields and wires the send-order button to its
 * click handler, then undoes all of it on unbind. The constructor looks up each required view by
 * id in the given root, casts it to the field's type and stores it on the activity. The same
 * instance must be unbound exactly once, after which the activity's view fields are null.
 */
package ua.midanor.b2c.ui.checkout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import ua.midanor.b2c.R;

public class CheckoutActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, so a null value means the bindings were
   * already cleared.
   */
  private CheckoutActivity target;

  /**
   * Kept separately from the activity field so unbind can still reach the button and detach its
   * listener after clearing the activity's references.
   */
  private View btnSendOrderView;

  @UiThread
  public CheckoutActivity_ViewBinding(CheckoutActivity target) {
    // Searches the whole window through the decor view, so the activity's layout must already be
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the button field and the click target, so the cast and the listener
    // apply to the same view.
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.btnSendOrder, "field 'btnSendOrder' and method 'onOrderClick'");
    target.btnSendOrder = Utils.castView(view, ua.midanor.b2c.R.id.btnSendOrder, "field 'btnSendOrder'", Button.class);
    btnSendOrderView = view;
    // Butter Knife's debouncing listener drops repeated clicks in quick succession, so a fast
    // double tap triggers at most one order submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
    target.llInsertPoint = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.llInsertPoint, "field 'llInsertPoint'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    // The field name differs from the layout id 'sv'; renaming either one means updating this
    // lookup.
    target.scrollView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.sv, "field 'scrollView'", ScrollView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.input_layout_name = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.input_layout_name, "field 'input_layout_name'", MaterialEditText.class);
    target.input_layout_phone = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.input_layout_phone, "field 'input_layout_phone'", MaterialEditText.class);
    target.input_layout_email = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.input_layout_email, "field 'input_layout_email'", MaterialEditText.class);
    target.personalNumberTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.personal_number_textView, "field 'personalNumberTextView'", TextView.class);
    target.personalTitleTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.personal_title_textView, "field 'personalTitleTextView'", TextView.class);
    target.paymentNumberTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.payment_number_textView, "field 'paymentNumberTextView'", TextView.class);
    target.paymentTitleTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.payment_title_textView, "field 'paymentTitleTextView'", TextView.class);
    // The view with id 'tilPayment' is typed here as MaterialEditText, so the layout element must
    // be that class or the cast fails.
    target.tilPaymentEditText = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.tilPayment, "field 'tilPaymentEditText'", MaterialEditText.class);
    target.checkoutLayout = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.checkout_layout, "field 'checkoutLayout'", LinearLayout.class);
    target.mCommentEditText = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.comment_editText, "field 'mCommentEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy and nulls the field before clearing, so a second unbind call hits the
    // null check and throws instead of clearing twice.
    CheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnSendOrder = null;
    target.llInsertPoint = null;
    target.llRoot = null;
    target.scrollView = null;
    target.titleTextView = null;
    target.input_layout_name = null;
    target.input_layout_phone = null;
    target.input_layout_email = null;
    target.personalNumberTextView = null;
    target.personalTitleTextView = null;
    target.paymentNumberTextView = null;
    target.paymentTitleTextView = null;
    target.tilPaymentEditText = null;
    target.checkoutLayout = null;
    target.mCommentEditText = null;

    // Removing the listener drops the anonymous class's reference to the activity, which could
    // otherwise outlive it through the view.
    btnSendOrderView.setOnClickListener(null);
    btnSendOrderView = null;
  }
}
