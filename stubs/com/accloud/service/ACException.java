// Stand-in for the cloud SDK (com.accloud): not the maker's code. It reaches no cloud; it holds
// only what DeviceUtils calls.
package com.accloud.service;

public class ACException extends Exception {

    public ACException(String message) {
        super(message);
    }
}
