/*
 * Base for paged responses that carry a paging cursor and a local timestamp, mUpdateTime, which
 * callers use to judge how fresh the response is.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse extends BaseErrorResponse {
    private final transient long EXPIRED_TIME = 10 * 60 * 1000; // 10 minutes
    private final transient long REVALIDATE_TIME = 8 * 60 * 1000; // 8 minutes

    @Expose
    @SerializedName("scrolling")
    public Page page;

    /**
     * Set by the caller, in milliseconds. If it is left at 0, isValid is false and needToReload is
     * true.
     */
    public long mUpdateTime;

    public BaseResponse() {
    }

    public boolean isValid() {
        return (System.currentTimeMillis() - mUpdateTime) < EXPIRED_TIME;
    }

    public boolean needToReload() {
        // Between 8 and 10 minutes old, a response is both valid and due for reload; at 9 minutes,
        // for example, both checks return true.
        return (System.currentTimeMillis() - mUpdateTime) > REVALIDATE_TIME;
    }

    public int nextPage() {
        if (page == null) {
            // With no paging info the default Page gives 0 + 0 = 0, so loading starts from the
            // beginning.
            page = new Page();
        }

        return page.nextPage();
    }

    public static class Page {
        @Expose
        @SerializedName("next")
        public boolean hasNext  = true;

        @Expose
        @SerializedName("items")
        public int items;

        @Expose
        @SerializedName("start_point")
        public int startPoint;

        public int nextPage(){
            // For example, start_point 20 with 10 items gives 30 as the next start.
            return startPoint+items;
        }
    }
}
