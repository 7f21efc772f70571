/*
 * Robolectric tests for the home screen Middle. They cover the three cards and the menu, the
 * reminder screen, the rate card and menu item that open store pages, and the back press that
 * shows a RatingDialog. In that dialog the rating chosen decides the outcome: 2 and 3 bring up a
 * feedback form that thanks the user or refuses blank text, while 4 opens a store page. Started
 * activities, toasts and dialogs are all read back from Robolectric shadows rather than from a
 * real device.
 */
package com.sylerio.pythonapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MiddleTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets a freshly set up activity
     * and no state carries over between tests.
     */
    private final Middle middle = Robolectric.setupActivity(Middle.class);

    /**
     * Consumes the next recorded started intent, so call it once per expected launch; only the
     * action and data are checked, not which app handles them.
     */
    private void assertStoreOpened(String url) {
        Intent intent = shadowOf(middle).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void homeScreenShowsCardsImageAndMenu() {
        // isShown also needs every parent to be visible, so these views are really on screen after
        // setup.
        for (int id : new int[] {R.id.py, R.id.one, R.id.ratee}) {
            assertTrue(middle.findViewById(id).isShown());
        }
        RoboMenu menu = new RoboMenu(middle);
        // The menu is shown only if onCreateOptionsMenu returns true; item1 must exist in the
        // inflated menu.
        assertTrue(middle.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.item1));
    }

    @Test
    public void oneOpensReminderClassWithItsText() {
        middle.findViewById(R.id.one).performClick();
        Intent intent = shadowOf(middle).getNextStartedActivity();
        assertEquals(ReminderClass.class.getName(), intent.getComponent().getClassName());
        ReminderClass reminder = Robolectric.buildActivity(ReminderClass.class, intent).setup().get();
        // The test expects ReminderClass to set a bare TextView as its content, so it is the first
        // child of the content frame.
        TextView text = (TextView) ((ViewGroup) reminder.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(reminder.getString(R.string.reminder_text), text.getText().toString());
    }

    @Test
    public void rateeShowsToastAndOpensThisAppsStorePage() {
        middle.findViewById(R.id.ratee).performClick();
        assertEquals("Rate Us 5 Star", ShadowToast.getTextOfLatestToast());
        // The rate card points at this app's own package id.
        assertStoreOpened("market://details?id=com.sylerio.pythonapp");
    }

    @Test
    public void menuItem1ShowsToastAndOpensStorePageOtherItemsGoToSuper() {
        assertTrue(middle.onOptionsItemSelected(new RoboMenuItem(R.id.item1)));
        assertEquals("Rate Us 5 Star", ShadowToast.getTextOfLatestToast());
        // The menu item, like the rating flow below, points at a different package id from the
        // rate card.
        assertStoreOpened("market://details?id=com.illusion.magnet");
        // An id the method does not handle goes to super, which returns false and starts nothing.
        assertFalse(middle.onOptionsItemSelected(new RoboMenuItem(R.id.py)));
        assertNull(shadowOf(middle).getNextStartedActivity());
    }

    /** One back press (a second within 2 s would end the test JVM), then the given rating. */
    private RatingDialog rateAfterBack(float rating) {
        middle.onBackPressed();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Setting the rating is what drives the dialog: in these tests 2 and 3 show the feedback
        // form and 4 opens the store page.
        dialog.getRatingBarView().setRating(rating);
        return dialog;
    }

    private void submitFeedback(RatingDialog dialog, String feedback) {
        EditText form = dialog.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback);
        // The form must be visible, which holds only for ratings the dialog treats as low.
        assertEquals(View.VISIBLE, form.getVisibility());
        form.setText(feedback);
        // Clicking submit runs the dialog's check on the typed feedback and then its listener.
        dialog.getFormSumbitTextView().performClick();
    }

    @Test
    public void backShowsRatingDialogWhoseFeedbackIsThanked() {
        RatingDialog dialog = rateAfterBack(2);
        submitFeedback(dialog, "More examples");
        assertEquals("Thank you for feedback, We will try to improve it", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        RatingDialog dialog = rateAfterBack(3);
        // A single space counts as empty feedback.
        submitFeedback(dialog, " ");
        // getLatestToast is null only if no toast at all appeared in this test.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void ratingOfFourOpensStorePage() {
        // No form is filled here; rating 4 goes straight to the store page.
        rateAfterBack(4);
        assertStoreOpened("market://details?id=com.illusion.magnet");
    }
}
