// Stand-in for the Baidu location SDK: one location fix with its city codes.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeOffLineLocation = 66;

    private double latitude, longitude;
    private float radius;
    private String city, cityCode, adCode;
    private int locType;

    public double getLatitude() { return latitude; }
    public void setLatitude(double v) { latitude = v; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double v) { longitude = v; }
    public float getRadius() { return radius; }
    public void setRadius(float v) { radius = v; }
    public String getCity() { return city; }
    public void setCity(String v) { city = v; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String v) { cityCode = v; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String v) { adCode = v; }
    public int getLocType() { return locType; }
    public void setLocType(int v) { locType = v; }
}
