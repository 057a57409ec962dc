/*
 * Contract for fetching suggested apps as an RxJava Observable of model lists.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network.repositories;

import guide.whatsapp.messenger.guideforwhatsapp.model.SuggestedAppModel;

import java.util.List;

import rx.Observable;

public interface AppRepository {
	Observable<List<SuggestedAppModel>> getSuggestedApp();
}
