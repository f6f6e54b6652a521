/*
 * Starts PlayingActivity with a "link" extra and checks that its WebView was asked to load exactly
 * that URL.
 */
package com.callemex.legendsfutballl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayingActivityTest {

    @Test
    public void webViewLoadsTheLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayingActivity.class)
                .putExtra("link", "https://example.com/games/penalty/");
        PlayingActivity activity = Robolectric.buildActivity(PlayingActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // ShadowWebView records the URL given to loadUrl without fetching it, so this checks the
        // request and needs no network.
        assertEquals("https://example.com/games/penalty/", shadowOf(webView).getLastLoadedUrl());
    }
}
