/*
 * Samples the device's cumulative network byte counters through TrafficStats and turns them into
 * per-hour Wi-Fi and mobile usage figures stored through DBAdapter. Each processData call reads
 * the last stored baseline and computes how far the counters moved since then. It then rewrites
 * that baseline in the datausage table and appends the movement, in KB, to the DataUsagehourly
 * table. When no baseline row exists yet, a call only stores the raw counters and returns, so
 * hourly rows begin with the following call. Wi-Fi usage is never read directly: it is the total
 * movement minus the mobile movement.
 */
package nielsen.imi.odm.managers;

import android.content.ContentValues;
import android.content.Context;
import android.net.ParseException;
import android.net.TrafficStats;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import nielsen.imi.odm.database.DBAdapter;
import nielsen.imi.odm.models.DataUsageModel;
import nielsen.imi.odm.utils.ODMUtils;

public class DataUsageManager {
	StringBuffer datausageBuffer = new StringBuffer();
	StringBuffer resultBuffer = new StringBuffer();

	static final String LOG = "ODM_datausage";

	/**
	 * Static, so each new DataUsageManager replaces the context seen by all instances.
	 */
	static Context datausagecontext;
	DBAdapter database;

	public DataUsageManager(Context context) {
		DataUsageManager.datausagecontext = context;
		database = DBAdapter.getDBAdapter(context);
	}

	/**
	 * Formats the date with a seconds-precision pattern and parses it back, which drops
	 * milliseconds, then returns it as yyyy-MM-dd HH:mm:ss in the default time zone. Any exception
	 * is printed and yields an empty string.
	 */
	public static String getCurrentData(Date date1) {
		String parse_date = "";
		try {
			SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			java.util.Date d1 = f.parse(f.format(date1));
			parse_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d1);

		} catch (ParseException e) {
			e.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();

		}

