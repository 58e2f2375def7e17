/*
 * Builds a dialog that shows a product image and lets the user remove the item or move it to
 * favorites, reporting the choice to a ClickListener. The constructor inflates the layout, wires
 * the buttons, starts the image load and then stores the dialog in mDialog. The dialog appears
 * only when show() is called afterwards.
 */
package ua.midanor.b2c.ui.basket;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ua.midanor.b2c.R;

public class RemoveItemDialog {

    private AlertDialog mDialog;

    public RemoveItemDialog(Activity activity, String imageUrl, ClickListener listener) {
        View view;
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_remote_item, null, false);

        // The listener runs before the dismiss, so its handler executes while the dialog is still
        // on screen.
        view.findViewById(R.id.removeItem_button).setOnClickListener(v -> {
            listener.onRemoveItemClick();
            dismiss();
        });
        view.findViewById(R.id.addToFavorite_button).setOnClickListener(v -> {
            listener.onAddToFavoriteClick();
            dismiss();
        });
        // Close dismisses without notifying the listener. The lambda reads mDialog at click time,
        // and the constructor has set it by then.
        view.findViewById(R.id.close_button).setOnClickListener(v -> mDialog.dismiss());


        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .create();

        Glide.with(activity)
                .load(imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .apply(RequestOptions.errorOf(R.drawable.placeholder))
                .into((ImageView) view.findViewById(R.id.cover_imageView));

        mDialog = dialog;
    }

    public void show() {
        mDialog.show();
        // Set after show() so the wrap-content size applies to the window that is actually
        // displayed.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss(){
        mDialog.dismiss();
    }

    public interface ClickListener {
        void onRemoveItemClick();

        void onAddToFavoriteClick();
    }
}
