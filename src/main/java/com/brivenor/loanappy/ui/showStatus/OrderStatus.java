/*
 * Maps each order filter to a comma-separated list of numeric status codes that callers read
 * through getStatus. For example, ALL yields every code from 1 through 12 and CHECKED yields 7 and
 * 8; CHECKING and PROGRESS share code 2.
 */
package com.brivenor.loanappy.ui.showStatus;

public enum OrderStatus {

    /**
     * 申请中
     */
    APPLYING("1,6"),

    /**
     * 审核中
     */
    CHECKING("2"),

    /**
     * 已审结
     */
    CHECKED("7,8"),

    /**
     * 审核通过
     */
    PASSSED("7"),

    /**
     * 已签约
     */
    SIGNED("8"),

    /**
     * 放款状态
     */
    GIVEMONEY("9,12"),

    /**
     * 全部
     */
    ALL("1,2,3,4,5,6,7,8,9,10,11,12"),

    /**
     * 已取消
     */
    CANCELED("4"),

    /**
     * 已拒绝
     */
    REFLUSE("5,11"),

    /**
     * 进行中
     */
    PROGRESS("2"),

    /**
     * 已放款
     */
    AlreadyGiveMoney("10");




    private String status;

    OrderStatus(String status) {
        this.status = status;
    }


    public String getStatus() {
        return status;
    }

}
