/*
 * Holds one camera usage record: a cameraUsageType string, an hseTime string, a duration, a size
 * and a picture count. Each value is read and written through plain accessors with no validation.
 */
package nielsen.imi.odm.models;

import java.io.Serializable;

public class CameraUsage implements Serializable {
	private static final long serialVersionUID = 1L;

	private String cameraUsageType;
	private String hseTime;
	private long duration;
	private long size;
	/**
	 * pictureCount is an int, while duration and size are long. All three read 0 until they are
	 * set.
	 */
	private int pictureCount;

	public String getCameraUsageType() {
		return cameraUsageType;
	}

	public long getDuration() {
		return duration;
	}

	public String getHseTime() {
		return hseTime;
	}

	public int getPictureCount() {
		return pictureCount;
	}

	public long getSize() {
		return size;
	}

	public void setCameraUsageType(String cameraUsageType) {
		this.cameraUsageType = cameraUsageType;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setHseTime(String hseTime) {
		this.hseTime = hseTime;
	}

	public void setPictureCount(int pictureCount) {
		this.pictureCount = pictureCount;
	}

	public void setSize(long size) {
		this.size = size;
	}

}
