/*
 * Receives the text the user confirmed in DialogHelper's edit dialog.
 */
package com.pelravan.zaly.basic.dialog.input;

public interface InputCallback {
    void onInput(String inputStr);
}
