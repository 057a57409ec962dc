package guide.whatsapp.messenger.guideforwhatsapp;

import android.app.Application;
import android.content.Context;

public class AppApplication extends Application {
    /**
     * Set once the application is created, for code that has no context of its own.
     */
    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any activity or fragment is created, so the field is null only for code
        // that runs earlier in the process.
        applicationContext = getApplicationContext();
    }
}
