/*
 * Reads network usage from Android's NetworkStatsManager for wifi and mobile and wraps the results
 * in the app's model objects. Most per-app methods sum the buckets of a query that runs from time
 * 0 to now, so they give cumulative totals. getDubaUsage compares those totals with totals saved
 * earlier through DBAdapter, writes the new totals back, and returns only the growth since the
 * last call. That makes the stored rows shared state between runs, so the order of calls matters.
 * Failed queries give -1, empty lists, or objects with default fields rather than exceptions.
 */
package nielsen.imi.odm.networkstats;

import android.annotation.TargetApi;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import nielsen.imi.odm.database.DBAdapter;
import nielsen.imi.odm.dualsim.SimInfoModule;
import nielsen.imi.odm.models.ActiveNetworkStatus;
import nielsen.imi.odm.models.DataUsageModel;
import nielsen.imi.odm.models.DataUsageStats;
import nielsen.imi.odm.models.DubaStats;
import nielsen.imi.odm.networkstats.models.AppModel;
import nielsen.imi.odm.networkstats.models.DubaStatsModule;
import nielsen.imi.odm.networkstats.models.NetworkInterfaceModule;
import nielsen.imi.odm.networkstats.models.PackageManagerHelper;
import nielsen.imi.odm.utils.ODMUtils;

/**
 * Targets API 23, the level where NetworkStatsManager became available. Each instance wraps one
 * manager and queries it on demand, without caching results.
 */
@TargetApi(Build.VERSION_CODES.M)
public class NetworkStatsHelper {

    /**
     * Set once by the constructor and used by every query method; no method here checks it for
     * null.
     */
    NetworkStatsManager networkStatsManager;


    /**
     * Keeps only the manager, as the one-argument constructor does; the int argument is not
     * stored.
     */
    public NetworkStatsHelper(android.app.usage.NetworkStatsManager networkStatsManager, int type) {
        this.networkStatsManager = networkStatsManager;
    }

    public NetworkStatsHelper(NetworkStatsManager networkStatsManager) {
        this.networkStatsManager = networkStatsManager;
    }

    /**
     * Asks the PackageManager for the UID's name; "SYSTEM APP" is returned only when that call
     * throws, so a null result passes through unchanged.
     */
    private String getAppName(Context context, int uid) {
        try {
            return context.getPackageManager().getNameForUid(uid);
        } catch (Exception e) {
            return "SYSTEM APP";
        }
    }

    /**
     * Reserved Android system UIDs get fixed labels without touching the PackageManager. Any other
     * UID is resolved to package names, which may return null. Example: 1010 gives "wifi", while
     * 10123 falls to the default branch.
     */
    public static String getAppNameFromUID(final Context context, final int uid) {
        String appName = null;
        switch (uid) {
            case 0:
                appName = "root";
                break;
            case 1000:
                appName = "system";
                break;
            case 1001:
                appName = "radio";
                break;
            case 1002:
                appName = "bluetooth";
                break;
            case 1003:
                appName = "graphics";
                break;
            case 1004:
                appName = "input";
                break;
            case 1005:
                appName = "audio";
                break;
            case 1006:
                appName = "camera";
                break;
            case 1007:
                appName = "log";
                break;
            case 1008:
                appName = "compass";
                break;
            case 1009:
                appName = "mount";
                break;
            case 1010:
                appName = "wifi";
                break;
            case 1011:
                appName = "adb";
                break;
            case 1012:
                appName = "install";
                break;
            case 1013:
                appName = "media";
                break;
            case 1014:
                appName = "dhcp";
                break;
            case 1015:
                appName = "sdcard_rw";
                break;
            case 1016:
                appName = "vpn";
                break;
            case 1017:
                appName = "keystore";
                break;
            case 1018:
                appName = "usb";
                break;
            case 1019:
                appName = "drm";
                break;
            case 1020:
                appName = "mdnsr";
                break;
            case 1021:
                appName = "gps";
                break;
            case 1023:
                appName = "media_rw";
                break;
            case 1024:
                appName = "mtp";
                break;
            case 1026:
                appName = "drmrpc";
                break;
            case 1027:
                appName = "nfc";
                break;
            case 1028:
                appName = "sdcard_r";
                break;
            case 1029:
                appName = "clat";
                break;
            case 1030:
                appName = "loop_radio";
                break;
            case 1031:
                appName = "mediadrm";
                break;
            case 1032:
                appName = "package_info";
                break;
            case 1033:
                appName = "sdcard_pics";
                break;
            case 1034:
                appName = "sdcard_av";
                break;
            case 1035:
                appName = "sdcard_all";
                break;
            case 1036:
                appName = "logd";
                break;
            case 1037:
                appName = "shared_relro";
                break;
            default:
                // normal application process
                final String[] packages = context.getPackageManager().getPackagesForUid(uid);
                // A UID with no packages, such as one already uninstalled, yields null rather than
                // a label.
                if (packages == null)
                    return null;
                if (packages.length == 1)
                    appName = packages[0];
                // Several apps can share one UID. The names are sorted and the loop stops once the
                // builder holds one name, so the result is the alphabetically first package. For
                // example, {"b.pkg", "a.pkg"} gives "a.pkg".
                if (packages.length > 1) {
                    Arrays.sort(packages);
                    final StringBuilder sb = new StringBuilder();
                    for (final String s : packages) {
                        if (sb.length() > 0)
                            break;
                        sb.append(s);
                    }
                    appName = sb.toString();
                }
        }
        return appName;
    }

