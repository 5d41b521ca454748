// Stand-in for sl.bar.Decode, a native (JNI) earmark-barcode decoder for camera preview frames
// that is not available in this build. It finds nothing: "" means "not found".
package sl.bar;

/**
 * Earmark barcode decoder working on YUV preview frames.
 */
public class Decode {
    public static String GetYUVNumber(byte[] yuv, int height, int width, int left, int top, int cropWidth, int cropHeight) {
        return "";
    }
}
