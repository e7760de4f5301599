/*
 * App-wide helpers built on one static Context: preference reads and writes on the "common_sp"
 * file through SPUtil, version lookup, and simple checks on phone numbers, passwords and
 * "code,name" strings. mBaseContext must be assigned before any preference or version call, or
 * those calls throw NullPointerException.
 */
package com.brivenor.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 公共工具类，mBaseContext 由 Application 启动时设置
 */
public class CommonUtil {

    /**
     * Static and shared by every caller; MyApp.onCreate assigns it the Application.
     */
    public static Context mBaseContext;

    private static final String SP_NAME = "common_sp";

    /**
     * Each call looks the file up anew; SPUtil's own Context overloads use a different file,
     * "share_data".
     */
    private static SharedPreferences getSP() {
        return mBaseContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 从 SP 读取，类型由默认值决定
     */
    public static Object get4SP(String key, Object defaultObject) {
        return SPUtil.get(getSP(), key, defaultObject);
    }

    /**
     * 存入 SP，value 为 null 时移除
     */
    public static void set2SP(String key, Object value) {
        SPUtil.put(getSP(), key, value);
    }

    /**
     * 清空 SP(退出登录)
     */
    public static void spClear() {
        // apply writes to disk asynchronously; the in-memory values are already empty when this
        // returns.
        getSP().edit().clear().apply();
    }

    /**
     * 当前应用的版本信息
     */
    public static PackageInfo getVersion() {
        try {
            // Flags 0 request only the basic package info; the NameNotFoundException branch
            // returns null, so callers must handle a null result.
            return mBaseContext.getPackageManager().getPackageInfo(mBaseContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean checkPhone(String phone) {
        // Second digit 3 to 9, then nine more digits: "13812345678" passes, while "12345678901"
        // and any 10- or 12-digit string fail.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 密码：6-20 位字母或数字
     */
    public static boolean checkPassWord(String password) {
        // Letters and digits only; any symbol or space fails, as does a 5- or 21-character string.
        return password != null && password.matches("^[A-Za-z0-9]{6,20}$");
    }

    /**
     * "code,name" 取逗号后的名称，没有逗号时原样返回，null 返回 ""
     */
    public static String replaceChar(String str) {
        if (str == null) {
            return "";
        }
        // Cuts after the first comma only: "01,Beijing" gives "Beijing", "a,b,c" gives "b,c"; with
        // no comma indexOf returns -1, so the start is 0 and the whole string comes back.
        return str.substring(str.indexOf(',') + 1);
    }
}
