package com.pelravan.zaly.util;

import android.text.method.PasswordTransformationMethod;

/**
 * Shows typed text as dots.
 */
public class PasswordTransformation extends PasswordTransformationMethod {
}