    /**
     * Device-wide wifi bytes received from time 0 to now, with an empty subscriber id; returns -1
     * only if the query throws.
     */
    public long getAllRxBytesWifi() {
        NetworkStats.Bucket _NetworkStats_bucket_new;
        try {
            _NetworkStats_bucket_new = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI, "", 0, System.currentTimeMillis());
        } catch (Exception e) {
            return -1;
        }
        return _NetworkStats_bucket_new.getRxBytes();
    }

    /**
     * Same query as getAllRxBytesWifi, but returns the bytes sent.
     */
    public long getAllTxBytesWifi() {
        NetworkStats.Bucket _NetworkStats_bucket_new;
        try {
            _NetworkStats_bucket_new = networkStatsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI, "", 0, System.currentTimeMillis());
        } catch (Exception e) {
            return -1;
        }
        return _NetworkStats_bucket_new.getTxBytes();
    }

    /**
     * Builds one record for the app and adds the received and sent bytes of every mobile bucket
     * for its UID on the given subscriber, from time 0 to now. Wifi fields keep their defaults.
     */
    public DubaStatsModule getDataUsageByAppMobile(AppModel mAppModel, String subid) {
        DubaStatsModule mDubaStats = new DubaStatsModule();
        mDubaStats.setUID(mAppModel.getUID());
        mDubaStats.setPackageName(mAppModel.getPackageName());
        mDubaStats.setName(mAppModel.getAppName());
        try {
            NetworkStats _MobileNetworkStats = networkStatsManager.queryDetailsForUid(ConnectivityManager.TYPE_MOBILE, subid, 0, System.currentTimeMillis(), mAppModel.getUID());
            NetworkStats.Bucket _NetworkStatsMobile_bucket_uid = new NetworkStats.Bucket();
            // the buckets are summed
            while (_MobileNetworkStats.getNextBucket(_NetworkStatsMobile_bucket_uid)) {
                mDubaStats.setMobileDownload(mDubaStats.getMobileDownload() + _NetworkStatsMobile_bucket_uid.getRxBytes());
                mDubaStats.setMobileUpdoad(mDubaStats.getMobileUpdoad() + _NetworkStatsMobile_bucket_uid.getTxBytes());
            }
            // Any exception is swallowed, so the caller gets the identity fields plus whatever
            // sums were reached; a failed query looks the same as no traffic.
            _MobileNetworkStats.close();

        } catch (Exception e) {
        }
        return mDubaStats;

    }

    /**
     * Wifi counterpart of getDataUsageByAppMobile. The query spans time 0 to now, so the totals
     * are cumulative for the UID.
     */
    public DubaStatsModule getDataUsageByAppWIFI(AppModel mAppModel, long startTime) {
        DubaStatsModule mDubaStats = new DubaStatsModule();
        mDubaStats.setUID(mAppModel.getUID());
        mDubaStats.setPackageName(mAppModel.getPackageName());
        mDubaStats.setName(mAppModel.getAppName());
        try {
            NetworkStats _NetworkStatsWifi = networkStatsManager.queryDetailsForUid(ConnectivityManager.TYPE_WIFI, "", 0, System.currentTimeMillis(), mAppModel.getUID());
            NetworkStats.Bucket _NetworkStatsWifi_bucket = new NetworkStats.Bucket();
            // the buckets are summed
            while (_NetworkStatsWifi.getNextBucket(_NetworkStatsWifi_bucket)) {
                mDubaStats.setWifiDownload(mDubaStats.getWifiDownload() + _NetworkStatsWifi_bucket.getRxBytes());
                mDubaStats.setWifiUpdoad(mDubaStats.getWifiUpdoad() + _NetworkStatsWifi_bucket.getTxBytes());
            }
            // These fields are set only when the query and the loop finish without throwing. The
            // interface label "WIFI" is what getDubaUsage uses as its database key.
            mDubaStats.setiFace("WIFI");
            mDubaStats.setMobileDownload(0);
            mDubaStats.setMobileUpdoad(0);
            mDubaStats.setName(mAppModel.getAppName());
            mDubaStats.setPackageName(mAppModel.getPackageName());
            mDubaStats.setSubid("0");
            _NetworkStatsWifi.close();
        } catch (Exception e) {
        }
        return mDubaStats;

    }


    /**
     * For each installed app, turns cumulative totals into deltas since the last stored snapshot.
     * It checks wifi first and then each SIM in mlist. Every app with nonzero traffic has its
     * stored total overwritten, so calling this twice in a row reports traffic only once.
     */
    public List<DubaStatsModule> getDubaUsage(Context mContext, List<SimInfoModule> mlist) {
        DBAdapter dbAdapter = DBAdapter.getDBAdapter(mContext);
        DubaStatsModule mDubaStats = null;
        List<AppModel> alist = PackageManagerHelper.getAppInfoList(mContext);
        // Computes the top of the previous hour (14:37 becomes 13:00:00.000) and passes it to the
        // wifi lookup.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date newdate = calendar.getTime();

        List<DubaStatsModule> mListDub = new ArrayList<>();
        for (int i = 0; i < alist.size(); i++) {
            mDubaStats = getDataUsageByAppWIFI(alist.get(i), newdate.getTime());
            // Apps with no wifi traffic are skipped entirely, so no database row is created for
            // them.
            if ((mDubaStats.getWifiDownload() > 0 || mDubaStats.getWifiUpdoad() > 0) && (mDubaStats.getWifiUpdoad() > 0 || mDubaStats.getWifiDownload() > 0)) {

                // Wifi snapshots are keyed by the UID, the "WIFI" interface and slot -1.
                DataUsageModel mData = dbAdapter.getTotalDataUsageByApp(alist.get(i).getUID(), mDubaStats.getiFace(), -1);
                long rxd = mDubaStats.getWifiDownload() - mData.getTotalValueRx();
                long txd = mDubaStats.getWifiUpdoad() - mData.getTotalValueTx();
                // The new cumulative total is saved before the delta check, so the baseline
                // advances even when nothing is reported. Example: a stored rx of 5000 and a
                // current 7000 give rxd 2000; the row becomes 7000 and the entry is returned with
                // a wifi download of 2000.
                dbAdapter.insertORUpdateDUBAMaster(mDubaStats.getUID(), mDubaStats.getPackageName()
                        , mDubaStats.getiFace(), -1, mDubaStats.getWifiDownload(), mDubaStats.getWifiUpdoad());
                // A wifi delta is reported only when a stored total was already nonzero. A
                // first sighting only seeds the baseline.
                if (((mData.getTotalValueRx() != 0) || (mData.getTotalValueTx() != 0)) && ((mData.getTotalValueRx() > 0) || (mData.getTotalValueTx() > 0)) && (rxd > 0 || txd > 0)) {

                    mDubaStats.setWifiDownload(rxd);
                    mDubaStats.setWifiUpdoad(txd);
                    mListDub.add(mDubaStats);
                }
            }

            // Each SIM is queried separately by its subscriber id, and the same app can yield one
            // entry per slot in addition to its wifi entry.
            for (int j = 0; j < mlist.size(); j++) {
                String mSubId = mlist.get(j).getSubid();
                int slotno = mlist.get(j).getSlotIndex();
                //getData Usage Mobile using particular subid
                DubaStatsModule mDubaStats1 = getDataUsageByAppMobile(alist.get(i), mSubId);
                // A fresh record is built for each slot so the wifi record already added to the
                // list is not altered.
                if ((mDubaStats1.getMobileDownload() > 0 || mDubaStats1.getMobileUpdoad() > 0)) {
                    mDubaStats = new DubaStatsModule();

                    if (TextUtils.isEmpty(mlist.get(j).getNetworkInterface()))
                        mDubaStats.setiFace("MOBILE");
                    else
                        mDubaStats.setiFace(mlist.get(j).getNetworkInterface());

                    mDubaStats.setMobileDownload(mDubaStats1.getMobileDownload());
                    mDubaStats.setMobileUpdoad(mDubaStats1.getMobileUpdoad());
                    mDubaStats.setIsRoaming(mDubaStats1.getIsRoaming());
                    mDubaStats.setName(mDubaStats1.getName());
                    mDubaStats.setPackageName(mDubaStats1.getPackageName());
                    mDubaStats.setState(mDubaStats1.getState());
                    mDubaStats.setUID(mDubaStats1.getUID());
                    // The subid field holds the slot index as text, not the subscriber id used in
                    // the query.
                    mDubaStats.setSubid(String.valueOf(mlist.get(j).getSlotIndex()));
                    mDubaStats.setWifiDownload(0);
                    mDubaStats.setWifiUpdoad(0);
                    // Mobile snapshots are keyed by UID, the literal "Mobile" and the slot number,
                    // independent of the interface label set above.
                    DataUsageModel mData = dbAdapter.getTotalDataUsageByApp(alist.get(i).getUID(), "Mobile", slotno);
                    long rxd = mDubaStats.getMobileDownload() - mData.getTotalValueRx();
                    long txd = mDubaStats.getMobileUpdoad() - mData.getTotalValueTx();
                    dbAdapter.insertORUpdateDUBAMaster(mDubaStats.getUID(), mDubaStats.getPackageName(), "Mobile", slotno
                            , mDubaStats.getMobileDownload(), mDubaStats.getMobileUpdoad());

                    // Unlike wifi, there is no check for an existing nonzero total. With no stored
                    // row (assuming it reads as zero), a current total of 3000 gives rxd 3000, and
                    // the whole total is reported on first sighting.
                    if (rxd > 0 || txd > 0) {
                        mDubaStats.setMobileDownload(rxd);
                        mDubaStats.setMobileUpdoad(txd);
                        mListDub.add(mDubaStats);
                    }
                }
            }
        }
        return mListDub;
    }


    /**
     * Device-wide summary for one network type, subscriber and time range. The interface name
     * comes from ODMUtils for the flag. Rx and tx stay at their defaults when the bucket is null
     * or the query throws.
     */
    public NetworkInterfaceModule getInterfaceUsage
            (int flag, long startDate, long endDate, String subscriberID) {

        NetworkInterfaceModule mNetworkInterface = new NetworkInterfaceModule();
        try {
            NetworkStats.Bucket _NetworkStats_bucket;
            _NetworkStats_bucket = networkStatsManager.querySummaryForDevice(flag, subscriberID, startDate, endDate);
            mNetworkInterface.setiFace(ODMUtils.getIfaceName(flag));
            // A null summary still returns the module with its interface name set.
            if (_NetworkStats_bucket != null) {
                mNetworkInterface.setRx(_NetworkStats_bucket.getRxBytes());
                mNetworkInterface.setTx(_NetworkStats_bucket.getTxBytes());
            }
            return mNetworkInterface;
        } catch (Exception e) {
            return mNetworkInterface;
        }
    }

    /**
     * Returns -1 when the query throws. Otherwise returns the received bytes summed over the
     * buckets.
     */
    public long getPackageRxBytesMobile(int _UID, String subscriberID) {
        NetworkStats _MobileNetworkStats;
        try {
            _MobileNetworkStats = networkStatsManager.queryDetailsForUid(ConnectivityManager.TYPE_MOBILE, subscriberID, 0, System.currentTimeMillis(), _UID);
        } catch (Exception e) {
            return -1;
        }
        // One Bucket object is refilled by each getNextBucket call, so its values are added before
        // the next call overwrites them.
        NetworkStats.Bucket _NetworkStatsMobile_bucket_uid = new NetworkStats.Bucket();
        long rxBytes = 0;
        while (_MobileNetworkStats.getNextBucket(_NetworkStatsMobile_bucket_uid)) {
            rxBytes += _NetworkStatsMobile_bucket_uid.getRxBytes();
        }
        _MobileNetworkStats.close();
        return rxBytes;
    }

    /**
     * Returns -1 when the query throws. Otherwise returns the received bytes summed over the
     * buckets.
     */
    public long getPackageRxBytesWifi(int _UID) {
        NetworkStats _NetworkStatsWifi;
        try {
            _NetworkStatsWifi = networkStatsManager.queryDetailsForUid(ConnectivityManager.TYPE_WIFI, "", 0, System.currentTimeMillis(), _UID);
        } catch (Exception e) {
            return -1;
        }

        NetworkStats.Bucket _NetworkStatsWifi_bucket_uid = new NetworkStats.Bucket();
        long rxBytes = 0;
        while (_NetworkStatsWifi.getNextBucket(_NetworkStatsWifi_bucket_uid)) {
            rxBytes += _NetworkStatsWifi_bucket_uid.getRxBytes();
        }
        _NetworkStatsWifi.close();

        return rxBytes;
    }


    /**
     * Returns -1 when the query throws. Otherwise returns the sent bytes summed over the buckets.
     */
    public long getPackageTxBytesMobile(int _UID, String subscriberID) {
        NetworkStats _MobileNetworkStats;
        try {
            _MobileNetworkStats = networkStatsManager.queryDetailsForUid(ConnectivityManager.TYPE_MOBILE, subscriberID, 0, System.currentTimeMillis(), _UID);

        } catch (Exception e) {
            return -1;
        }
        NetworkStats.Bucket _NetworkStatsMobile_bucket_uid = new NetworkStats.Bucket();
        long txBytes = 0;
        while (_MobileNetworkStats.getNextBucket(_NetworkStatsMobile_bucket_uid)) {
            txBytes += _NetworkStatsMobile_bucket_uid.getTxBytes();
        }
        _MobileNetworkStats.close();
        return txBytes;
    }

    /**
     * Returns -1 when the query throws. Otherwise returns the sent bytes summed over the buckets.
     */
    public long getPackageTxBytesWifi(int _UID) {
        NetworkStats _NetworkStatsWifi;
        try {
            _NetworkStatsWifi = networkStatsManager.queryDetailsForUid(ConnectivityManager.TYPE_WIFI, "", 0, System.currentTimeMillis(), _UID);
        } catch (Exception e) {
            return -1;
        }
        NetworkStats.Bucket _NetworkStatsWifi_bucket_uid = new NetworkStats.Bucket();
        long txBytes = 0;
        while (_NetworkStatsWifi.getNextBucket(_NetworkStatsWifi_bucket_uid)) {
            txBytes += _NetworkStatsWifi_bucket_uid.getTxBytes();
        }
        _NetworkStatsWifi.close();
        return txBytes;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public DataUsageStats readDataUsage(int netType, ActiveNetworkStatus mActiveNetworkStatus, long startTime, long endTime) {
        // A null status means an empty subscriber id. The mobile branch below still reads the slot
        // from it, and the resulting exception is caught, returning the empty stats object.
        String subId = mActiveNetworkStatus != null ? mActiveNetworkStatus.getDeviceID() : "";
        DataUsageStats mDataUsageStats = new DataUsageStats();
        try {
            NetworkStats.Bucket bucket;

            bucket = networkStatsManager.querySummaryForDevice(netType, subId, startTime, endTime);

            // A null summary returns a stats object with no interface and default byte counts.
            if (bucket == null) {
                Log.i("DataUsageInfo", "Error");
                return mDataUsageStats;
            }

            // State -1 gets the plain label, state 2 gets the _FG suffix, and every other state
            // gets _BG. Other network types leave the interface unset but still copy the bytes.
            if (ConnectivityManager.TYPE_WIFI == netType) {
                if (bucket.getState() == -1) {
                    mDataUsageStats.setIface("WIFI");
                } else {
                    if (bucket.getState() == 2) {
                        mDataUsageStats.setIface("WIFI_FG");
                    } else {
                        mDataUsageStats.setIface("WIFI_BG");
                    }
                }
            } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                // Example: slot 1 with state 2 gives "MOBILE_SLOT_1_FG".
                if (bucket.getState() == -1) {
                    mDataUsageStats.setIface("MOBILE_SLOT_" + mActiveNetworkStatus.getSlotno());
                } else {
                    if (bucket.getState() == 2) {
                        mDataUsageStats.setIface("MOBILE_SLOT_" + mActiveNetworkStatus.getSlotno() + "_FG");
                    } else {
                        mDataUsageStats.setIface("MOBILE_SLOT_" + mActiveNetworkStatus.getSlotno() + "_BG");
                    }
                }
            }
            mDataUsageStats.setRxBytes(bucket.getRxBytes());
            mDataUsageStats.setTxBytes(bucket.getTxBytes());
            return mDataUsageStats;
        } catch (Exception e) {
            e.printStackTrace();
            return mDataUsageStats;
        }
    }


    /**
     * Lists per-UID usage for one network type and subscriber in the time range, one entry per
     * summary bucket. A UID can appear in several entries, for example once per state. Both label
     * fields are derived from the UID.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public List<DubaStats> readDataUsageApp(Context context, int netType, String subId, int slotNo, long startTime, long endTime) {
        DubaStats mDubaStats;
        List<DubaStats> mList = new ArrayList<>();

        NetworkStats networkStats = null;
        try {
            NetworkStats.Bucket _NetworkStats_bucket_uid;

            networkStats = networkStatsManager.querySummary(netType, subId, startTime, endTime);

            _NetworkStats_bucket_uid = new NetworkStats.Bucket();

            // Each bucket is read into the single reused Bucket before a new DubaStats copies its
            // values.
            while (networkStats.hasNextBucket()) {
                networkStats.getNextBucket(_NetworkStats_bucket_uid);

                int uid = _NetworkStats_bucket_uid.getUid();

                mDubaStats = new DubaStats();
                mDubaStats.setUid(uid);
                // The package field holds getAppNameFromUID's result, which may be a system label
                // such as "root", or null. The app name is derived separately from getAppName's
                // result.
                mDubaStats.setPackageName(getAppNameFromUID(context, uid));
                mDubaStats.setAppName(ODMUtils.getAppName(context, getAppName(context, uid)));
                // State 2 is stored as set 1, and every other state as 0.
                if (_NetworkStats_bucket_uid.getState() == 2) {
                    mDubaStats.setSet(1);
                } else
                    mDubaStats.setSet(0);

                if (netType == ConnectivityManager.TYPE_MOBILE) {
                    mDubaStats.setIface("MOBILE_SLOT_" + slotNo);
                    mDubaStats.setRxBytes(_NetworkStats_bucket_uid.getRxBytes());
                    mDubaStats.setTxBytes(_NetworkStats_bucket_uid.getTxBytes());
                } else {
                    mDubaStats.setIface("WIFI");
                    mDubaStats.setRxBytes(_NetworkStats_bucket_uid.getRxBytes());
                    mDubaStats.setTxBytes(_NetworkStats_bucket_uid.getTxBytes());
                }
                mList.add(mDubaStats);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the query even when iteration throws. Entries collected
            // before the exception are still returned.
            if (networkStats != null)
                networkStats.close();
        }
        return mList;
    }


}
