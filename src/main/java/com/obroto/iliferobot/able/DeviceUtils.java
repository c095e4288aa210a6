/*
 * Static helpers that read a device's identity from the launching Activity's Intent extras, map a
 * robot code name to a cloud service name and a short robot type, and turn numeric device state
 * into display resources. Code names flow through getServiceName and getRobotType. The robot type
 * produced by getRobotType is the key that getRechargeImageSrc switches on, so the type strings in
 * these methods must stay in step. Status and error integers are turned into localized text by
 * getStatusStr and getErrorText, and renameDevice forwards a rename to the cloud binding manager,
 * with the outcome reported through a ReNameListener. No fields are kept; methods work on their
 * arguments, the Intent, build constants or application resources.
 */
package com.obroto.iliferobot.able;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.accloud.cloudservice.AC;
import com.accloud.cloudservice.VoidCallback;
import com.accloud.service.ACException;
import com.accloud.service.ACUserDevice;
import com.obroto.iliferobot.BuildConfig;
import com.obroto.iliferobot.R;
import com.obroto.iliferobot.app.MyApplication;
import com.obroto.iliferobot.listener.ReNameListener;
import com.obroto.iliferobot.utils.MyLogger;
import com.obroto.iliferobot.utils.Utils;

/**
 * Has no instance state; every method is static, so callers use it without creating an instance.
 */
public class DeviceUtils {

    /**
     * Returns the "physicalDeviceId" string extra from the Activity's launch Intent, or null when
     * the Intent or its extras are absent or the key is missing. The same Intent-then-extras null
     * check repeats in the other extra readers below, so each can be called from an Activity
     * started without extras.
     */
    public static String getPhysicalDeviceId(Activity activity) {
        Intent intent = activity.getIntent();
        if (null != intent) {
            Bundle data = intent.getExtras();
            if (null != data) {
                return data.getString("physicalDeviceId");
            }
        }
        return null;
    }

    /**
     * Maps a code name to a service name constant from BuildConfig. codeName must be non-null,
     * because a switch on a null String throws NullPointerException.
     */
    public static String getServiceName(String codeName) {
        String serviceName;
        switch (codeName) {
            case "ilifex320":
                serviceName = BuildConfig.SERVICE_NAME_X320;
                break;
            case "ilifex780":
                serviceName = BuildConfig.SERVICE_NAME_X780;
                break;
            case "ilifex782":
                serviceName = BuildConfig.SERVICE_NAME_X782;
                break;

            case "ilifex785":
                serviceName = BuildConfig.SERVICE_NAME_X785;
                break;
            case "ilifex786":
                serviceName = BuildConfig.SERVICE_NAME_X786;
                break;
            case "ilifex800":
                serviceName = BuildConfig.SERVICE_NAME_X800;
                break;
            case "ilifex900":
                serviceName = BuildConfig.SERVICE_NAME_X900;
                break;
            case "zacox910":
                serviceName = BuildConfig.SERVICE_NAME_X910;
                break;
            case "zacov85":
                serviceName = BuildConfig.SERVICE_NAME_V85;
                break;
            case "zacoa8":
                serviceName = BuildConfig.SERVICE_NAME_A8s;
                break;
            case "zacoa9s":
                serviceName = BuildConfig.SERVICE_NAME_A9s;
                break;
            case "zacov5x":
                serviceName = BuildConfig.SERVICE_NAME_V5x;
                break;
            case "ilifex787":
                serviceName = BuildConfig.SERVICE_NAME_X787;
                break;
            // The default label shares the body of the labelled case below it, so any code name
            // without its own case gets SERVICE_NAME_X430, the same as that labelled case.
            default:
            case "zhiyitest":
                serviceName = BuildConfig.SERVICE_NAME_X430;
                break;
        }
        return serviceName;
    }

