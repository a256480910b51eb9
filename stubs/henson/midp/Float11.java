/*
 * Stand-in for the henson.midp.Float11 maths library, which no package
 * registry serves: only the members that Kalk_2 calls, each handing on
 * to java.lang.Math.
 */
package henson.midp;

public class Float11 {

    public static double acos(double x) {
        return Math.acos(x);
    }

    public static double asin(double x) {
        return Math.asin(x);
    }

    public static double atan(double x) {
        return Math.atan(x);
    }

    public static double log10(double x) {
        return Math.log10(x);
    }

    public static double pow(double x, double y) {
        return Math.pow(x, y);
    }
}
