/*
 * Checks StringTool's helpers: empty-or-null detection over any number of strings, time
 * formatting, masking a string's end and naming sex codes.
 */
package com.example.happysports.PublicTool;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StringToolTest {

    @Test
    public void isNullFindsAnEmptyOrMissingString() {
        assertTrue(StringTool.isNull("a", ""));
        assertTrue(StringTool.isNull("a", null));
        assertFalse(StringTool.isNull("a", "b"));
        assertFalse(StringTool.isNull());
    }

    @Test
    public void formatsTimes() {
        // GregorianCalendar months start at 0, so 11 is December, and the time is 2026-12-08
        // 09:05:07 in the default time zone.
        long time = new GregorianCalendar(2026, 11, 8, 9, 5, 7).getTimeInMillis();
        assertEquals("2026-12-08  09:05:07", StringTool.forMatTime(time));
        assertEquals("2026-12-08", StringTool.forMatTimeData(time));
        assertEquals("09:05", StringTool.forMatTimeDataForYouSelf(time, new SimpleDateFormat("HH:mm")));
    }

    @Test
    public void dimStringHidesTheEnd() {
        // The count is how many trailing characters become '*': "abcdef" with 2 keeps "abcd", and
        // 0 leaves the string as it is.
        assertEquals("abcd**", StringTool.dimString("abcdef", 2));
        assertEquals("abc", StringTool.dimString("abc", 0));
    }

    @Test
    public void sexRequireNamesTheCode() {
        assertEquals("男", StringTool.sexRequire("1"));
        assertEquals("女", StringTool.sexRequire("2"));
        assertEquals("不限", StringTool.sexRequire("3"));
        assertEquals("", StringTool.sexRequire("9"));
    }
}
