/*
 * Paints a multi-paragraph text layout onto a canvas with a brush, stacking paragraphs vertically.
 * With one paragraph or a solid color, each paragraph is painted with the given brush. With
 * several paragraphs and a shader brush, one shader is sized to the whole text block and its local
 * matrix is shifted per paragraph, so a gradient continues across paragraphs instead of
 * restarting. The canvas is saved first and restored at the end, which undoes the translations
 * made while painting.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import java.util.List;

public abstract class TextBrushDrawKt {
    public static final void drawBrushedText(MultiParagraph multiParagraph, Canvas canvas, final Brush brush, final float alpha, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle, int blendMode) {
        canvas.save();
        // A single paragraph needs no shader alignment and takes the plain path below.
        if (multiParagraph.getParagraphInfoList().size() > 1) {
            if (brush instanceof SolidColor) {
                drawParagraphs(multiParagraph, canvas, brush, alpha, shadow, textDecoration, drawStyle, blendMode);
            } else if (brush instanceof ShaderBrush) {
                List<ParagraphInfo> paragraphInfos = multiParagraph.getParagraphInfoList();
                int size = paragraphInfos.size();
                float maxWidth = 0.0f;
                float totalHeight = 0.0f;
                // The shader size is the sum of the paragraph heights by the widest paragraph
                // width. Example: paragraphs of 100x20 and 80x30 give a 100x50 shader.
                for (int i = 0; i < size; i++) {
                    ParagraphInfo paragraphInfo = paragraphInfos.get(i);
                    totalHeight += paragraphInfo.getParagraph().getHeight();
                    maxWidth = Math.max(maxWidth, paragraphInfo.getParagraph().getWidth());
                }
                // One shader spans all paragraphs; it is shifted up as each paragraph is drawn.
                final Shader shader = ((ShaderBrush) brush).createShader(SizeKt.Size(maxWidth, totalHeight));
                final Matrix matrix = new Matrix();
                float offsetY = 0.0f;
                // Fills the matrix from the shader's current local matrix, which is what the first
                // paragraph is drawn with.
                shader.getLocalMatrix(matrix);
                for (ParagraphInfo paragraphInfo : multiParagraph.getParagraphInfoList()) {
                    paragraphInfo.getParagraph().paint(canvas, BrushKt.ShaderBrush(shader), alpha, shadow, textDecoration, drawStyle, blendMode);
                    // Moves the canvas down by this paragraph's height, so the next paragraph
                    // paints below it.
                    canvas.translate(0.0f, paragraphInfo.getParagraph().getHeight());
                    offsetY += paragraphInfo.getParagraph().getHeight();
                    // Moves the shader up by the total height drawn so far, cancelling the canvas
                    // translation so the gradient stays fixed to the whole block. Example: after
                    // paragraphs of 20 and 30, the canvas is offset by 50 and the shader by -50.
                    matrix.setTranslate(0.0f, -offsetY);
                    shader.setLocalMatrix(matrix);
                }
            }
        } else {
            // The case of one paragraph or none.
            drawParagraphs(multiParagraph, canvas, brush, alpha, shadow, textDecoration, drawStyle, blendMode);
        }
        // Undoes all the translations made above, so the caller's canvas state is unchanged.
        canvas.restore();
    }

    /**
     * Paints each paragraph with the same brush and moves the canvas down by its height; it relies
     * on the caller's save and restore to undo those moves.
     */
    public static final void drawParagraphs(MultiParagraph multiParagraph, Canvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle, int blendMode) {
        for (ParagraphInfo paragraphInfo : multiParagraph.getParagraphInfoList()) {
            paragraphInfo.getParagraph().paint(canvas, brush, alpha, shadow, textDecoration, drawStyle, blendMode);
            canvas.translate(0.0f, paragraphInfo.getParagraph().getHeight());
        }
    }
}
