// Stand-in for the Baidu location SDK: location request settings.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public boolean openGps;
    public int scanSpan;
    String coorType = "gcj02";
    boolean needAddress;

    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
}
