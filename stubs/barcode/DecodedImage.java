// Stands in for zxing-android-embedded's BarcodeResult: the decoded result and the frame it came from.
package barcode;

public final class DecodedImage {
    public final ScanResult result;
    public final SourceFrame sourceFrame;

    public DecodedImage(ScanResult result, SourceFrame sourceFrame) {
        this.result = result;
        this.sourceFrame = sourceFrame;
    }
}
