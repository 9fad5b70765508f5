package app.home;

/**
 * Holds sixteen public, unrelated ServiceProvider slots and no logic. Each slot stays null until
 * something assigns it.
 */
public final class ScopeHolder extends ProviderBase {
    public ServiceProvider slotA;
    public ServiceProvider slotB;
    public ServiceProvider slotC;
    public ServiceProvider slotD;
    public ServiceProvider slotE;
    public ServiceProvider slotF;
    public ServiceProvider slotG;
    public ServiceProvider slotH;
    public ServiceProvider slotI;
    public ServiceProvider slotJ;
    public ServiceProvider slotK;
    public ServiceProvider slotL;
    public ServiceProvider slotM;
    public ServiceProvider slotN;
    public ServiceProvider slotO;
    public ServiceProvider slotP;
}
