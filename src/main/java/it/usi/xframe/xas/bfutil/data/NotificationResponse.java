package it.usi.xframe.xas.bfutil.data;

/**
 * Value passed by the XAS services; the stubs send it by value.
 */
public class NotificationResponse implements java.io.Serializable {
}
