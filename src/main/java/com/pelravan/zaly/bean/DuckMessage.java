package com.pelravan.zaly.bean;

/**
 * A message handed to the message menu, with the kind of chat it comes from.
 */
public class DuckMessage {
    private U2MessageBean u2MessageBean;
    private int kind;

    public DuckMessage(U2MessageBean u2MessageBean, int kind) {
        this.u2MessageBean = u2MessageBean;
        this.kind = kind;
    }

    public U2MessageBean getU2MessageBean() {
        return u2MessageBean;
    }
}
