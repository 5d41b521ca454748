/*
 * Renders a string as a QR code bitmap, optionally stamps a logo in its center, and writes the
 * result as a JPEG file, reporting success as a boolean. saveQrCode encodes and saves, and calls
 * overlayLogo only when a logo is supplied.
 */
package com.sl.animalquarantine.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class QrCodeHelper {
    /**
     * @param url     链接二维码要输入的地址
     * @param width   图片的宽度
     * @param bitmap  logo图片
     * @param qPath   文件的另存文件路径
     */
    public static boolean saveQrCode(String url,
                                     int width,int height,
                                     Bitmap bitmap,
                                     String qPath){
        // A null or empty url skips all work and returns false.
        if (url != null && !"".equals(url)){
            try{
                Hashtable hashtable = new Hashtable();
                hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8"); //编码格式
                // H is the highest QR error-correction level, so the code stays readable with its
                // center covered by the logo.
                hashtable.put(EncodeHintType.ERROR_CORRECTION,ErrorCorrectionLevel.H);  //容错级别
                BitMatrix bitMatrix = new QRCodeWriter().encode(String.valueOf(url),
                        BarcodeFormat.QR_CODE,width,height,hashtable);
                int matrixWidth = bitMatrix.getWidth(); //图片的宽度
                int matrixHeight = bitMatrix.getHeight(); //图片的高度
                int[] pixels = new int[matrixWidth*matrixHeight]; //像素点集合（利于二维集合）
                //循环，操作每一个像素点
                for (int y = 0; y < matrixHeight; y++) {
                    for (int x = 0; x < matrixWidth; x++) {
                        // Pixels are stored row by row, so module (x, y) lands at y * width + x;
                        // in a 300-wide matrix, (2, 1) goes to index 302. Set modules become
                        // opaque black and the rest opaque white.
                        if (bitMatrix.get(x,y)) {
                            //给像素点赋值
                            pixels[y * matrixWidth + x] = 0xff000000;
                        } else {
                            pixels[y * matrixWidth + x] = 0xffffffff;
                        }
                    }
                }
                Bitmap createWithQRcode = Bitmap.createBitmap(matrixWidth,matrixHeight,Bitmap.Config.ARGB_8888);
                createWithQRcode.setPixels(pixels,0,matrixWidth,0,0,matrixWidth,matrixHeight);
                // overlayLogo returns null on failure, and the null check below turns that into a
                // false result.
                if (bitmap != null){
                    createWithQRcode =overlayLogo(createWithQRcode,bitmap);
                }
                if (createWithQRcode != null){
                    // True is returned only when compress reports success; encoding or file errors
                    // are printed and fall through to false.
                    boolean isJpg = createWithQRcode.compress(Bitmap.CompressFormat.JPEG, 100,
                            new FileOutputStream(qPath));
                    if (isJpg){
                        return true;
                    }
                }
            }catch (WriterException |IOException e){
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 二维码加logo
     * @param df  二维码图片
     * @param lf  logo图片
     */
    private static Bitmap overlayLogo(Bitmap df,Bitmap lf)      {
        Bitmap mb = null;
        if (df == null){
            return  null;
        }
        if (lf == null){
            return df;
        }

        int dfw = df.getWidth();
        int dfh = df.getHeight();
        int lfw = lf.getWidth();
        int lfh = lf.getHeight();
        if (dfw == 0 || dfh == 0){
            return null;
        }else if (lfw == 0 || lfh == 0){
            return df;

        }
        // Scale factor that makes the logo one fifth of the code's width, applied to both axes to
        // keep its proportions. For example, a 500 px code and a 200 px logo give 500 / 5 / 200 =
        // 0.5, so the logo is drawn 100 px wide.
        float wb = dfw * 1.0f / 5 / lfw;
        mb = Bitmap.createBitmap(dfw, dfh, Bitmap.Config.ARGB_8888);
        try{
            Canvas canvas = new Canvas(mb);
            canvas.drawBitmap(df, 0, 0, null);
            // Scaling about the center keeps the centered logo centered. In the example, the logo
            // drawn at 150 to 350 maps to 200 to 300 around 250.
            canvas.scale(wb, wb, dfw / 2, dfh / 2);
            canvas.drawBitmap(lf, (dfw - lfw) / 2, (dfh - lfh) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e){
            mb = null;
            e.getStackTrace();
        }
        return mb;
    }
}
