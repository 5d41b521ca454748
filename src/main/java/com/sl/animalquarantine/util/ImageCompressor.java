package com.sl.animalquarantine.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.sl.animalquarantine.base.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shrinks photos to at most 1280 pixels on the long side as JPEG, optionally stamping a text
 * watermark (time, place, coordinates) in the lower left corner. Results are new files under
 * aq/compress on external storage, or the cache directory when it is not mounted.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * @return the path of the compressed copy
     * @throws IOException when the image cannot be read or the copy cannot be written
     */
    public static String compress(String path) throws IOException {
        // This version throws on failure; the watermark versions fall back to the original file
        // instead.
        Bitmap bitmap = decode(path);
        return save(bitmap).getAbsolutePath();
    }

    /**
     * Compresses and stamps the time, "longitude,latitude" and address.
     *
     * @return the new file, or the original file when it cannot be processed
     */
    public static File compress(String path, String lonLat, String address) {
        List<String> lines = new ArrayList<>();
        lines.add(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        lines.add("经纬度：" + lonLat);
        if (!TextUtils.isEmpty(address)) {
            lines.add("地址：" + address);
        }
        return watermark(path, lines);
    }

    /**
     * Stamps the object name, time, coordinates and address on the image.
     *
     * @return the new file, or the original file when it cannot be processed
     */
    public static File addWatermark(String path, double longitude, double latitude, String objName, String address) {
        List<String> lines = new ArrayList<>();
        if (!TextUtils.isEmpty(objName)) {
            lines.add(objName);
        }
        lines.add(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        lines.add("经度：" + longitude + "  纬度：" + latitude);
        if (!TextUtils.isEmpty(address)) {
            lines.add("地址：" + address);
        }
        return watermark(path, lines);
    }

    private static File watermark(String path, List<String> lines) {
        try {
            Bitmap source = decode(path);
            // Canvas needs a mutable bitmap and a decoded one may not be mutable, so it works on a
            // copy and frees the source.
            Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
            source.recycle();
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // Text scales with the image: a 1280 px long side gives 32 px text.
            paint.setTextSize(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 40f);
            paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
            float lineHeight = paint.getFontSpacing();
            float margin = lineHeight / 2;
            // Baseline of the first line, placed so the last line sits one margin above the bottom
            // edge. For example, 3 lines with 40 px spacing on a 960 px tall image start at 960 -
            // 20 - 80 = 860.
            float y = bitmap.getHeight() - margin - lineHeight * (lines.size() - 1);
            for (String line : lines) {
                canvas.drawText(line, margin, y, paint);
                y += lineHeight;
            }
            return save(bitmap);
        } catch (IOException e) {
            // A decode or write failure returns the unstamped original, so the caller gets a path
            // either way.
            return new File(path);
        }
    }

    /**
     * Decodes with a power-of-two sample size so the long side is close to MAX_SIDE, then scales
     * down to it and applies the EXIF rotation.
     */
    private static Bitmap decode(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        // A file that cannot be decoded reports no positive size, so it is rejected before the
        // real decode.
        if (longSide <= 0) {
            throw new IOException("Cannot decode image: " + path);
        }
        int sampleSize = 1;
        // Picks the largest power of two that keeps the long side at or above MAX_SIDE. For
        // example, 5000 px gives 2 (2500 px), because 4 would give 1250 px.
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode image: " + path);
        }

        Matrix matrix = new Matrix();
        // Exact scaling after sampling, for example 2500 px to 1280 px at 0.512. Images at or
        // under MAX_SIDE are never enlarged.
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            matrix.postScale(scale, scale);
        }
        int degrees = rotationOf(path);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        // Nothing to scale or rotate, so the decoded bitmap is returned as it is.
        if (matrix.isIdentity()) {
            return bitmap;
        }
        Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may hand back the same bitmap, which must not be recycled in that case.
        if (transformed != bitmap) {
            bitmap.recycle();
        }
        return transformed;
    }

    private static int rotationOf(String path) throws IOException {
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    private static File save(Bitmap bitmap) throws IOException {
        Context context = MyApplication.getAppContext();
        String root = StorageUtil.getExternalRoot();
        File dir = TextUtils.isEmpty(root)
                ? context.getCacheDir()
                : new File(root + File.separator + "aq" + File.separator + "compress");
        // The exists check comes first because mkdirs returns false for a directory that already
        // exists.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // createTempFile gives each result a unique name, so earlier copies are never overwritten.
        File file = File.createTempFile("IMG_", ".jpg", dir);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // The bitmap is recycled even when writing fails, so callers must not use it after
            // save.
            bitmap.recycle();
        }
        return file;
    }
}
