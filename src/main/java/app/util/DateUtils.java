/*
 * Converts, formats, compares and parses java.util.Date values through Calendar and
 * SimpleDateFormat. Display formats follow the device's default time zone, while the ISO format
 * and the parsers that use it work in UTC. Date arithmetic goes through a fresh Calendar on each
 * call, and every formatter is built anew per call, so no Calendar or formatter instance is shared
 * between callers.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateUtils {

    /**
     * Calendar.add carries overflow into larger fields, so adding one MONTH to 31 January lands on
     * the last day of February.
     */
    public static Date addToDate(Date from, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(from);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static String formatDayMonthYear(Date date)
    {
        return formatWith(date, dateFormat());
    }

    public static String formatIsoDate(Date date)
    {
        return formatWith(date, isoFormat());
    }

    public static String formatDateOrTime(Date date)
    {
        return formatRelative(date, today());
    }

    /**
     * Picks the short form when both dates fall on the same local calendar day: with relativeTo at
     * 09:00 on some day, 18:30 that day gives "18:30", while 18:30 the next day gives the full
     * "dd/MM/yy HH:mm" form.
     */
    public static String formatRelative(Date date, Date relativeTo)
    {
        if (date == null) return null;

        return areSameDay(date, relativeTo) ? formatWith(date, timeFormat()) : formatDateTime(date);
    }

    public static String formatDateTime(Date date)
    {
        return formatWith(date, dateTimeFormat());
    }

    public static String formatWith(Date date, DateFormat format)
    {
        if (date == null) return null;

        return format.format(date);
    }

    /**
     * Sets hour, minute, second and millisecond one after another, each through its own Calendar;
     * the lenient default Calendar rolls out-of-range values such as hour 25 into the next day.
     */
    public static Date setTime(Date source, int hours, int minutes, int seconds, int millis)
    {
        return setField(
                setField(
                        setField(
                                setField(source, Calendar.HOUR_OF_DAY, hours),
                            Calendar.MINUTE, minutes),
                    Calendar.SECOND, seconds),
                Calendar.MILLISECOND, millis);
    }

    /**
     * Pattern and zone match those used by parseIsoDate, so text produced here parses back to the
     * same instant.
     */
    public static DateFormat isoFormat()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
        format.setTimeZone(utcTimeZone());

        return format;
    }

    private static DateFormat dateTimeFormat()
    {
        return createFormat("dd/MM/yy HH:mm");
    }

    private static DateFormat timeFormat()
    {
        return createFormat("HH:mm");
    }

    private static DateFormat dateFormat()
    {
        return createFormat("dd/MM/yyyy");
    }

    private static DateFormat createFormat(String format)
    {
        return new SimpleDateFormat(format, Locale.ENGLISH);
    }

    private static TimeZone defaultTimeZone()
    {
        return TimeZone.getDefault();
    }

    private static TimeZone utcTimeZone()
    {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * Comparing ERA and YEAR as well as DAY_OF_YEAR keeps the same day number in different years
     * from matching.
     */
    public static boolean isSameDayOfYear(Calendar cal1, Calendar cal2) {
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static boolean areSameDay(Date date1, Date date2)
    {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        return isSameDayOfYear(cal1, cal2);
    }

    public static Date today()
    {
        return GregorianCalendar.getInstance(defaultTimeZone()).getTime();
    }

    public static Date setField(Date source, int field, int value)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(source);
        calendar.set(field, value);
        return calendar.getTime();
    }

    public static Date parseIsoDate(String source)
    {
        return parseDate(source, isoFormat());
    }

    /**
     * Returns null when the text does not match the pattern; the GregorianCalendar pass hands back
     * the parsed instant as it is.
     */
    public static Date parseDate(String source, DateFormat format)
    {
        try
        {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(format.parse(source));

            return calendar.getTime();
        }
        catch (ParseException e)
        {
            return null;
        }
    }

    public static Date parseDefaultDate(String source)
    {
        return parseDate(source, isoFormat());
    }

    /**
     * Midnight at the start of the current day in the default time zone.
     */
    public static Date startOfToday()
    {
        return setTime(today(), 0, 0, 0, 0);
    }

    public static Date endOfToday()
    {
        return setTime(today(), 23, 59, 59, 0);
    }
}
