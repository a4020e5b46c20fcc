package it.usi.xframe.xas.wsutil;

/**
 * Value received from the telecom gateway; the stubs send it by value.
 */
public class DeliveryReport implements java.io.Serializable {
}
