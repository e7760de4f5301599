// Stand-in for Matisse (com.zhihu.matisse.internal.entity.CaptureStrategy): where in-picker
// captures would be stored (public or private storage, FileProvider authority).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
