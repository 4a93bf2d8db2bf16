/*
 * Formats a double from its shortest decimal text, with no trailing zeros and no scientific
 * notation.
 */
package com.weltenor.xxapp.utils;

import java.math.BigDecimal;

public class ObjectFormatUtils {
    /** 12.0 shows as "12", 12.50 shows as "12.5" */
    public static String getDoubleString(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }
}
