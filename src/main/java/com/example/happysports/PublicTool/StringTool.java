/*
 * Static string helpers: blank checks over several values, millisecond timestamps formatted as
 * date text, masking a string's tail with asterisks, and mapping a sex code to a Chinese label.
 */
package com.example.happysports.PublicTool;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class StringTool {
    /**
     *
     * @param arr String[]
     * @return 数组中的字符串有一个为null或空, true, 否则为false
     */
    public static boolean isNull(String... arr){
        // Returns true at the first null or empty element; an empty argument list returns false.
        for(int i =0;i<arr.length;i++){
            if(arr[i] == null || arr[i].equals("") ||arr[i].length() == 0)
                return true;
        }
        return false;
    }

    /**
     *
     * @param timeMillis 时间戳
     * @return 返回yyyy-MM-dd  HH:mm:ss格式数据
     */
    public static String forMatTime(long timeMillis){
        // A new formatter is made per call because SimpleDateFormat holds mutable state; it uses
        // the default time zone.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        return formatter.format(timeMillis);
    }

    /**
     *
     * @param timeMillis 时间戳, 默认时间格式
     * @return 返回yyyy-MM-dd格式数据
     */
    public static String forMatTimeData(long timeMillis){
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(timeMillis);
    }

    public static String forMatTimeDataForYouSelf(long timeMillis,DateFormat forMatter){
        return forMatter.format(timeMillis);
    }

    // 将字符串末尾的sizeOfDim个字符替换为*
    public static String dimString(String src,int sizeOfDim){
        String resultStr = "";
        // Example: src "abcdef" with sizeOfDim 2 gives startIndex 4 and the result "abcd**".
        int startIndex = src.length() - sizeOfDim;
        for(int i =0;i<sizeOfDim;i++){
            resultStr+="*";
        }
        return src.substring(0,startIndex)+resultStr;
    }

    public static String sexRequire(String sexStr){
        String sex = "";
        // Codes other than "1", "2" and "3" match no case and return an empty string.
        switch (sexStr){
            case "1":
                sex = "男";
                break;
            case "2":
                sex  = "女";
                break;
            case "3":
                sex = "不限";
                break;
        }
        return sex;
    }
}
