/*
 * Robolectric checks that screens come up as expected: Web must load the URL and show the title it
 * was started with, and each of Urban1 to Urban10, found by name through reflection, must inflate
 * its own layout. setup() runs onCreate, onStart and onResume before anything is checked.
 */
package com.dj.upland.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void webLoadsTheUrlUnderTheTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web.class)
                .putExtra("NEWS_URL", "https://example.org/page")
                .putExtra("NEWS_TITLE", "Page title");
        Web web = Robolectric.buildActivity(Web.class, intent).setup().get();
        // Web's only content is the WebView it passed to setContentView, so it is the first child
        // of android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/page", shadowOf(webView).getLastLoadedUrl());
        // The title is read from the support action bar, where setTitle lands for an
        // AppCompatActivity.
        assertEquals("Page title", web.getSupportActionBar().getTitle());
    }

    @Test
    public void eachUrbanScreenOpensWithItsOwnLayout() throws Exception {
        for (int n = 1; n <= 10; n++) {
            Class<? extends Activity> screen =
                    Class.forName("com.dj.upland.activity.Urban" + n).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The root view's tag must match the layout name, so Urban3 must show a root tagged
            // activity_urban3.
            assertEquals("activity_urban" + n, content.getChildAt(0).getTag());
        }
    }
}
