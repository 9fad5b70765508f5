package nielsen.imi.odm.dualsim;

/**
 * One subscription: its subscriber key, SIM slot, display name and network interface name.
 */
public class SimInfoModule {
    private String subid;
    private int slotIndex;
    private String displayName;
    private String networkInterface;

    public SimInfoModule() {
    }

    public SimInfoModule(String subid, int slotIndex, String displayName, String networkInterface) {
        this.subid = subid;
        this.slotIndex = slotIndex;
        this.displayName = displayName;
        this.networkInterface = networkInterface;
    }

    public String getSubid() {
        return subid;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public String getNetworkInterface() {
        return networkInterface;
    }
}
