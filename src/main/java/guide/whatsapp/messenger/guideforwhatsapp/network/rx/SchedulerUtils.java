package guide.whatsapp.messenger.guideforwhatsapp.network.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulerUtils {
    /**
     * Runs the request on the io scheduler and delivers its result on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn puts the subscription on io wherever it sits in the chain, but
                // observeOn moves only what follows it. Compose this last.
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
