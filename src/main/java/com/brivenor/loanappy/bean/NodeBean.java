/*
 * Declares an empty type with no fields and no methods.
 */
package com.brivenor.loanappy.bean;

public class NodeBean {
}
