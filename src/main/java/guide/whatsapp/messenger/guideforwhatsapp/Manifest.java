/*
 * Holds the custom C2D_MESSAGE permission name as one string constant.
 */
package guide.whatsapp.messenger.guideforwhatsapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "guide.whatsapp.messenger.guideforwhatsapp.permission.C2D_MESSAGE";
    }
}
