package app.main;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.CompletableFuture;

import com.bumptech.glide.request.RequestListener;

/** Listener to the asynchronous operations. */
public final class BitmapLoadListener implements RequestListener<Bitmap>
{

    public final CompletableFuture future;

    public BitmapLoadListener(CompletableFuture future)
    {
        this.future = future;
    }

    @Override
    public final boolean onResourceReady(final Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource)
    {
        future.complete((Bitmap) bitmap);
        // Returns true after completing the future with the loaded bitmap, so Glide does not
        // also hand it to the target.
        return true;
    }

    @Override
    public final boolean onLoadFailed(final GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource)
    {
        // e is not attached, so anyone waiting on the future sees only this message. Returns false
        // after failing the future, so Glide also tells the target.
        future.completeExceptionally(new Exception("Image load failed"));
        return false;
    }
}
