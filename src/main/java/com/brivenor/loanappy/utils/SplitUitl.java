/*
 * Returns the first or second part of a comma-separated string, falling back to the whole input
 * when that part does not exist.
 */
package com.brivenor.loanappy.utils;

import android.text.TextUtils;

public class SplitUitl {

    /**
     * @param str 逗号分割的两部分，取后部分
     * @return 分割的字符串
     */
    public static String getCodeNameL2(String str) {
        String codeName = str;
        try {
            String[] strs = str.split(",");
            // For "A,B" this yields B; for "A" the index is out of range and the catch returns "A"
            // unchanged.
            codeName = strs[1];
        } catch (Exception e) {
            // A null input throws on split and ends up here, returning an empty string.
            if (TextUtils.isEmpty(str)) {
                codeName = "";
            } else {
                codeName = str;
            }
        }
        return codeName;
    }


    /**
     * @param str 逗号分割的两部分，取前部分
     * @return 分割的字符串
     */
    public static String getCodeNameL1(String str) {
        String codeName = str;
        try {
            String[] strs = str.split(",");
            codeName = strs[0];
        } catch (Exception e) {
            if (TextUtils.isEmpty(str)) {
                codeName = "";
            } else {
                codeName = str;
            }
        }
        return codeName;
    }

}
