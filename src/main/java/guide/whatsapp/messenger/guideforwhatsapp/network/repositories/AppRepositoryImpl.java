/*
 * Fetches suggested apps through the API instance inherited from BaseRepository and applies the
 * shared scheduler transformer. It then maps each Retrofit response to the model list inside its
 * body.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network.repositories;

import guide.whatsapp.messenger.guideforwhatsapp.model.SuggestedAppModel;
import guide.whatsapp.messenger.guideforwhatsapp.network.response.SuggestedAppResponse;
import guide.whatsapp.messenger.guideforwhatsapp.network.rx.SchedulerUtils;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

class AppRepositoryImpl extends BaseRepository implements AppRepository {
	@Override
	public Observable<List<SuggestedAppModel>> getSuggestedApp() {
		return vdApi.getSuggestedApp()
				.compose(SchedulerUtils.applySchedulers())
				.map(new Func1<Response<SuggestedAppResponse>, List<SuggestedAppModel>>() {
					@Override
					public List<SuggestedAppModel> call(Response<SuggestedAppResponse> response) {
						// getContent substitutes an empty list when the payload carried no data
						// field.
						return response.body().getContent();
					}
				});
	}
}
