/*
 * Stand-in for top.zibin.luban.CompressionPredicate (Luban 1.1.x), which is not served here; see
 * core_api §3.9.
 */
package top.zibin.luban;

/**
 * Decides per source path whether an image is compressed; a rejected image is handed back as is.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
