// Stand-in for the Moxie data-aggregation SDK (com.moxie.client.manager.MoxieCallBackData): the
// outcome of a task.
package com.moxie.client.manager;

public class MoxieCallBackData {

    private final int code;
    private final boolean loginDone;
    private final String taskType;
    private final String message;

    MoxieCallBackData(int code, boolean loginDone, String taskType, String message) {
        this.code = code;
        this.loginDone = loginDone;
        this.taskType = taskType;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public boolean isLoginDone() {
        return loginDone;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getMessage() {
        return message;
    }
}
