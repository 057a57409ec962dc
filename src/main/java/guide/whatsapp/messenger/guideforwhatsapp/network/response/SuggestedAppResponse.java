/*
 * Gson target for the suggested-app payload, reading the JSON "data" array into a model list.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import guide.whatsapp.messenger.guideforwhatsapp.model.SuggestedAppModel;
import guide.whatsapp.messenger.guideforwhatsapp.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class SuggestedAppResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    public List<SuggestedAppModel> content;

    public List<SuggestedAppModel> getContent() {
        // Stores an empty list in place of a missing one, so callers never see null.
        if (content == null) {
            content = new ArrayList<>();
        }
        return content;
    }
}
