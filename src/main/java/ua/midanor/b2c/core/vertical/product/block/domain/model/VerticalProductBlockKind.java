package ua.midanor.b2c.core.vertical.product.block.domain.model;

import android.os.Parcelable;

/**
 * The kind of a vertical product block; each kind is a single Parcelable instance.
 */
public interface VerticalProductBlockKind extends Parcelable {
}
