/*
 * Builds fixed lists from string resources for the emoji panel and the user-setting dialog.
 */
package com.pelravan.zaly.bean;

import android.content.Context;

import com.pelravan.zaly.R;

import java.util.Arrays;
import java.util.List;

/**
 * Fixed lists: the emoji panel and the user-setting dialog.
 */
public class DuckArray {

    /**
     * Splits the resource on single spaces, so "a b" gives two entries and a double space yields
     * an empty one; the returned list is fixed-size, so add and remove throw.
     */
    public static List<String> getEmojo(Context context) {
        return Arrays.asList(context.getString(R.string.duck_emoji_list).split(" "));
    }

    /**
     * Types: 1 my QR code, 2 nickname, 3 avatar.
     */
    public static List<DialogItemBean> getUserSettingDialogArrays(Context context) {
        return Arrays.asList(new DialogItemBean(context.getString(R.string.duck_setting_my_qr_code), 1),
                new DialogItemBean(context.getString(R.string.duck_setting_change_nickname), 2),
                new DialogItemBean(context.getString(R.string.duck_setting_change_avatar), 3));
    }
}
