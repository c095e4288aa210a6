// Stand-in for the cloud SDK (com.accloud): not the maker's code. It reaches no cloud; it holds
// only what DeviceUtils calls.
package com.accloud.cloudservice;

import com.accloud.service.ACException;

/**
 * Answers a cloud call that gives back nothing.
 */
public abstract class VoidCallback {

    public abstract void success();

    public abstract void error(ACException e);
}
