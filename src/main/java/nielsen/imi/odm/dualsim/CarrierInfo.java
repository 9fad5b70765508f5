/*
 * Holds a carrier name with an integer index, both set by the constructor and read through
 * getters.
 */
package nielsen.imi.odm.dualsim;

public class CarrierInfo {

    String carrierName;
    int index;

    public CarrierInfo(String carrierName, int index) {
        this.carrierName = carrierName;
        this.index = index;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public int getIndex() {
        return index;
    }
}
