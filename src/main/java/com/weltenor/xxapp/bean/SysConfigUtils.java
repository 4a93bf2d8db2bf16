/*
 * Applies the server configuration. init copies every key and value into SPUtils, then derives six
 * on/off switches and one integer setting into static fields. The getters read those fields, so
 * init must run before they return anything but the defaults.
 */
package com.weltenor.xxapp.bean;

import android.content.Context;

import com.weltenor.xxapp.utils.SPUtils;

import java.util.Map;

/**
 * Server system config: switches are stored as fields, the rest in SPUtils under their original keys
 */
public class SysConfigUtils {
    /**
     * Process-wide static state. Every switch is false and loginForOther is 0 until init runs, and
     * a second init overwrites them all.
     */
    private static boolean CHAT_FUNC, FANG_FUNC, FINDPASSWORD_FUNC, SHARE_FUNC, CLASSTAB_TXL_FUNC, CLASSTAB_KPBZ_FUNC;
    private static int loginForOther;

    public static void init(Context context, Map<String, String> config) {
        for (Map.Entry<String, String> entry : config.entrySet()) {
            // Every entry is persisted, including keys that are not turned into fields below.
            SPUtils.put(context, entry.getKey(), entry.getValue());
        }
        // Only the exact text "on" enables a switch. A missing key, "ON" or "off" all yield false.
        CHAT_FUNC = "on".equals(config.get("chatfunc"));
        FANG_FUNC = "on".equals(config.get("fangfunc"));
        FINDPASSWORD_FUNC = "on".equals(config.get("findpassword"));
        SHARE_FUNC = "on".equals(config.get("sharefunc"));
        CLASSTAB_TXL_FUNC = "on".equals(config.get("classtabtxl"));
        CLASSTAB_KPBZ_FUNC = "on".equals(config.get("classtabkpbz"));
        String other = config.get("loginforother");
        // A missing key gives 0, and "2" gives 2. A non-numeric value throws NumberFormatException
        // out of init after the switches above were already set.
        loginForOther = other == null ? 0 : Integer.parseInt(other);
    }

    public static boolean isCHAT_FUNC() { return CHAT_FUNC; }

    public static boolean isFANG_FUNC() { return FANG_FUNC; }

    public static int getloginForOther() { return loginForOther; }

    public static boolean isFINDPASSWORD_FUNC() { return FINDPASSWORD_FUNC; }

    public static boolean isSHARE_FUNC() { return SHARE_FUNC; }

    public static boolean isCLASSTAB_TXL_FUNC() { return CLASSTAB_TXL_FUNC; }

    public static boolean isCLASSTAB_KPBZ_FUNC() { return CLASSTAB_KPBZ_FUNC; }
}