    /**
     * Returns a short robot type, or an empty string when the code name is not in the table for
     * the current brand. It works in two steps: the code name selects an integer flag, and the
     * flag selects the type. A name missing from the first switch leaves flag at -1, so no case in
     * the second switch matches and the result stays empty.
     */
    public static String getRobotType(String codeName) {
        String robotType = "";
        int flag=-1;

        // BuildConfig.BRAND decides which table applies. With the constant shown, the first branch
        // runs, so code names listed only under the second branch give an empty result.
        switch (BuildConfig.BRAND) {
            case "ILIFE":
                switch (codeName) {
                    case "ilifex785":
                        flag=0;
                        break;
                    case "ilifex787":
                        flag=1;
                        break;
                    case "ilifex800":
                        flag=2;
                        break;
                    case "ilifex900":
                        flag=3;
                        break;
                    case "ilifex786":
                        flag=4;
                        break;
                     case "ilifex320":
                         flag=5;
                         break;
                }

                // Flag values are local to each brand branch: flag 0 names a different type here
                // than in the branch below.
                switch (flag){
                    case 0:
                        robotType = "X785";
                        break;
                    case 1:
                        robotType = "X787";
                        break;
                    case 2:
                        robotType = "A9s";
                        break;
                    case 3:
                        robotType = "X900";
                        break;
                    case 4:
                        robotType = "A7";
                        break;
                    case 5:
                        robotType = "V3x";
                        break;
                }

                break;
            case "ZACO":
                switch (codeName) {
                    case "zacoa9s":
                        flag=0;
                        break;
                    case "zacoa8":
                        flag=1;
                        break;
                    case "zacov85":
                        flag=2;
                        break;
                    case "zacox910":
                        flag=3;
                        break;

                    case "zacov5x":
                        flag=4;
                        break;
                }
                switch (flag){
                    case 0:
                        robotType = "A9s";
                        break;

                    case 1:
                        robotType = "A8s";
                        break;
                    case 2:
                        robotType = "V85";
                        break;
                    case 3:
                        robotType = "X910";
                        break;
                    case 4:
                        robotType = "V5x";
                        break;
                }

                break;

            default:
                break;
        }
        // Logs the resolved type under a fixed tag before returning, including the empty result.
        MyLogger.i("ROBOT_TYPE", "-------" + robotType + "------------");
        return robotType;
    }

    /**
     * Reads the "owner" long extra. Bundle.getLong gives 0 when the key is missing, and 0 is also
     * returned when there is no Intent or extras, so callers cannot tell a missing owner from a
     * stored 0.
     */
    public static long getOwner(Activity activity) {
        Intent intent = activity.getIntent();
        if (null != intent) {
            Bundle data = intent.getExtras();
            if (null != data) {
                return data.getLong("owner");
            }
        }
        return 0;
    }

    /**
     * Reads the "deviceId" long extra. As with getOwner, 0 is both a possible stored value and the
     * result when the Intent, extras or key is missing.
     */
    public static long getDeviceId(Activity activity) {
        Intent intent = activity.getIntent();
        if (null != intent) {
            Bundle data = intent.getExtras();
            if (null != data) {
                return data.getLong("deviceId");
            }
        }
        return 0;
    }

    /**
     * Reads the "canChange" flag. A missing Intent, missing extras or missing key all give false.
     */
    public static boolean getCanChange(Activity activity) {
        Intent intent = activity.getIntent();
        if (null != intent) {
            Bundle data = intent.getExtras();
            if (null != data) {
                return data.getBoolean("canChange");
            }
        }
        return false;
    }

    /**
     * Sends the rename to the cloud binding manager and reports the outcome to listener
     * asynchronously. An empty or null newName returns at once without any callback, so a caller
     * waiting on the listener must check the name first. listener must be non-null, since both
     * callbacks call it directly.
     */
    public static void renameDevice(long deviceId, final String newName, String domain, final ReNameListener listener) {
        if (TextUtils.isEmpty(newName)) {
            return;
        }
        AC.bindMgr().changeName(domain, deviceId, newName, new VoidCallback() {
            @Override
            public void success() {
                listener.onSuccess();
            }

            @Override
            public void error(ACException e) {
                listener.onError(e);
            }
        });
    }

