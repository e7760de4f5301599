// Stand-in for Matisse (com.zhihu.matisse.internal.entity.CaptureStrategy): where in-picker
// captures would be stored; the stand-in's picker takes no pictures, so nothing reads it.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
