package com.pelravan.zaly.bean;

/**
 * One entry of a list dialog: its text and the type the click handler switches on.
 */
public class DialogItemBean {
    private String text;
    private int type;

    public DialogItemBean(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
