/*
 * Maps an integer state code to the labels of a status timeline and to single status labels.
 * getTimeLineNodes returns the full path to display for a state, getNodeName gives the label of
 * one state, and getNodes gives the state codes of the two paths. Feeding getNodes(false) through
 * getNodeName gives the same seven labels as getTimeLineNodes(0), and getNodes(true) gives the
 * nine labels of getTimeLineNodes(4).
 */
package com.brivenor.commonlibrary.utils.app;

import java.util.ArrayList;

public class TimeLineNodesUtil {
    public static ArrayList<String> getTimeLineNodes(int state){
        // Empty by default, so a state outside 0 to 13 yields an empty list rather than null.
        String[] nodes = new String[0];
        ArrayList<String> timeLineNodes = new ArrayList<>();

        switch (state){
            case 0:
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
            case 9:
                nodes = new String[]{"新建","待确认","待审核","已审核","已签约","还款中","已结清"};
                break;
            case 3:
                nodes = new String[]{"已撤销"};
                break;
            case 4:
                // The state 4 path inserts 已驳回 after the first 待审核 and then repeats 待审核, giving
                // nine nodes.
                nodes = new String[]{"新建","待确认","待审核","已驳回","待审核","已审核","已签约","还款中","已结清"};
                break;
            case 5:
            case 10:
            case 11:
            case 12:
                nodes = new String[]{"已拒绝"};
                break;
            case 13:
                nodes = new String[]{"已撤销"};
                break;
        }
        // A new list is built on every call, so callers may change it without affecting later
        // results.
        for (String node : nodes) {
            timeLineNodes.add(node);
        }
        return timeLineNodes;
    }

    public static String getNodeName(int state){
        // Unmatched states return the empty string.
        String nadeName = "";
        switch (state){
            case 0:
                nadeName = "新建";
                break;
            case 1:
                nadeName = "待确认";
                break;
            case 2:
                nadeName = "待审核";
                break;
            case 3:
                nadeName = "已撤销";
                break;
            case 4:
                nadeName = "已驳回";
                break;
            case 5:
                nadeName = "已拒绝";
                break;
            case 6:
                nadeName = "已审核";
                break;
            case 7:
                nadeName = "已签约";
                break;
            case 8:
                nadeName = "还款中";
                break;
            case 9:
                nadeName = "已结清";
                break;
            case 10:
                nadeName = "已拒绝";
                break;
            case 11:
                nadeName = "已拒绝";
                break;
            case 12:
                nadeName = "已拒绝";
                break;
            case 13:
                nadeName = "已撤销";
                break;
        }
        return nadeName;
    }

    public static Integer[] getNodes(boolean isReject){
        Integer[] nodes;
        if (isReject){
            nodes = new Integer[]{0,1,2,4,2,6,7,8,9};
        }else {
            nodes = new Integer[]{0,1,2,6,7,8,9};
        }
        return nodes;
    }
}
