/*
 * Builds an Activity from an Intent holding a sample device's extras, runs each DeviceUtils helper
 * against it and prints one numbered line per result. The subdomain read back in step 1 gives the
 * service name and robot type, and that robot type then picks the recharge image and error text,
 * so steps 2, 3, 6 and 7 all depend on the extras. The rename answers through a listener instead
 * of a return value.
 */
package com.obroto.iliferobot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.accloud.service.ACException;
import com.accloud.service.ACUserDevice;
import com.obroto.iliferobot.able.DeviceUtils;
import com.obroto.iliferobot.listener.ReNameListener;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens an Activity for an example device and prints what each job gives for it.
 * Run with `mvn -q test -Dtest=DeviceExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceExample {

    @Test
    public void run() {
        // The L suffixes store owner and deviceId as longs, the type the suite reads them back as
        // (7L and 42L).
        Intent intent = new Intent().putExtra("physicalDeviceId", "AC0001").putExtra("owner", 7L)
                .putExtra("deviceId", 42L).putExtra("canChange", true)
                .putExtra("devName", "Kitchen").putExtra("subdomain", "ilifex800");
        // create() runs the Activity's onCreate with this Intent, so the DeviceUtils getters below
        // can read its extras.
        Activity activity = Robolectric.buildActivity(Activity.class, intent).create().get();
        // The Application context supplies the resources that steps 6 to 8 resolve.
        Context context = RuntimeEnvironment.getApplication();
        String subdomain = DeviceUtils.getSubdomain(activity);
        String robotType = DeviceUtils.getRobotType(subdomain);

        System.out.println("1. extras: physicalDeviceId=" + DeviceUtils.getPhysicalDeviceId(activity)
                + " owner=" + DeviceUtils.getOwner(activity) + " deviceId=" + DeviceUtils.getDeviceId(activity)
                + " canChange=" + DeviceUtils.getCanChange(activity) + " devName=" + DeviceUtils.getDevName(activity)
                + " subdomain=" + subdomain);
        System.out.println("2. service name: " + DeviceUtils.getServiceName(subdomain));
        System.out.println("3. robot type: " + robotType);
        DeviceUtils.renameDevice(DeviceUtils.getDeviceId(activity), "Hall", subdomain, new ReNameListener() {
            @Override
            public void onSuccess() {
                System.out.println("4. rename to Hall: success");
            }

            @Override
            public void onError(ACException e) {
                System.out.println("4. rename to Hall: error " + e.getMessage());
            }
        });
        // Status 9 is non-zero, so this prints true.
        System.out.println("5. online with status 9: " + DeviceUtils.isOnline(new ACUserDevice(9)));
        // Robot type "A9s" (from ilifex800) with false gives rechage_device_x800; true would give
        // the x800w image.
        int image = DeviceUtils.getRechargeImageSrc(robotType, false);
        // Printing the entry name shows which drawable was picked, where the raw int id alone
        // would not.
        System.out.println("6. recharge image: " + context.getResources().getResourceEntryName(image));
        System.out.println("7. error 145: " + DeviceUtils.getErrorText(context, 145, robotType));
        // An error of 0 lets the status text through; the suite expects "Charging" here.
        System.out.println("8. status 9: " + DeviceUtils.getStatusStr(context, 9, 0));
        System.out.println("9. supported devices: " + Arrays.toString(DeviceUtils.getSupportDevices()));
    }
}
