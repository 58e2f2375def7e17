/*
 * Connects the four views of a basket favorite row to the fields of
 * BasketFavoriteAdapter.ViewHolder, and later disconnects them. The constructor looks up each view
 * by id in the row's root view and casts it. unbind clears those fields and may run only once per
 * binding.
 */
package ua.midanor.b2c.ui.basket;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class BasketFavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BasketFavoriteAdapter.ViewHolder target;

    @UiThread
    public BasketFavoriteAdapter$ViewHolder_ViewBinding(BasketFavoriteAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type.
        target.coverImageView = Utils.findRequiredViewAsType(source, R.id.cover_imageView, "field 'coverImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textView, "field 'nameTextView'", TextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_textView, "field 'priceTextView'", TextView.class);
        target.buyButton = Utils.findRequiredViewAsType(source, R.id.buyButton, "field 'buyButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketFavoriteAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coverImageView = null;
        target.nameTextView = null;
        target.priceTextView = null;
        target.buyButton = null;
    }
}
