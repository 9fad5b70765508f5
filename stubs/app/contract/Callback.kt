package app.contract

/** Stand-in for the library callback type that PlayStoreCountryProvider is handed on as; it calls onBillingSetupFinished by name. */
interface Callback
