/*
 * Maps the app's current locale to a flag string: "1" when the language code is "zh", and "0" for
 * any other language.
 */
package com.pelravan.zaly.util;

import com.pelravan.zaly.DuckChatApp;

public class LanguageCode {

    /**
     * 系统语言为中文时返回"1"，否则返回"0"
     */
    public static String getLanguageFlag() {
        DuckChatApp app = DuckChatApp.getInstance();
        if (app.getResources().getConfiguration().locale.getLanguage().equals("zh")) {
            return "1";
        } else {
            return "0";
        }
    }
}
