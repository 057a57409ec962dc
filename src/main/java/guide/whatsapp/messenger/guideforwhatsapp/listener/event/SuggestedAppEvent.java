/*
 * Empty marker posted on the default bus; HomeFragment refreshes its pager when it receives one.
 */
package guide.whatsapp.messenger.guideforwhatsapp.listener.event;

import org.greenrobot.eventbus.EventBus;

public class SuggestedAppEvent {
    public static void post() {
        EventBus.getDefault().post(new SuggestedAppEvent());
    }
}
