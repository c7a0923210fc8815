/*
 * Value object holding the paint, text direction, break strategy and hyphenation frequency used
 * for text layout. equals and hashCode compare the paint's settings rather than its identity, so
 * two separate TextPaint objects with the same size, scale, skew, spacing, flags, locales,
 * typeface and elegant-height match. The four-argument constructor also builds a
 * PrecomputedText.Params from the same values on API 29 and later. The other constructor copies
 * the values out of an existing Params.
 */
package app.text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;

    /**
     * PrecomputedText.Params exists from API 28, so this constructor is only usable there.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        // The built Params is not kept. The fields below are set from the arguments on every API
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TextImageApi.buildParams(TextImageApi.createParamsBuilder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
        }
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        // The int fields are checked first, so a mismatch there returns before any paint getter is
        // called.
        if (this.breakStrategy != textLayoutParams.breakStrategy || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
            return false;
        }
        TextPaint textPaint = this.textPaint;
        float textSize = textPaint.getTextSize();
        TextPaint textPaint2 = textLayoutParams.textPaint;
        // Elegant text height counts too, as the hash covers it.
        if (textPaint.isElegantTextHeight() != textPaint2.isElegantTextHeight()) {
            return false;
        }
        // The typeface check treats two nulls as equal. Locales compare by LocaleList.equals, font
        // features by TextUtils.equals (null-aware), and textDirection by reference.
        return !(textSize != textPaint2.getTextSize() || textPaint.getTextScaleX() != textPaint2.getTextScaleX() || textPaint.getTextSkewX() != textPaint2.getTextSkewX() || textPaint.getLetterSpacing() != textPaint2.getLetterSpacing() || !TextUtils.equals(textPaint.getFontFeatureSettings(), textPaint2.getFontFeatureSettings()) || textPaint.getFlags() != textPaint2.getFlags() || !textPaint.getTextLocales().equals(textPaint2.getTextLocales()) || (textPaint.getTypeface() != null ? !textPaint.getTypeface().equals(textPaint2.getTypeface()) : textPaint2.getTypeface() != null)) && this.textDirection == textLayoutParams.textDirection;
    }

    @Override
    public final int hashCode() {
        // Eleven values go into Objects.hash. Font feature settings take part in equals but not in
        // the hash, which still gives equal objects equal hashes.
        Object[] values = new Object[11];
        TextPaint textPaint = this.textPaint;
        values[0] = Float.valueOf(textPaint.getTextSize());
        values[1] = Float.valueOf(textPaint.getTextScaleX());
        values[2] = Float.valueOf(textPaint.getTextSkewX());
        values[3] = Float.valueOf(textPaint.getLetterSpacing());
        values[4] = Integer.valueOf(textPaint.getFlags());
        values[5] = textPaint.getTextLocales();
        values[6] = textPaint.getTypeface();
        values[7] = Boolean.valueOf(textPaint.isElegantTextHeight());
        values[8] = this.textDirection;
        values[9] = Integer.valueOf(this.breakStrategy);
        values[10] = Integer.valueOf(this.hyphenationFrequency);
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        TextPaint textPaint = this.textPaint;
        StringBuilder append = sb.append("textSize=" + textPaint.getTextSize());
        append.append(", textScaleX=" + textPaint.getTextScaleX());
        append.append(", textSkewX=" + textPaint.getTextSkewX());
        int sdkInt = Build.VERSION.SDK_INT;
        append.append(", letterSpacing=" + textPaint.getLetterSpacing());
        append.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        append.append(", textLocale=" + textPaint.getTextLocales());
        append.append(", typeface=" + textPaint.getTypeface());
        // getFontVariationSettings exists from API 26, so it is printed only there. It plays no
        // part in equals or hashCode.
        if (sdkInt >= 26) {
            append.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        append.append(", textDir=" + this.textDirection);
        append.append(", breakStrategy=" + this.breakStrategy);
        append.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        append.append("}");
        return sb.toString();
    }
}