    /**
     * Returns the "devName" string extra, or null in the same cases as getPhysicalDeviceId.
     */
    public static String getDevName(Activity activity) {
        Intent intent = activity.getIntent();
        if (null != intent) {
            Bundle data = intent.getExtras();
            if (null != data) {
                return data.getString("devName");
            }
        }
        return null;
    }

    /**
     * Returns the "subdomain" string extra, or null in the same cases as getPhysicalDeviceId.
     */
    public static String getSubdomain(Activity activity) {
        Intent intent = activity.getIntent();
        if (null != intent) {
            Bundle data = intent.getExtras();
            if (null != data) {
                return data.getString("subdomain");
            }
        }
        return null;
    }

    /**
     * Treats any status other than 0 as online. This matches getStatusStr, where 0 is the only
     * status shown as offline.
     */
    public static boolean isOnline(ACUserDevice device) {
        return device.getStatus() != 0;
    }

    /**
     * Picks the recharge-screen drawable for a robot type such as one returned by getRobotType.
     * The wifi flag matters only for the three labels that share one body, where it chooses
     * between the x800w and x800 drawables; every other type ignores it. Any unlisted type,
     * including the empty string from getRobotType, keeps the initial x800 drawable, so an unknown
     * type with wifi true still gets the non-w image. robotType must be non-null for the switch.
     */
    public static int getRechargeImageSrc(String robotType, boolean wifi) {
        // Fallback for any type without a case below.
        int imageSrc = R.drawable.rechage_device_x800;
        switch (robotType) {
            case "X785":
                imageSrc = R.drawable.rechage_device_x785;
                break;
            case "X900":
                imageSrc = R.drawable.rechage_device_x900;
                break;
            case "X910":
                imageSrc = R.drawable.rechage_device_x910;
                break;
            case "A9s":
            case "A9":
            case "X800":
                if (wifi) {
                    imageSrc = R.drawable.rechage_device_x800w;
                } else {
                    imageSrc = R.drawable.rechage_device_x800;
                }
                break;
            case "X787":
            case "A7":
                imageSrc = R.drawable.rechage_device_x787;
                break;
            case "V85":
                imageSrc = R.drawable.rechage_device_v85;
                break;
            case "A8s":
                imageSrc = R.drawable.rechage_device_a8s;
                break;
            case "V3x":
                imageSrc = R.drawable.rechage_device_v3x;
                break;
            case "V5x":
                imageSrc = R.drawable.rechage_device_v5x;
                break;
        }
        return imageSrc;
    }

