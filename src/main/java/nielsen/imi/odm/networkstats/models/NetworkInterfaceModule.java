/*
 * Holds an iFace name with received and sent counters. The getters scale each counter: a value
 * over 1,024 is integer-divided by 1,024, so 3,000 gives 2; any other positive value reads as 1;
 * zero or negative passes through unchanged. totalUsage instead adds the raw, unscaled values.
 */
package nielsen.imi.odm.networkstats.models;

public class NetworkInterfaceModule {

    String iFace;
    long rx,tx;

    public long getRx() {
        if(rx>0)
        {
            if(rx>1* 1024)
                return (rx/(1024));
            else return 1;
        }
        return rx;
    }

    public long getTx() {
        if(tx>0)
        {
            if(tx>1* 1024)
                return (tx/(1024));
            else
                return 1;
        }
        return tx;
    }

    public long totalUsage(){
        return rx+tx;
    }
    public void setRx(long rx) {
        this.rx = rx;
    }

    public void setTx(long tx) {
        this.tx = tx;
    }

    public void setiFace(String iFace) {
        this.iFace = iFace;
    }

    public String getiFace() {
        return iFace;
    }
}
