/*
 * Remote EJB view: the echo business method combined with EJBObject.
 */
package it.usi.xframe.xas.bfintf;

public interface XasEcho
    extends IXasEchoServiceFacade, javax.ejb.EJBObject
{

}
