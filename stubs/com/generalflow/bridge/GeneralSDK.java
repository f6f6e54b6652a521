// Stand-in for the GeneralFlow bridge, an ad service that no registry serves: no remote setting,
// ads stay on, as for a user who hasn't paid to remove them.
package com.generalflow.bridge;

public class GeneralSDK {

    private static final GeneralSDK INSTANCE = new GeneralSDK();

    public static GeneralSDK getInstance() {
        return INSTANCE;
    }

    public boolean shouldShowAds() {
        return true;
    }
}
