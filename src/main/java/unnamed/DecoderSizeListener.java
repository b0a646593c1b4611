/*
 * Configures decoding once the image header is known: software allocation, and a target size that
 * shrinks the longer side to a cap without enlarging. Kind 0 checks size limits and caps at 2048;
 * any other kind caps at 1280.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class DecoderSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final byte kind;

    public DecoderSizeListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        switch (this.kind) {
            case 0:
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                int width = imageInfo.getSize().getWidth();
                int height = imageInfo.getSize().getHeight();
                // Both sides must be 16 to 16000 pixels; e.g. 4000x3000 gives scale 0.512 and
                // target 2048x1536.
                if (16 <= width && width < 16001 && 16 <= height && height < 16001) {
                    float scale = Math.min(1.0f, 2048.0f / Math.max(width, height));
                    int targetWidth = (int) (width * scale);
                    int targetHeight = (int) (height * scale);
                    decoder.setTargetSize(targetWidth < 1 ? 1 : targetWidth, targetHeight >= 1 ? targetHeight : 1);
                    return;
                }
                // Out-of-range sizes only log, leaving the target size unset.
                Logger.error("Image size not supported");
                return;
            default:
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                float scale = Math.min(1.0f, 1280.0f / Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight()));
                int targetWidth = (int) (imageInfo.getSize().getWidth() * scale);
                if (targetWidth < 1) {
                    targetWidth = 1;
                }
                int targetHeight = (int) (imageInfo.getSize().getHeight() * scale);
                // e.g. 1920x1080 gives scale 0.667 and target 1280x720; a side that rounds down to
                // 0 is raised to 1.
                decoder.setTargetSize(targetWidth, targetHeight >= 1 ? targetHeight : 1);
                return;
        }
    }
}
