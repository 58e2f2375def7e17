/*
 * Implements Canvas with all twenty overrides throwing UnsupportedOperationException, so an
 * instance satisfies the type wherever a Canvas is required, but the first call on it fails at
 * runtime. None of the methods reads its arguments or changes any state before throwing, so a
 * caught exception leaves nothing to undo.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

import java.util.List;

public final class Ii1 implements Canvas {
   @Override
   public void b(float left, float top, float right, float bottom, int clipOp) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void c(Path path, int clipOp) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void d(float x, float y) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void e(long start, long end, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void f(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void g(float x, float y) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void h(float degrees) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void i() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void j() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void l(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void m(float[] matrix) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void n(Rect bounds, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void q(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void s() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void t(ImageBitmap image, long topLeft, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void u(long center, float radius, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void v(float left, float top, float right, float bottom, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void w(Path path, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void x() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void z(int pointMode, List points, Paint paint) {
      throw new UnsupportedOperationException();
   }
}
