package com.brivenor.loanappy.ui.base;

/*
model层的基类接口
 */

public interface BaseModel {
}
