/*
 * A plain holder pairing a station's display name with its station code. Both fields stay null
 * until they are set.
 */
package fenledex.hbqianze.him.waternews.bean;

/**
 * A station in the 供水公示 station picker.
 */
public class WaterPublicBean {
    private String name;
    private String stationCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
