/*
 * Converts between the Chinese titles of upload image categories and their short codes, in both
 * directions. Each method trims its input and compares it against a fixed chain of matches. Null,
 * empty or unknown input returns an empty string. Exact titles survive a round trip, except that
 * any title starting with 其他 comes back as plain 其他.
 */
package com.brivenor.loanappy.utils;

import android.text.TextUtils;

public class DataDictionaryUtil {


    public static String getUploadImgTypeByStr(String name) {
        String result = "";
        if (TextUtils.isEmpty(name)) {
            return result;
        }
        // Trimming happens after the empty check, so a string of spaces passes that check, then
        // matches nothing and gives an empty result.
        name = name.trim();
        if (name.equals("房产材料")) {
            result = "FCCL";
        } else if (name.equals("保单材料")) {
            result = "BDCL";
        } else if (name.equals("公积金")) {
            result = "GJJ";
        } else if (name.equals("工资流水")) {
            result = "GZLS";
        } else if (name.equals("社保")) {
            result = "SB";
        } else if (name.equals("失信网/工商网")) {
            result = "SXWGSW";
        } else if (name.equals("搜狗查询")) {
            result = "SGCX";
        } else if (name.equals("芝麻信用分截图")) {
            result = "ZMXYFJT";
        } else if (name.startsWith("其他")) {
            result = "OTHER";
        }
        return result;
    }


    public static String getUploadImgTypeTitleByCode(String code) {
        String result = "";
        if (TextUtils.isEmpty(code)) {
            return result;
        }

        code = code.trim();
        if (code.equals("FCCL")) {
            result = "房产材料";
        } else if (code.equals("BDCL")) {
            result = "保单材料";
        } else if (code.equals("GJJ")) {
            result = "公积金";
        } else if (code.equals("GZLS")) {
            result = "工资流水";
        } else if (code.equals("SB")) {
            result = "社保";
        } else if (code.equals("SXWGSW")) {
            result = "失信网/工商网";
        } else if (code.equals("SGCX")) {
            result = "搜狗查询";
        } else if (code.equals("ZMXYFJT")) {
            result = "芝麻信用分截图";
        } else if (code.startsWith("OTHER")) {
            result = "其他";
        }
        return result;

    }

}
