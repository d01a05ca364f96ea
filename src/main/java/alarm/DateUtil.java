/*
 * Static helpers that parse, compare, shift and describe timestamps written as "yyyy-MM-dd
 * HH:mm:ss". parseDate is the shared parser and falls back to the current time on bad input.
 */
package alarm;

import android.content.Context;
import android.text.TextUtils;

import com.valsania.englishradio.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public abstract class DateUtil {
    public static int compareDates(String source, String target){
        // Empty or null sorts before any non-empty value, and identical strings return 0 without
        // parsing.
        if (TextUtils.isEmpty(source) && TextUtils.isEmpty(target)){
            return 0;

        }else if (TextUtils.isEmpty(source) && !TextUtils.isEmpty(target)){
            return -1;

        }else if (!TextUtils.isEmpty(source) && TextUtils.isEmpty(target)){
            return 1;

        }else if (source.equals(target)){
            return 0;
        }

        // A string that fails to parse becomes the current time, so it compares as now.
        Date date1 = parseDate(source);
        Date date2 = parseDate(target);

        if (date1.after(date2)){
            return 1;

        }else if (date2.after(date1)){
            return -1;

        }else{
            return 0;
        }
    }

    public static Date getDateAfterDays(int numberOfDays) {
        Calendar calDue = Calendar.getInstance();
        calDue.getTime();

        // Negative counts move backwards, and adding to DAY_OF_YEAR rolls over into the next year.
        calDue.add(Calendar.DAY_OF_YEAR, numberOfDays);
        Date nextDate = calDue.getTime();
        return nextDate;
    }

    public static Date parseDate(String date){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.parse(date);
        }catch (Exception e){
            // Any failure, including null input, yields the current time rather than an exception.
            return new Date();
        }
    }

    public static Date getTomorrow() {
        return getDateAfterDays(1);
    }

    public static String convertTimeZone(String dateTime, String timeZone) {
        String result = dateTime;

        try {
            // Cria data considerando horario informado.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // An unknown zone ID resolves to GMT, so the input is then read as GMT.
            TimeZone timezone = TimeZone.getTimeZone(timeZone);
            format.setTimeZone(timezone);
            Date convertedDate = format.parse(dateTime);

            // Altera time zone.
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            timezone = TimeZone.getDefault();
            format2.setTimeZone(timezone);
            // For example, 12:00:00 read in GMT prints as 09:00:00 on a device whose default zone
            // is three hours behind. On any exception, the input string is returned unchanged.
            result = format2.format(convertedDate);

        } catch (Exception e) {
        }

        return result;
    }

    public static String getRelativeTime(Context context, String created_at){
        Date agora = new Date();

        // Obtem a data de criacao.
        Date created = parseDate(created_at);

        // Encontra a diferenca em segundos.
        long seg = agora.getTime() - created.getTime();
        // Future timestamps give a negative count and fall into the first branch.
        seg = seg / 1000;

        if (seg <= 120) { // dois minutos
            return context.getResources().getString(R.string.justNow);
        } else if (seg < 3600) { // uma hora
            int min = (int) (seg / 60); // converte segundos para min
            return String.format(context.getString(R.string.minutesAgo), min);
        } else if (seg < 86400) { // um dia
            int hr = (int) (seg / (3600)); // converte segundos a Hr
            return String.format(context.getString(R.string.hoursAgo), hr);
        } else if (seg < 2678400) { // um mes
            int day = (int) (seg / (86400)); // converte em dias
            return String.format(context.getString(R.string.daysAgo), day);
        } else if (seg < 31536000) { // um ano
            // Months are 30-day blocks: 40 days (3456000 s) gives 1 month, and 364 days gives 12.
            int month = (int) (seg / (2592000)); // converte em meses
            return String.format(context.getString(R.string.monthsAgo), month);
        } else {
            int year = (int) (seg / (31536000));
            return String.format(context.getString(R.string.yearsAgo), year);
        }
    }
}
