/*
 * Stand-in for Bugly's upgrade description (the fields the app reads).
 */
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public int versionCode;
    public String versionName;
}
