// Stand-in for the Fudata data-aggregation SDK (com.fudata.android.auth.DataResult): the outcome
// of a platform flow.
package com.fudata.android.auth;

public class DataResult {

    private final String taskId;

    DataResult(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }
}
