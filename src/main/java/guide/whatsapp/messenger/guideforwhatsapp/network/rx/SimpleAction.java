/*
 * An Action1 that ignores every value, for use where a callback is required.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network.rx;

import rx.functions.Action1;

public class SimpleAction<T> implements Action1<T>{
	@Override
	public void call(T t) {
	
	}
}
