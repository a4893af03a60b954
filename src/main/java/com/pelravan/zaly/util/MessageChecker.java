package com.pelravan.zaly.util;

import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SiteU2Message;

/**
 * Both overloads apply the same rule. The site argument is not read.
 */
public class MessageChecker {

    public static int checkMessageState(SiteGroupMessage message, Site site) {
        int code = 0;
        int messageState = message.getMsgStatus();
        // Any status other than 0 or 1 yields 8, otherwise 0.
        if (messageState != 0 && messageState != 1) {
            return 8;
        }

        return code;
    }


    public static int checkMessageState(SiteU2Message message, Site site) {
        int code = 0;
        int messageState = message.getMsgStatus();
        if (messageState != 0 && messageState != 1) {
            return 8;
        }

        return code;
    }
}
