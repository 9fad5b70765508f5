/*
 * Collects per-SIM telephony, cell and identity readings from the platform TelephonyManager and
 * SubscriptionManager, and returns them as JSON objects, ActiveNetworkStatus models, or rows in
 * the activenetwork table. A single shared instance holds the last Context given to getInstance, a
 * shared DBAdapter, and lazily cached TelephonyManager and SubscriptionManager fields that most
 * methods read or fill. Per-subscription work first gets the active subscriptions, then derives a
 * subscription-bound TelephonyManager through createForSubscriptionId, then reads cell data
 * through the getCellInfo overloads. getTelephonyManager(int) gives null until subscriptionManager
 * has been created, so getSubscriptionManager or getSubscriptionList must run before it.
 * processData chains these steps to insert one row per subscription and one row per registered
 * cell, while switch-based helpers turn platform int codes into readable names.
 */
package nielsen.imi.odm.dualsim;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import nielsen.imi.odm.database.DBAdapter;
import nielsen.imi.odm.location.GPSLocator;
import nielsen.imi.odm.models.ActiveNetworkStatus;
import nielsen.imi.odm.models.LatLng;
import nielsen.imi.odm.utils.MeterPreferences;
import nielsen.imi.odm.utils.ODMPermissionUtils;
import nielsen.imi.odm.utils.ODMUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SIMUtil {

    /**
     * Network type codes that getNetworkTypeName matches next to the TelephonyManager constants;
     * each must stay different from every other case label in that switch, or the switch will not
     * compile.
     */
    protected static final int NETWORK_TYPE_GSM = 16;
    protected static final int NETWORK_TYPE_TD_SCDMA = 17;
    protected static final int NETWORK_TYPE_IWLAN = 18;
    /**
     * Created eagerly when the class loads; every caller shares this one object, and with it the
     * cached telephonyManager and subscriptionManager fields.
     */
    public static SIMUtil mInstance = new SIMUtil();
    /**
     * Shared by all callers; set on the first getInstance call, and set again lazily in
     * insertActiveNetwork if it is still null there.
     */
    protected static DBAdapter database;
    /**
     * Replaced on every getInstance call, so the context passed most recently is the one every
     * later method uses.
     */
    protected static Context mContext;
    /**
     * Set only by getTelephonyManager(), and only while READ_PHONE_STATE is granted; never cleared
     * afterwards, and several methods choose their branch by whether it is still null.
     */
    protected TelephonyManager telephonyManager;
    /**
     * Stays null until getSubscriptionManager runs; getTelephonyManager(int), getActiveSimCount,
     * getSimSupportedCount and getCarrierName read it without creating it.
     */
    protected SubscriptionManager subscriptionManager = null;

    /**
     * Private, so the only instance is mInstance, reached through getInstance.
     */
    private SIMUtil() {

    }

    /**
     * Must run before any method that reads mContext; it overwrites the context each time but
     * builds the DBAdapter only when none exists yet, and returns the same object on every call.
     */
    public static SIMUtil getInstance(Context context) {
        mContext = context;
        if (database == null) {
            database = DBAdapter.getDBAdapter(mContext);
        }
        return mInstance;
    }

    /**
     * Builds a status for one manager and slot number. Without READ_PHONE_STATE it returns an
     * empty status rather than null; any exception thrown while reading is printed and turned into
     * a null return.
     */
    public ActiveNetworkStatus getNetworkDetailsObject(TelephonyManager mTelephonyManager, int slot) {
        try {
            ActiveNetworkStatus status = new ActiveNetworkStatus();
            ODMPermissionUtils um = ODMPermissionUtils.getInstance(mContext);


            // The early return keeps the later identity and network-type reads from running
            // without the phone-state permission.
            if (!um.isPermissionGranted(Manifest.permission.READ_PHONE_STATE))
                return status;

            // getSubscriberInfo returns the ANDROID_ID setting, so imsi and deviceID here both get
            // the same value for every slot.
            status.setImsi(getSubscriberInfo(mTelephonyManager));
            status.setDeviceID(getSubscriberInfo(mTelephonyManager));

            // Either location permission is enough; getCellLocation returns a fresh CellInfoModel,
            // so cellid and loc receive String.valueOf of that new model's values.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                CellInfoModel cellInfoModel = getCellLocation(mTelephonyManager.getCellLocation(), mTelephonyManager, slot);//Cellid
                status.setCellid(String.valueOf(cellInfoModel.getCellId()));
                status.setLoc(String.valueOf(cellInfoModel.getLocationAreaCode()));


            }

            // retriveCellInfoObject maps only the first non-null cell in the list, so the signal
            // strength comes from that entry whether or not it is registered.
            if (um.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {

                CellInfoModel cellInfoModel = retriveCellInfoObject(mTelephonyManager.getAllCellInfo());//get all cell info
                if (cellInfoModel != null) {
                    status.setSignalStrength(cellInfoModel.getSignalStrength());//signal strength
                }
            }

            if (um.isPermissionGranted(Manifest.permission.READ_PHONE_STATE))
                status.setNetworkType(getDataNetworkTypeName(mTelephonyManager.getDataNetworkType())); //NetworkTypename

            // Roaming is stored as the string "1" or "0", not as a boolean.
            status.setCarrierName(mTelephonyManager.getNetworkOperatorName());//networkName
            status.setRoamingStatus(mTelephonyManager.isNetworkRoaming() ? "1" : "0");//isRoaming
            status.setSlotno(slot);

            return status;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a status from a SubscriptionInfo when no cached manager exists. If the default
     * manager's SIM serial matches this subscription's ICCID, the readings come from that manager;
     * otherwise they come from DualSimManager, looked up by slot index or subscription id.
     */
    @SuppressLint("MissingPermission")
    private ActiveNetworkStatus getNetworkDetailsObject(SubscriptionInfo subscriptionInfo) {
        try {

            ActiveNetworkStatus status = new ActiveNetworkStatus();
            ODMPermissionUtils um = ODMPermissionUtils.getInstance(mContext);
            if (!um.isPermissionGranted(Manifest.permission.READ_PHONE_STATE))
                return status;
            // This call may create and cache the shared manager; if no manager is available, only
            // the subscription's own identifiers are copied.
            if (getTelephonyManager() != null) {

                // Non-digit characters are stripped from the ICCID before the case-insensitive
                // compare, e.g. "8901-23 45" becomes "89012345"; without the permission
                // getSimSerialNumber gives "", which matches no ICCID.
                if (getSimSerialNumber(telephonyManager).equalsIgnoreCase(subscriptionInfo.getIccId().replaceAll("\\D+", ""))) {

                    status.setDeviceID(getSubscriberInfo(telephonyManager));
                    if (TextUtils.isEmpty(status.getDeviceID())) {
                        DualSimManager simManager = new DualSimManager(mContext);

                    }
                    // The carrier name comes from the subscription record, not from the manager.
                    status.setCarrierName(subscriptionInfo.getCarrierName().toString());
                    status.setSubscriptionId(subscriptionInfo.getSubscriptionId());
                    status.setSlotno(subscriptionInfo.getSimSlotIndex());
                    // The imsi field holds the ICCID in this method, not the getSubscriberInfo
                    // value.
                    status.setImsi(subscriptionInfo.getIccId());


                    // The SIM slot index decides which registered cell getCellInfo picks; see that
                    // method for the slot 0 and other-slot rules.
                    CellInfoModel cellInfoModel = getCellInfo(telephonyManager, subscriptionInfo.getSimSlotIndex());
                    status.setSignalStrength(cellInfoModel.getSignalStrength());
                    status.setCellid(String.valueOf(cellInfoModel.getCellId()));//Cellid
                    status.setLoc(String.valueOf(cellInfoModel.getLocationAreaCode()));//getLac
                    status.setMCC(String.valueOf(cellInfoModel.getMobileCountryCode()));//connected Mcc
                    status.setMNC(String.valueOf(cellInfoModel.getMobileNetworkCode()));


                    // Uses the long names from getNetworkTypeName, while the public overload uses
                    // getDataNetworkTypeName, so the same network can be labelled differently,
                    // e.g. "CDMA - 1xRTT" here and "1xRTT" there.
                    status.setNetworkType(getNetworkTypeName(telephonyManager.getDataNetworkType())); //NetworkTypename
                    status.setRoamingStatus(telephonyManager.isNetworkRoaming() ? "1" : "0");
                } else {

                    // This branch handles a subscription that is not the default manager's SIM;
                    // DualSimManager is asked for the network type by subscription id, but for the
                    // identity by slot index.
                    DualSimManager simManager = new DualSimManager(mContext);
                    status.setNetworkType(simManager.getNETWORK_TYPE(subscriptionInfo.getSubscriptionId())); //NetworkTypename

                    status.setDeviceID(simManager.getIMSI(subscriptionInfo.getSimSlotIndex()));

                    // A device id equal to the getSubscriberInfo value is blanked when
                    // DualSimManager reports different IMEIs for slots 0 and 1; it is kept when
                    // those two IMEIs are equal.
                    if (getSubscriberInfo(telephonyManager).equalsIgnoreCase(status.getDeviceID())) {
                        if (simManager.getIMEI(0).equalsIgnoreCase(simManager.getIMEI(1))) {

                        } else {
                            status.setDeviceID("");
                        }
                    }


                    if (TextUtils.isEmpty(status.getDeviceID())) {

                    }
                    status.setCarrierName(simManager.getNETWORK_OPERATOR_NAME(subscriptionInfo.getSimSlotIndex()));


                    // Only the cell id is filled in this branch; signal strength, loc, MCC and MNC
                    // keep the defaults of a new ActiveNetworkStatus.
                    status.setCellid(String.valueOf(simManager.getSIM_CELLID(subscriptionInfo.getSubscriptionId())));//Cellid


                    status.setSubscriptionId(subscriptionInfo.getSubscriptionId());
                    status.setSlotno(subscriptionInfo.getSimSlotIndex());
                    // The carrier name from the subscription replaces the DualSimManager value set
                    // a few lines above, so both branches report the subscription's carrier name.
                    status.setCarrierName(subscriptionInfo.getCarrierName().toString());
                    status.setImsi(subscriptionInfo.getIccId());
                }
            } else {
                // With no manager, only the subscription id, slot, carrier name and ICCID are set.
                status.setSubscriptionId(subscriptionInfo.getSubscriptionId());
                status.setSlotno(subscriptionInfo.getSimSlotIndex());
                status.setCarrierName(subscriptionInfo.getCarrierName().toString());
                status.setImsi(subscriptionInfo.getIccId());
            }
            return status;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Needs ACCESS_FINE_LOCATION, otherwise it returns an empty model. Slot 0 takes the first
     * registered cell; any other slot takes the last registered cell at list position 1 or later.
     * For cells [A registered, B not, C registered], slot 0 gets A and slot 1 gets C; if only A at
     * position 0 is registered, slot 1 gets an empty model.
     */
    public CellInfoModel getCellInfo(TelephonyManager telephonyManager, int slotIndex) {
        CellInfoModel cellInfoModel = new CellInfoModel();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
            return cellInfoModel;

        List<CellInfo> cellInfoArrayList = telephonyManager.getAllCellInfo();
        if (cellInfoArrayList != null && cellInfoArrayList.size() > 0) {
            // Counts registered cells seen so far; only slot 0 uses it, so that just the first one
            // is mapped.
            int count = 0;
            for (int counter = 0; counter < cellInfoArrayList.size(); counter++) {
                CellInfo cellInfo = cellInfoArrayList.get(counter);

                if (cellInfo.isRegistered()) {

                    if (slotIndex == 0) {

                        if (count == 0)
                            cellInfoModel = getCellInfo(cellInfo);
                        count++;
                    } else {
                        // counter is the list position, not a count of registered cells, and each
                        // later match overwrites the earlier one, so the last registered cell
                        // wins.
                        if (counter > 0)
                            cellInfoModel = getCellInfo(cellInfo);
                    }
                }


            }
        }

        return cellInfoModel;
    }


    /**
     * Returns "" when READ_PHONE_STATE is missing, otherwise the manager's device id for its
     * default slot.
     */
    public String getDeviceId(TelephonyManager telephonyManager) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            return "";
        return telephonyManager.getDeviceId();
    }

    /**
     * Builds JSON only from the SubscriptionInfo record and returns an empty object without
     * READ_PHONE_STATE; phoneCount is written through unchanged.
     */
    public JSONObject getNetworkDetails(SubscriptionInfo subscriptionInfo, int phoneCount)
            throws JSONException {
        JSONObject jObj = new JSONObject();
        ODMPermissionUtils um = ODMPermissionUtils.getInstance(mContext);
        if (!um.isPermissionGranted(Manifest.permission.READ_PHONE_STATE))
            return jObj;

        jObj.put("SubscriberId", subscriptionInfo.getSubscriptionId());
        jObj.put("NetworkCountryIso", subscriptionInfo.getCountryIso());
        // MCC and MNC are ints joined as text, so leading zeros do not appear, e.g. 234 and 5 give
        // "2345".
        jObj.put("NetworkOperator", "" + subscriptionInfo.getMcc() + subscriptionInfo.getMnc());
        jObj.put("NetworkOperatorName", subscriptionInfo.getCarrierName());
        jObj.put("PhoneCount", phoneCount);
        // DeviceId holds the ICCID and DataActivity holds the subscription's data-roaming setting,
        // unlike the same keys in the TelephonyManager overload.
        jObj.put("DeviceId", subscriptionInfo.getIccId());
        jObj.put("DataActivity", subscriptionInfo.getDataRoaming());

        return jObj;
    }

    /**
     * Creates the manager only while it is null and READ_PHONE_STATE is granted; once cached, it
     * is returned even if the permission is later revoked. Without the permission, and with no
     * cached manager, it returns null.
     */
    public TelephonyManager getTelephonyManager() {
        if (telephonyManager == null && ODMPermissionUtils.getInstance(mContext).isPermissionGranted(Manifest.permission.READ_PHONE_STATE))
            telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager;
    }

    /**
     * Same permission rule as the one-argument form, but asks for the device id of the given slot
     * index.
     */
    public String getDeviceId(TelephonyManager telephonyManager, int slot) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED)
            return "";
        return telephonyManager.getDeviceId(slot);
    }

    /**
     * Makes sure the default manager exists, then returns one bound to the given subscription id.
     * It returns null whenever subscriptionManager has not been created yet, even if the default
     * manager exists.
     */
    public TelephonyManager getTelephonyManager(int subscription) {
        if (telephonyManager == null)
            getTelephonyManager();

        // subscriptionManager is only tested here, not created, which is why callers fetch the
        // subscription list before calling this method.
        if (telephonyManager != null && subscriptionManager != null)
            return telephonyManager.createForSubscriptionId(subscription);

        return null;
    }

    /**
     * Writes many TelephonyManager readings into one JSON object and returns an empty object
     * without READ_PHONE_STATE. A JSONException from put reaches the caller. Callers pass -1 as
     * the slot when there is no subscription to name.
     */
    @SuppressLint("MissingPermission")
    public JSONObject getNetworkDetails(TelephonyManager telephonyManager, int slot)
            throws JSONException {

        JSONObject jObj = new JSONObject();
        ActiveNetworkStatus activeNetworkStatus = new ActiveNetworkStatus();
        ODMPermissionUtils um = ODMPermissionUtils.getInstance(mContext);
        if (!um.isPermissionGranted(Manifest.permission.READ_PHONE_STATE))
            return jObj;

        jObj.put("SubscriberId", getSubscriberInfo(telephonyManager));
        activeNetworkStatus.setImsi(getSubscriberInfo(telephonyManager));
        um.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The CellLocation object is stored as it is; if the platform returns null, org.json's put
        // removes the key, so CellLocation is then left out.
        if (um.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                || um.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION))
            jObj.put("CellLocation", telephonyManager.getCellLocation());

        jObj.put("DataActivity", getDataActivity(telephonyManager.getDataActivity())); //Data activity

        if (um.isPermissionGranted(Manifest.permission.READ_PHONE_STATE))
            jObj.put("DataNetworkTypeName", getDataNetworkTypeName(telephonyManager.getDataNetworkType())); //NetworkTypename

        jObj.put("DataStateName", getDataStateName(telephonyManager.getDataState()));
        jObj.put("DeviceId", this.getDeviceId(telephonyManager));
        // The key carries the slot number, e.g. slot 1 gives "DeviceIdfor_slot-1" and the default
        // call gives "DeviceIdfor_slot--1".
        jObj.put("DeviceIdfor_slot-" + slot, this.getDeviceId(telephonyManager, slot));
        jObj.put("SoftwareVersion", telephonyManager.getDeviceSoftwareVersion());// Returns the software version number for the device, for example, IMEI/SV

        jObj.put("GroupIdLevel1", telephonyManager.getGroupIdLevel1());// Returns the Group Identifier Level1 for a GSM phone.

        jObj.put("Line1Number", telephonyManager.getLine1Number());

        jObj.put("MmsUAProfUrl", telephonyManager.getMmsUAProfUrl()); // MMS User-Agent profile URL

        jObj.put("MmsUserAgent", telephonyManager.getMmsUserAgent());

        jObj.put("NetworkCountryIso",
                telephonyManager.getNetworkCountryIso());// Returns the ISO country code equivalent of the current registered operator's MCC (Mobile Country Code).

        jObj.put("NetworkOperator", telephonyManager.getNetworkOperator());

        jObj.put("NetworkOperatorName", telephonyManager.getNetworkOperatorName());

        jObj.put("NetworkType", getNetworkTypeName(telephonyManager.getNetworkType()));

        jObj.put("PhoneCount", telephonyManager.getPhoneCount()); // get the number of phones available. Returns 0 if no phones are available.

        jObj.put("NetworkRoaming", telephonyManager.isNetworkRoaming()); /* Returns true if the device is considered roaming on the current network, for GSM purposes. */

        jObj.put("PhoneType", getPhoneTypeName(telephonyManager.getPhoneType()));

        jObj.put("SimCountry", telephonyManager.getSimCountryIso());

        // SimOperator and SimOperatorName are added only while the SIM is ready; in any other
        // state both keys are left out.
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            // SIM available
            jObj.put("SimOperator", telephonyManager.getSimOperator()); // MCC + MNC of the SIM provider

            jObj.put("SimOperatorName", telephonyManager.getSimOperatorName());
        }

        // The helper gives "" when the permission is missing or the read throws, so this key is
        // still written in those cases.
        jObj.put("SimSerialNumber", getSimSerialNumber(telephonyManager));

        jObj.put("SimState", getSimStateName(telephonyManager.getSimState()));

        jObj.put("VoiceNetworkType", getNetworkTypeName(telephonyManager.getVoiceNetworkType()));

        return jObj;
    }

    /**
     * Returns an empty cell model; the cell location is not resolved.
     */
    public CellInfoModel getCellLocation(CellLocation cellLocation, TelephonyManager telephonyManager, int slot) {
        CellInfoModel infoModel = new CellInfoModel();
        return infoModel;
    }

    /**
     * Maps GSM, LTE and WCDMA cells; any other CellInfo type, such as CDMA, returns a new model
     * with no type set. For GSM and LTE cells it also sends the dBm value to
     * DBAdapter.setSignalStrength, while WCDMA cells get no signal strength at all.
     */
    public CellInfoModel getCellInfo(CellInfo cellInfo) {
        CellInfoModel cellInfoModel = new CellInfoModel();
        if (cellInfo instanceof CellInfoGsm) {

            CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;

            CellIdentityGsm cellIdentityGSM = cellInfoGsm.getCellIdentity();
            cellInfoModel.setCellId(cellIdentityGSM.getCid());
            cellInfoModel.setLocationAreaCode(cellIdentityGSM.getLac());
            // The MCC and MNC come as strings and go through ODMUtils.toInt before being stored as
            // ints.
            cellInfoModel.setMobileCountryCode(ODMUtils.toInt(cellIdentityGSM.getMccString()));
            cellInfoModel.setMobileNetworkCode(ODMUtils.toInt(cellIdentityGSM.getMncString()));

            CellSignalStrengthGsm signalStrength = cellInfoGsm.getCellSignalStrength();
            // This side effect runs every time a GSM cell is mapped, including once per registered
            // cell in getCellInfolist.
            DBAdapter.getDBAdapter(mContext).setSignalStrength(signalStrength.getDbm());
            cellInfoModel.setSignalStrength(signalStrength.getDbm());

            cellInfoModel.setType("GSM");
        } else if (cellInfo instanceof CellInfoLte) {
            CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;

            CellIdentityLte cellIdentityLte = cellInfoLte.getCellIdentity();
            cellInfoModel.setCellId(cellIdentityLte.getCi());
            // LTE cells have no location area code here; the physical cell id (PCI) is stored in
            // that field instead.
            cellInfoModel.setLocationAreaCode(cellIdentityLte.getPci());
            CellSignalStrengthLte signalStrength = cellInfoLte.getCellSignalStrength();
            cellInfoModel.setSignalStrength(signalStrength.getDbm());
            DBAdapter.getDBAdapter(mContext).setSignalStrength(signalStrength.getDbm());
            cellInfoModel.setMobileCountryCode(ODMUtils.toInt(cellIdentityLte.getMccString()));
            cellInfoModel.setMobileNetworkCode(ODMUtils.toInt(cellIdentityLte.getMncString()));
            cellInfoModel.setType("LTE");
        } else if (cellInfo instanceof CellInfoWcdma) {
            CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;

            CellIdentityWcdma cellIdentityWcdma = cellInfoWcdma.getCellIdentity();
            cellInfoModel.setCellId(cellIdentityWcdma.getCid());
            cellInfoModel.setLocationAreaCode(cellIdentityWcdma.getLac());
            cellInfoModel.setMobileCountryCode(ODMUtils.toInt(cellIdentityWcdma.getMccString()));
            cellInfoModel.setMobileNetworkCode(ODMUtils.toInt(cellIdentityWcdma.getMncString()));
            cellInfoModel.setType("WCDMA");
        }
        return cellInfoModel;
    }

    /**
     * Turns a data-activity code into its name; any code not listed gives "UNKNOWN".
     */
    public String getDataActivity(int type) {
        switch (type) {
            case TelephonyManager.DATA_ACTIVITY_NONE:
                return "NONE";
            case TelephonyManager.DATA_ACTIVITY_IN:
                return "IN";
            case TelephonyManager.DATA_ACTIVITY_OUT:
                return "OUT";
            case TelephonyManager.DATA_ACTIVITY_INOUT:
                return "INOUT";
            case TelephonyManager.DATA_ACTIVITY_DORMANT:
                return "DORMANT";
            default:
                return "UNKNOWN";
        }

    }

    /**
     * Short data-network names; codes not listed, such as HSPAP or the local GSM, TD_SCDMA and
     * IWLAN constants, give "UNKNOWN", unlike getNetworkTypeName.
     */
    public String getDataNetworkTypeName(int type) {

        switch (type) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "1xRTT";
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "GPRS";
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "EDGE";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "EHRPD";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return "EVDO_0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return "EVDO_A";
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return "EVDO_B";
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "GPRS";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "HSPA";
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "IDEN";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "LTE";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "UMTS";

            default:
                return "UNKNOWN";

        }
    }


    /**
     * Turns a data-connection state into its name; any other value gives "UNKNOWN".
     */
    public String getDataStateName(int type) {

        switch (type) {
            case TelephonyManager.DATA_CONNECTED:
                return "DATA_CONNECTED";
            case TelephonyManager.DATA_CONNECTING:
                return "DATA_CONNECTING";
            case TelephonyManager.DATA_DISCONNECTED:
                return "DATA_DISCONNECTED";
            case TelephonyManager.DATA_SUSPENDED:
                return "DATA_SUSPENDED";

            default:
                return "UNKNOWN";
        }

    }

    /*
     * @return Device Subscriber id, or null if the READ_PHONE_STATE
     * permission is not granted.
     */
    public SimInfoModule getDefaultSubscriberID() {
        SimInfoModule simInfoModule = new SimInfoModule();
        getTelephonyManager();

        if (telephonyManager != null) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED)
                return null;
            String subscriberID = getSubscriberInfo(telephonyManager);
            int simid = 0;
            /*
             * Network type of device
             */
            String networkType = getNetworkTypeName(telephonyManager.getNetworkType());
            // Alphabetic name of current registered operator.
            String name = telephonyManager.getNetworkOperatorName();
            simInfoModule = new SimInfoModule(subscriberID, simid, name,
                    networkType);
        }
        return simInfoModule;
    }

    /**
     * get the Network information of device
     *
     * @return network details, one entry per subscription
     * @throws JSONException
     */
    public JSONArray getNetworkInfo() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        List<SubscriptionInfo> subscriptionInfoList;
        TelephonyManager tm;

        if (getSubscriptionManager() != null) {
            subscriptionInfoList = getSubscriptionList();
            if (subscriptionInfoList != null) {
                for (int counter = 0; counter < subscriptionInfoList.size(); counter++) {


                    // This test is made again on each pass, so once the field is cached, the rest
                    // of the subscriptions switch to the per-subscription manager path.
                    if (telephonyManager != null) {
                        tm = getTelephonyManager(subscriptionInfoList.get(counter).getSubscriptionId());
                        jsonArray.put(getNetworkDetails(tm, subscriptionInfoList.get(counter).getSimSlotIndex()));
                    } else {
                        jsonArray.put(getNetworkDetails(subscriptionInfoList.get(counter), subscriptionInfoList.size()));
                        // Adds the default manager's view only once, after the first subscription,
                        // and only if the manager can be created.
                        if (counter == 0 && getTelephonyManager() != null)
                            jsonArray.put(getNetworkDetails(telephonyManager, -1));
                    }

                }
            }
        } else {
            // Without subscriptions, the default manager alone supplies one entry, labelled slot
            // -1.
            if (telephonyManager == null)
                getTelephonyManager();

            if (telephonyManager != null)
                jsonArray.put(getNetworkDetails(telephonyManager, -1));
        }

        return jsonArray;
    }

    /**
     * Returns one status per active subscription, or a single entry from the default manager when
     * no SubscriptionManager exists. Any exception is printed and the list built so far is
     * returned, which may be empty or partial.
     */
    public List<ActiveNetworkStatus> getNetworkInfoList() {
        List<ActiveNetworkStatus> jsonArray = new ArrayList<>();
        try {
            List<SubscriptionInfo> subscriptionInfoList;
            TelephonyManager tm;

            if (getSubscriptionManager() != null) {
                subscriptionInfoList = getSubscriptionList();
                if (subscriptionInfoList != null) {
                    for (int counter = 0; counter < subscriptionInfoList.size(); counter++) {

                        // When the field is cached, each subscription's own manager is used
                        // together with its SIM slot index.
                        if (telephonyManager != null) {
                            tm = getTelephonyManager(subscriptionInfoList.get(counter).getSubscriptionId());
                            jsonArray.add(getNetworkDetailsObject(tm, subscriptionInfoList.get(counter).getSimSlotIndex()));
                        } else {
                            // The private overload calls getTelephonyManager() itself, so after
                            // the first subscription the field may be set and the following
                            // subscriptions take the branch above.
                            jsonArray.add(getNetworkDetailsObject(subscriptionInfoList.get(counter)));
                        }

                    }
                }
            } else {
                if (telephonyManager == null)
                    getTelephonyManager();

                // The no-subscription entry is labelled slot 0 here, whereas getNetworkInfo labels
                // it -1.
                if (telephonyManager != null)
                    jsonArray.add(getNetworkDetailsObject(telephonyManager, 0));
            }

            // When the first two entries share a device id (ignoring case), the second is blanked.
            // Because the manager path fills deviceID from the ANDROID_ID setting for every SIM, a
            // two-SIM device normally ends with the second entry's id set to "".
            if (jsonArray.size() > 1)
                if (jsonArray.get(0).getDeviceID().equalsIgnoreCase(jsonArray.get(1).getDeviceID())) {
                    jsonArray.get(1).setDeviceID("");
                }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Long network-type names; the three local constants cover GSM, TD_SCDMA and IWLAN, and any
     * other code gives "UNKNOWN".
     */
    public String getNetworkTypeName(int type) {

        switch (type) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "CDMA - 1xRTT";
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "EDGE";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "CDMA - eHRPD";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return "CDMA - EvDo rev. 0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return "CDMA - EvDo rev. A";
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return "CDMA - EvDo rev. B";
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "GPRS";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "HSPA";
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "iDEN";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "LTE";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "UMTS";
            case TelephonyManager.NETWORK_TYPE_HSPAP:/* 15 */
                return "HSPA+";
            case NETWORK_TYPE_IWLAN:/* 18 */
                return "IWLAN";
            case NETWORK_TYPE_GSM:/* 16 */
                return "GSM";
            case NETWORK_TYPE_TD_SCDMA:/* 17 */
                return "TD_SCDMA";


            default:
                return "UNKNOWN";

        }
    }

    /**
     * Turns a phone-type code into its name; any other value gives "UNKNOWN".
     */
    public String getPhoneTypeName(int type) {

        switch (type) {
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM";
            case TelephonyManager.PHONE_TYPE_NONE:
                return "NONE";
            case TelephonyManager.PHONE_TYPE_SIP:
                return "SIP";

            default:
                return "UNKNOWN";
        }

    }

    /**
     * Reads the "apn" column of the first row of the preferred-APN content URI. It returns null
     * when the query gives no cursor or no rows, and the finally block closes the cursor even on
     * the early return.
     */
    public String getSelectedApn() {
        Uri uri = Uri.parse("content://telephony/carriers/preferapn");
        Cursor c = mContext.getContentResolver().query(uri,
                new String[]{"apn"}, null, null, "name ASC");

        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    String apnName = c.getString(0);

                    return apnName;
                }
            } finally {
                c.close();
            }
        }
        return null; // No selected APN
    }

    /**
     * Returns the ASU level of the first registered WCDMA, GSM or LTE cell, and -1 without
     * ACCESS_COARSE_LOCATION or when no such cell is found. Registered cells of other types, such
     * as CDMA, are passed over and the search goes on.
     */
    public int getSignalStength(TelephonyManager tm) {
        int val = -1;

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
            return val;

        val = -1;


        List<CellInfo> list = tm.getAllCellInfo();
        if (list != null) {
            for (int counter = 0; counter < list.size(); counter++) {
                // Each matching branch breaks out, so only one cell is ever read, even when
                // several are registered.
                if (list.get(counter).isRegistered()) {
                    if (list.get(counter) instanceof CellInfoWcdma) {
                        val = ((CellInfoWcdma) list.get(counter)).getCellSignalStrength().getAsuLevel();
                        break;
                    } else if (list.get(counter) instanceof CellInfoGsm) {
                        val = ((CellInfoGsm) list.get(counter)).getCellSignalStrength().getAsuLevel();
                        break;
                    } else if (list.get(counter) instanceof CellInfoLte) {

                        val = ((CellInfoLte) list.get(counter)).getCellSignalStrength().getAsuLevel();
                        // The log line takes the operator name from the cached field, not from the
                        // tm argument.
                        ODMUtils.logD("SignalIMI", val + telephonyManager.getNetworkOperatorName());
                        break;
                    }
                }
            }

        }
        return val;
    }

    /**
     * Returns "" when the manager is null, when READ_PHONE_STATE is missing, or when the read
     * throws; otherwise it returns the platform's value as is, which the platform may report as
     * null when unavailable.
     */
    public String getSimSerialNumber(TelephonyManager telephonyManager) {
        String imsi = "";
        try {
            if (telephonyManager != null) {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED)
                    return "";
                imsi = telephonyManager.getSimSerialNumber();
            }
        } catch (Exception e) {

        }
        return imsi;
    }

    /**
     * Turns a SIM state into its name; states not listed here, such as NOT_READY, give "UNKNOWN".
     */
    public String getSimStateName(int type) {
        switch (type) {
            case TelephonyManager.SIM_STATE_ABSENT:
                return "ABSENT";
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                return "NETWORK_LOCKED";
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                return "PIN_REQUIRED";
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                return "PUK_REQUIRED";
            case TelephonyManager.SIM_STATE_READY:
                return "STATE_READY";

            default:
                return "UNKNOWN";
        }
    }

    /**
     * Returns -1 when subscriptionManager has not been created yet; unlike
     * getActiveSubscriptionInfo, it does not create it.
     */
    @SuppressLint("MissingPermission")
    public int getActiveSimCount() {
        if (subscriptionManager != null)
            return subscriptionManager.getActiveSubscriptionInfoCount();

        return -1;
    }

    /**
     * The id string goes through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException to the caller; the result is null when no SubscriptionManager can be
     * made.
     */
    @SuppressLint("MissingPermission")
    public SubscriptionInfo getActiveSubscriptionInfo(String subscriptionID) {
        if (subscriptionManager == null)
            getSubscriptionManager();

        if (subscriptionManager != null)
            return subscriptionManager.getActiveSubscriptionInfo(Integer.parseInt(subscriptionID));
        else
            return null;
    }

    /**
     * Returns the SIM operator name and slot index of the first active subscription whose
     * manager's getSimSerialNumber equals IMSINumber, ignoring case. It returns null when the
     * permission is missing, when there are no subscriptions, or when none matches.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public CarrierInfo getCarrierName(String IMSINumber) {

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED)
            return null;

        TelephonyManager tm;
        List<SubscriptionInfo> subscriptionInfoList;
        // Reads the subscriptionManager field directly, so getSubscriptionManager must already
        // have run.
        subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
        if (subscriptionInfoList != null && subscriptionInfoList.size() > 0) {
            for (int counter = 0; counter < subscriptionInfoList.size(); counter++) {
                tm = getTelephonyManager(subscriptionInfoList.get(counter).getSubscriptionId());
                if (tm != null) {
                    // The serial number comes from the subscription-bound manager, so each SIM is
                    // checked against its own serial.
                    if (tm.getSimSerialNumber().equalsIgnoreCase(IMSINumber))
                        return new CarrierInfo(tm.getSimOperatorName(), subscriptionInfoList.get(counter).getSimSlotIndex());
                }
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty list, without ACCESS_COARSE_LOCATION; otherwise it returns one
     * model per registered cell, in platform order, built by getCellInfo(CellInfo).
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public List<CellInfoModel> getCellInfolist(TelephonyManager telephonyManager) {
        List<CellInfoModel> cellInfoModelList = new ArrayList<>();
        CellInfoModel cellInfoModel;

        // Only the coarse permission is checked here, while getCellInfo(TelephonyManager, int)
        // asks for the fine one.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
            return null;


        List<CellInfo> cellInfoArrayList = telephonyManager.getAllCellInfo();
        cellInfoModel = new CellInfoModel();
        if (cellInfoArrayList != null && cellInfoArrayList.size() > 0) {
            for (int counter = 0; counter < cellInfoArrayList.size(); counter++) {
                CellInfo cellInfo = cellInfoArrayList.get(counter);
                // Registered cells of types getCellInfo(CellInfo) does not map still add an entry,
                // with no type set.
                if (cellInfo.isRegistered())
                    cellInfoModelList.add(getCellInfo(cellInfo));
            }
        }
        return cellInfoModelList;
    }

    /**
     * Returns one SimInfoModule per active subscription, holding an id, the slot index, the
     * display name and a network-type name. The list is empty when READ_PHONE_STATE is missing or
     * the subscription list is null.
     */
    public List<SimInfoModule> getSubIds() {
        List<SubscriptionInfo> subscriptionInfoList;
        List<SimInfoModule> listSubId = new ArrayList<>();
        String[] subID = null;
        String name = "";
        int simid;
        int networkType;
        TelephonyManager telephonyManager1;
        ODMPermissionUtils um = ODMPermissionUtils.getInstance(mContext);
        String iccid = null;
        if (um.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {

            subscriptionInfoList = getSubscriptionList();

            if (subscriptionInfoList != null) {
                subID = new String[subscriptionInfoList.size()];

                for (int counter = 0; counter < subscriptionInfoList.size(); counter++) {


                    telephonyManager1 = getTelephonyManager(subscriptionInfoList.get(counter).getSubscriptionId());
                    // The subscription id, as text, is the fallback id, used when no
                    // subscription-bound manager can be made.
                    iccid = String.valueOf(subscriptionInfoList.get(counter).getSubscriptionId());
                    name = "";

                    if (telephonyManager1 != null) {
                        networkType = telephonyManager1.getNetworkType();
                        String s = getNetworkTypeName(networkType);
                        name = s;
                        // With a manager, the id becomes the getSubscriberInfo value, which is the
                        // same for every SIM.
                        iccid = getSubscriberInfo(telephonyManager1);
                    }
                    listSubId.add(new SimInfoModule(iccid, subscriptionInfoList.get(counter).getSimSlotIndex(),
                            subscriptionInfoList.get(counter).getDisplayName()
                                    .toString(), name));


                }
            }
        }

        return listSubId;
    }

    /**
     * Both paths return the ANDROID_ID secure setting, and the manager argument is never read, so
     * the result is the same with or without the permission.
     */
    @SuppressLint("HardwareIds")
    public String getSubscriberInfo(TelephonyManager telephonyManager2) {
        String subscriberID;


        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED)
            return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        // The ANDROID_ID value does not depend on which subscription the manager is bound to.
        subscriberID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return subscriberID;
    }

    /**
     * Creates the SubscriptionManager if needed, and leaves it cached for
     * getTelephonyManager(int). It returns null when no manager can be made or READ_PHONE_STATE is
     * missing; otherwise it returns the platform's active list.
     */
    public List<SubscriptionInfo> getSubscriptionList() {
        if (subscriptionManager == null)
            getSubscriptionManager();

        if (subscriptionManager != null) {

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED)
                return null;

            return subscriptionManager.getActiveSubscriptionInfoList();
        } else {
            return null;
        }

    }

    /**
     * Gives the platform's maximum active subscription count, or -1 when the manager has not been
     * created yet.
     */
    public int getSimSupportedCount() {
        if (subscriptionManager != null)
            return subscriptionManager.getActiveSubscriptionInfoCountMax();
        else
            return -1;
    }

    /**
     * Created once from the current context and then cached; a later context change does not
     * replace it.
     */
    public SubscriptionManager getSubscriptionManager() {
        if (subscriptionManager == null)
            subscriptionManager = SubscriptionManager.from(mContext);
        return subscriptionManager;
    }

    /**
     * Builds a status for one registered cell, with empty carrier, IMEI and IMSI, roaming set to
     * "-1", the model's type as network type, and the current GPS location.
     */
    private ActiveNetworkStatus getNetworkInfos(CellInfoModel cellInfoModel, int slotNumber) {

        ActiveNetworkStatus activeNetworkStatus = new ActiveNetworkStatus();
        activeNetworkStatus.setCarrierName("");
        activeNetworkStatus.setImeiNumber("");
        activeNetworkStatus.setSignalStrength(cellInfoModel.getSignalStrength());
        activeNetworkStatus.setCellid(String.valueOf(cellInfoModel.getCellId()));//Cellid
        activeNetworkStatus.setLoc(String.valueOf(cellInfoModel.getLocationAreaCode()));//getLac
        activeNetworkStatus.setMCC(String.valueOf(cellInfoModel.getMobileCountryCode()));//connected Mcc
        activeNetworkStatus.setMNC(String.valueOf(cellInfoModel.getMobileNetworkCode()));
        activeNetworkStatus.setRoamingStatus("-1");//isRoaming
        activeNetworkStatus.setNetworkType(cellInfoModel.getType());//NetworkTypename
        activeNetworkStatus.setImsi("");

        LatLng latLng = GPSLocator.getLocation(mContext);
        activeNetworkStatus.setLat(latLng.getLatitude());
        activeNetworkStatus.setLng(latLng.getLongitude());


        // Cell rows get slot numbers from 10 upward, e.g. list position 0 becomes 10 and position
        // 1 becomes 11, instead of a SIM slot index.
        activeNetworkStatus.setSlotno(10 + slotNumber);
        return activeNetworkStatus;
    }

    public int convertBoolean(boolean boolValue) {
        return boolValue ? 1 : 0;
    }

    /**
     * Copies the status fields into an activenetwork row and returns insertData's result, or 0
     * when the insert throws.
     */
    public long insertActiveNetwork(ActiveNetworkStatus activeNetworkStatus) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("imsi", activeNetworkStatus.getImsi());
        contentValues.put("imei", activeNetworkStatus.getImeiNumber());
        contentValues.put("network_type", activeNetworkStatus.getNetworkType());
        contentValues.put("carrier_name", activeNetworkStatus.getCarrierName());
        contentValues.put("roaming_status", activeNetworkStatus.getRoamingStatus());
        contentValues.put("cellid", activeNetworkStatus.getCellid());
        contentValues.put("loc", activeNetworkStatus.getLoc());
        contentValues.put("mcc", activeNetworkStatus.getMCC());
        contentValues.put("mnc", activeNetworkStatus.getMNC());
        contentValues.put("latitude", activeNetworkStatus.getLat());
        contentValues.put("longitude", activeNetworkStatus.getLng());
        contentValues.put("signal", activeNetworkStatus.getSignalStrength());
        // start_time and end_time come from two separate clock reads, so they can differ by a
        // millisecond.
        contentValues.put("start_time", System.currentTimeMillis());
        contentValues.put("end_time", System.currentTimeMillis());
        contentValues.put("slotno", activeNetworkStatus.getSlotno());

        // Stays 0 when insertData throws, so a 0 return can mean a failed insert.
        long id = 0;
        try {
            if (database == null)
                database = DBAdapter.getDBAdapter(mContext);


            id = database.insertData("activenetwork",
                    contentValues);
        } catch (Exception ex) {
            ex.printStackTrace();

        }


        return id;
    }

    /**
     * Records the active network state of each subscription and the registered cells.
     */
    @SuppressLint("MissingPermission")
    public boolean processData() {
        if (ODMPermissionUtils.getInstance(mContext).isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager telephonyManager;
            List<SubscriptionInfo> subscriptionInfoList = getSubscriptionList();
            if (subscriptionInfoList != null && !subscriptionInfoList.isEmpty()) {


                boolean isRecorded = false;
                for (int counter = 0; counter < subscriptionInfoList.size(); counter++) {

                    // The local telephonyManager hides the field of the same name, and
                    // getTelephonyManager(int) also fills the field as a side effect.
                    telephonyManager = getTelephonyManager(subscriptionInfoList.get(counter).getSubscriptionId());

                    if (telephonyManager != null) {
                        ActiveNetworkStatus activeNetworkStatus = new ActiveNetworkStatus();
                        activeNetworkStatus.setCarrierName(telephonyManager.getNetworkOperatorName());
                        // The position in the list, not getSimSlotIndex, is passed as the slot
                        // index, so the first listed SIM takes the first registered cell.
                        CellInfoModel cellInfoModel = getCellInfo(telephonyManager, counter);
                        activeNetworkStatus.setSignalStrength(cellInfoModel.getSignalStrength());
                        activeNetworkStatus.setCellid(String.valueOf(cellInfoModel.getCellId()));//Cellid
                        activeNetworkStatus.setLoc(String.valueOf(cellInfoModel.getLocationAreaCode()));//getLac
                        activeNetworkStatus.setMCC(String.valueOf(cellInfoModel.getMobileCountryCode()));//connected Mcc
                        activeNetworkStatus.setMNC(String.valueOf(cellInfoModel.getMobileNetworkCode()));
                        activeNetworkStatus.setRoamingStatus(telephonyManager.isNetworkRoaming() ? "1" : "0");//isRoaming
                        activeNetworkStatus.setNetworkType(getNetworkTypeName(telephonyManager.getNetworkType()));//NetworkTypename
                        activeNetworkStatus.setImsi(getSubscriberInfo(telephonyManager));

                        LatLng latLng = GPSLocator.getLocation(mContext);
                        activeNetworkStatus.setLat(latLng.getLatitude());
                        activeNetworkStatus.setLng(latLng.getLongitude());
                        activeNetworkStatus.setSlotno(subscriptionInfoList.get(counter).getSimSlotIndex());

                        // Slot 0 writes operatorSlot1 and any other slot index writes
                        // operatorSlot2, e.g. slot 2 also overwrites operatorSlot2.
                        if (activeNetworkStatus.getSlotno() == 0)
                            MeterPreferences.setStringPrefrence(mContext, "operatorSlot1", activeNetworkStatus.getCarrierName());
                        else
                            MeterPreferences.setStringPrefrence(mContext, "operatorSlot2", activeNetworkStatus.getCarrierName());

                        insertActiveNetwork(activeNetworkStatus);
                        isRecorded = true;

                    }
                }
                // this.telephonyManager is the cached default manager filled during the loop;
                // without ACCESS_COARSE_LOCATION the list is null and no cell rows are written.
                List<CellInfoModel> cellInfoModelList = getCellInfolist(this.telephonyManager);
                if (cellInfoModelList != null) {
                    for (int counter = 0; counter < cellInfoModelList.size(); counter++) {
                        insertActiveNetwork(getNetworkInfos(cellInfoModelList.get(counter), counter));
                    }
                }
                // Cell rows are written even when no subscription row was, yet the method still
                // reports false in that case.
                return isRecorded;
            }
        }
        return false;
    }

    /**
     * Returns one JSON object per list entry, in the same order, with type-specific keys for CDMA,
     * GSM, WCDMA and LTE cells. Cells of any other type are recorded by class name and toString.
     */
    public JSONArray retriveCellInfo(List<CellInfo> cellInfo) throws JSONException {
        JSONArray jArry = new JSONArray();
        for (int counter = 0; counter < cellInfo.size(); counter++) {
            CellInfo ce = cellInfo.get(counter);
            JSONObject jObj = new JSONObject();
            if (ce != null) {
                jObj.put("time_stamp", ce.getTimeStamp());
                jObj.put("registered", ce.isRegistered());
                if (ce instanceof CellInfoCdma) {

                    CellInfoCdma cCdma = (CellInfoCdma) ce;
                    jObj.put("CellIdentity", cCdma.getCellIdentity());

                    CellIdentityCdma cdma = cCdma.getCellIdentity();
                    jObj.put("CellId", cdma.getBasestationId());
                    jObj.put("Latitude", cdma.getLatitude());
                    jObj.put("Longitude", cdma.getLongitude());
                    jObj.put("LocationId", cdma.getNetworkId());
                    jObj.put("SystemId", cdma.getSystemId());
                    jObj.put("SignalStrength", cCdma.getCellSignalStrength());
                    jObj.put("Type", "CDMA");

                } else if (ce instanceof CellInfoGsm) {

                    CellInfoGsm cGms = (CellInfoGsm) ce;
                    jObj.put("CellIdentity", cGms.getCellIdentity());
                    jObj.put("SignalStrength", cGms.getCellSignalStrength());

                    CellIdentityGsm gsm = cGms.getCellIdentity();

                    jObj.put("CellId", gsm.getCid());
                    jObj.put("LocationId", gsm.getLac());
                    jObj.put("MCC", gsm.getMcc());
                    jObj.put("MNC", gsm.getMnc());
                    jObj.put("SignalStrength", cGms.getCellSignalStrength());

                    jObj.put("Type", "GSM");


                } else if (ce instanceof CellInfoWcdma) {

                    CellInfoWcdma cWCdma = (CellInfoWcdma) ce;
                    CellIdentityWcdma wCdma = cWCdma.getCellIdentity();
                    jObj.put("CellIdentity", wCdma);

                    jObj.put("MCC", wCdma.getMcc());
                    jObj.put("MNC", wCdma.getMnc());
                    jObj.put("CellId", wCdma.getCid());
                    jObj.put("LocationId", wCdma.getLac());

                    jObj.put("SignalStrength", cWCdma.getCellSignalStrength().toString());

                    jObj.put("Type", "WCDMA");

                } else if (ce instanceof CellInfoLte) {


                    CellInfoLte cLte = (CellInfoLte) ce;
                    CellIdentityLte lte = cLte.getCellIdentity();
                    jObj.put("CellId", lte.getCi());
                    jObj.put("LocationId", lte.getPci());
                    jObj.put("MCC", lte.getMcc());
                    jObj.put("MNC", lte.getMnc());
                    jObj.put("SignalStrength", cLte.getCellSignalStrength());

                    jObj.put("Type", "LTE");

                    jObj.put("CellIdentity", lte.toString());

                } else {
                    jObj.put("class", ce.getClass().getName());
                    jObj.put("string", ce.toString());
                }


            }
            // Null entries still add an empty object, so positions in the array line up with
            // positions in the input list.
            jArry.put(jObj);
        }
        return jArry;
    }

    /**
     * Unlike getCellInfo(CellInfo), it also maps CDMA cells and reads MCC and MNC through the int
     * getters. It returns an empty model when the list is null, empty, or holds only nulls.
     */
    public CellInfoModel retriveCellInfoObject(List<CellInfo> listcellInfo) {
        CellInfo cellInfo;
        CellInfoModel infoModel = new CellInfoModel();
        if (listcellInfo != null) {
            for (int counter = 0; counter < listcellInfo.size(); counter++) {
                cellInfo = listcellInfo.get(counter);
                if (cellInfo != null) {
                    // The registration flag is copied from the chosen entry, so the model may
                    // describe a cell that is not registered.
                    infoModel.setRegistered(cellInfo.isRegistered());
                    if (cellInfo instanceof CellInfoCdma) {

                        CellInfoCdma cellInfoCDMA = (CellInfoCdma) cellInfo;

                        CellIdentityCdma cellIdentityCdma = cellInfoCDMA.getCellIdentity();

                        // For CDMA cells, the base station id, network id and system id fill the
                        // cell id, location area code and MNC fields.
                        infoModel.setCellId(cellIdentityCdma.getBasestationId());
                        infoModel.setLocationAreaCode(cellIdentityCdma.getNetworkId());
                        infoModel.setMobileNetworkCode(cellIdentityCdma.getSystemId());

                        CellSignalStrengthCdma cdma = cellInfoCDMA.getCellSignalStrength();
                        infoModel.setSignalStrength(cdma.getDbm());
                        infoModel.setType("CDMA");
                    } else if (cellInfo instanceof CellInfoGsm) {

                        CellInfoGsm cGms = (CellInfoGsm) cellInfo;
                        CellSignalStrengthGsm gsmSignal = cGms.getCellSignalStrength();
                        infoModel.setSignalStrength(gsmSignal.getDbm());
                        CellIdentityGsm gsm = cGms.getCellIdentity();

                        infoModel.setCellId(gsm.getCid());
                        infoModel.setLocationAreaCode(gsm.getLac());
                        infoModel.setMobileCountryCode(gsm.getMcc());
                        infoModel.setMobileNetworkCode(gsm.getMnc());
                        infoModel.setType("GSM");
                    } else if (cellInfo instanceof CellInfoWcdma) {

                        CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
                        CellIdentityWcdma wCdma = cellInfoWcdma.getCellIdentity();

                        infoModel.setMobileCountryCode(wCdma.getMcc());

                        infoModel.setMobileNetworkCode(wCdma.getMnc());


                        infoModel.setCellId(wCdma.getCid());
                        infoModel.setLocationAreaCode(wCdma.getLac());
                        infoModel.setSignalStrength(cellInfoWcdma.getCellSignalStrength().getDbm());
                        infoModel.setType("WCDMA");

                    } else if (cellInfo instanceof CellInfoLte) {
                        CellInfoLte cLte = (CellInfoLte) cellInfo;
                        CellIdentityLte lte = cLte.getCellIdentity();
                        infoModel.setCellId(lte.getCi());
                        infoModel.setLocationAreaCode(lte.getPci());
                        infoModel.setMobileCountryCode(lte.getMcc());
                        infoModel.setMobileNetworkCode(lte.getMnc());
                        infoModel.setSignalStrength(((CellSignalStrengthLte) cLte.getCellSignalStrength()).getDbm());
                        infoModel.setType("LTE");
                    }

                    // only the first available cell is used
                    break;
                }

            }
        }

        return infoModel;
    }

    /**
     * Returns cid, lac and psc for a GSM location, or base station and network ids for a CDMA
     * location; a null or other kind of location gives an empty object.
     */
    public JSONObject retriveCellLocation(CellLocation cellLocation)
            throws JSONException {
        JSONObject jObj = new JSONObject();

        if (cellLocation != null) {

            if (cellLocation instanceof GsmCellLocation) {


                GsmCellLocation cGms = (GsmCellLocation) cellLocation;
                jObj.put("cid", cGms.getCid());
                jObj.put("lac", cGms.getLac());

                jObj.put("psc", cGms.getPsc());


            } else if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation loc = (CdmaCellLocation) cellLocation;

                jObj.put("BaseStationId", loc.getBaseStationId());

                jObj.put("BaseStationLatitude", loc.getBaseStationLatitude());

                jObj.put("BaseStationLongitude", loc.getBaseStationLongitude());

                jObj.put("NetworkId", loc.getNetworkId());

                jObj.put("SystemId", loc.getSystemId());

            }
        }
        return jObj;
    }

}
