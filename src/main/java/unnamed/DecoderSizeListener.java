package unnamed;

import android.graphics.ImageDecoder;

public final class DecoderSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final byte kind;

    public DecoderSizeListener(byte b) {
        this.kind = b;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // Case 0 limits the longest side to 2048 and rejects sizes outside 16..16000; other kinds
        // limit it to 1280 with no check.
        switch (this.kind) {
            case 0:
                decoder.setAllocator(1);
                int width = imageInfo.getSize().getWidth();
                int height = imageInfo.getSize().getHeight();
                if (16 <= width && width < 16001 && 16 <= height && height < 16001) {
                    // The scale is never above 1, so small images keep their size; 4096x1024
                    // scales by 0.5 to 2048x512.
                    float min = Math.min(1.0f, 2048.0f / Math.max(width, height));
                    int i = (int) (width * min);
                    int i2 = (int) (height * min);
                    // Each side is at least 1 pixel after truncation.
                    decoder.setTargetSize(i < 1 ? 1 : i, i2 >= 1 ? i2 : 1);
                    return;
                }
                Logger.error("Image size not supported");
                return;
            default:
                decoder.setAllocator(1);
                float min2 = Math.min(1.0f, 1280.0f / Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight()));
                int i3 = (int) (imageInfo.getSize().getWidth() * min2);
                if (i3 < 1) {
                    i3 = 1;
                }
                int i4 = (int) (imageInfo.getSize().getHeight() * min2);
                decoder.setTargetSize(i3, i4 >= 1 ? i4 : 1);
                return;
        }
    }
}
