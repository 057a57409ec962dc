/*
 * Binds one row of the tips list and handles its taps. setData must run before any click, because
 * it stores the row position, tab and both data sources and shows either a suggested app title or
 * a tip string. A tap on tab 2 logs the app id through MainActivity and opens its store page. Taps
 * on other tabs open TipDetailActivity with the row position.
 */
package guide.whatsapp.messenger.guideforwhatsapp.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import guide.whatsapp.messenger.guideforwhatsapp.R;
import guide.whatsapp.messenger.guideforwhatsapp.activities.MainActivity;
import guide.whatsapp.messenger.guideforwhatsapp.activities.TipDetailActivity;
import guide.whatsapp.messenger.guideforwhatsapp.model.SuggestedAppModel;
import guide.whatsapp.messenger.guideforwhatsapp.util.AppUtil;
import guide.whatsapp.messenger.guideforwhatsapp.util.IntentUtil;

import java.util.ArrayList;

public class TipViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.tv_content)
	TextView tvContent;
	/**
	 * Taken from the item view. On tab 2, clickContent casts it to MainActivity, so those rows
	 * need that activity's context.
	 */
	private Context mContext;
	private int mPosition;
	private String[] mListTips;
	private int mTabPosition;
	private ArrayList<SuggestedAppModel> mListSuggestedAppModels;

	public TipViewHolder(View itemView) {
		super(itemView);
		mContext = itemView.getContext();
		ButterKnife.bind(this, itemView);
	}

	public void setData(int position, String[] listTips, int tabPosition, ArrayList<SuggestedAppModel> listSuggestedAppModels){
		mPosition = position;
		mTabPosition = tabPosition;
		mListSuggestedAppModels = listSuggestedAppModels;
		mListTips = listTips;
		// For example, tab 2 at position 3 shows the title of suggested app 3, and any other tab
		// shows listTips[3], so only the current tab's source needs entries.
		tvContent.setText(tabPosition == 2 ? listSuggestedAppModels.get(position).getTitle() : listTips[position]);
		tvContent.setBackgroundResource(AppUtil.getBackgroundResourceByVersion());
	}

	public static View getRootView(Context context, @Nullable ViewGroup rootView) {
		// attachToRoot is false, so the RecyclerView adds the view itself.
		return LayoutInflater.from(context).inflate(R.layout.item_tip, rootView, false);
	}

	@OnClick(R.id.tv_content)
	public void clickContent(View view){
		if (mTabPosition == 2) {
			((MainActivity)mContext).trackView(mListSuggestedAppModels.get(mPosition).getId());
			((MainActivity)mContext).trackEvent(mContext.getString(R.string.app_name), mListSuggestedAppModels.get(mPosition).getId(), "");
			IntentUtil.openAppStore(mContext, mListSuggestedAppModels.get(mPosition).getId());
		}else{
			Intent intent = new Intent(mContext, TipDetailActivity.class);
			intent.putExtra("position", mPosition);
			mContext.startActivity(intent);
		}
	}

}
