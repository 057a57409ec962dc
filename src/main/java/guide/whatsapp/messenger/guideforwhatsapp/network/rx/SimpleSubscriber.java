/*
 * Keeps the last emitted value and any error, then reports both through one onRequestCompleted
 * call. onError stores the error and calls onCompleted itself, so a failing stream still ends in
 * that single callback.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network.rx;

import guide.whatsapp.messenger.guideforwhatsapp.network.error.NetworkException;

public abstract class SimpleSubscriber<T> extends BaseSubscriber<T> {
	private Throwable mError = null;
	private T mObject = null;

	@Override
	public void onCompleted() {
		if(mError != null){
			NetworkException networkException = (NetworkException)mError;
			if (networkException.getErrorResponse() != null) {
				if (networkException.getKind() == NetworkException.Kind.SERVER){
					networkException.getErrorResponse().getErrorCode();
				}
			}
			onRequestCompleted(false, mObject, (NetworkException)mError);
		}else {
			onRequestCompleted(true, mObject, null);
		}
	}

	@Override
	public void onError(Throwable e) {
		mError = e;
		onCompleted();
	}

	@Override
	public void onNext(T object) {
		// Each emission overwrites the previous one; the result stays null if nothing was emitted.
		mObject = object;
	}

	public abstract void onRequestCompleted(boolean success, T result, NetworkException networkException);
}