    /**
     * Turns a device error code into a localized message by exact match on status. Code 241 and
     * every code without a case share the same fallback string. For three codes, 82, 81 and 33,
     * the message depends on whether robotType equals one literal. Because equals is called on it,
     * robotType must be non-null for those codes; for every other code it is never read.
     */
    public static String getErrorText(Context context, int status, String robotType) {
        String str;
        switch (status) {
            case 0:
                str = context.getString(R.string.adapter_error_no_error);
                break;
            case 1:
                str = context.getString(R.string.adapter_error_bxg);
                break;
            case 129:
                str = context.getString(R.string.adapter_error_sb);
                break;
            case 145:
                str = context.getString(R.string.adapter_error_ljx);
                break;
            case 146:
                str = context.getString(R.string.adapter_error_sx);
                break;
            case 147:
                str = context.getString(R.string.adapter_error_lw);
                break;
            case 67:
                str = context.getString(R.string.adapter_error_bs);
                break;
            case 65:
                str = context.getString(R.string.adapter_error_zbs);
                break;
            case 66:
                str = context.getString(R.string.adapter_error_ybs);
                break;
            case 177:
                str = context.getString(R.string.adapter_error_tly);
                break;
            case 225:
                str = context.getString(R.string.adapter_error_gx);
                break;
            // Each branch sets str and breaks on its own, so control never falls into the
            // following case.
            case 82:
                if (!robotType.equals("A9")) {
                    str = context.getString(R.string.adapter_error_ybl);
                    break;
                } else {
                    str = context.getString(R.string.adapter_error_ybl_a9);
                    break;
                }
            case 81:
                if (!robotType.equals("A9")) {
                    str = context.getString(R.string.adapter_error_zbl);
                    break;
                } else {
                    str = context.getString(R.string.adapter_error_zbl_a9);
                    break;
                }
            case 33:
                if (!robotType.equals("A9")) {
                    str = context.getString(R.string.adapter_error_td);
                    break;
                } else {
                    str = context.getString(R.string.adapter_error_td_a9);
                    break;
                }
            case 34:
                str = context.getString(R.string.dev_error_xuankong);
                break;
            case 18:
                str = context.getString(R.string.adapter_error_yq);
                break;
            case 194:
                str = context.getString(R.string.adapter_error_sxt);
                break;
            case 209:
                str = context.getString(R.string.adapter_error_xj);
                break;
            case 193:
                str = context.getString(R.string.adapter_error_ld);
                break;
            case 17:
                str = context.getString(R.string.adapter_error_obs);
                break;
            case 49:
                str = context.getString(R.string.adapter_error_wxl);
                break;
            case 97:
                str = context.getString(R.string.adapter_error_gs_a9);
                break;
            case 113:
                str = context.getString(R.string.adapter_error_fs);
                break;
            case 161:
                str = context.getString(R.string.adapter_error_dc);
                break;
            case 130:
                str = context.getString(R.string.adapter_error_qb);
                break;
            case 241:
                str = context.getString(R.string.adapter_error_qt);
                break;
            default:
                str = context.getString(R.string.adapter_error_qt);
                break;
        }
        return str;
    }

    /**
     * Builds the status line shown for a device. Any nonzero error overrides status: for example,
     * status 9 with error 5 shows the exception string, not the charge text. With error 0,
     * statuses 0 to 13 each map to a string, and 9 and 11 both map to the charge string. A
     * negative status or one above 13 returns an empty string.
     */
    public static String getStatusStr(Context context, int status, int error) {
        if (error != 0) {
            return context.getString(R.string.map_aty_exception);
        } else {
            if (status == 0) {
                return context.getString(R.string.device_adapter_device_offline);
            } else if (status == 1) {
                return context.getString(R.string.map_aty_sleep);
            } else if (status == 2) {
                return context.getString(R.string.map_aty_standby_mode);
            } else if (status == 3) {
                return context.getString(R.string.map_aty_random);
            } else if (status == 4) {
                return context.getString(R.string.map_aty_along);
            } else if (status == 5) {
                return context.getString(R.string.map_aty_point);
            } else if (status == 6) {
                return context.getString(R.string.map_aty_plan_mode);
            } else if (status == 7) {
                return context.getString(R.string.map_aty_edit_mode);
            } else if (status == 8) {
                return context.getString(R.string.map_aty_recharge);
            } else if (status == 9) {
                return context.getString(R.string.map_aty_charge);
            } else if (status == 10) {
                return context.getString(R.string.map_aty_remote);
            } else if (status == 11) {
                return context.getString(R.string.map_aty_charge);
            } else if (status == 12) {
                return context.getString(R.string.map_aty_pause);
            } else if (status == 13) {
                return context.getString(R.string.map_aty_temp_keypoint);
            }
        }
        return "";
    }

    /**
     * Returns the supported device names from application resources, choosing between two string
     * arrays by Utils.isIlife(). It gets resources through MyApplication.getInstance() rather than
     * a caller's Context, so no Activity is needed to call it.
     */
    public static String[] getSupportDevices() {
        if (Utils.isIlife()){
            return MyApplication.getInstance().getResources().getStringArray(R.array.device_name_ilife_eu);
        }else{
            return MyApplication.getInstance().getResources().getStringArray(R.array.device_name_zaco);
        }
    }
}
