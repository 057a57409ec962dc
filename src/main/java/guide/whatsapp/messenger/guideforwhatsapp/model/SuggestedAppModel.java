/*
 * Holds one suggested app as Gson reads it from the remote list; the fields have only getters, so
 * deserialization is the only thing that sets them.
 */
package guide.whatsapp.messenger.guideforwhatsapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One suggested app of the remote list; its id is the app's package name.
 */
public class SuggestedAppModel {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("desc")
    private String desc;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }
}
