/*
 * Remote EJB view: the three test calls combined with EJBObject.
 */
package it.usi.xframe.xas.bfintf;

public interface XasTest
    extends IXasTestServiceFacade, javax.ejb.EJBObject
{

}
