/*
 * Converts a GCJ-02 coordinate to BD-09. Longitude and latitude are treated as x and y, the polar
 * radius and angle are perturbed by small sine and cosine terms, and the result is shifted by
 * fixed offsets.
 */
package com.norvevio.governance.utils;

/**
 * 类描述：坐标系转换工具类
 */
public class GPSUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private GPSUtil() {
        throw new UnsupportedOperationException(
                "GPSUtil is not allowed to be instantiated");
    }

    /**
     * 火星坐标系（GCJ-02）转百度坐标系（BD-09）
     *
     * @param lat 纬度
     * @param lon 经度
     * @return {纬度, 经度}
     */
    public static double[] gcj02_To_Bd09(double lat, double lon) {
        double x = lon;
        double y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bdLon = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        // The result puts latitude first, matching the argument order.
        return new double[]{bdLat, bdLon};
    }
}
