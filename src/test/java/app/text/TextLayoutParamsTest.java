/*
 * Checks TextLayoutParams equality. Instances built from separate TextPaint objects with the same
 * text size, direction, break strategy and last argument are equal and have equal hash codes. A
 * change in text size, break strategy or direction makes them unequal.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutParamsTest {

    private static TextLayoutParams params(float textSize, int breakStrategy) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return new TextLayoutParams(paint, TextDirectionHeuristics.LTR, breakStrategy, 1);
    }

    @Test
    public void equalSettingsOnSeparatePaintsMatch() {
        assertEquals(params(12f, 0), params(12f, 0));
        assertEquals(params(12f, 0).hashCode(), params(12f, 0).hashCode());
    }

    @Test
    public void anyDifferenceDoesNotMatch() {
        assertNotEquals(params(12f, 0), params(14f, 0));
        assertNotEquals(params(12f, 0), params(12f, 1));
        // Sharing one paint leaves direction as the only difference.
        TextPaint paint = new TextPaint();
        assertNotEquals(new TextLayoutParams(paint, TextDirectionHeuristics.LTR, 0, 1),
                new TextLayoutParams(paint, TextDirectionHeuristics.RTL, 0, 1));
    }
}
