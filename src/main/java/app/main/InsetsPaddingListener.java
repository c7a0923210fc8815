package app.main;

import android.view.View;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Listener that applies window insets as padding to the given borders of a view. */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener
{

    public final boolean applyBottom;
    public final boolean applyTop;

    /**
     * Instantiates a new insets padding listener.
     *
     * @param applyTop whether the top inset is applied as padding
     * @param applyBottom whether the bottom inset is applied as padding
     */
    public InsetsPaddingListener(final boolean applyTop, final boolean applyBottom)
    {
        this.applyTop = applyTop;
        this.applyBottom = applyBottom;
    }

    /**
     * {@inheritDoc}
     *
     * @see OnApplyWindowInsetsListener#onApplyWindowInsets(View, WindowInsetsCompat)
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets)
    {
        // Left and right insets always become padding; top and bottom follow the constructor
        // flags.
        final Insets systemBars = insets.getInsets(135);
        final int top;
        final int bottom;

        if (applyTop) top = systemBars.top;
        else top = 0;

        if (applyBottom) bottom = systemBars.bottom;
        else bottom = 0;

        // A disabled side gets padding 0, replacing any padding the view already had.
        view.setPadding(systemBars.left, top, systemBars.right, bottom);
        // CONSUMED is returned instead of the incoming insets, so callers receive no remaining
        // insets from this listener.
        return WindowInsetsCompat.CONSUMED;
    }
}
