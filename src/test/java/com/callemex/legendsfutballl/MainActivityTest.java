/*
 * Builds MainActivity under Robolectric with the stub ad and portal classes and checks its start
 * screen. When online, the banner holder shows a stub BannerView and the play and portal views are
 * visible. When offline, the holder stays gone. Clicks are checked through the next started intent
 * and, for the portal, the latest Toast.
 */
package com.callemex.legendsfutballl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startScreenShowsBannerPlayAndPortal() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout banner = activity.findViewById(R.id.admob_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // assertEquals on the class means the banner must be the holder's first child and exactly
        // a BannerView, not a subclass.
        assertEquals(BannerView.class, banner.getChildAt(0).getClass());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gifImage).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gifPortal).getVisibility());
        TextView portalTitle = activity.findViewById(R.id.text_view_portal);
        assertEquals(View.VISIBLE, portalTitle.getVisibility());
        // The label is compared with getSTitle, not a literal, so it must follow whatever title
        // the activity reports.
        assertEquals(activity.getSTitle(), portalTitle.getText().toString());
    }

    @Test
    public void offlineBannerStaysGone() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.admob_banner).getVisibility());
    }

    @Test
    public void playOpensGamesAndPortalOpensPortal() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.gifImage).performClick();
        assertEquals(GamingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.gifPortal).performClick();
        // The portal click is seen only through the latest Toast, which must hold that same title.
        assertEquals(activity.getSTitle(), ShadowToast.getTextOfLatestToast());
    }
}
