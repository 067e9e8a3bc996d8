// Stands in for zxing-android-embedded's SourceData: one camera frame and its rotation.
package barcode;

/**
 * Holds only the fields; it has no crop rectangle or createSource, unlike SourceData.
 */
public final class SourceFrame {

    public static final class Buffer {
        public final byte[] data;
        public final int width;
        public final int height;

        public Buffer(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }

    public final Buffer buffer;
    public final int format;
    public final int rotation;

    public SourceFrame(Buffer buffer, int format, int rotation) {
        this.buffer = buffer;
        this.format = format;
        this.rotation = rotation;
    }
}
