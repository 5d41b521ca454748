// Stand-in for sl.bar.Decode, a native (JNI) earmark-barcode decoder for camera preview frames
// that is not available in this build. Decoding is handed on to zxing core (MultiFormatReader over
// a PlanarYUVLuminanceSource of the crop): the text of the code, or "" when nothing is found.
package sl.bar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

/**
 * Earmark barcode decoder working on YUV (NV21) preview frames.
 */
public class Decode {

    /**
     * Decodes the code inside the crop (left, top, cropWidth x cropHeight) of a frame of
     * frameWidth x frameHeight pixels. A crop reaching past the frame is cut to the frame.
     */
    public static String GetYUVNumber(byte[] yuv, int frameWidth, int frameHeight, int left, int top, int cropWidth, int cropHeight) {
        left = Math.max(0, Math.min(left, frameWidth));
        top = Math.max(0, Math.min(top, frameHeight));
        cropWidth = Math.min(cropWidth, frameWidth - left);
        cropHeight = Math.min(cropHeight, frameHeight - top);
        if (yuv == null || cropWidth <= 0 || cropHeight <= 0 || yuv.length < frameWidth * frameHeight) {
            return "";
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, frameWidth, frameHeight,
                left, top, cropWidth, cropHeight, false);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return "";
        }
    }
}
