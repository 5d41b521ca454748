// Stand-in for sl.tracker.Decode, a native (JNI) smart-earmark (tracker) code decoder for camera
// preview frames that is not available in this build. It finds nothing: "" means "not found".
package sl.tracker;

/**
 * Smart earmark code decoder working on YUV preview frames.
 */
public class Decode {
    public static String GetTrackerCode(byte[] yuv, int height, int width, int left, int top, int cropWidth, int cropHeight) {
        return "";
    }
}
