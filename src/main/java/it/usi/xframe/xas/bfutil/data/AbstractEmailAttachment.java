package it.usi.xframe.xas.bfutil.data;

/**
 * Base of the attachments passed with an EmailMessage; the stubs send them by value.
 */
public abstract class AbstractEmailAttachment implements java.io.Serializable {
}
