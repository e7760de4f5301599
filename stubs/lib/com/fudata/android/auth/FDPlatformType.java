// Stand-in for the Fudata data-aggregation SDK (com.fudata.android.auth.FDPlatformType): which
// platform the user authorises.
package com.fudata.android.auth;

public enum FDPlatformType {
    COMMERCE
}
