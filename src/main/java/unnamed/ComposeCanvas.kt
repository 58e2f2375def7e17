/*
 * Converts between Android Canvas objects and GraphicsCanvas by wrapping them in AndroidCanvas.
 */
package unnamed

import android.graphics.Canvas

/**
 * The cast throws for any non-AndroidCanvas receiver.
 */
internal fun GraphicsCanvas.toAndroidCanvas() = (this as AndroidCanvas).canvas

fun createCanvasFrom(bitmap: GraphicsBitmap): GraphicsCanvas = AndroidCanvas().apply { canvas = Canvas(bitmap.asAndroidBitmap()) }

fun createCanvas(canvas: Canvas): GraphicsCanvas = AndroidCanvas().apply { this.canvas = canvas }

val androidCanvas: Canvas = Canvas()
