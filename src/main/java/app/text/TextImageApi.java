/*
 * Static wrappers over ImageDecoder and PrecomputedText.Params calls. TextLayoutParams calls the
 * params helpers only on API 29 and later.
 */
package app.text;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextImageApi {
    public static void useLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        // 0 matches ImageDecoder.MEMORY_POLICY_LOW_RAM.
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        // 1 matches ImageDecoder.ALLOCATOR_SOFTWARE, and the 3 below matches ALLOCATOR_HARDWARE.
        imageDecoder.setAllocator(1);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void checkImageSource(Object obj) {
        // Only the cast's type check has an effect: an argument that is not a Source throws
        // ClassCastException.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }
}
