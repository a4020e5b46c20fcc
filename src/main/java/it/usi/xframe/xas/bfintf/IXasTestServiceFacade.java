/*
 * Declares three argument-less void remote calls that may throw XASException as well as
 * RemoteException, unlike the echo, security and announce facades.
 */
package it.usi.xframe.xas.bfintf;

import it.usi.xframe.xas.bfutil.XASException;

public interface IXasTestServiceFacade extends it.usi.xframe.system.eservice.IServiceFacade {

    public static final String KEY_ID = "XasTest";

    public void testlog() throws java.rmi.RemoteException, XASException;

    public void testnolog() throws java.rmi.RemoteException, XASException;

    public void testcommonlog() throws java.rmi.RemoteException, XASException;


}
