/*
 * Holds one record made up of a recType and subType, a phone number and carrier, an hseTime
 * string, a duration and a SIM slot. All fields are set through plain setters after the
 * constructor.
 */
package nielsen.imi.odm.models;

import java.io.Serializable;

public class CallSMS implements Serializable {
	private static final long serialVersionUID = 1L;

	private String recType;
	private String subType;
	private String phoneNumber;
	private String carrier;
	private String hseTime;
	private long duration;
	private int simSlot;

	/**
	 * Static accessor for the fixed serialization id of 1.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getCarrier() {
		return carrier;
	}

	public long getDuration() {
		return duration;
	}

	public String getHseTime() {
		return hseTime;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getRecType() {
		return recType;
	}

	public int getSimSlot() {
		return simSlot;
	}

	public String getSubType() {
		return subType;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setHseTime(String hseTime) {
		this.hseTime = hseTime;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setRecType(String recType) {
		this.recType = recType;
	}

	public void setSimSlot(int simSlot) {
		this.simSlot = simSlot;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	/**
	 * simSlot starts at 0, which is also the int default, so a record whose slot is never set
	 * reports slot 0.
	 */
	public CallSMS() {
		simSlot = 0;

	}
}
