/*
 * Remote EJB view: the email facade methods combined with EJBObject.
 */
package it.usi.xframe.xas.bfintf;

public interface XasEmail
    extends IXasEmailServiceFacade, javax.ejb.EJBObject
{

}
