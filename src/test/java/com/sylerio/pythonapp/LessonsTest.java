/*
 * Runs under Robolectric and follows the path from the home screen to a lesson. Tapping the py
 * card on Middle yields an intent that starts Homemain, whose rows are checked against the
 * expected titles and asset files. Tapping a row yields an intent for DisplayAll, which is then
 * built and checked for its title, Up button, loaded page, link handling and parent screen.
 */
package com.sylerio.pythonapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    /**
     * Homemain is started from the intent that Middle actually fired, so any extras or flags the
     * py click sets reach the list; the RecyclerView returned has the Homemain activity as its
     * context.
     */
    private RecyclerView openLessonList() {
        Middle middle = Robolectric.setupActivity(Middle.class);
        middle.findViewById(R.id.py).performClick();
        Intent intent = shadowOf(middle).getNextStartedActivity();
        return Robolectric.buildActivity(Homemain.class, intent).setup().get().findViewById(R.id.lessons);
    }

    @Test
    public void pyOpensTheListOfLessonsEachWithItsPage() throws Exception {
        RecyclerView list = openLessonList();
        // A view's context is the activity that inflated it, which gives the test access to
        // dayslist and the app's assets.
        Homemain home = (Homemain) list.getContext();
        String[] names = {"Hello, World", "Variables", "Loops"};
        // getChildCount counts attached row views, not adapter items, so this also checks that all
        // three rows were laid out after setup().
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.day)).getText().toString());
            // Opening the asset throws IOException if the named page is not in assets, which fails
            // the test; the contents are never read.
            home.getAssets().open(home.dayslist.get(i).getUrl()).close();
        }
    }

    @Test
    public void rowOpensTheReaderOnItsPageWithUpToTheList() {
        RecyclerView list = openLessonList();
        // Index 1 is the second entry, Variables, so the extras checked below must match that
        // entry.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf((Homemain) list.getContext()).getNextStartedActivity();
        assertEquals("Variables", intent.getStringExtra("title"));
        assertEquals("variables.html", intent.getStringExtra("url"));

        DisplayAll reader = Robolectric.buildActivity(DisplayAll.class, intent).setup().get();
        ActionBar bar = reader.getSupportActionBar();
        assertEquals("Variables", bar.getTitle());
        // DISPLAY_HOME_AS_UP is a bit flag, so a nonzero AND means the Up arrow is enabled.
        assertNotEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        WebView web = reader.findViewById(R.id.web1);
        assertEquals("file:///android_asset/variables.html", shadowOf(web).getLastLoadedUrl());

        // a link loads inside the WebView
        String link = "file:///android_asset/loops.html";
        // The client must return false, leaving the WebView to load the link, and the next line
        // checks that the link became the last loaded URL, so the page opens in place.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // Up goes back to the list
        assertEquals(Homemain.class.getName(), reader.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
