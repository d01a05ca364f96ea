package app.location;

/**
 * The device's last known place: its coordinates (0, 0 until a fix arrives) and its address text
 * (empty until known). location.LocationTracker fills it; screens read it for the nearby-user
 * queries and the location field of new blogs.
 */
public class DefaultStrings {
    public static volatile String locationText = "";
    private static volatile double latitude;
    private static volatile double longitude;

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongitude() {
        return longitude;
    }

    public static void setLocation(double lat, double lon, String text) {
        latitude = lat;
        longitude = lon;
        locationText = text != null ? text : "";
    }
}
