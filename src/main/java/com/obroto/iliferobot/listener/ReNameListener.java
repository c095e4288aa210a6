package com.obroto.iliferobot.listener;

import com.accloud.service.ACException;

/**
 * Answers a device rename made through the cloud.
 */
public interface ReNameListener {

    void onSuccess();

    /**
     * Gets the cause when the rename does not go through.
     */
    void onError(ACException e);
}
