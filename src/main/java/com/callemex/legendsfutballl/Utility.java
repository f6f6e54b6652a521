/*
 * Static helpers for a connectivity check and for reading a JSON object from the app's assets.
 */
package com.callemex.legendsfutballl;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;

import java.io.InputStream;

import org.json.JSONObject;

public class Utility {


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null checks on the service and on the active network make an absent network return
        // false; a network that is still connecting counts as available.
        return connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();

    }


    public static JSONObject loadJSONFromAsset(Context mContext, String fileName) {
        try {
            AssetManager assetManager = mContext.getAssets();
            InputStream is = assetManager.open(fileName);
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            byte[] data = new byte[is.available()];
            is.read(data);
            is.close();
            String json = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(json);
            LogUtil.e("tag", "json:" + jsonObject.toString());
            return jsonObject;
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.e("tag", "loadJSONFromAsset:" + ex.toString());
            // Any failure, from a missing file to invalid JSON, is logged and becomes null, so
            // callers must check the result for null.
            return null;
        }
    }


}
