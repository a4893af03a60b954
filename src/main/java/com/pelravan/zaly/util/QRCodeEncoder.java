/*
 * Renders a string into a square ARGB bitmap by copying ZXing's bit matrix pixel by pixel.
 */
package com.pelravan.zaly.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * Draws text as a square QR code bitmap, size pixels wide, in two colours.
 */
public class QRCodeEncoder {

    public static Bitmap encode(String content, int size, int foregroundColor, int backgroundColor) throws WriterException {
        // The UTF-8 hint makes non-ASCII text encode as UTF-8 bytes. The matrix is asked for at
        // size by size, so it lines up one to one with the pixel array.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major layout: with size 200, module (x 3, y 2) lands at index 2 * 200 + 3 =
                // 403.
                pixels[y * size + x] = matrix.get(x, y) ? foregroundColor : backgroundColor;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
