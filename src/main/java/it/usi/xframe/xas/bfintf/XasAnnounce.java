/*
 * Remote EJB view: the announce business methods combined with EJBObject.
 */
package it.usi.xframe.xas.bfintf;

public interface XasAnnounce
    extends IXasAnnounceServiceFacade, javax.ejb.EJBObject
{

}
