/*
 * Checks what back does on the home screen as the stored rate-cancel count and suggested list
 * change, over three launches in one test that share the preferences. The second launch reuses the
 * list stored by the first, and the third is served a new list whose entries have no usable id.
 */
package guide.whatsapp.messenger.guideforwhatsapp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import guide.whatsapp.messenger.guideforwhatsapp.activities.MainActivity;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExitFlowTest extends AppTestSupport {

    @Test
    public void backOnTheHomeScreenAsksForARatingSuggestsAnAppOrAsksToExit() throws Exception {
        // first exit: the rating dialog; Later counts the exit and leaves
        MainActivity home = launch(() -> !mPrefs.getSuggestedApp().isEmpty());
        home.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing() && rating.findViewById(R.id.smile_rating).isShown());
        rating.findViewById(R.id.btn_later).performClick();
        assertEquals(1, mPrefs.getRateCancelCount());
        assertTrue(home.isFinishing());

        // count 1 with a stored suggestion that is not installed: its dialog; Install opens the store
        home = launch(() -> true);
        home.onBackPressed();
        Dialog suggested = ShadowDialog.getLatestDialog();
        // Notes is expected because it is the first listed entry other than this app's own.
        assertEquals("Notes", ((TextView) suggested.findViewById(R.id.tv_title)).getText().toString());
        suggested.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=com.example.notes", shadowOf(home).getNextStartedActivity().getDataString());
        // Install leaves the count at 1, whereas Later raised it.
        assertEquals(1, mPrefs.getRateCancelCount());
        assertTrue(home.isFinishing());

        // count 2 with stored suggestions whose id is empty or missing: the exit dialog; Cancel stays, OK leaves
        sAnswer = new MockResponse().setBody("{\"data\":[{\"id\":\"\",\"name\":\"Nameless\"},{\"name\":\"No id\"}]}");
        mPrefs.setRateCancelCount(2);
        home = launch(() -> mPrefs.getSuggestedApp().contains("Nameless"));
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dialog's click handling before the activity is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // OK raises the count from 2 to 3.
        assertEquals(3, mPrefs.getRateCancelCount());
        assertTrue(home.isFinishing());
    }
}
