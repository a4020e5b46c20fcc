/*
 * Local EJB view: the security business method combined with EJBLocalObject.
 */
package it.usi.xframe.xas.bfintf;

public interface XasSecurityLocal
    extends IXasSecurityServiceFacade, javax.ejb.EJBLocalObject
{

}
