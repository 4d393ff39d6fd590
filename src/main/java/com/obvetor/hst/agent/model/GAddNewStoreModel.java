/*
 * Holds one statistics entry: a transaction count and amount, a merchant count, a device count,
 * and a statisticsTime text.
 */
package com.obvetor.hst.agent.model;

public class GAddNewStoreModel {
 /**
  * The Integer fields can be null when a key is missing, and unboxing a null into an int throws
  * NullPointerException. merchantNum is a primitive float and reads 0.0 instead. With Gson, an
  * Integer field rejects a fractional value such as 12.5.
  */
 private Integer transNum;
 private Integer transAmount;
 private float merchantNum;
 private Integer deviceNum;
 private String statisticsTime;

 public Integer getDeviceNum() {
  return deviceNum;
 }

 public void setDeviceNum(Integer deviceNum) {
  this.deviceNum = deviceNum;
 }

 public float getMerchantNum() {
  return merchantNum;
 }

 public void setMerchantNum(float merchantNum) {
  this.merchantNum = merchantNum;
 }

 public String getStatisticsTime() {
  return statisticsTime;
 }

 public void setStatisticsTime(String statisticsTime) {
  this.statisticsTime = statisticsTime;
 }

 public Integer getTransAmount() {
  return transAmount;
 }

 public void setTransAmount(Integer transAmount) {
  this.transAmount = transAmount;
 }

 public Integer getTransNum() {
  return transNum;
 }

 public void setTransNum(Integer transNum) {
  this.transNum = transNum;
 }
}
