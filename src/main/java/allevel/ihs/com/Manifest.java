/*
 * Holds one permission name string under a nested permission class, so code can refer to it by
 * constant.
 */
package allevel.ihs.com;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "allevel.ihs.com.permission.C2D_MESSAGE";
    }
}
