package ua.midanor.b2c.gallery.domain

import android.os.Parcelable

/** A block that the gallery shows under the pictures (e.g. the product's buy block). */
interface GalleryAdditionalBlock : Parcelable
