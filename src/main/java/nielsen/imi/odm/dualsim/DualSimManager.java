package nielsen.imi.odm.dualsim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * Reads one SIM's details through a TelephonyManager bound to its subscription. Values that the
 * platform refuses or lacks come back as "".
 */
public class DualSimManager {
    private final Context mContext;
    private final TelephonyManager telephonyManager;

    public DualSimManager(Context context) {
        mContext = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private TelephonyManager forSubscription(int subscriptionId) {
        return telephonyManager.createForSubscriptionId(subscriptionId);
    }

    @SuppressLint("MissingPermission")
    private TelephonyManager forSlot(int slot) {
        SubscriptionInfo info = SubscriptionManager.from(mContext).getActiveSubscriptionInfoForSimSlotIndex(slot);
        return info != null ? forSubscription(info.getSubscriptionId()) : null;
    }

    public String getNETWORK_TYPE(int subscriptionId) {
        return SIMUtil.getInstance(mContext).getNetworkTypeName(forSubscription(subscriptionId).getNetworkType());
    }

    public String getIMSI(int slot) {
        TelephonyManager manager = forSlot(slot);
        return manager == null ? "" : SIMUtil.getInstance(mContext).getSubscriberInfo(manager);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getIMEI(int slot) {
        try {
            String imei = telephonyManager.getImei(slot);
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public String getNETWORK_OPERATOR_NAME(int slot) {
        TelephonyManager manager = forSlot(slot);
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    @SuppressLint("MissingPermission")
    public int getSIM_CELLID(int subscriptionId) {
        try {
            List<CellInfo> cells = forSubscription(subscriptionId).getAllCellInfo();
            CellInfoModel cell = SIMUtil.getInstance(mContext).retriveCellInfoObject(cells);
            return cell.getCellId();
        } catch (Exception e) {
            return 0;
        }
    }
}
