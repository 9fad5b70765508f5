package nielsen.imi.odm.models;

import java.io.Serializable;

/**
 * One logged event with its time, both as a string and as a long timestamp, plus an optional
 * comment.
 */
public class EventModel implements Serializable {
	
	private String event;
	private String hse_time;
	private long timestamp;
	private String comment;
	
	/**
	 * This Method returns comment
	 * @return comment of the log 
	 */
	public String getComment() {
		return comment;
	}
	/**
	 * This Method returns event
	 * @return event of the log 
	 */
	public String getEvent() {
		return event;
	}
	/**
	 * This Method returns hse_time
	 * @return hse_time of the log
	 */
	public String getHse_time() {
		return hse_time;
	}
	/**
	 * This Method returns timestamp of log
	 * @return timestamp of the log
	 */
	public long getTimestamp() {
		return timestamp;
	}
	/**
	 * This Method sets comment
	 * @param comment of the log 
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}
	/**
	 * This Method sets event
	 * @param event of the log 
	 */
	public void setEvent(String event) {
		this.event = event;
	}
	/**
	 * This Method sets hse_time of the log
	 * @param hse_time of the log
	 */
	public void setHse_time(String hse_time) {
		this.hse_time = hse_time;
	}
	/**
	 * This Method sets timestamp of log
	 * @param timestamp of the log
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

}
