/*
 * Remote EJB view: the security business method combined with EJBObject.
 */
package it.usi.xframe.xas.bfintf;

public interface XasSecurity
    extends IXasSecurityServiceFacade, javax.ejb.EJBObject
{

}
