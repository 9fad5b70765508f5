package nlsn.emm.vpn.model;

/**
 * Plain holder for one server reply. The fields are package-private, so code in the same package
 * can set them directly without going through the setters.
 */
public class ResponseBase {
    int responseCode;
    int requestCode;
    String filePath;
    String filename;
    String responseMessage;
    String message;
    String status;

    public String getFilePath() {
        return filePath;
    }

    public String getFilename() {
        return filename;
    }

    public String getMessage() {
        return message;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getStatus() {
        return status;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Text for logging only. It does not print every field, so it cannot be parsed back into an
     * object.
     */
    @Override
    public String toString() {
        return "ResponseBase{" +
                "responseCode=" + responseCode +
                ", requestCode=" + requestCode +
                ", fileName='" + filePath + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                ", status='" + status + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
