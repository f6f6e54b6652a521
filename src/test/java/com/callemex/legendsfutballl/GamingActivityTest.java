/*
 * Drives GamingActivity under Robolectric and checks the games grid, its offline case, the Up
 * button, the play icon and the title filter. The grid's adapter appears only once background
 * loading has ended, so loadedGrid builds the activity and waits in idleUntil until the adapter is
 * set. Tests then read view holders, the adapter's filter and the activity's contentGameArrayList,
 * which the filter is expected to rewrite in place. TITLES gives the titles in the order the grid
 * must show them.
 */
package com.callemex.legendsfutballl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GamingActivityTest {

    private static final List<String> TITLES = List.of("Ronaldo Free Kick", "Messi Dribble", "Penalty Legends");

    /** Runs the main looper until the condition holds, for work that ends on another thread. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The 10 000 ms cap turns a load that never finishes into the failed assertion below, not
        // a hung test.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            // Each pass sleeps first so the other thread can post its result, then idle() runs
            // everything queued on the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static GamingActivity loadedGrid() throws InterruptedException {
        GamingActivity activity = Robolectric.buildActivity(GamingActivity.class).setup().get();
        idleUntil(() -> activity.recyclerviewGames.getAdapter() != null);
        return activity;
    }

    private static List<String> titles(List<Content> contents) {
        List<String> titles = new ArrayList<>();
        for (Content content : contents) {
            titles.add(content.getTitle());
        }
        return titles;
    }

    @Test
    public void gridShowsTheGamesInOrder() throws InterruptedException {
        GamingActivity activity = loadedGrid();
        RecyclerView grid = activity.recyclerviewGames;
        assertEquals(TITLES.size(), grid.getAdapter().getItemCount());
        for (int i = 0; i < TITLES.size(); i++) {
            // This needs all three rows laid out, because findViewHolderForAdapterPosition gives
            // null for a position with no bound holder.
            TextView title = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textCategoryName);
            assertEquals(TITLES.get(i), title.getText().toString());
        }
    }

    @Test
    public void offlineNoAdapterIsSet() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is how the activity sees being offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GamingActivity activity = Robolectric.buildActivity(GamingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.recyclerviewGames.getAdapter());
    }

    @Test
    public void upFinishesTheScreen() {
        GamingActivity activity = Robolectric.buildActivity(GamingActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playIconOpensThePlayerWithTheLinkAndAsksForAnAd() throws InterruptedException {
        GamingActivity activity = loadedGrid();
        // Position 1 is "Messi Dribble", so the started intent must carry the dribble link.
        activity.recyclerviewGames.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_play).performClick();
        // Moves the main looper clock on two seconds, so tasks posted with a delay up to that long
        // run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.com/games/dribble/", intent.getStringExtra("link"));
        // Exactly one "showVideoAds" entry: one ad request per click.
        assertEquals(1, ShadowLog.getLogsForTag("AdHelper").stream().filter(l -> l.msg.equals("showVideoAds")).count());
    }

    @Test
    public void filterKeepsMatchingTitlesAndEmptyRestoresAll() throws Exception {
        GamingActivity activity = loadedGrid();
        AtomicBoolean done = new AtomicBoolean();
        // Spaces around the query must be ignored, so "  Ron " keeps only "Ronaldo Free Kick".
        // Filtering ends off the main thread, so the listener's flag is awaited.
        activity.gameAdapter.getFilter().filter("  Ron ", count -> done.set(true));
        idleUntil(done::get);
        assertEquals(List.of("Ronaldo Free Kick"), titles(activity.contentGameArrayList));
        assertEquals(1, activity.gameAdapter.getItemCount());

        done.set(false);
        activity.gameAdapter.getFilter().filter("", count -> done.set(true));
        idleUntil(done::get);
        assertEquals(TITLES, titles(activity.contentGameArrayList));

        // The first entry has no Title, so its title is null; filtering must pass over it without
        // failing and leave only "Ron" in the very list given to the adapter.
        ArrayList<Content> untitled = Content.getContentList(new JSONArray("[{\"Content\": \"x\"}, {\"Title\": \"Ron\"}]"));
        done.set(false);
        new GameAdapter(activity, untitled).getFilter().filter("Ron", count -> done.set(true));
        idleUntil(done::get);
        assertEquals(List.of("Ron"), titles(untitled));
    }
}
