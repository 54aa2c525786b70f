/*
 * Robolectric tests of the Two screen: four tiles that open pages in Web behind a stubbed
 * interstitial ad, plus an up arrow and a share action. The stub ad finishes loading, and a shown
 * ad closes, only when the main looper is idled, so the tests call idle() to choose when an ad
 * becomes ready and when its close fires. tap and assertOpensWeb link a tile index to the entries
 * at that index of the three arrays.
 */
package com.dj.upland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;

import com.dj.upland.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class TwoTest {
    /**
     * TILES, TITLES and URLS are parallel: index i gives tile i's view id, its title string and
     * the page it must open.
     */
    private static final int[] TILES = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4};
    private static final int[] TITLES = {R.string.sJobCard1, R.string.sJobCard2, R.string.sJobCard3, R.string.sJobCard4};
    private static final String[] URLS = {
            "https://nrega.nic.in/netnrega/statepage.aspx?Page=C&Digest=GmpYzpnzFJIVhl6rY0MeSw",
            "http://mnregaweb4.nic.in/netnrega/MISreport4.aspx",
            "https://nrega.nic.in/netnrega/statepage.aspx?check=ml&Digest=VybWnGOdBWpr6yAbzIt/pg",
            "https://mnregaweb2.nic.in/netnrega/state_html/ACCfreezed.aspx?lflag=local&state_code=17&state_name=MADHYA+PRADESH&fin_year=2020-2021&page=S&Digest=k3H4JehkvSfO5tWmvamsow"};

    private Two two;

    @Before
    public void start() {
        two = Robolectric.buildActivity(Two.class).setup().get();
        // Runs posted work such as the stub ad's pending load, so each test starts with an ad
        // ready.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int tile) {
        two.findViewById(TILES[tile]).performClick();
    }

    private void assertOpensWeb(int tile) {
        Intent intent = shadowOf(two).getNextStartedActivity();
        assertEquals(Web.class.getName(), intent.getComponent().getClassName());
        assertEquals(URLS[tile], intent.getStringExtra("NEWS_URL"));
        assertEquals(two.getString(TITLES[tile]), intent.getStringExtra("NEWS_TITLE"));
    }

    @Test
    public void opensWithUpArrowTilesAndShare() {
        assertTrue((two.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        for (int tile : TILES) {
            assertNotNull(two.findViewById(tile));
        }
        assertNotNull(shadowOf(two).getOptionsMenu().findItem(R.id.action_share));
    }

    @Test
    public void eachTileShowsTheReadyAdThenOpensItsPage() {
        for (int tile = 0; tile < TILES.length; tile++) {
            tap(tile);
            // With an ad ready, the tap only shows it, so no screen has started yet; idling runs
            // the stub's close, which opens the page.
            assertNull(shadowOf(two).getNextStartedActivity());
            idle();
            assertOpensWeb(tile);
        }
    }

    @Test
    public void tapWithNoAdReadyOpensAtOnceAndTheCloseOpensTheLatestTap() {
        // Tile 3 uses up the ready ad, and its close stays queued until idle(), so the next three
        // taps find no ad and open their pages at once.
        tap(3);
        for (int tile = 0; tile < 3; tile++) {
            tap(tile);
            assertOpensWeb(tile);
        }
        idle();
        // The queued close opens the latest tapped tile, 2, not tile 3, which showed the ad, and
        // starts nothing more.
        assertOpensWeb(2);
        assertNull(shadowOf(two).getNextStartedActivity());
    }

    @Test
    public void shareStartsChooserWithDescAndStoreLink() {
        // Calls the menu handler directly with the share item from the menu the screen built.
        two.onOptionsItemSelected(shadowOf(two).getOptionsMenu().findItem(R.id.action_share));
        Intent chooser = shadowOf(two).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(two.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The store link is appended straight after the desc string, with no separator added.
        assertEquals(two.getString(R.string.desc) + "https://play.google.com/store/apps/details?id=com.dj.upland",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upClosesTheScreen() {
        // Handling the home item must return true and finish the screen.
        assertTrue(two.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(two.isFinishing());
    }
}
