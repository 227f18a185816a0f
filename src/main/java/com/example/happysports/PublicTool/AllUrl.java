/*
 * Holds shared static strings: one base web address and several short endpoint names, none of them
 * final.
 */
package com.example.happysports.PublicTool;

public class AllUrl {
    public static String ip = "http://www.api-host.example/api/";
    public static String home = "index";
    public static String index_model = "index_model";//模块广告
    public static String yundong = "yundong";
    public static String sai = "sai";
    public static String peixun = "peixun";
}
