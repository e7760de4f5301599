/*
 * Serializable pair of an id string and a url string.
 */
package com.brivenor.loanappy.bean;

import java.io.Serializable;

public class IdUrlBean implements Serializable {
    public String id;
    public String url;
}
