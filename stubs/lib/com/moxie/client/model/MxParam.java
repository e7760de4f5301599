// Stand-in for the Moxie data-aggregation SDK (com.moxie.client.model.MxParam): what a task is
// started with.
package com.moxie.client.model;

import java.util.HashMap;

public class MxParam {

    private String userId;
    private String apiKey;
    private String function;
    private HashMap<String, String> extendParams;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setExtendParams(HashMap<String, String> extendParams) {
        this.extendParams = extendParams;
    }
}
