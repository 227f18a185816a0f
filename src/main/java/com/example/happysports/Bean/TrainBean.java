package com.example.happysports.Bean;

/**
 * The peixun answer: {"data":[...]}, filled by Gson; its entries have the shape of the sai ones.
 */
public class TrainBean extends SaiBean {
}
