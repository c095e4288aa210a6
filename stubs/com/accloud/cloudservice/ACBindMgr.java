// Stand-in for the cloud SDK (com.accloud): not the maker's code. It reaches no cloud; it holds
// only what DeviceUtils calls.
package com.accloud.cloudservice;

import com.accloud.service.ACException;

/**
 * Manages the devices bound to the user.
 */
public class ACBindMgr {

    /**
     * Renames a device and calls back at once: success for a device id that names a device
     * (positive), error for one that names none.
     */
    public void changeName(String subDomain, long deviceId, String name, VoidCallback callback) {
        if (deviceId > 0) {
            callback.success();
        } else {
            callback.error(new ACException("no device with id " + deviceId + " in " + subDomain));
        }
    }
}
