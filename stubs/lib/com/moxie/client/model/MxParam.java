// Stand-in for the Moxie data-aggregation SDK (com.moxie.client.model.MxParam): what a task is
// started with; the stand-in reads the user id (the app's order key) and the function.
package com.moxie.client.model;

import java.util.HashMap;

public class MxParam {

    private String userId;
    private String function;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setApiKey(String apiKey) {
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setExtendParams(HashMap<String, String> extendParams) {
    }
}