		return parse_date;

	}

	/**
	 * Keeps the datausage table as the baseline store: it inserts only when the table is empty and
	 * otherwise updates with no selection. Any failure, including in the row count, is swallowed,
	 * so a failed write leaves the previous baseline in place.
	 */
	private void insertDataUsageRecord(ContentValues values) {
		try {
			long rows = database.getCursorCount("datausage", null);

			if (rows > 0) {
				database.updateData("datausage", values, null);
			} else {
				database.insertData("datausage", values);
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Appends one row per call with no duplicate check; failures are swallowed.
	 */
	private void insertDataUsagehourly(ContentValues values) {
		try {
			database.insertData("DataUsagehourly", values);

		} catch (Exception e) {
		}
	}

	/**
	 * Labels the hour that just ended, not the current one. At 14:30 the hour is 14 and the label
	 * is 13-14; at 00:10 the label is 23-24, meaning the previous day's last hour.
	 */
	public String getcycle() {
		Calendar calendar = Calendar.getInstance();
		int hr = calendar.get(Calendar.HOUR_OF_DAY);

		switch (hr) {
		case 0:
			return "23-24";
		case 1:
			return "0-1";
		case 2:
			return "1-2";
		case 3:
			return "2-3";
		case 4:
			return "3-4";
		case 5:
			return "4-5";
		case 6:
			return "5-6";
		case 7:
			return "6-7";
		case 8:
			return "7-8";
		case 9:
			return "8-9";
		case 10:
			return "9-10";
		case 11:
			return "10-11";
		case 12:
			return "11-12";
		case 13:
			return "12-13";
		case 14:
			return "13-14";
		case 15:
			return "14-15";
		case 16:
			return "15-16";
		case 17:
			return "16-17";
		case 18:
			return "17-18";
		case 19:
			return "18-19";
		case 20:
			return "19-20";
		case 21:
			return "20-21";
		case 22:
			return "21-22";
		case 23:
			return "22-23";
		default:
			return "";
		}
	}

	/**
	 * True only for the label produced at hour 0, which is how processData detects the midnight
	 * run that belongs to the previous day.
	 */
	public boolean handleCycle(String cyclecount) {
		if (cyclecount.equals("23-24")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reloaded from the stored baseline at the start of each processData call, so the state
	 * carried between calls lives in the database, not in these fields.
	 */
	long prevTotalValueRx = 0, prevTotalValueTx = 0, prevGprsValueRx = 0,
			prevGprsValueTx = 0;
	/**
	 * KB deltas for the current call. They are reset at the start of processData, so an exception
	 * during sampling writes zeros to the hourly row.
	 */
	double deltaRxGprs = 0.0, deltaTxGprs = 0.0, deltaRxWifi = 0.0, deltaTxWifi = 0.0;
	int rows = 0;
	int resultrow = 0;
	int firstimecheck = 0;

	public void processData(HashMap<String, String> nextCSVHashMap1) {
		deltaRxGprs = 0.0;
		deltaTxGprs = 0.0;
		deltaRxWifi = 0.0;
		deltaTxWifi = 0.0;

		int ishour = 0, isday = 0, isweek = 0, ismonths = 0, isyear = 0;

		long totalrxbytes, totaltxbytes, moblrxbytes, moblntxbytes;
		Calendar calendar = Calendar.getInstance();
		ishour = calendar.get(Calendar.HOUR_OF_DAY);
		isday = calendar.get(Calendar.DATE);
		isweek = calendar.get(Calendar.WEEK_OF_YEAR);
		ismonths = calendar.get(Calendar.MONTH) + 1;
		isyear = calendar.get(Calendar.YEAR);
		// Supplies both the baseline counters and the row count that chooses between seeding the
		// baseline and computing deltas.
		DataUsageModel datausage=database.getlastDataUsage();
		prevGprsValueRx=datausage.getGprsValueRx();
		prevGprsValueTx=datausage.getGprsValueTx();
		prevTotalValueRx=datausage.getTotalValueRx();
		prevTotalValueTx=datausage.getTotalValueTx();
		rows=datausage.getRow();
		  
		String type = nextCSVHashMap1.get("SUB_TYPE");
		String apnname = nextCSVHashMap1.get("APN_NAME");

		int checkupdate = 0;
		long largemobltx = 0, largemobilrx = 0;

		if (rows > 0) {
			try {
				totalrxbytes = TrafficStats.getTotalRxBytes();
				totaltxbytes = TrafficStats.getTotalTxBytes();
				moblrxbytes = TrafficStats.getMobileRxBytes();
				moblntxbytes = TrafficStats.getMobileTxBytes();

				// A stored mobile baseline of zero on both sides means none was recorded. Seeding
				// it with the current mobile counters makes this call's mobile delta zero, instead
				// of counting the device's whole mobile history.
				if (prevGprsValueRx == 0 && prevGprsValueTx == 0) {
					checkupdate = 1;
					prevGprsValueRx = moblrxbytes;
					prevGprsValueTx = moblntxbytes;
					checkupdate = 1;
				}

				long totalrxbytediff = totalrxbytes
						- prevTotalValueRx;
				long totaltxbytediff = totaltxbytes - prevTotalValueTx;

				// counters were reset (e.g. after reboot): take the raw totals, mobile ones too
				if (totalrxbytediff < 0 || totaltxbytediff < 0) {
					totaltxbytediff = totaltxbytes;
					totalrxbytediff = totalrxbytes;
					prevGprsValueRx = 0;
					prevGprsValueTx = 0;

				}

				// Zero on both mobile counters gives no mobile delta. A negative reading on either
				// counter, which TrafficStats returns as UNSUPPORTED when mobile stats are
				// unavailable, is passed through unchanged. The later > 0 tests then turn it into
				// a zero mobile delta.
				if (moblrxbytes == 0 && moblntxbytes == 0) {
					largemobilrx = 0;
					largemobltx = 0;
				} else if (moblrxbytes < 0 || moblntxbytes < 0) {
					largemobilrx = moblrxbytes;
					largemobltx = moblntxbytes;
				} else {
					largemobilrx = moblrxbytes - prevGprsValueRx;
					largemobltx = moblntxbytes - prevGprsValueTx;
				}

				long wifirxbyte = 0, wifitxbyte = 0;

				// Example: total RX moved 10000 bytes and mobile RX moved 4000 bytes, so Wi-Fi RX
				// is 6000 bytes and deltaRxWifi becomes 6000/1024 + 1 = 6 KB.
				wifirxbyte = totalrxbytediff - largemobilrx;
				wifitxbyte = totaltxbytediff - largemobltx;

				// deltas in KB, rounded up
				if (wifirxbyte > 0) {
					// The division is on longs, so 1000 bytes gives 1 KB and 2048 bytes gives 3
					// KB.
					deltaRxWifi = (wifirxbyte / 1024) + 1;
				} else {
					deltaRxWifi = 0;
				}

				if (wifitxbyte > 0) {
					deltaTxWifi = (wifitxbyte / 1024) + 1;
				} else {
					deltaTxWifi = 0;
				}

				if (largemobilrx > 0) {
					deltaRxGprs = (largemobilrx / 1024) + 1;
				} else {
					deltaRxGprs = 0;
				}

				if (largemobltx > 0) {
					deltaTxGprs = (largemobltx / 1024) + 1;
				} else {
					deltaTxGprs = 0;
				}

				// The current readings become the baseline that is written back below and read by
				// the next call.
				prevTotalValueRx = totalrxbytes;
				prevTotalValueTx = totaltxbytes;
				prevGprsValueRx = moblrxbytes;
				prevGprsValueTx = moblntxbytes;

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// The time fields here are those of the current hour, with no midnight shift, and no
			// date column is written.
			try {
				ContentValues values = new ContentValues();
				values.put("hse_time",
						ODMUtils.currentTimeZone());
				values.put("cycle", getcycle());
				values.put("active_data", type);
				values.put("hour", ishour);
				values.put("day", isday);
				values.put("week", isweek);
				values.put("month", ismonths);
				values.put("year", isyear);
				values.put("totaldataupload",
						TrafficStats.getTotalTxBytes());
				values.put("totaldatadownload",
						TrafficStats.getTotalRxBytes());
				values.put("gprsdataupload",
						TrafficStats.getMobileTxBytes());
				values.put("gprsdatadownload",
						TrafficStats.getMobileRxBytes());
				insertDataUsageRecord(values);
				return;

			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
		ContentValues values = new ContentValues();
		values.put("hse_time", ODMUtils.currentTimeZone());
		values.put("cycle", getcycle());
		values.put("date", ODMUtils.getDateFormat(System.currentTimeMillis()));
		values.put("active_data", type);

		// the 23-24 cycle is recorded against the previous hour
		if (handleCycle(getcycle())){
			// Example: at 00:10 on 1 January the fields become hour 23, day 31 of December and the
			// previous year, matching the 23-24 label.
			Calendar previousHour = Calendar.getInstance();
			previousHour.add(Calendar.HOUR_OF_DAY, -1);
			ishour = previousHour.get(Calendar.HOUR_OF_DAY);
			isday = previousHour.get(Calendar.DATE);
			isweek = previousHour.get(Calendar.WEEK_OF_YEAR);
			ismonths = previousHour.get(Calendar.MONTH) + 1;
			isyear = previousHour.get(Calendar.YEAR);
		}

		values.put("cycle", getcycle());
		values.put("hour", ishour);
		values.put("day", isday);
		values.put("week", isweek);
		values.put("month", ismonths);
		values.put("year", isyear);
		values.put("totaldataupload", prevTotalValueTx);
		values.put("totaldatadownload", prevTotalValueRx);
		// The gprs baseline columns are rewritten only when seeded, when a mobile delta was
		// seen, or when the mobile counters read zero. Otherwise the stored values stay.
		if (checkupdate == 1) {
			values.put("gprsdataupload", prevGprsValueTx);
			values.put("gprsdatadownload", prevGprsValueRx);
		} else if (largemobilrx != 0 || largemobltx != 0
				|| (prevGprsValueRx == 0 && prevGprsValueTx == 0)) {
			values.put("gprsdataupload", prevGprsValueTx);
			values.put("gprsdatadownload", prevGprsValueRx);
		}

		insertDataUsageRecord(values);

		// The hourly row carries the KB deltas and the APN name, and its hse_time is epoch
		// milliseconds rather than the value used for the baseline row.
		ContentValues values1 = new ContentValues(5);
		values1.put("hse_time", System.currentTimeMillis());
		values1.put("date", ODMUtils.getDateFormat(System.currentTimeMillis()));
		values1.put("active_data", type);
		values1.put("apn_name", apnname);
		// The midnight check runs again, because ishour and the other fields already hold whatever
		// the first check left in them.
		if (handleCycle(getcycle())) {
			Calendar previousHour = Calendar.getInstance();
			previousHour.add(Calendar.HOUR_OF_DAY, -1);
			ishour = previousHour.get(Calendar.HOUR_OF_DAY);
			isday = previousHour.get(Calendar.DATE);
			isweek = previousHour.get(Calendar.WEEK_OF_YEAR);
			ismonths = previousHour.get(Calendar.MONTH) + 1;
			isyear = previousHour.get(Calendar.YEAR);
		}
		values1.put("cycle", getcycle());
		values1.put("hour", ishour);
		values1.put("day", isday);
		values1.put("week", isweek);
		values1.put("month", ismonths);
		values1.put("year", isyear);
		values1.put("wifidataupload", deltaTxWifi);
		values1.put("wifidatadownload", deltaRxWifi);
		values1.put("gprsdataupload", deltaTxGprs);
		values1.put("gprsdatadownload", deltaRxGprs);
		insertDataUsagehourly(values1);
	}

	/**
	 * Plain holder for four counter values; as a non-static inner class it needs a
	 * DataUsageManager instance to be created.
	 */
	public class PreviousDataUsage {
		long totalRX;
		long totalTX;
		long gprsRX;
		long gprsTX;

		public PreviousDataUsage(long totalRX, long totalTX, long gprsRX,
				long gprsTX) {
			this.totalRX = totalRX;
			this.totalTX = totalTX;
			this.gprsRX = gprsRX;
			this.gprsTX = gprsTX;
		}

		public PreviousDataUsage() {
		}

		public long getGprsRX() {
			return gprsRX;
		}

		public long getGprsTX() {
			return gprsTX;
		}

		public long getTotalRX() {
			return totalRX;
		}

		public long getTotalTX() {
			return totalTX;
		}

		public void setGprsRX(long gprsRX) {
			this.gprsRX = gprsRX;
		}

		public void setGprsTX(long gprsTX) {
			this.gprsTX = gprsTX;
		}

		public void setTotalRX(long totalRX) {
			this.totalRX = totalRX;
		}

		public void setTotalTX(long totalTX) {
			this.totalTX = totalTX;
		}
	}
}
