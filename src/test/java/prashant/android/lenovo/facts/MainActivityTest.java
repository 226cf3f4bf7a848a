/*
 * Robolectric tests that start MainActivity, reach its Facts fragment and drive its list by
 * scrolling, clicking row buttons and recreating the activity. row() scrolls and idles the main
 * looper before reading a holder, and clipboardText() reads what a copy click left. Each test
 * compares the fragment's own fields with what the views, clipboard, toasts and started intents
 * show.
 */
package prashant.android.lenovo.facts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance per method, so every test gets a fresh activity that setup()
     * has driven through create, start and resume.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    /**
     * The first fragment is the Facts that MainActivity adds; after recreation it must still be
     * the only one.
     */
    private Facts facts() {
        return (Facts) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    /** Scrolls the list to the position, lays it out and returns that row. */
    private View row(int position) {
        RecyclerView rc = facts().recyclerView;
        rc.scrollToPosition(position);
        // Idling runs the pending layout pass; without it a newly scrolled-to position has no
        // holder yet and findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return rc.findViewHolderForAdapterPosition(position).itemView;
    }

    private String clipboardText() {
        ClipboardManager cm = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws if nothing was copied, so a missing copy fails the test rather than passing
        // silently.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void listsEveryFactInArrayOrder() {
        String[] factArray = facts().factArray;
        assertEquals(factArray.length, facts().recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < factArray.length; i++) {
            // Calling row(i) for each index scrolls first, so rows beyond the first screen are
            // bound and checked too.
            assertEquals(factArray[i], ((TextView) row(i).findViewById(R.id.tex222)).getText().toString());
        }
    }

    @Test
    public void copyPutsTheRowTextOnTheClipboard() {
        // Position 1, not 0, shows the copy uses the clicked row's text rather than the first
        // fact.
        row(1).findViewById(R.id.btn2).performClick();
        assertEquals(facts().factArray[1], clipboardText());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheRowTextInAChooser() {
        row(2).findViewById(R.id.btn1).performClick();
        // getNextStartedActivity pops the intent the click started; the send intent is wrapped in
        // a chooser and sits in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Text", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(facts().factArray[2], share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerShowsThePlaceholderOnceLoaded() {
        // The stub AdView sets this text only in loadAd, so it passes only if Facts called loadAd
        // during setup.
        assertEquals("Ad", facts().adView.getText().toString());
        assertEquals(View.VISIBLE, facts().adView.getVisibility());
    }

    @Test
    public void recycledRowCopiesItsOwnText() {
        RecyclerView rc = facts().recyclerView;
        // Scrolling through every position pushes early rows off screen, so their holders are
        // recycled and rebound to other positions.
        for (int i = 0; i < facts().factArray.length; i++) {
            row(i);
        }
        // Clicking whichever row is first visible afterwards checks the copy reads that holder's
        // current text, not the text it was first bound to.
        int first = ((LinearLayoutManager) rc.getLayoutManager()).findFirstVisibleItemPosition();
        rc.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.btn2).performClick();
        assertEquals(facts().factArray[first], clipboardText());
    }

    @Test
    public void recreatingTheActivityListsTheFactsOnce() {
        // recreate() saves state, then destroys and rebuilds the activity, restoring the fragment
        // from the saved bundle.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        assertEquals(facts().factArray.length, facts().recyclerView.getAdapter().getItemCount());
    }
}
