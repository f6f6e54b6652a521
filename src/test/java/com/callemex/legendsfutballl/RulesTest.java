/*
 * Each test builds its own input against the Robolectric application context and reads the outcome
 * from returned values, getters or ShadowLog. Ad showing is seen only through ShadowLog, since the
 * UnityAds stub logs "show <placement>" under the UnityAds tag for each show call. Network state
 * is set on the ConnectivityManager shadow.
 */
package com.callemex.legendsfutballl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.unity3d.ads.UnityAds;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The rules under the jobs: parsing, asset loading, network checks, video ads, bounce and logging. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void contentReadsEachKeyIntoItsOwnField() throws Exception {
        // The second object lacks most keys and holds an explicit JSON null for Thumbnail. Every
        // absent or null key must read back as Java null, not as a string.
        List<Content> list = Content.getContentList(new JSONArray("[{\"Title\": \"T\", \"Description\": \"D\","
                + " \"Thumbnail\": \"small\", \"Thumbnail_Large\": \"large\", \"Content\": \"link\"},"
                + " {\"Description\": \"No title\", \"Thumbnail\": null}]"));
        Content full = list.get(0);
        assertEquals(List.of("T", "D", "small", "large", "link"), List.of(full.getTitle(), full.getDescription(),
                full.getThumbnail(), full.getThumbnailLarge(), full.getContent()));
        Content partial = list.get(1);
        assertNull(partial.getTitle());
        assertNull(partial.getThumbnail());
        assertNull(partial.getThumbnailLarge());
        assertNull(partial.getContent());
        assertEquals("No title", partial.getDescription());
    }

    @Test
    public void contentListStopsAtANonObjectAndNullGivesEmpty() throws Exception {
        // The 5 is not an object, so parsing must stop there and drop "C" rather than skip over
        // it. A null array gives an empty list, not an exception.
        List<Content> list = Content.getContentList(new JSONArray("[{\"Title\": \"A\"}, 5, {\"Title\": \"C\"}]"));
        assertEquals(1, list.size());
        assertEquals("A", list.get(0).getTitle());
        assertTrue(Content.getContentList(null).isEmpty());
    }

    @Test
    public void missingAssetGivesNull() {
        // A missing asset must come back as null instead of throwing.
        assertNull(Utility.loadJSONFromAsset(context, "missing.json"));
    }

    @Test
    public void connectingCountsForUtilityButNoVideoAdIsShownOffline() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are CONNECTING detailed state, Wi-Fi, subtype 0, available, and CONNECTING
        // state. Utility counts such a network as up, while AdsUtils does not, and showVideoAds
        // goes by AdsUtils.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(Utility.isNetworkAvailable(context));
        assertFalse(AdsUtils.isNetworkAvailabel(context));
        AdsUtils.showVideoAds(activity);
        shadowOf(manager).setActiveNetworkInfo(null);
        AdsUtils.showVideoAds(activity);
        // No UnityAds entry means show was reached in neither the connecting call nor the offline
        // call.
        assertTrue(ShadowLog.getLogsForTag("UnityAds").isEmpty());
    }

    @Test
    public void onlineAfterInitialisationTheRewardedVideoIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Initialising the stub makes isReady true, so on Robolectric's default connected network
        // the rewarded placement is the first one shown.
        UnityAds.initialize(activity, AdsUtils.UNITY_GAMEID);
        AdsUtils.showVideoAds(activity);
        assertEquals("show " + AdsUtils.UNITY_REWARDED_ID, ShadowLog.getLogsForTag("UnityAds").get(0).msg);
    }

    @Test
    public void bounceStartsAtZeroOvershootsAndSettles() {
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 20);
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6);
        assertTrue(interpolator.getInterpolation(0.1f) > 1.1f);
        assertEquals(1f, interpolator.getInterpolation(1f), 1e-3);
    }

    @Test
    public void noLogWhenLoggingIsOff() {
        // ALLOW_LOG is static and shared by all tests, so the finally block restores it even if e
        // throws.
        LogUtil.ALLOW_LOG = false;
        try {
            LogUtil.e("RulesTest", "hidden");
        } finally {
            LogUtil.ALLOW_LOG = true;
        }
        assertTrue(ShadowLog.getLogsForTag("RulesTest").isEmpty());
    }
}
