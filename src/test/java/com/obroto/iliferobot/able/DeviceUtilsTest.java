/*
 * Checks DeviceUtils under Robolectric, which supplies a real Activity, the app's resources and
 * the MyApplication instance. The helpers are covered in turn: Intent extras with and without
 * values, code-name lookups for service name and robot type, the rename callback, the online
 * check, and the image, error and status texts chosen by robot type and codes. Expected strings
 * come either as literals or from R resources, so several assertions follow the compiled brand and
 * locale.
 */
package com.obroto.iliferobot.able;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.accloud.service.ACException;
import com.accloud.service.ACUserDevice;
import com.obroto.iliferobot.BuildConfig;
import com.obroto.iliferobot.R;
import com.obroto.iliferobot.app.MyApplication;
import com.obroto.iliferobot.listener.ReNameListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Creating the Activity with the given Intent makes that Intent the one each DeviceUtils
     * getter reads.
     */
    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(Activity.class, intent).create().get();
    }

    @Test
    public void readsTheDeviceExtrasOfTheLaunchingIntent() {
        Intent intent = new Intent().putExtra("physicalDeviceId", "AC0001").putExtra("owner", 7L)
                .putExtra("deviceId", 42L).putExtra("canChange", true)
                .putExtra("devName", "Kitchen").putExtra("subdomain", "ilifex800");
        Activity activity = open(intent);
        assertEquals("AC0001", DeviceUtils.getPhysicalDeviceId(activity));
        assertEquals(7L, DeviceUtils.getOwner(activity));
        assertEquals(42L, DeviceUtils.getDeviceId(activity));
        assertTrue(DeviceUtils.getCanChange(activity));
        assertEquals("Kitchen", DeviceUtils.getDevName(activity));
        assertEquals("ilifex800", DeviceUtils.getSubdomain(activity));
    }

    @Test
    public void anIntentWithoutExtrasGivesNullZeroAndFalse() {
        // With no extras, object values come back null and primitives fall to their defaults of 0
        // and false.
        Activity activity = open(new Intent());
        assertNull(DeviceUtils.getPhysicalDeviceId(activity));
        assertEquals(0L, DeviceUtils.getOwner(activity));
        assertEquals(0L, DeviceUtils.getDeviceId(activity));
        assertFalse(DeviceUtils.getCanChange(activity));
        assertNull(DeviceUtils.getDevName(activity));
        assertNull(DeviceUtils.getSubdomain(activity));
    }

    @Test
    public void mapsCodeNamesToServiceNamesWithX430ForUnknownOnes() {
        assertEquals(BuildConfig.SERVICE_NAME_X800, DeviceUtils.getServiceName("ilifex800"));
        // An unknown code name falls back to the X430 service name rather than null.
        assertEquals(BuildConfig.SERVICE_NAME_X430, DeviceUtils.getServiceName("unknown"));
    }

    @Test
    public void mapsCodeNamesToTheCompiledBrandsRobotTypes() {
        assertEquals("A9s", DeviceUtils.getRobotType("ilifex800"));
        // Under the compiled brand this code name maps to an empty string, not null.
        assertEquals("", DeviceUtils.getRobotType("zacov85"));
    }

    @Test
    public void renameAnswersTheListenerOnlyForANonEmptyName() {
        List<String> answers = new ArrayList<>();
        ReNameListener listener = new ReNameListener() {
            @Override
            public void onSuccess() {
                answers.add("success");
            }

            @Override
            public void onError(ACException e) {
                answers.add("error");
            }
        };
        DeviceUtils.renameDevice(42L, "Hall", "ilifex800", listener);
        // Id 0 is not positive, so ACBindMgr.changeName calls back with an error.
        DeviceUtils.renameDevice(0L, "Hall", "ilifex800", listener);
        // An empty name gives no answer at all, which is why only two answers are collected.
        DeviceUtils.renameDevice(42L, "", "ilifex800", listener);
        // The order holds because changeName calls back at once, before renameDevice returns.
        assertEquals(List.of("success", "error"), answers);
    }

    @Test
    public void aDeviceIsOnlineUnlessItsStatusIsZero() {
        assertFalse(DeviceUtils.isOnline(new ACUserDevice(0)));
        assertTrue(DeviceUtils.isOnline(new ACUserDevice(3)));
    }

    @Test
    public void picksTheRechargeImageOfTheRobotType() {
        assertEquals(R.drawable.rechage_device_x785, DeviceUtils.getRechargeImageSrc("X785", true));
        assertEquals(R.drawable.rechage_device_x800w, DeviceUtils.getRechargeImageSrc("A9s", true));
        assertEquals(R.drawable.rechage_device_x800, DeviceUtils.getRechargeImageSrc("A9s", false));
    }

    @Test
    public void givesTheErrorTextWithTheA9WordingAndOtherForUnlistedCodes() {
        assertEquals("Dust bin missing", DeviceUtils.getErrorText(context, 145, "X785"));
        // Code 81 with "A9s" gets the plain wording; only the exact type "A9" selects the _a9
        // strings in the next three lines.
        assertEquals(context.getString(R.string.adapter_error_zbl), DeviceUtils.getErrorText(context, 81, "A9s"));
        assertEquals(context.getString(R.string.adapter_error_zbl_a9), DeviceUtils.getErrorText(context, 81, "A9"));
        assertEquals(context.getString(R.string.adapter_error_ybl_a9), DeviceUtils.getErrorText(context, 82, "A9"));
        assertEquals(context.getString(R.string.adapter_error_td_a9), DeviceUtils.getErrorText(context, 33, "A9"));
        // Code 500 is not listed, so it falls to the adapter_error_qt text.
        assertEquals(context.getString(R.string.adapter_error_qt), DeviceUtils.getErrorText(context, 500, "A9s"));
    }

    @Test
    public void givesTheStatusTextWithAnErrorOverAnyStatus() {
        assertEquals("Charging", DeviceUtils.getStatusStr(context, 9, 0));
        // A non-zero error code replaces whatever the status would show with the map_aty_exception
        // text.
        assertEquals(context.getString(R.string.map_aty_exception), DeviceUtils.getStatusStr(context, 9, 145));
        // Status 14 has no text and yields an empty string.
        assertEquals("", DeviceUtils.getStatusStr(context, 14, 0));
    }

    @Test
    public void listsTheBrandsSupportedDevices() {
        // Confirms Robolectric created the app's own MyApplication, whose onCreate sets the
        // instance getInstance() returns.
        assertTrue(context instanceof MyApplication);
        // assertArrayEquals compares element by element, so the order of the supported devices is
        // part of the expectation.
        assertArrayEquals(new String[] {"X785", "X787", "A9s", "X900", "A7", "V3x"},
                DeviceUtils.getSupportDevices());
    }
}
