/*
 * Empty common type for request bodies.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network;

public class BaseRequest {
}
