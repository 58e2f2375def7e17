/*
 * Binds a product image item into a view holder. It loads the model's image URL into the photo
 * view, shows the caption, and on tap passes that same URL to onImageClick. It reports
 * Layouts.productImageItem as its layout.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ua.midanor.b2c.ui.imageView.RadiusImageView;

public final class ProductImageItemBinder extends ItemBinder<ProductImageUiModel> {
    public final Function1 onImageClick;
    public final int layoutRes;

    public ProductImageItemBinder(final Function1 onImageClick) {
        Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        this.onImageClick = onImageClick;
        this.layoutRes = Layouts.productImageItem;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public void bindModel(final ProductImageUiModel model, final BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(holder, "holder");
        final OrderCardBinding bind = OrderCardBinding.bind(holder.itemView);
        RadiusImageView photoIv = bind.photoIv;
        Intrinsics.checkNotNullExpressionValue(photoIv, "photoIv");
        ImageLoading.load(photoIv, model.getImageUrl());
        // The listener is set on every bind, replacing the one from a previous model when a holder
        // is reused.
        bind.photoIv.setOnClickListener(view -> this.onImageClick.invoke(model.getImageUrl()));
        bind.captionView.setText(model.getCaption());
    }
}
