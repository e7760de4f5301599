// Stand-in for the Fudata data-aggregation SDK (com.fudata.android.auth.FDConfig): the settings a
// platform flow starts with.
package com.fudata.android.auth;

public class FDConfig {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
