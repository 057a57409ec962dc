/*
 * Robolectric tests follow two routes out of the home screen: a row on the first page opens a tip
 * detail screen, and the FAQ entry on the second page opens a web page. Each test takes the Intent
 * that the home activity recorded, builds the target activity from it, and checks its content. The
 * first test also checks the logged analytics hits. Each then confirms that leaving finishes the
 * activity only after the main looper has run.
 */
package guide.whatsapp.messenger.guideforwhatsapp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import guide.whatsapp.messenger.guideforwhatsapp.activities.FAQActivity;
import guide.whatsapp.messenger.guideforwhatsapp.activities.MainActivity;
import guide.whatsapp.messenger.guideforwhatsapp.activities.TipDetailActivity;
import guide.whatsapp.messenger.guideforwhatsapp.common.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TipAndFaqTest extends AppTestSupport {

    @Test
    public void tappingAGeneralRowOpensItsDetailAndBackLeaves() throws Exception {
        MainActivity home = launch(() -> true);
        ((RecyclerView) page(home, 0)).getChildAt(2).performClick();

        // Robolectric only records started activities, so the test builds the detail activity
        // itself from this Intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TipDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Clearing here means the hits checked below come only from the detail screen.
        ShadowLog.clear();
        TipDetailActivity detail = Robolectric.buildActivity(TipDetailActivity.class, intent).setup().get();
        // Row index 2 must match element 2 of both the title and detail arrays, so a shifted
        // adapter position fails here.
        assertEquals(home.getResources().getStringArray(R.array.list_recommended_tips)[2],
                ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(home.getResources().getStringArray(R.array.list_recommended_tips_detail)[2],
                ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // the screen's view and event reach the analytics stand-in
        String hits = ShadowLog.getLogsForTag("Tracker").toString();
        // These field names follow the Tracker stub's log format, and screen=Tip detail shows the
        // screen name was set before a hit was sent.
        assertTrue(hits, hits.contains("type=event") && hits.contains("type=screenview") && hits.contains("screen=Tip detail"));

        detail.onBackPressed();
        // Finishing is posted rather than done inside onBackPressed, so the flag is still false
        // until the looper idles.
        assertFalse(detail.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theFaqEntryOpensTheFaqPageAndTheArrowLeaves() throws Exception {
        MainActivity home = launch(() -> true);
        page(home, 1).findViewById(R.id.tv_content).performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AppConfig.FAQ_LINK, intent.getStringExtra(FAQActivity.DATA_URL));
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, intent).setup().get();
        WebView webView = (WebView) faq.findViewById(R.id.wv_faq);
        assertEquals(AppConfig.FAQ_LINK, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // links stay inside the page's own WebView
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, AppConfig.FAQ_LINK + "more"));
        assertEquals(AppConfig.FAQ_LINK + "more", shadowOf(webView).getLastLoadedUrl());

        Toolbar toolbar = (Toolbar) faq.findViewById(R.id.toolbar);
        ImageButton arrow = null;
        // The toolbar's navigation arrow is an ImageButton child, and the loop keeps the last one
        // found.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                arrow = (ImageButton) toolbar.getChildAt(i);
            }
        }
        assertNotNull(arrow);
        arrow.performClick();
        // As with the back button, finishing waits for the main looper.
        shadowOf(getMainLooper()).idle();
        assertTrue(faq.isFinishing());
    }
}
