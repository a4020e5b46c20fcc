/*
 * Local EJB view: the three test calls combined with EJBLocalObject.
 */
package it.usi.xframe.xas.bfintf;

public interface XasTestLocal
    extends IXasTestServiceFacade, javax.ejb.EJBLocalObject
{

}
