/*
 * Holds a row number, a start time, and transmit and receive counts, both overall and for GPRS.
 * Every field starts at 0, and the accessors store values without checks.
 */
package nielsen.imi.odm.models;

import java.io.Serializable;

public class DataUsageModel implements Serializable {
	int row = 0;
	/**
	 * The overall receive field is spelled TotalValueRx with a capital T, unlike its neighbours.
	 */
	long totalValueTx = 0, TotalValueRx = 0, gprsValueTx = 0,  gprsValueRx = 0, startTime = 0;
	
	public long getGprsValueRx() {
		return gprsValueRx;
	}
	public long getGprsValueTx() {
		return gprsValueTx;
	}
	public int getRow() {
		return row;
	}
	public long getStartTime() {
		return startTime;
	}
	public long getTotalValueRx() {
		return TotalValueRx;
	}
	public long getTotalValueTx() {
		return totalValueTx;
	}
	public void setGprsValueRx(long gprsValueRx) {
		this.gprsValueRx = gprsValueRx;
	}
	public void setGprsValueTx(long gprsValueTx) {
		this.gprsValueTx = gprsValueTx;
	}
	public void setRow(int row) {
		this.row = row;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	/**
	 * No "this." is needed here because the field's capital T sets it apart from the parameter
	 * name.
	 */
	public void setTotalValueRx(long totalValueRx) {
		TotalValueRx = totalValueRx;
	}
	public void setTotalValueTx(long totalValueTx) {
		this.totalValueTx = totalValueTx;
	}

}
