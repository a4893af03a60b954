/*
 * Scales image dimensions so they fit within half the screen width and a third of the screen
 * height. Aspect ratio is kept, and an image already inside both limits is never enlarged. Both
 * methods return a map with "width" and "height" keys. The density variant first multiplies the
 * input by the display density and then applies the same rules.
 */
package com.pelravan.zaly.glide;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 图片的长宽高的计算
 */

public class ImageSizeUtils {

    public static Map<String, Integer> computeFitSize(int widthPar, int heightPar) {
        Map<String, Integer> result = new HashMap<>();
        int width = widthPar;
        int height = heightPar;
        // On a 1080x1920 screen, these limits are 540 wide and 640 high.
        int maxWidth = ScreenUtils.getScreenWidth() / 2;
        int maxHeight = ScreenUtils.getScreenHeight() / 3;
        // For example, a 2160x1080 image scales by 540/2160 to 540x270, which already fits the
        // height limit. A 4320x8640 image would first reach 540x1080, and then the nested branch
        // shrinks it to 320x640.
        if (width > maxWidth) {
            int newHeight = (int) (height * ((float) maxWidth / width));
            if (newHeight > maxHeight) {
                maxWidth = (int) (maxWidth * ((float) maxHeight / newHeight));
                newHeight = maxHeight;
            }
            result.put("width", maxWidth);
            result.put("height", newHeight);
            return result;
        } else {
            // For example, a 300x1280 image scales by 640/1280 to 150x640.
            if (height > maxHeight) {
                width = (int) (width * ((float) maxHeight / height));
                height = maxHeight;
            }
            result.put("width", width);
            result.put("height", height);
            return result;
        }
    }

    public static Map<String, Integer> computeFitSizeWithDensity(Context context,int widthPar, int heightPar) {

        // Input is treated as dp and converted to pixels, with the result truncated toward zero
        // before the limits are applied.
        int initWidth = (int) (widthPar * context.getResources().getDisplayMetrics().density);
        int initHeight = (int) (heightPar * context.getResources().getDisplayMetrics().density);
        Map<String, Integer> result = new HashMap<>();
        int width = initWidth;
        int height = initHeight;
        int maxWidth = ScreenUtils.getScreenWidth() / 2;
        int maxHeight = ScreenUtils.getScreenHeight() / 3;
        if (width > maxWidth) {
            int newHeight = (int) (height * ((float) maxWidth / width));
            if (newHeight > maxHeight) {
                maxWidth = (int) (maxWidth * ((float) maxHeight / newHeight));
                newHeight = maxHeight;
            }
            result.put("width", maxWidth);
            result.put("height", newHeight);
            return result;
        } else {
            if (height > maxHeight) {
                width = (int) (width * ((float) maxHeight / height));
                height = maxHeight;
            }
            result.put("width", width);
            result.put("height", height);
            return result;
        }
    }
}
