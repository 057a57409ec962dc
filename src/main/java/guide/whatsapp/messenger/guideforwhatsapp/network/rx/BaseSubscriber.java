/*
 * Marks the app's subscribers and adds nothing to RxJava's Subscriber.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network.rx;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {
}
