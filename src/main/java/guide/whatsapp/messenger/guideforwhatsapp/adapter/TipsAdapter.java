/*
 * Feeds tip rows to a RecyclerView. The row count and the data each row shows depend on the tab
 * index the adapter was built with, and the view holder does all of the row binding.
 */
package guide.whatsapp.messenger.guideforwhatsapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import guide.whatsapp.messenger.guideforwhatsapp.model.SuggestedAppModel;
import guide.whatsapp.messenger.guideforwhatsapp.viewholder.TipViewHolder;

import java.util.ArrayList;

public class TipsAdapter extends RecyclerView.Adapter<TipViewHolder> {

    private Context mContext;
    private String[] mListTips;
    private int mTabPosition;
    private ArrayList<SuggestedAppModel> mListSuggestedAppModels;

    public TipsAdapter(Context context, String[] listTips, int tabPosition, ArrayList<SuggestedAppModel> listSuggestedAppModels) {
        mContext = context;
        mListTips = listTips;
        mTabPosition = tabPosition;
        mListSuggestedAppModels = listSuggestedAppModels;
    }

    @Override
    public TipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TipViewHolder(TipViewHolder.getRootView(mContext, parent));
    }

    @Override
    public void onBindViewHolder(TipViewHolder holder, final int position) {
        // Each holder receives both full lists plus the tab index, and picks what to show for its
        // position itself.
        holder.setData(position, mListTips, mTabPosition, mListSuggestedAppModels);
    }

    @Override
    public int getItemCount() {
        // Tab 2 counts suggested apps instead of tips, so that list must be non-null there, and
        // the tips array must be non-null for other tabs. For example, tab 2 with 5 apps and 10
        // tips shows 5 rows.
        if (mTabPosition == 2) return mListSuggestedAppModels.size();
        return mListTips.length;
    }

}
