/*
 * Maps a repository interface to an implementation: each AppRepository request gets a new
 * AppRepositoryImpl, and any other class throws.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network.repositories;

import android.support.annotation.NonNull;
import android.util.Log;

public class RepositoryFactory {
	@NonNull
	public static <T> T getRepoApi(Class<T> clazz) {
		if (clazz == AppRepository.class) {
			return clazz.cast(new AppRepositoryImpl());
		} else {
			Log.e("", "Wrong Repo class!!! Please check again!");
			throw new RuntimeException("Wrong Repo class!!!");
		}
	}
}
