/*
 * Stand-in for Bugly's upgrade service (a vendor service that can't be reached here): there is never an upgrade
 * to offer, so getUpgradeInfo() gives null and checkUpgrade() finds nothing.
 */
package com.tencent.bugly.beta;

public class Beta {
    public static boolean autoInit;
    public static boolean autoCheckUpgrade;

    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    public static void checkUpgrade() {
    }
}
