/*
 * Wraps Unity Ads for the app's screens: a full-screen ad shown before a game opens, and a banner
 * placed into a given LinearLayout. Both entry points first require a fully connected network and
 * GeneralSDK.getInstance().shouldShowAds() to return true; if either is false, nothing is shown or
 * loaded. Placement IDs are shared static fields read on each call, and UnityAds must already be
 * initialized, which MainActivity does before its own banner load.
 */
package com.callemex.legendsfutballl;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.generalflow.bridge.GeneralSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class AdsUtils {

    public static final  String  UNITY_GAMEID              =  "YOUR_UNITY_GAME_ID";
    /**
     * Placement IDs are non-final statics, so reassigning one changes what the next loadBanner or
     * showVideoAds call requests.
     */
    public static  String  UNITY_BANNER_ID           =  "banner";
    public static  String  UNITY_INTERSTITIAL_ID     =  "video";
    public static String UNITY_REWARDED_ID           =  "rewardedVideo";

    public static boolean isNetworkAvailabel(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Same check as the public method above and used by the ad calls here; unlike
     * Utility.isNetworkAvailable, it rejects a network that is only connecting.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    public static void showVideoAds(final Activity activity) {

        if (isNetworkAvailable(activity) && GeneralSDK.getInstance().shouldShowAds()) {

            Log.e("AdHelper", "showVideoAds");

            // Prefers the rewarded placement when Unity reports it ready; otherwise it falls back
            // to the interstitial placement without checking its readiness.
            if (UnityAds.isReady(UNITY_REWARDED_ID)) {
                UnityAds.show(activity, UNITY_REWARDED_ID);
            } else {
                UnityAds.show(activity, UNITY_INTERSTITIAL_ID);
            }
        }


    }

    public static BannerView loadBanner(final Activity activity, final LinearLayout layoutAds) {

        // The container starts hidden and becomes visible only once a banner loads, so offline,
        // ads-off or failed loads leave no empty space.
        layoutAds.setVisibility(View.GONE);
        // The BannerView is created on every call, even when no load follows, so the returned view
        // may never hold an ad.
        final BannerView view = new BannerView(activity, UNITY_BANNER_ID, UnityBannerSize.getDynamicSize(activity));


        if (isNetworkAvailable(activity) && GeneralSDK.getInstance().shouldShowAds()) {
            Log.e("AdHelper", "loadBanner");

            view.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerView) {
                    Log.e("AdHelper", "onBannerLoaded");
                    try{
                        layoutAds.setVisibility(View.VISIBLE);
                        // Clearing first keeps a repeated load from stacking banners in the same
                        // container.
                        layoutAds.removeAllViews();
                        layoutAds.addView(view);
                    }catch (Exception e){}

                }
                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                    Log.e("AdHelper", "onBannerFailedToLoad");
                    try{
                        layoutAds.setVisibility(View.GONE);
                    }catch (Exception e){}
                }
                @Override
                public void onBannerClick(BannerView bannerView) {
                }
                @Override
                public void onBannerLeftApplication(BannerView bannerView) {
                    Log.e("AdHelper", "onBannerLeftApplication");
                }

            });

            // The listener is attached before load(), so the callbacks that show or hide the
            // container are in place when results arrive.
            view.load();
        }
        return view;
    }
}
