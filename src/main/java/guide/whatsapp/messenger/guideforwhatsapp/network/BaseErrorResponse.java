/*
 * Gson model of a JSON error object. When the "error" key is missing, error stays null and the
 * getters report code 0 and an empty reason.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseErrorResponse {
    @SerializedName ("error")
    @Expose
    public ErrorObj error;

    public boolean hasError() {
        return error != null;
    }

    /**
     * Call only when hasError() is true; error is read without a null check.
     */
    public boolean isUserMessage() {
        return error.isUserMessage;
    }

    public int getErrorCode() {
        return !hasError() ? 0 : error.statusCode;
    }

    public String getReason() {
        return !hasError() ? "" : error.message;
    }

    public static class ErrorObj {
        @Expose
        @SerializedName(value = "message")
        public String message;

        @Expose
        @SerializedName(value = "id")
        public String id;

        @Expose
        @SerializedName(value = "status_code")
        public int statusCode;

        @SerializedName(value = "is_user_message")
        public boolean isUserMessage = false;

        @Expose
        @SerializedName(value = "detailed_error")
        public String detailError;

        @Expose
        @SerializedName(value = "vtrace_id")
        public String vTraceId;
    }
}
