package guide.whatsapp.messenger.guideforwhatsapp.activities;

import android.os.Bundle;

import guide.whatsapp.messenger.guideforwhatsapp.R;
import guide.whatsapp.messenger.guideforwhatsapp.fragment.HomeFragment;

/**
 * Launcher: shows the home screen as the one back-stack entry and asks for the suggested apps.
 */
public class MainActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // The home screen is put in place before the request starts, and its pages read the stored
        // list through the activity when they are built.
        switchContent(new HomeFragment());
        callListSuggestedApps();
    }
}
