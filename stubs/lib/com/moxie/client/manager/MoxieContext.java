// Stand-in for the Moxie data-aggregation SDK (com.moxie.client.manager.MoxieContext): the SDK's
// screen. This stand-in opens none, so finish() has nothing to close.
package com.moxie.client.manager;

public class MoxieContext {

    MoxieContext() {
    }

    public void finish() {
    }
}
