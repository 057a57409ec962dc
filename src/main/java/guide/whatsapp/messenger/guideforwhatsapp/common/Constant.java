/*
 * Names status codes for request results. 400, 401 and 404 are standard HTTP codes, and the
 * negative values cannot collide with any real HTTP status.
 */
package guide.whatsapp.messenger.guideforwhatsapp.common;

public class Constant {
    public final static int HttpStatusNetwork = -2;
    public final static int HttpStatusUnauthorized = 401;
    public final static int HttpStatusNotFound = 404;
    public final static int HttpStatusLack = 400;
    public final static int HttpStatusHttp = -2;
    public final static int HttpStatusUnknown = -1;
}
