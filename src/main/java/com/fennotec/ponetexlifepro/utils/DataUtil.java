package com.fennotec.ponetexlifepro.utils;

import com.fennotec.androidsdk.utils.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 
 * @ClassName: DataUtil
 * @Description: 时间工具类
 * 
 */
public class DataUtil {
	/**
	 * Shared formatters used by several methods: sdf1 gives "MM.dd" and sdf2 gives the two-digit
	 * day of month.
	 */
	private static SimpleDateFormat sdf1 = new SimpleDateFormat("MM.dd");
	private static SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
	/**
	 * Set once when the class loads and refreshed only by getdata(pattern).
	 */
	private static Date Nowdata = new Date();

	// 获取月初到月末的日期
	public static List<Map<Object, Object>> getdata() {
		List<Map<Object, Object>> data = new ArrayList<Map<Object, Object>>();
		Date Nowdata = new Date();
		System.out
				.println("月初" + sdf1.format(DataUtil.getMonthStart(Nowdata)));
		System.out.println("月末" + sdf1.format(getMonthEnd(Nowdata)));
		Date monthStart = getMonthStart(Nowdata);
		Date monthEnd = getMonthEnd(Nowdata);
		// The bound is inclusive, so the last day of the month is included. A 30-day month yields
		// 30 maps, each with "data" as MM.dd and "dd" as the day.
		while (!monthStart.after(monthEnd)) {
			Map<Object, Object> map = new HashMap<Object, Object>();
			String dates = sdf1.format(monthStart);
			String data2 = sdf2.format(monthStart);
			// Advances only after formatting, so the first entry is day 1.
			monthStart = getNext(monthStart);
			map.put("data", dates);
			map.put("dd", data2);
			data.add(map);
		}
		return data;
	}

