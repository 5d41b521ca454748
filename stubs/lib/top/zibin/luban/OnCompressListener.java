/*
 * Stand-in for top.zibin.luban.OnCompressListener (Luban 1.1.x), which is not served here; see
 * core_api §3.9.
 */
package top.zibin.luban;

import java.io.File;

/**
 * Compression callbacks, all called on the main thread.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
