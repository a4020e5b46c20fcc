/*
 * Local EJB view: the echo business method combined with EJBLocalObject.
 */
package it.usi.xframe.xas.bfintf;

public interface XasEchoLocal
    extends IXasEchoServiceFacade, javax.ejb.EJBLocalObject
{

}
