// Stand-in for org.sufficientlysecure:html-textview's HtmlHttpImageGetter (not served by Maven
// Central): the pictures of an HTML text, loaded from their URLs with Glide into the text view, scaled
// down to its width (and to the given quality when compression is on).
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView mTextView;
    private boolean mCompressImage;
    private int mQuality = 50;

    public HtmlHttpImageGetter(TextView textView) {
        mTextView = textView;
    }

    public void enableCompressImage(boolean compressImage, int quality) {
        mCompressImage = compressImage;
        mQuality = quality;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The picture is filled in when it arrives; the text is laid out again then.
        final LevelListDrawable holder = new LevelListDrawable();
        Glide.with(mTextView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                Bitmap shown = bitmap;
                if (mCompressImage) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, mQuality, out);
                    byte[] bytes = out.toByteArray();
                    shown = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                int width = mTextView.getWidth() > 0 ? Math.min(mTextView.getWidth(), shown.getWidth()) : shown.getWidth();
                int height = shown.getWidth() == 0 ? 0 : shown.getHeight() * width / shown.getWidth();
                Drawable drawable = new BitmapDrawable(mTextView.getResources(), shown);
                holder.addLevel(1, 1, drawable);
                holder.setBounds(0, 0, width, height);
                holder.setLevel(1);
                mTextView.setText(mTextView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }
}
