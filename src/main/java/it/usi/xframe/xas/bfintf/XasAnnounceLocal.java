/*
 * Local EJB view: the announce business methods combined with EJBLocalObject.
 */
package it.usi.xframe.xas.bfintf;

public interface XasAnnounceLocal
    extends IXasAnnounceServiceFacade, javax.ejb.EJBLocalObject
{

}
