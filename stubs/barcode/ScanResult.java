// Stands in for zxing's Result as the shrunk build reads it (a text, b raw bytes, d format, e metadata).
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

public final class ScanResult {
    public final String a;
    public final byte[] b;
    public final BarcodeFormat d;
    public final Map<ResultMetadataType, Object> e;

    public ScanResult(String text, byte[] rawBytes, BarcodeFormat format, Map<ResultMetadataType, Object> metadata) {
        this.a = text;
        this.b = rawBytes;
        this.d = format;
        this.e = metadata;
    }
}
