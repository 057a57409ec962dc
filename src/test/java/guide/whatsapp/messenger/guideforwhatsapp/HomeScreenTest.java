/*
 * Checks the first screen after launch: the three tab titles, the tips list on the first page, and
 * that a progress dialog shown during start has been closed.
 */
package guide.whatsapp.messenger.guideforwhatsapp;

import android.app.Dialog;
import android.support.design.widget.TabLayout;

import guide.whatsapp.messenger.guideforwhatsapp.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class HomeScreenTest extends AppTestSupport {

    @Test
    public void startShowsTheTabsAndTheTips() throws Exception {
        // Waiting for the stored list lets start-up network work and its dialogs finish before
        // anything is checked.
        MainActivity activity = launch(() -> !mPrefs.getSuggestedApp().isEmpty());

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_indicator);
        assertEquals(3, tabs.getTabCount());
        assertEquals("GENERAL", tabs.getTabAt(0).getText());
        assertEquals("FAQ", tabs.getTabAt(1).getText());
        assertEquals("ADVANCE", tabs.getTabAt(2).getText());
        // rows reads only the children the RecyclerView has laid out, so this equality holds only
        // while every tip fits on screen.
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.list_recommended_tips)), rows(activity, 0));
        // the interstitial attempt's progress dialog is closed once no ad comes
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
    }
}
