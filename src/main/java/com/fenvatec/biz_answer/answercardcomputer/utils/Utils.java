/*
 * Static helpers with no shared state. initGson builds a new Gson on each call, and its int and
 * long fields, boxed or not, go through LooseNumber. The two date methods build a fresh
 * SimpleDateFormat on every call from the caller's pattern, so no formatter is shared between
 * calls.
 */
package com.fenvatec.biz_answer.answercardcomputer.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers of the answer screens: the Gson that parses the raw question replies, and conversions
 * between epoch milliseconds and formatted dates (device time zone).
 */
public class Utils {

    /**
     * Gson for the raw replies: numbers that arrive as strings are read as numbers, and an empty
     * string or null number is read as 0, so a loose field does not fail the whole reply.
     */
    public static Gson initGson() {
        return new GsonBuilder()
                .registerTypeAdapter(int.class, new LooseNumber(false))
                .registerTypeAdapter(Integer.class, new LooseNumber(false))
                .registerTypeAdapter(long.class, new LooseNumber(true))
                .registerTypeAdapter(Long.class, new LooseNumber(true))
                .create();
    }

    /**
     * Formats epoch milliseconds with the given pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String LongToString(long time, String format) {
        // Example: time 0 with "yyyy-MM-dd" gives the date of the epoch in the device zone, which
        // is 1970-01-01 only at or east of UTC.
        return new SimpleDateFormat(format).format(new Date(time));
    }

    /**
     * Parses a date written with the given pattern into epoch milliseconds.
     */
    public static long StringToLong(String date, String format) throws ParseException {
        if (date == null) {
            // Checking here makes a null date report as a ParseException at offset 0, the checked
            // type callers already handle, instead of a failure inside parse.
            throw new ParseException("null date", 0);
        }
        Date d = new SimpleDateFormat(format).parse(date);
        return d.getTime();
    }

    private static class LooseNumber extends TypeAdapter<Number> {
        private final boolean isLong;

        LooseNumber(boolean isLong) {
            this.isLong = isLong;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            long value;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                value = 0L;
            } else if (in.peek() == JsonToken.BOOLEAN) {
                value = in.nextBoolean() ? 1L : 0L;
            } else {
                // A NUMBER token is also read here as its text, so 42 and "42" take the same path;
                // an object or array token makes nextString throw.
                String s = in.nextString().trim();
                try {
                    // Worked values: " 12 " gives 12, "3.9" gives 3 because the cast truncates
                    // toward zero, "" gives 0, and "abc" becomes a JsonSyntaxException.
                    value = s.isEmpty() ? 0L : (long) Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            }
            // Boxed separately: a conditional over Long and Integer would box both as Long.
            if (isLong) {
                return Long.valueOf(value);
            }
            return Integer.valueOf((int) value);
        }
    }
}
