package app.main;

import android.graphics.Bitmap;

import engine.LoadException;

import java.util.concurrent.CompletableFuture;

import request.RequestListener;

/** Listener to the asynchronous operations. */
public final class BitmapLoadListener implements RequestListener
{

    public final CompletableFuture future;

    public BitmapLoadListener(CompletableFuture future)
    {
        this.future = future;
    }

    @Override
    public final boolean onResourceReady(final Object bitmap)
    {
        future.complete((Bitmap) bitmap);
        // Returns true after completing the future with the loaded bitmap.
        return true;
    }

    @Override
    public final void onLoadFailed(final LoadException e)
    {
        // e is not attached, so anyone waiting on the future sees only this message.
        future.completeExceptionally(new Exception("Image load failed"));
    }
}
