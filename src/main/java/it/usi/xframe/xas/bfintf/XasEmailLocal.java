/*
 * Local EJB view: the email facade methods combined with EJBLocalObject.
 */
package it.usi.xframe.xas.bfintf;

public interface XasEmailLocal
    extends IXasEmailServiceFacade, javax.ejb.EJBLocalObject
{

}
