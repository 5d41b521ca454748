// Stand-in for sl.tracker.Decode, a native (JNI) smart-earmark (tracker) code decoder for camera
// preview frames that is not available in this build. Like the sl.bar stand-in it hands decoding
// on to zxing core: the text of the code, or "" when nothing is found.
package sl.tracker;

/**
 * Smart earmark code decoder working on YUV (NV21) preview frames.
 */
public class Decode {

    /**
     * Decodes the code inside the crop (left, top, cropWidth x cropHeight) of a frame of
     * frameWidth x frameHeight pixels.
     */
    public static String GetTrackerCode(byte[] yuv, int frameWidth, int frameHeight, int left, int top, int cropWidth, int cropHeight) {
        return sl.bar.Decode.GetYUVNumber(yuv, frameWidth, frameHeight, left, top, cropWidth, cropHeight);
    }
}
