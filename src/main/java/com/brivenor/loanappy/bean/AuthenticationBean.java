/*
 * Read-only holder for one URL string, exposed only through a getter.
 */
package com.brivenor.loanappy.bean;

public class AuthenticationBean {
    //认证页面地址
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