	public static long getTime(String Nowdata) {
		String datastr = Nowdata;
		SimpleDateFormat dateformat1 = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date d1 = null;
		try {
			// Expects "yyyy-MM-dd HH:mm:ss". Returns epoch milliseconds, or 0 if parsing fails.
			d1 = dateformat1.parse(datastr);
			LogUtils.i("时间", d1.toString());
			LogUtils.i("time", d1.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
			return 0L;
		}
		return d1.getTime();
	}

	public static List<String> getNowbeforedata() {
		List<String> data = new ArrayList<String>();
		Date Nowdata = new Date();
		System.out
				.println("月初" + sdf1.format(DataUtil.getMonthStart(Nowdata)));
		System.out.println("月末" + sdf1.format(getMonthEnd(Nowdata)));
		Date monthStart = getMonthStart(Nowdata);
		Date monthEnd = getMonthEnd(Nowdata);
		// Runs from day 1 through today. On the 5th this gives MM.01 to MM.05, because monthStart
		// keeps an earlier time of day than each fresh getNowdata().
		while (!monthStart.after(getNowdata())) {
			Map<Object, Object> map = new HashMap<Object, Object>();
			String dates = sdf1.format(monthStart);
			String data2 = sdf2.format(monthStart);
			monthStart = getNext(monthStart);
			data.add(dates);
		}
		return data;
	}

	// 获取当前时间
	public static Date getNowdata() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_MONTH, +0);
		Date date = cal.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
		return date;

	}

	// 获取当前日期的日
	public static int getDatad() {
		// Uses the live clock, so the day is correct after midnight.
		Date today = new Date();
		LogUtils.i("今天", Integer.valueOf(sdf2.format(today)));
		return Integer.valueOf(sdf2.format(today));
	}

	/**
	 * 获取request请求交易时间的日
	 * 
	 * @param time
	 * @return
	 */
	public static int getRequstData(String time) {
		int datTime;
		// Input has an English month abbreviation and a 12-hour clock with an AM/PM marker.
		SimpleDateFormat format = new SimpleDateFormat("MMM dd',' yyyy hh:mm:ss aa",Locale.ENGLISH);
		SimpleDateFormat format1 = new SimpleDateFormat("dd",Locale.getDefault());
		String string = null;
		try {
			string = format1.format(format.parse(time));
		} catch (ParseException e) {
			if (LogUtils.isDebug)
				e.printStackTrace();
		}
		// If parsing failed, string is still null here and parseInt throws NumberFormatException.
		datTime = Integer.parseInt(string);

		return datTime;
	}

	// 获取request请求交易时间的时刻
	public static String getRequstDatahm(String time) {
		String datTime;
		SimpleDateFormat format = new SimpleDateFormat("MMM dd',' yyyy hh:mm:ss aa",Locale.ENGLISH);
		// "hh" is 12-hour and no AM/PM is written, so morning and afternoon look the same. Returns
		// null on a parse failure.
		SimpleDateFormat format1 = new SimpleDateFormat("hh:mm",
				Locale.getDefault());
		String string = null;
		try {
			string = format1.format(format.parse(time));
		} catch (ParseException e) {
			if (LogUtils.isDebug)
				e.printStackTrace();
		}
		datTime = string;

		return datTime;
	}

	public static String getdatas() {
		return sdf1.format(new Date());
	}

	// 获取当前时间的前一天
	public static String getBefordata() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_MONTH, -1);
		Date date = cal.getTime();
		DateFormat sdf = new SimpleDateFormat("MM.dd");
		System.out.println("前一天时间" + sdf.format(date));
		return sdf.format(date);
	}

	private static Date getMonthStart(Date nowdate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(nowdate);
		// Subtracts (day - 1) days while keeping the time of day. On day 17 this adds -16.
		cal.add(Calendar.DAY_OF_MONTH, 1 - cal.get(Calendar.DAY_OF_MONTH));
		return cal.getTime();
	}

	private static Date getMonthEnd(Date nowdate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(nowdate);
		// Adding one month clamps to the target month's length. Subtracting that day number then
		// lands on the last day, e.g. Jan 31 → Feb 28 → Jan 31, or Mar 15 → Apr 15 → Mar 31.
		cal.add(Calendar.MONTH, 1);
		cal.add(Calendar.DATE, -cal.get(Calendar.DAY_OF_MONTH));
		return cal.getTime();
	}

	private static Date getNext(Date dates) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(dates);
		cal.add(Calendar.DAY_OF_MONTH, 1);
		return cal.getTime();
	}

	/**
	 * 
	 * @param timeResp
	 * @return true:是当天 false:不是当天
	 */
	public static boolean JudgeToday(String timeResp) {
		boolean bool = false;
		SimpleDateFormat formatOne = new SimpleDateFormat("yyyy.MM.dd");
		// Today's date is taken from the live clock. Returns false when timeResp cannot be
		// parsed.
		String currTime = formatOne.format(new Date());
		SimpleDateFormat format = new SimpleDateFormat("MMM dd',' yyyy hh:mm:ss aa",Locale.ENGLISH);
		SimpleDateFormat format1 = new SimpleDateFormat("yyyy.MM.dd",
				Locale.getDefault());
		String respTime = null;
		try {
			respTime = format1.format(format.parse(timeResp));
		} catch (ParseException e) {
			if (LogUtils.isDebug)
				e.printStackTrace();
			return bool;
		}
		bool = respTime.equals(currTime);
		return bool;
	}

	/**
	 * 
	 * 转换任意时间格式的时间
	 * 
	 * @param time传入的时间
	 * 
	 * @param pattern传入的格式
	 * @return
	 */
	public static String Anydata(String time, String pattern) {
		// Null or empty input gives "". Unparseable input gives null.
		if (time == null || "".equals(time))
			return "";
		String datTime = null;
		SimpleDateFormat format = new SimpleDateFormat("MMM dd',' yyyy hh:mm:ss aa",Locale.ENGLISH);
		SimpleDateFormat format1 = new SimpleDateFormat(pattern,
				Locale.getDefault());
		try {
			datTime = format1.format(format.parse(time));
		} catch (ParseException e) {
			if (LogUtils.isDebug)
				e.printStackTrace();
		}

		return datTime;
	}

	/**
	 * 
	 * 获取自定义格式的时间
	 * 
	 * @param pattern
	 * @return
	 */
	public static String getdata(String pattern) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		// Refreshes the shared Nowdata for every method that reads it.
		Nowdata = new Date();
		return simpleDateFormat.format(Nowdata);
	}

	/**
	 * 获取当前时间1460天后的时间
	 * 
	 * @return String
	 */
	public static String get3yer() {
		// The format-then-parse round trip drops seconds and milliseconds from the current time.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// 当前时间
		Date strtodate = formatter.parse(formatter.format(new Date()),
				new ParsePosition(0));
		// 获取1460天后的时间
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(strtodate);
		// 1460 days is 4 × 365, so a span that contains Feb 29 ends one calendar day short of four
		// years.
		calendar.add(Calendar.DAY_OF_MONTH, 1460);
		String threeYMD = formatter.format(calendar.getTime());
		return threeYMD;
	}

	/**
	 * 根据两个date获取比较值
	 * 
	 * @param freTime
	 * @param LastTime
	 * @return xx天xx时xx分
	 * 
	 */
	public static String getDatePoor(String freTime, String LastTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String s = "";

		try {
			Date strtodate1 = simpleDateFormat.parse(freTime);
			Date strtodate2 = simpleDateFormat.parse(LastTime);
			// 获取时间差
			long diff = strtodate1.getTime() - strtodate2.getTime();
			// 获取相差天数
			long day = diff / (24 * 60 * 60 * 1000);
			// 获取相差小时
			long hour = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
			// 获取相差分钟
			long min = ((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000))
					/ (60 * 1000);
			// diff is freTime minus LastTime. Two days, 5 h and 7 min give "2天5小时7分钟", and 3 days
			// or more give "3天以上". A parse failure leaves "".
			if (day >= 3) {
				s = day + "天以上";
			} else
				s = day + "天" + hour + "小时" + min + "分钟";
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * 判断传入时间是否早于当前时间
	 * 
	 * @return true，否则为false
	 */
	public static boolean getStart(String date) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date strtodate2 = null;
		try {
			strtodate2 = simpleDateFormat.parse(date);
			Date strtodate1 = new Date();
			LogUtils.i("后台时间", strtodate2.toString());
			LogUtils.i("现在时间", strtodate1.toString());
			LogUtils.i("状态", strtodate2.before(strtodate1));
			// True only when strictly earlier than now. Returns false on a parse failure.
			return strtodate2.before(strtodate1);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * value is parsed with the third argument and formatted with the second. Returns null on a
	 * parse failure.
	 */
	public static String convertDateFormat(String value, String patterns,
			String patterns1) {
		SimpleDateFormat format = new SimpleDateFormat(patterns1);
		SimpleDateFormat format_date = new SimpleDateFormat(patterns);
		String strDate = null;
		try {
			strDate = format_date.format(format.parse(value));
			LogUtils.i("转换后的????", strDate);
		} catch (ParseException e) {
			if (LogUtils.isDebug)
				e.printStackTrace();
		}
		return strDate;
	}

	/**
	 * 时间戳转小时
	 * 
	 * @param ms
	 * @return
	 */
	public static String getNormalYMDTime(long ms) {
		// Hour of day, 00–23, in the default time zone.
		SimpleDateFormat dateformat2 = new SimpleDateFormat("HH");
		return dateformat2.format(new Date(ms));
	}

	/**
	 * 根据时间求出相隔时间 00:00:00
	 * 
	 * @return
	 */
	public static int getTimeDelta(String before, String after) {
		// Only time of day is parsed, so both fall on the same epoch day. A null from a failed
		// parse makes the next call throw.
		Date befo = parseDateByPattern(before, "HH:mm:ss");
		Date aefr = parseDateByPattern(after, "HH:mm:ss");
		return getTimeDelta(befo, aefr);
	}

	public static int getTimeDelta(Date befor, Date after) {
		long bt = befor.getTime();
		long at = after.getTime();
		// Absolute gap in whole seconds: "08:00:00" and "09:30:15" give 5415.
		long d = (bt - at) / 1000;
		return (int) ((d > 0) ? (d) : Math.abs(d));
	}

	/**
	 * 字符转Date
	 * 
	 * @param time
	 * @param doPattern
	 * @return
	 */
	public static Date parseDateByPattern(String time, String doPattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(doPattern);

		try {
			return sdf.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Reached only when parsing fails.
		return null;
	}

	/**
	 * 得到现在时间HH:mm
	 * 
	 * @return
	 */
	public static String getCurrTime() {
		SimpleDateFormat dateformat1 = new SimpleDateFormat("HH:mm");
		return dateformat1.format(new Date());
	}

	/**
	 * 将yyyy-MM-dd HH:mm:ss格式的时间转为指定格式
	 * 
	 * @param timeStr
	 * @param dtremail
	 * @return
	 */

	public static String getStringDate(String timeStr, String dtremail) {
		// strToDateLong returns null on mismatch, and formatting null throws.
		Date date = strToDateLong(timeStr);
		SimpleDateFormat sdf = new SimpleDateFormat(dtremail);
		return sdf.format(date);
	}

	// 字符串转日期
	public static Date strToDateLong(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		ParsePosition pos = new ParsePosition(0);
		// This overload returns null instead of throwing, and ignores text after the seconds.
		Date strtodate = formatter.parse(strDate, pos);
		return strtodate;
	}

}
