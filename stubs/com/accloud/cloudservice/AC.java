// Stand-in for the cloud SDK (com.accloud): not the maker's code. It reaches no cloud; it holds
// only what DeviceUtils calls.
package com.accloud.cloudservice;

public class AC {

    private static final ACBindMgr BIND_MGR = new ACBindMgr();

    public static ACBindMgr bindMgr() {
        return BIND_MGR;
    }
}
