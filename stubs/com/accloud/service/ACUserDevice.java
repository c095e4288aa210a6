// Stand-in for the cloud SDK (com.accloud): not the maker's code. It reaches no cloud; it holds
// only what DeviceUtils calls.
package com.accloud.service;

/**
 * A device bound to the user; status 0 means offline.
 */
public class ACUserDevice {

    private final int status;

    public ACUserDevice(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
