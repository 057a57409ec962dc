/*
 * Gives repositories the two API instances from VdNetwork, read once when each repository object
 * is constructed, plus the application Context held by AppApplication.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network.repositories;

import android.content.Context;

import guide.whatsapp.messenger.guideforwhatsapp.AppApplication;
import guide.whatsapp.messenger.guideforwhatsapp.network.VdApi;
import guide.whatsapp.messenger.guideforwhatsapp.network.VdNetwork;

class BaseRepository {
	protected VdApi vdApi = VdNetwork.getVdApi();
	protected VdApi vdApiNullable = VdNetwork.getVdApiNullable();
	public Context getContext() {
		return AppApplication.applicationContext;
	}
}
