package nielsen.confluence.nlsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of api/getpackages: whether it succeeded, its message and the package names to meter.
 */
public class ResponsePackages {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<String> packages;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getPackages() {
        return packages;
    }
}
